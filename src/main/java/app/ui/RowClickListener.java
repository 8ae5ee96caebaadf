/*
 * Starts the mtihan screen from a list row and passes it data: kind 0 writes the chosen series to
 * the SILI.txt internal file and empties the stored answer files, while other kinds pass the row
 * text as the SOLA extra with STOP set to OFF. Every branch swallows exceptions, so a failed
 * launch or write leaves the tap without effect.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.zalrato.delivery.mtihan;

import java.util.Random;

/**
 * Handles row button taps. Kind 0 expects IconItem rows and any other kind ButtonItem rows.
 */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final ArrayAdapter adapter;
    public final ViewGroup parent;
    public final int position;

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                try {
                    Intent intent = new Intent(parent.getContext(), mtihan.class);
                    parent.getContext().startActivity(intent);
                    String content;
                    // A row text containing a question mark picks a random series: nextInt(7)
                    // gives 0 to 6, plus one gives 1 to 7, so a draw of 3 becomes "4".
                    if (((IconItem) adapter.getItem(position)).text.contains("?")) {
                        String randomValue = null;
                        try {
                            // random number from 1 to 7
                            randomValue = String.valueOf(new Random().nextInt(7) + 1);
                        } catch (Exception e) {}
                        content = randomValue;
                    } else {
                        content = ((IconItem) adapter.getItem(position)).text;
                    }
                    AppHelper.writeInternalFile(adapter.getContext(), content, "SILI.txt");
                    // clear the stored answer files
                    for (int index = 1; index <= 40; index++) {
                        // Each of the 40 passes empties three files, for example one1.txt,
                        // oneX1.txt and oneY1.txt, so 120 files are reset in all.
                        AppHelper.writeInternalFile(adapter.getContext(), "", "one" + String.valueOf(index) + ".txt");
                        AppHelper.writeInternalFile(adapter.getContext(), "", "oneX" + String.valueOf(index) + ".txt");
                        AppHelper.writeInternalFile(adapter.getContext(), "", "oneY" + String.valueOf(index) + ".txt");
                    }
                } catch (Exception e) {}
                return;
            default:
                try {
                    // Only runs when the IJABA preference contains OUI; an unset preference reads
                    // as "0" and so never opens the screen.
                    if (AppHelper.getPref(adapter.getContext(), "IJABA").contains("OUI")) {
                        Intent intent = new Intent(parent.getContext(), mtihan.class);
                        intent.putExtra("STOP", "OFF");
                        intent.putExtra("SOLA", ((ButtonItem) adapter.getItem(position)).text);
                        parent.getContext().startActivity(intent);
                    }
                } catch (Exception e) {}
                return;
        }
    }

    public RowClickListener(final ArrayAdapter adapter, final ViewGroup parent, final int position, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.parent = parent;
        this.position = position;
    }
}
