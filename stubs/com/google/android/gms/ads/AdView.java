// Stand-in for the ad service's banner view: there is no ad network here, so it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import ads.BannerAd;

/**
 * Its inherited loadAd does nothing, unlike the Mobile Ads AdView, which requests an ad.
 */
public class AdView extends BannerAd {
    public AdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
