// Stand-in for the Play Billing library's purchase-updates broadcast manager, as this app reads it.
package h1;

/** Where the store's purchase answers reach a client: c is the receiver holding its listener. */
public final class r_2 {
    public final s_2 c;

    public r_2(s_2 c) {
        this.c = c;
    }
}
