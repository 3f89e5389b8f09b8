/*
 * Creating one registers a new AppOpenManager for the application's activity lifecycle, so from
 * then on it hears every activity start and stop.
 */
package app.ads2;

import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;

/** Starts app-open ads: an AppOpenManager that follows the application's activities. */
public final class AdsBootstrap {
    public AdsBootstrap(AppControllerGgl app) {
        app.registerActivityLifecycleCallbacks(new AppOpenManager(app));
    }
}
