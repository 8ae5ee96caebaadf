// Stand-in for the ad service's ad request.
package ads;

import builders.AdRequestBuilder;

public final class AdLoader {
    public AdLoader(final AdRequestBuilder builder) {}
}
