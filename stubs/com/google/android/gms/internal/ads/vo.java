// Stand-in for the Google Mobile Ads SDK's holder of interstitials loaded for named ad units, as this app reports to it.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

import p2.k_2;
import y2.a_2;

/** Keeps the interstitial loaded for each ad unit name and logs the loads that failed. */
public final class vo {
    public final Map<String, a_2> ads = new HashMap<>();

    /** An interstitial loaded for the ad unit. */
    public void i4(a_2 ad, String adUnitName, String lastPriorityName) {
        ads.put(adUnitName, ad);
    }

    /** The report text of a load error. */
    public static String l4(k_2 error) {
        return error.a + ": " + error.b;
    }

    /** A load failed. */
    public void m4(String error, String lastPriorityName) {
        Ud.b("Interstitial load failed (" + lastPriorityName + "): " + error);
    }
}
