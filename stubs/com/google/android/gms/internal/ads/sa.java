// Stand-in for the Google Mobile Ads SDK's mediation adapter creator, as this app hands it to the SDK.
package com.google.android.gms.internal.ads;

/** Creates mediation adapters; the stand-in has none. */
public final class sa {
}
