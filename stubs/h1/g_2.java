// Stand-in for the Play Billing library's BillingResult, as this app reads it.
package h1;

/** A store answer: response code a (0 OK, 1 user canceled, ...) and debug message b. */
public final class g_2 {
    public final int a;
    public final String b;

    public g_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
