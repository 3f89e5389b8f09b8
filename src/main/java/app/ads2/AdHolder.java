/*
 * Shared state for app-open ads: AppOpenManager reads ad to choose between showing and fetching,
 * and loadTime records when that ad arrived.
 */
package app.ads2;

import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.google.android.gms.internal.ads.s5_2;

/** The app-open ad the fetch listeners fill in, with the time it loaded and the application. */
public class AdHolder {
    /** The loaded ad, or null. */
    public s5_2 ad;
    /** When ad loaded, in epoch milliseconds. */
    public long loadTime;
    /**
     * Fixed at construction; it serves as the context for loading ads and for reading their unit
     * ids from resources.
     */
    public final AppControllerGgl app;

    public AdHolder(AppControllerGgl app) {
        this.app = app;
    }
}
