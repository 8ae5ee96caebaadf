/*
 * Robolectric tests of the book screen kitab and the viewer icharat. Each kitab button stores a
 * page address in the shared preference PDF and starts icharat. icharat loads that address into
 * its WebView, and Back steps through the WebView history before it finishes the activity.
 */
package com.zalrato.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.webkit.WebView;

import app.ui.AppHelper;
import app.ui.PageLoadClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookTest {
    @Test
    public void eachButtonStoresItsPageAndOpensTheViewer() {
        kitab book = Robolectric.setupActivity(kitab.class);
        // Buttons and pages are paired by index, so both arrays need the same length and order;
        // Button01 goes with a.gif and Button04 with BOK.html.
        int[] buttons = {R.id.Button01, R.id.button1, R.id.Button02, R.id.Button03, R.id.button2, R.id.Button04};
        String[] pages = {"a.gif", "c.gif", "d.gif", "x.gif", "b.gif", "BOK.html"};
        for (int i = 0; i < buttons.length; i++) {
            book.findViewById(buttons[i]).performClick();
            assertEquals("file:///android_asset/DATA/" + pages[i], AppHelper.getPref(book, "PDF"));
            // getNextStartedActivity takes the intent off Robolectric's queue, so each turn of the
            // loop sees only the activity that its own click started.
            assertEquals(icharat.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void viewerLoadsTheStoredPageAndBackWalksItsHistory() {
        // PDF is written before setupActivity because the viewer reads it while it is being set
        // up.
        AppHelper.putPref(org.robolectric.RuntimeEnvironment.getApplication(), "PDF", "file:///android_asset/DATA/BOK.html");
        icharat viewer = Robolectric.setupActivity(icharat.class);
        WebView web = viewer.findViewById(R.id.webView);
        assertEquals("file:///android_asset/DATA/BOK.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient() instanceof PageLoadClient);
        // A link followed inside the WebView: Robolectric's WebView keeps history only as told.
        shadowOf(web).pushEntryToHistory("file:///android_asset/DATA/BOK.html");
        shadowOf(web).pushEntryToHistory("file:///android_asset/DATA/a.gif");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With two history entries, Back moves to the earlier one, onKeyDown reports the key as
        // handled, and the activity stays open.
        assertTrue(viewer.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(viewer.isFinishing());
        assertEquals("file:///android_asset/DATA/BOK.html", web.getUrl());
        // At the first entry there is nothing left to go back to, so this Back finishes the
        // viewer.
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(viewer.isFinishing());
    }
}
