// Stand-in for the Play Billing library's table of standard BillingResults, as this app reads it.
package h1;

/** The results the client reports; -1 service disconnected, -2 feature not supported, -3 timeout. */
public final class p_2 {
    public static final g_2 a = new g_2(0, "");
    public static final g_2 e = new g_2(-2, "Client does not support extra params.");
    public static final g_2 i = new g_2(-1, "Service connection is disconnected.");
    public static final g_2 j = new g_2(-3, "Timeout communicating with service.");
    public static final g_2 k = new g_2(-2, "Client does not support subscriptions.");
    public static final g_2 l = new g_2(-2, "Client does not support multi-item purchases.");
    public static final g_2 m = new g_2(-2, "Client does not support offer_id_token.");
    public static final g_2 n = new g_2(-2, "Client does not support ProductDetails.");
    public static final g_2 p = new g_2(5, "Please provide a valid listener for purchases updates.");

    public static g_2 a(int responseCode, String debugMessage) {
        return new g_2(responseCode, debugMessage);
    }
}
