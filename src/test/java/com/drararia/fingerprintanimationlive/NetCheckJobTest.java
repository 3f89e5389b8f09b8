package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.drararia.fingerprintanimationlive.Activities.NetCheckActivity;
import com.drararia.fingerprintanimationlive.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J15: the connection screen waits for a network, then carries the user on. */
@RunWith(RobolectricTestRunner.class)
public class NetCheckJobTest {
    @Test
    public void aNetworkShowsTheConnectedLayoutAndMovesOnAfterThreeSeconds() {
        NetCheckActivity screen = Robolectric.buildActivity(NetCheckActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.no_internet_layout.getVisibility());
        assertEquals(View.GONE, screen.layConnected.getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        Host.idle(0);
        assertEquals(View.VISIBLE, screen.layConnected.getVisibility());
        assertEquals(View.GONE, screen.no_internet_layout.getVisibility());
        assertEquals("Internet Connected", ShadowToast.getTextOfLatestToast());
        Host.idle(2900);
        assertNull(Host.nextStarted());
        Host.idle(100);
        assertEquals(SplashActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
