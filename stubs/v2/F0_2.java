// Stand-in for the Google Mobile Ads SDK's internal banner manager, as the app's AdLoadListener reads it.
package v2;

import h.g_2;

/** The manager behind a banner: its video controller and its remote ad manager. */
public final class F0_2 {
    public final g_2 c = new g_2();
    /** The remote ad manager, null until one is attached. */
    public I_2 i;
}
