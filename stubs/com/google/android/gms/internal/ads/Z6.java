// Stand-in for one of the Google Mobile Ads SDK's internal flags, as this app reads them.
package com.google.android.gms.internal.ads;

/** A flag. The stand-in has no server configuration, so a flag always has its default value. */
public final class Z6 {
    private final Object defaultValue;

    public Z6(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object getValue() {
        return defaultValue;
    }
}
