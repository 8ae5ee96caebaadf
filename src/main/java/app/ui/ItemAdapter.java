/*
 * List adapter whose kind, fixed at construction, selects the row layout and item type: kind 0
 * inflates row_item and binds an IconItem's text and image, any other kind inflates row_item_b and
 * binds a ButtonItem's text and background. Each row's button gets a RowClickListener of matching
 * kind, so taps reach the handler that expects the same item class.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.zalrato.delivery.R;

import java.util.ArrayList;

public final class ItemAdapter extends ArrayAdapter {
    public final int kind;

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        switch (this.kind) {
            case 0: {
                // A recycled row is reused as is; only a new row is inflated, with no parent so it
                // is not attached here.
                if (convertView == null) {
                    try {
                        convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_item, null);
                    } catch (Exception e) {}
                }
                Button button = (Button) convertView.findViewById(R.id.button1);
                ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView1);
                button.setText(((IconItem) getItem(position)).text);
                imageView.setImageResource(((IconItem) getItem(position)).imageRes);
                // A new listener is set on each bind so a recycled row reports its current
                // position, not the one it was first built for.
                button.setOnClickListener(new RowClickListener(this, parent, position, 0));
                return convertView;
            }
            default: {
                if (convertView == null) {
                    try {
                        convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_item_b, null);
                    } catch (Exception e) {}
                }
                Button button = (Button) convertView.findViewById(R.id.button1);
                button.setText(((ButtonItem) getItem(position)).text);
                button.setBackgroundResource(((ButtonItem) getItem(position)).backgroundRes);
                button.setOnClickListener(new RowClickListener(this, parent, position, 1));
                return convertView;
            }
        }
    }

    public ItemAdapter(final Context context, final ArrayList list, final int kind) {
        super(context, 0, list);
        this.kind = kind;
    }
}
