/*
 * Exercises Home's premium dialog and its buy button against the test BillingClient. Opening the
 * billing activity alone changes nothing. Only BillingClient.deliverPurchase stores the flag,
 * unlocks every item, removes the banner and hides the app-bar animation. Rerunning the
 * application's onCreate shows that the purchased state is read back from preferences. The second
 * test clears the product, then the client, and shows that the buy button then starts nothing.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProxyBillingActivity;
import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.drararia.fingerprintanimationlive.Ads.AppControllerGgl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bindings.AppBarBinding;
import home.ImageItem;

/** The premium prompt and the purchase flow on the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumJobTest {
    /**
     * Returns true when Home's item list still holds any locked ImageItem.
     */
    private static boolean anyLocked(HomeActivity home) {
        for (Object item : home.items) {
            if (((ImageItem) item).locked) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void buyingStaysUnpaidUntilTheStoreDeliversAPurchase() {
        HomeActivity home = HomeJobTest.openHome();
        // A user who has not bought premium sees the premium dialog as soon as Home opens.
        assertTrue(home.dialog.isShowing());
        home.dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(home.dialog.isShowing());

        home.showDialog();
        home.dialog.findViewById(R.id.pbBuyprem).performClick();
        Intent buy = Host.nextStarted();
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        // Building ProxyBillingActivity brings up the purchase flow, but no purchase is delivered
        // yet. The checks below show that nothing unlocks until one arrives.
        Robolectric.buildActivity(ProxyBillingActivity.class, buy).setup();
        Host.idle(0);
        assertFalse(AppControllerGgl.isInAppPurchased);
        assertTrue(anyLocked(home));
        FrameLayout banner = (FrameLayout) ((AppBarBinding) home.binding.appBar).adContainer;
        assertEquals(1, banner.getChildCount());

        // The purchase reaches Home through a posted callback, so the looper is idled before the
        // effects are checked.
        BillingClient.deliverPurchase("premium");
        Host.idle(0);
        assertTrue(Host.prefs("in_app_purchased").getBoolean("is_in_app_purchased", false));
        assertFalse(anyLocked(home));
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, ((View) ((AppBarBinding) home.binding.appBar).lottieView).getVisibility());

        AppControllerGgl.isInAppPurchased = false;
        // The static flag is cleared and the application restarted, so true here can only come
        // from the stored in_app_purchased preference.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(AppControllerGgl.isInAppPurchased);
    }

    @Test
    public void buyDoesNothingWithoutAClientOrAProduct() {
        HomeActivity home = HomeJobTest.openHome();
        View buy = home.dialog.findViewById(R.id.pbBuyprem);
        // Set to true first, so the final assertion can tell whether either click changed it.
        AppControllerGgl.isAdsAllowed = true;
        home.productDetails = null;
        buy.performClick();
        // The product stays null while the client is cleared, so the second click has both
        // missing.
        home.billingClient = null;
        buy.performClick();
        assertNull(Host.nextStarted());
        assertTrue(AppControllerGgl.isAdsAllowed);
    }
}
