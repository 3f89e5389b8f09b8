// Stand-in for the Google Mobile Ads SDK's client singletons, as this app reads their flag registry.
package adsclient;

import com.google.android.gms.internal.ads.Z6;

public final class AdsSettings {
    public static final AdsSettings INSTANCE = new AdsSettings();

    public final Flags flags = new Flags();

    private AdsSettings() {
    }

    /** The flag registry; with no server configuration each flag reads its default. */
    public static final class Flags {
        public Object getFlag(Z6 flag) {
            return flag.getValue();
        }
    }
}
