/*
 * Counts started activities to detect the move to the foreground. At that moment it either
 * attaches an AppOpenAdCallback to its held ad and passes the ad the activity, or it starts a
 * fetch. A fetch begins at the high floor unit with a FetchAdHighFloorListener that is given this
 * manager, so a loaded ad can be stored in the inherited ad field. The static isShowingAd flag is
 * shared by every instance and is checked here before showing.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;
import com.drararia.fingerprintanimationlive.R;
import com.google.android.gms.internal.ads.s5_2;

import adrequest.AdRequestBuilder;
import app.listeners.AppOpenAdCallback;
import p2.f_2;

/**
 * Holds one app-open ad and shows it when the app comes to the foreground, that is when its first
 * started activity starts. It shows the ad there when ads are allowed, the app is not purchased,
 * no ad is showing and it holds a loaded ad; otherwise it fetches one.
 */
public final class AppOpenManager extends AdHolder implements Application.ActivityLifecycleCallbacks {
    /** True from an ad being shown until it is dismissed or fails to show. */
    public static boolean isShowingAd;

    /**
     * Activities started and not yet stopped; a start that finds it at 0 marks the app coming to
     * the foreground.
     */
    private int startedActivities;

    public AppOpenManager(AppControllerGgl app) {
        super(app);
    }

    /** Loads an app-open ad from the high floor unit; failures walk to the medium and normal units. */
    public void fetchAd() {
        // A new request is built for each fetch; the listener gets this manager, the same request
        // and a starting value of 0.
        f_2 request = new f_2(new AdRequestBuilder(18));
        s5_2.b(app, app.getString(R.string.admob_app_open_high), request, new FetchAdHighFloorListener(this, request, 0));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment means the test sees the count from before this start. At count 0 the
        // start passes and the count becomes 1; at count 1 it returns here and the count becomes
        // 2.
        if (startedActivities++ > 0) {
            return;
        }
        // Only the show is gated by these checks: the else branch fetches even when ads are
        // disallowed or the app is purchased.
        if (AppControllerGgl.isAdsAllowed && !AppControllerGgl.isInAppPurchased && !isShowingAd && ad != null) {
            ad.b(new AppOpenAdCallback(this, 1));
            ad.c(activity);
        } else {
            fetchAd();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pairs with the increment in onActivityStarted; once it is back at 0, the next start
        // counts as coming to the foreground.
        startedActivities--;
    }

    /**
     * The remaining lifecycle callbacks play no part in the foreground count and do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
