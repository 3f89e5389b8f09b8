// Stand-in for the Google Mobile Ads SDK's video controller (VideoController), as this app calls it.
package h;

import v2.y0_2;

/** The video controller of an ad. */
public final class g_2 {
    private y0_2 remote;

    /** Attaches the remote video controller of the current ad (null when it has none). */
    public void V(y0_2 remote) {
        this.remote = remote;
    }
}
