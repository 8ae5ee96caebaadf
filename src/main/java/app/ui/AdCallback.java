/*
 * Ad load callback tied to one activity: when an ad finishes loading, the loaded object is cast to
 * AdsHelper and shown on that activity, while load failures are ignored.
 */
package app.ui;

import android.app.Activity;

import ads.AdsHelper;
import ads.LoadCallback;
import adscore.LoadFailure;

public final class AdCallback extends LoadCallback
{
    public final Activity activity;

    @Override
    public final void onAdLoaded(final Object o) {
        ((AdsHelper) o).show(this.activity);
    }
    
    public AdCallback(final Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(final LoadFailure failure) {}
}
