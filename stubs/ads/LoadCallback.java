// Stand-in for the ad service's load callback.
package ads;

import adscore.LoadFailure;

public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadFailure failure);
}
