// Stand-in for the Google Mobile Ads SDK's full-screen ad load callback, as this app extends it.
package D5;

import p2.k_2;

/** Hears how a full-screen ad load ended. */
public abstract class s_2 {
    /** The load failed. */
    public abstract void k(k_2 error);

    /** The ad loaded. */
    public abstract void l(Object ad);
}
