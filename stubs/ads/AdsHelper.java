// Stand-in for the ad service's interstitial ad: there is no ad network here, so show does nothing.
package ads;

import android.app.Activity;

public class AdsHelper {
    public void show(final Activity activity) {}
}
