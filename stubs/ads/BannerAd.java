// Stand-in for the ad service's banner base: there is no ad network here, so a load shows nothing.
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAd extends FrameLayout {
    public BannerAd(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(final AdLoader request) {}
}
