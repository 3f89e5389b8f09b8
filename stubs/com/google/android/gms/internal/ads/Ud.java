// Stand-in for the Google Mobile Ads SDK's internal logger, as this app calls it.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** Logs under the tag "Ads". */
public final class Ud {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.i(TAG, message, error);
    }
}
