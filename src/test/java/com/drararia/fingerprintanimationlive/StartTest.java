package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;

import com.drararia.fingerprintanimationlive.Activities.SplashActivity;
import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationAndSplashStart() {
        assertNotNull((AppControllerGgl) RuntimeEnvironment.getApplication());
        assertNotNull(AppControllerGgl.appName);
        assertNotNull(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }
}
