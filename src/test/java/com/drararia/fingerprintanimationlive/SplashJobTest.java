/*
 * Robolectric tests that start SplashActivity from different saved launch states. They check where
 * its bundled data is unpacked, which layout shows, which activity comes next and what lands in
 * the app_launch and mpPref preferences. Each test seeds preferences through afterIntro or plants
 * files in the data folder, then waits on the activity's dataLoaded flag before asserting. Where
 * an ad shows, FullScreenAd.SHOW_MILLIS of idle time must pass before the next activity starts.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.drararia.fingerprintanimationlive.Activities.IntroScreensActivity;
import com.drararia.fingerprintanimationlive.Activities.SplashActivity;
import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;

import p2.FullScreenAd;

/** The application and the splash, with its first-run data install. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {
    /**
     * The folder the splash must fill: data under the app's external cache.
     */
    private static File dataDir() {
        return new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "data");
    }

    /**
     * setup() runs the whole lifecycle to visible; waiting on dataLoaded lets the install or reuse
     * finish before the caller checks files or preferences.
     */
    private static SplashActivity launch() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.waitFor(() -> splash.dataLoaded);
        return splash;
    }

    /**
     * Marks the intro as seen and stores version as the installed data version, which the next
     * launch compares with its own. commit() writes at once, before the activity reads it.
     */
    private static void afterIntro(int version) {
        Host.prefs("app_launch").edit().putBoolean("IsFirstTimeLaunch", false).putInt("APP_VERSION", version).commit();
    }

    @Test
    public void firstLaunchInstallsTheDataAndGoesToTheIntroAfterTheAd() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        Thread.sleep(200);
        assertEquals(View.VISIBLE, ((View) splash.binding.dataLoadingLayout).getVisibility());
        assertEquals(View.GONE, ((View) splash.binding.animationLayout).getVisibility());
        // While the consent form counts as shown, moveToNextActivity starts nothing, even with
        // consent granted.
        splash.consentGranted = splash.consentFormShown = true;
        splash.moveToNextActivity(true);
        assertNull(Host.nextStarted());
        splash.consentFormShown = false;
        controller.start().resume().visible();
        Host.waitFor(() -> splash.dataLoaded);
        assertTrue(new File(dataDir(), "anim/anim1.json").isFile());
        assertTrue(new File(dataDir(), "bg/bg4.png").isFile());
        assertEquals(1, Host.prefs("app_launch").getInt("APP_VERSION", 0));
        assertEquals(View.VISIBLE, ((View) splash.binding.animationLayout).getVisibility());
        assertEquals(View.GONE, ((View) splash.binding.dataLoadingLayout).getVisibility());
        assertNull(Host.nextStarted());

        Host.idle(FullScreenAd.SHOW_MILLIS);
        Intent next = Host.nextStarted();
        assertEquals(IntroScreensActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isAdShow", false));
        assertTrue(splash.isFinishing());
        // The first launch raises the rating counter from 0 to 1.
        assertEquals(1, Host.prefs("mpPref").getInt("ratingDialogFirstTimeCounter", 0));
    }

    @Test
    public void relaunchReusesTheDataAndGoesHome() throws Exception {
        // Stored version 1 is what a fresh install writes, so the folder is reused; kept.txt
        // surviving and anim1.json staying absent prove there was no wipe or refill.
        afterIntro(1);
        File kept = new File(dataDir(), "kept.txt");
        kept.getParentFile().mkdirs();
        assertTrue(kept.createNewFile());
        launch();
        Host.idle(FullScreenAd.SHOW_MILLIS);
        assertEquals(HomeActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertNull(Host.nextStarted());
        assertTrue(kept.exists());
        assertFalse(new File(dataDir(), "anim/anim1.json").exists());
        launch();
        // The counter goes from 1 to 2 as soon as the second launch has loaded, without idling
        // through its ad.
        assertEquals(2, Host.prefs("mpPref").getInt("ratingDialogFirstTimeCounter", 0));
    }

    @Test
    public void aNewVersionOrAMissingFolderInstallsTheDataAgain() throws Exception {
        // Version 7 differs from the installed 1, so the splash empties the folder, dropping
        // old/stale.json, and unpacks afresh.
        afterIntro(7);
        File stale = new File(dataDir(), "old/stale.json");
        stale.getParentFile().mkdirs();
        assertTrue(stale.createNewFile());
        launch();
        assertFalse(stale.exists());
        assertTrue(new File(dataDir(), "anim/anim1.json").isFile());

        // A matching version with the folder gone must also reinstall; deleteRecursively empties
        // it and delete() removes the empty root.
        afterIntro(1);
        assertTrue(SplashActivity.deleteRecursively(dataDir()) && dataDir().delete());
        launch();
        assertTrue(new File(dataDir(), "bg/bg1.png").isFile());
    }

    @Test
    public void aPurchasedStartShowsNoAd() throws Exception {
        // A purchased start skips both the ad and consent; resetting isConsentShown first shows
        // that this start never sets it.
        Host.restartPurchased();
        assertTrue(AppControllerGgl.isInAppPurchased);
        AppControllerGgl.isConsentShown = false;
        SplashActivity splash = launch();
        // idle(0) is enough since no ad is shown; the intro follows because no launch preferences
        // were seeded.
        Host.idle(0);
        assertEquals(IntroScreensActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertFalse(splash.consentGranted);
        assertFalse(AppControllerGgl.isConsentShown);
    }

    @Test
    public void deleteRecursivelyEmptiesDirectoriesAndReportsFailures() throws IOException {
        File root = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tree");
        File file = new File(root, "a/b/c.txt");
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        assertTrue(SplashActivity.deleteRecursively(root));
        assertTrue(root.isDirectory());
        assertEquals(0, root.list().length);
        assertTrue(SplashActivity.deleteRecursively(root));
        assertFalse(root.exists());
        assertFalse(SplashActivity.deleteRecursively(root));
    }
}
