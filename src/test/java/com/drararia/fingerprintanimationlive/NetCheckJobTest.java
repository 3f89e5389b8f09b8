/*
 * Takes the app through the splash with no active network, which sends it to the connection
 * screen. The test fires that screen's network callbacks and checks that it switches layouts and
 * shows a single toast. It then checks that the screen starts the splash again only after a
 * further delay. The splash run is factored into a helper that also asserts exactly one activity
 * start per pass.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.drararia.fingerprintanimationlive.Activities.IntroScreensActivity;
import com.drararia.fingerprintanimationlive.Activities.NetCheckActivity;
import com.drararia.fingerprintanimationlive.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import p2.FullScreenAd;

/** Without a network the splash opens the connection screen, which waits and carries the user on once. */
@RunWith(RobolectricTestRunner.class)
public class NetCheckJobTest {
    /**
     * Waits for the splash's data load on its worker thread, then idles for the ad's display time
     * so the splash moves on. Only then does it read the one intent it started. The null check
     * makes sure no second start slipped in.
     */
    private static Intent throughTheSplash(Intent launch) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Host.waitFor(() -> splash.dataLoaded);
        Host.idle(FullScreenAd.SHOW_MILLIS);
        assertTrue(splash.isFinishing());
        Intent next = Host.nextStarted();
        assertNull(Host.nextStarted());
        return next;
    }

    @Test
    public void withoutANetworkTheSplashWaitsOnTheConnectionScreen() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network info is cleared before the application's onCreate is run again, so startup
        // sees the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().onCreate();
        Intent open = throughTheSplash(null);
        assertEquals(NetCheckActivity.class.getName(), open.getComponent().getClassName());

        NetCheckActivity screen = Robolectric.buildActivity(NetCheckActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, screen.no_internet_layout.getVisibility());
        assertEquals(View.GONE, screen.layConnected.getVisibility());
        // Availability is reported twice, 1 s apart. The assertions below expect one connected
        // state and exactly one toast after both.
        for (int change = 0; change < 2; change++) {
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onAvailable(null);
            }
            Host.idle(1000);
        }
        assertEquals(View.VISIBLE, screen.layConnected.getVisibility());
        assertEquals(View.GONE, screen.no_internet_layout.getVisibility());
        assertEquals("Internet Connected", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // Nothing is started at once. The next start only appears after the further 2 s idle
        // below.
        assertNull(Host.nextStarted());
        Host.idle(2000);
        Intent again = Host.nextStarted();
        assertEquals(SplashActivity.class.getName(), again.getComponent().getClassName());
        assertNull(Host.nextStarted());
        assertTrue(screen.isFinishing());
        // A new pass through the splash leads to the intro, because this fresh install has not
        // seen it yet.
        assertEquals(IntroScreensActivity.class.getName(), throughTheSplash(again).getComponent().getClassName());
    }
}
