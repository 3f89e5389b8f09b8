/*
 * Covers Home's back handling and exit dialog, with and without a purchase, and its notification
 * permission request. Each test builds Home through HomeJobTest.openHome. The permission test
 * answers Home's permission request with a denial by passing a result intent back to it, then
 * checks the explanatory dialog that follows. Last, it grants the permission through the test
 * application and shows that a new Home makes no request.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Leaving Home through its exit dialog; Home's notification permission request and the dialog after a denial. */
@RunWith(RobolectricTestRunner.class)
public class LeavingJobTest {
    @Test
    public void backClosesTheDrawerAndTheExitButtonLeavesTheApp() {
        HomeActivity home = HomeJobTest.openHome();
        DrawerLayout drawer = (DrawerLayout) home.binding.drawerLayout;
        // Passing false opens the drawer without animation, so it is fully open before back is
        // pressed.
        drawer.openDrawer(Gravity.START, false);
        // A single back press, with the drawer open, both starts closing the drawer and shows the
        // exit dialog, as the assertions below check.
        home.onBackPressed();
        // The drawer closes through a scroll animation. Without these frames isDrawerOpen could
        // still report true.
        Host.frames(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertTrue(home.exitDialog.isShowing());
        // For a user who has not bought premium, the dialog's ad container holds exactly one
        // child.
        assertEquals(1, ((FrameLayout) home.exitDialog.findViewById(R.id.ad_container)).getChildCount());

        home.exitDialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void aPurchasersExitDialogHasNoBanner() {
        // The purchase flag has to be stored before Home is built, because Home reads it while
        // setting up.
        Host.restartPurchased();
        HomeActivity home = HomeJobTest.openHome();
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        assertEquals(0, ((FrameLayout) home.exitDialog.findViewById(R.id.ad_container)).getChildCount());
    }

    @Test
    public void homeAsksForNotificationsAndADenialAsksAgainInADialog() {
        HomeActivity home = HomeJobTest.openHome();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(112, request.requestCode);
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"}, request.requestedPermissions);
        // The extras copy the layout of the system's permission result. -1 is the platform's
        // denied result code.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1});
        // nextStarted skips permission intents, so the permission request is taken straight from
        // the shadow here and its result is handed back.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, answer);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please allow to show important notifications.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the dialog's dismissal a chance to run on the main looper before its state is
        // checked.
        Host.idle(0);
        assertFalse(dialog.isShowing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Once the permission is granted, a newly opened Home has no permission request recorded.
        assertNull(shadowOf(HomeJobTest.openHome()).getLastRequestedPermission());
    }
}
