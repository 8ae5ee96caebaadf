// Stand-in for the toolbar support library's toolbar wrapper: just the fields that the app reads.
package widget;

import android.view.View;
import android.view.Window;

public class ToolbarWrapper {
    public Window.Callback windowCallback;
    public View toolbarView;
    public CharSequence title;
}
