// Stand-in for the AppLovin MAX SDK's rewarded ad, as this app calls it.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.MaxReward;

import java.util.HashMap;
import java.util.Map;

/**
 * The rewarded ad of one ad unit, one instance per unit. There is no network: a load completes on
 * the main thread with a plain ad, and showing it reports displayed, rewarded (amount 1) and
 * hidden in that order. It is ready from a successful load until it is shown.
 */
public final class MaxRewardedAd {
    /** Tests set this to make every load fail with no fill. */
    public static boolean noFill = false;

    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAd loadedAd;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return instances.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // The load makes no network request and fills every time unless noFill is set; the SDK
        // loads from its ad networks.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                listener.onAdLoadFailed(adUnitId, new MaxError("No fill"));
            } else {
                loadedAd = new MaxAd(adUnitId);
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        MaxAd ad = loadedAd;
        loadedAd = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdDisplayed(ad);
            // The reward of amount 1 is granted on every show; the SDK grants it only once the
            // user has earned it.
            listener.onUserRewarded(ad, new MaxReward(1));
            listener.onAdHidden(ad);
        });
    }
}
