/*
 * Tests the home screen's in-app update handling by feeding UpdateInfoListener results straight to
 * it. An update that carries a PendingIntent starts an intent-sender flow with request code 123
 * only once, and one without an intent shows an install snackbar. onActivityResult turns each
 * result code into a toast. The home screen comes from HomeJobTest.openHome.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.appupdate.UpdateInfo;
import app.listeners.UpdateInfoListener;

/** The in-app update check, its flow, its result and the install snackbar. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    /**
     * Depth-first search of the view tree for the first SnackbarContentLayout, or null when none
     * is attached, as after dismissal.
     */
    private static SnackbarContentLayout findSnackbar(View view) {
        if (view instanceof SnackbarContentLayout) {
            return (SnackbarContentLayout) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                SnackbarContentLayout found = findSnackbar(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void updateInfoStartsTheFlowOnceOrOffersTheInstall() {
        HomeActivity home = HomeJobTest.openHome();
        ShadowActivity shadow = shadowOf(home);
        assertNull(shadow.getLastIntentSenderRequest());

        // Newer Android versions require a mutability flag such as FLAG_IMMUTABLE when creating a
        // PendingIntent.
        PendingIntent flow = PendingIntent.getActivity(home, 0, new Intent(home, HomeActivity.class), PendingIntent.FLAG_IMMUTABLE);
        UpdateInfo available = new UpdateInfo(2, 0, flow);
        new UpdateInfoListener(home).onSuccess(available);
        ShadowActivity.IntentSenderRequest request = shadow.getLastIntentSenderRequest();
        assertEquals(123, request.requestCode);
        // A new listener with the same info leaves the recorded request unchanged, so the
        // once-only state lives in the activity, not in the listener.
        new UpdateInfoListener(home).onSuccess(available);
        assertSame(request, shadow.getLastIntentSenderRequest());

        new UpdateInfoListener(home).onSuccess(new UpdateInfo(1, 11, null));
        View root = home.getWindow().getDecorView();
        SnackbarContentLayout snackbar = findSnackbar(root);
        assertEquals("New app is ready!", snackbar.getMessageView().getText().toString());
        TextView install = snackbar.getActionView();
        assertEquals("Install", install.getText().toString());
        install.performClick();
        // Idling lets the click's dismissal finish before the tree is searched again.
        Host.idle(0);
        assertNull(findSnackbar(root));

        // Codes map as follows: 0 (RESULT_CANCELED) to canceled, -1 (RESULT_OK) to success, and
        // anything else, here 1, to failed; each message ends with the code.
        home.onActivityResult(123, 0, null);
        assertEquals("Update canceled by user! Result Code: 0", ShadowToast.getTextOfLatestToast());
        home.onActivityResult(123, -1, null);
        assertEquals("Update success! Result Code: -1", ShadowToast.getTextOfLatestToast());
        home.onActivityResult(123, 1, null);
        assertEquals("Update Failed! Result Code: 1", ShadowToast.getTextOfLatestToast());
    }
}
