// Stand-in for the Play Billing library's helper that reads store answers and logs, as this app calls it.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class p_2 {
    /** The answer's RESPONSE_CODE: 0 when it has none, 6 (ERROR) when there is no answer. */
    public static int a(Bundle answer, String tag) {
        if (answer == null) {
            e(tag, "Unexpected null bundle received!");
            return 6;
        }
        return answer.getInt("RESPONSE_CODE", 0);
    }

    /** The answer's DEBUG_MESSAGE, or "". */
    public static String c(Bundle answer, String tag) {
        return answer == null ? "" : answer.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
