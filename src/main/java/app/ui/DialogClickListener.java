/*
 * Click handler whose constructor fixes its behaviour: the quiz constructor takes a mode and a
 * dialog, where mode 0 only dismisses the dialog and mode 1 leaves the quiz for the ijabat screen,
 * while the toolbar constructor forces mode 2 and builds a MenuEntry from the toolbar's context
 * and title.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.zalrato.delivery.ijabat;
import com.zalrato.delivery.mtihan;

import menu.MenuEntry;
import widget.ToolbarWrapper;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public DialogClickListener(final mtihan quiz, final Dialog dialog, final int mode) {
        this.mode = mode;
        this.owner = quiz;
        this.target = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0:
                ((Dialog) target).dismiss();
                return;
            case 1: {
                mtihan quiz = (mtihan) owner;
                // Pending handler work is removed both before and after the launch so no queued
                // callback runs on the quiz once it is finished.
                quiz.handler.removeCallbacksAndMessages(null);
                quiz.startActivity(new Intent(quiz, ijabat.class));
                quiz.handler.removeCallbacksAndMessages(null);
                quiz.finish();
                ((Dialog) target).dismiss();
                return;
            }
            default: {
                Window.Callback callback = ((ToolbarWrapper) owner).windowCallback;
                return;
            }
        }
    }

    public DialogClickListener(final ToolbarWrapper wrapper) {
        this.mode = 2;
        this.owner = wrapper;
        this.target = new MenuEntry(wrapper.toolbarView.getContext(), wrapper.title);
    }
}
