// Stand-in for the Google Mobile Ads SDK's mediation listener of an interstitial adapter, as this app calls it.
package com.google.android.gms.internal.ads;

import app.mediation.MediationListener;

/** Hears an adapter's full-screen events and logs them. */
public class Lf implements MediationListener {
    /** The adapter's ad was closed. */
    public void h() {
        Ud.b("Adapter called onAdClosed.");
    }

    /** The adapter's ad was opened. */
    public void p() {
        Ud.b("Adapter called onAdOpened.");
    }
}
