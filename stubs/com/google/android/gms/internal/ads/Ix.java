// Stand-in for the Google Mobile Ads SDK's client utility singleton, as this app reads it (it uses none of its members).
package com.google.android.gms.internal.ads;

public final class Ix {
}
