// Stand-in for the toolbar support library's menu item: it holds its context and title.
package menu;

import android.content.Context;

public class MenuEntry {
    public final Context context;
    public final CharSequence title;

    public MenuEntry(final Context context, final CharSequence title) {
        this.context = context;
        this.title = title;
    }
}
