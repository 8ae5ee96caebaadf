// Stand-in for the ad service's load error.
package adscore;

public final class LoadFailure {}
