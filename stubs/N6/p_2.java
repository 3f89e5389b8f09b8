// Stand-in for the Play Billing library's builder of failure log entries, as this app calls it.
package N6;

import h1.g_2;

public final class p_2 {
    /** One entry: why the operation failed (reason), which operation (2 is a buy) and the result. */
    public static String w(int reason, int operation, g_2 result) {
        return "billing failure " + reason + " in operation " + operation + ": " + result.a + " " + result.b;
    }
}
