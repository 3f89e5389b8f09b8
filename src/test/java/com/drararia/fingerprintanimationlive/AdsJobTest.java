/*
 * Robolectric tests of the ad loading chains. Each test sets AdsStandIn.noFill, drives a load
 * through the app's ad code, and runs the main looper with Host.idle. It then checks the visible
 * result (a banner child, a toast, a dialog or a held ad) and the ordered log lines each tier
 * writes. Logs are filtered by tag prefix, so only lines from the chain under test count.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import adrequest.AdRequestBuilder;
import app.ads2.AppOpenManager;
import app.ads2.InterstitialFallbackListener;
import app.listeners.AppOpenAdCallback;
import p2.AdsStandIn;
import p2.FullScreenAd;
import p2.f_2;
import p2.g_2;
import y2.a_2;

/** The banner, interstitial and app-open waterfalls on the ads stand-in, filled and failing. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobTest {
    /**
     * noFill is static, so every test ends by restoring filling; otherwise one test's setting
     * would carry into the next.
     */
    @After
    public void fill() {
        AdsStandIn.noFill = false;
    }

    /** The log lines the waterfalls wrote, each as "tag: message", in order. */
    private static List<String> tiers(String prefix) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // A prefix match gathers every tier of one chain, because their tags share a leading
            // number and differ only in suffix.
            if (item.tag.startsWith(prefix)) {
                lines.add(item.tag + ": " + item.msg);
            }
        }
        return lines;
    }

    @Test
    public void theBannerStopsAtTheFirstTierThatFillsOrEndsEmpty() {
        FrameLayout filled = new FrameLayout(RuntimeEnvironment.getApplication());
        AppControllerGgl.createBannerAd(filled, new AdRequestBuilder(18), g_2.i);
        Host.idle(0);
        assertEquals(1, filled.getChildCount());
        // With fill, the first tier succeeds and its view goes into the container; no later tier
        // logs anything, so there is exactly one line.
        assertEquals(List.of("775_bannerAd: High floor banner loaded"), tiers("775"));

        ShadowLog.clear();
        AdsStandIn.noFill = true;
        FrameLayout empty = new FrameLayout(RuntimeEnvironment.getApplication());
        AppControllerGgl.createBannerAd(empty, new AdRequestBuilder(18), g_2.i);
        Host.idle(0);
        assertEquals(0, empty.getChildCount());
        // Without fill, each of the three tiers logs its failure once and the container stays
        // empty.
        assertEquals(List.of("775_bannerAd: No fill", "775_bannerAd: No fill", "775_bannerAd: No fill"), tiers("775"));
    }

    @Test
    public void theInterstitialChainsEndWithNoAdAvailable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsStandIn.noFill = true;
        // With no fill, the consent path shows a privacy dialog. The dialog closes once the queued
        // loads finish, and the chain ends in the "No Ad Available" toast.
        AppControllerGgl.showConsentDialog(activity, null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        Host.idle(0);
        assertFalse(privacy.isShowing());
        assertEquals("No Ad Available", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("779_interHighFloor_: No fill", "779_interMediumFloor_: No fill", "779_interNormal_: No fill"), tiers("779"));

        ShadowLog.clear();
        // Reset so the second toast check cannot pass on the toast left by the first chain.
        ShadowToast.reset();
        AppOpenAdCallback splashCallback = new AppOpenAdCallback(activity, 0);
        f_2 request = new f_2(new AdRequestBuilder(18));
        // Starts the chain directly from its high tier. One call logs all three tiers in order, so
        // the fallback listener carries the request on after each failure.
        a_2.a(activity, activity.getString(R.string.inter_high), request, new InterstitialFallbackListener(splashCallback, activity, request));
        Host.idle(0);
        assertEquals("No Ad Available", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("779_interHighFloor_: No fill", "779_interMediumFloor_: No fill", "779_interNormal_: No fill"), tiers("779"));
    }

    @Test
    public void theAppOpenAdIsHeldShownAndFetchedAgain() {
        AppOpenManager manager = new AppOpenManager((AppControllerGgl) RuntimeEnvironment.getApplication());
        AdsStandIn.noFill = true;
        manager.fetchAd();
        Host.idle(0);
        assertNull(manager.ad);
        // A failed fetch leaves ad null and logs one line per tier, three in all.
        assertEquals(3, tiers("771_fetchA").size());

        AdsStandIn.noFill = false;
        manager.fetchAd();
        Host.idle(0);
        assertNotNull(manager.ad);
        assertTrue(manager.loadTime > 0);

        AppControllerGgl.isAdsAllowed = true;
        manager.onActivityStarted(Robolectric.buildActivity(Activity.class).setup().get());
        Host.idle(0);
        assertTrue(AppOpenManager.isShowingAd);
        // While the ad shows, the manager no longer holds it, so ad is null.
        assertNull(manager.ad);
        // Advancing by SHOW_MILLIS lets the full-screen ad run its course. Afterwards isShowingAd
        // is cleared and a new fetch has filled ad again.
        Host.idle(FullScreenAd.SHOW_MILLIS);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.ad);
    }
}
