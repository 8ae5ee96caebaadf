/*
 * Closes a dialog when its view is tapped; the mode picks a switch branch, but both branches
 * dismiss the same dialog, so mode has no effect on the result.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

// Dismisses the given dialog
public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public DismissClickListener(final Dialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
