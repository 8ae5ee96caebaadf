// Stand-in for the ad service's interstitial loader: it hands the callback a loaded ad that shows nothing.
package interstitial;

import android.content.Context;

import ads.AdLoader;
import ads.LoadCallback;

public final class AdsHelper {
    public static void load(final Context context, final String unitId, final AdLoader request, final LoadCallback callback) {
        callback.onAdLoaded(new ads.AdsHelper());
    }
}
