// Stand-in for the ad service's ad request builder.
package builders;

public final class AdRequestBuilder {
    public AdRequestBuilder(final int code) {}
}
