/*
 * Row handler for the kitab screen: it stores an asset URL under the PDF key in AppPrefs and then
 * starts the icharat screen, writing the preference before the launch so the value is already
 * stored when icharat starts.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.zalrato.delivery.icharat;
import com.zalrato.delivery.kitab;

public final class BookClickListener implements View.OnClickListener {
    public final int index;
    public final kitab activity;

    @Override
    public final void onClick(final View view) {
        // Indexes 0 to 4 map to GIF assets in a fixed order that is not alphabetical, for example
        // index 3 gives x.gif and index 4 gives b.gif.
        switch (this.index) {
            case 0:
                AppHelper.putPref(activity.getBaseContext(), "PDF", "file:///android_asset/DATA/a.gif");
                activity.startActivity(new Intent(activity, icharat.class));
                return;
            case 1:
                AppHelper.putPref(activity.getBaseContext(), "PDF", "file:///android_asset/DATA/c.gif");
                activity.startActivity(new Intent(activity, icharat.class));
                return;
            case 2:
                AppHelper.putPref(activity.getBaseContext(), "PDF", "file:///android_asset/DATA/d.gif");
                activity.startActivity(new Intent(activity, icharat.class));
                return;
            case 3:
                AppHelper.putPref(activity.getBaseContext(), "PDF", "file:///android_asset/DATA/x.gif");
                activity.startActivity(new Intent(activity, icharat.class));
                return;
            case 4:
                AppHelper.putPref(activity.getBaseContext(), "PDF", "file:///android_asset/DATA/b.gif");
                activity.startActivity(new Intent(activity, icharat.class));
                return;
            // Any other index, including negative ones, opens BOK.html, and only this branch
            // catches launch failures.
            default:
                try {
                    AppHelper.putPref(activity.getBaseContext(), "PDF", "file:///android_asset/DATA/BOK.html");
                    activity.startActivity(new Intent(activity, icharat.class));
                } catch (Exception e) {}
                return;
        }
    }

    public BookClickListener(final kitab activity, final int index) {
        this.index = index;
        this.activity = activity;
    }
}
