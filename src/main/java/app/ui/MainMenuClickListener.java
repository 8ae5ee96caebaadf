/*
 * Main-menu button handler: mode 0 opens the kitab screen, mode 1 opens fine, and any other mode
 * opens an external web page through an ACTION_VIEW intent. Launch errors are swallowed in every
 * branch, so a tap that cannot start anything does nothing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalrato.delivery.MainActivity;
import com.zalrato.delivery.fine;
import com.zalrato.delivery.kitab;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    @Override
    public final void onClick(final View view) {
        Context context = this.activity;
        switch (this.mode) {
            case 0:
                try {
                    context.startActivity(new Intent(context, kitab.class));
                } catch (Exception e) {}
                return;
            case 1:
                try {
                    context.startActivity(new Intent(context, fine.class));
                } catch (Exception e) {}
                return;
            // If no app can handle the view intent, the exception is caught and the tap is
            // ignored.
            default:
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-vendor.example")));
                } catch (Exception e) {}
                return;
        }
    }

    public MainMenuClickListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
