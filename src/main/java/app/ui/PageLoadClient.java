/*
 * A WebViewClient that overrides none of its callbacks, so pages follow the platform defaults
 * inside the WebView; it only keeps a mode number and the owning activity.
 */
package app.ui;

import android.app.Activity;
import android.webkit.WebViewClient;

/**
 * The viewer's WebViewClient: with it set, a page opened from the book loads in the same WebView,
 * so Back can walk its history.
 */
public final class PageLoadClient extends WebViewClient {
    public final int mode;
    public final Activity activity;

    public PageLoadClient(final int mode, final Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
