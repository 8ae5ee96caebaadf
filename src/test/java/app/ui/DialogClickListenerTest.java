/*
 * Robolectric test of the listener built from a ToolbarWrapper. The listener must take mode 2,
 * keep the wrapper as its owner and expose a MenuEntry target that carries the wrapper's title;
 * the closing click asserts nothing, so it passes as long as the click throws nothing.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import menu.MenuEntry;
import widget.ToolbarWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {
    @Test
    public void theToolbarListenerIsModeTwoAndItsClickOnlyReadsTheWindowCallback() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ToolbarWrapper wrapper = new ToolbarWrapper();
        wrapper.toolbarView = new View(activity);
        wrapper.title = "title";
        // Activity implements Window.Callback, so the test activity can fill this field.
        wrapper.windowCallback = activity;
        DialogClickListener listener = new DialogClickListener(wrapper);
        assertEquals(2, listener.mode);
        assertSame(wrapper, listener.owner);
        assertEquals("title", ((MenuEntry) listener.target).title);
        listener.onClick(wrapper.toolbarView);
    }
}
