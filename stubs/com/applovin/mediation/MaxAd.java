// Stand-in for the AppLovin MAX SDK's loaded ad, as this app calls it.
package com.applovin.mediation;

/** A loaded ad of one ad unit. */
public final class MaxAd {
    public final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
