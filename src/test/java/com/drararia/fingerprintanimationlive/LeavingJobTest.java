package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J7: leaving Home through its exit dialog; J17: the dialog after a denied notification permission. */
@RunWith(RobolectricTestRunner.class)
public class LeavingJobTest {
    @Test
    public void backClosesTheDrawerAndTheExitButtonLeavesTheApp() {
        HomeActivity home = HomeJobTest.openHome();
        DrawerLayout drawer = (DrawerLayout) home.binding.drawerLayout;
        drawer.openDrawer(Gravity.START, false);
        home.onBackPressed();
        Host.frames(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertTrue(home.exitDialog.isShowing());
        assertEquals(1, ((FrameLayout) home.exitDialog.findViewById(R.id.ad_container)).getChildCount());

        home.exitDialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void aPurchasersExitDialogHasNoBanner() {
        Host.restartPurchased();
        HomeActivity home = HomeJobTest.openHome();
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        assertEquals(0, ((FrameLayout) home.exitDialog.findViewById(R.id.ad_container)).getChildCount());
    }

    @Test
    public void aDeniedNotificationPermissionAsksAgainInADialog() {
        HomeActivity home = HomeJobTest.openHome();
        String[] permission = {"android.permission.POST_NOTIFICATIONS"};
        home.onRequestPermissionsResult(112, permission, new int[]{-1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please allow to show important notifications.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(0);
        assertFalse(dialog.isShowing());

        home.onRequestPermissionsResult(112, permission, new int[0]);
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(dialog, second);
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle(0);
        assertFalse(second.isShowing());

        home.onRequestPermissionsResult(112, permission, new int[]{0});
        assertSame(second, ShadowDialog.getLatestDialog());
    }
}
