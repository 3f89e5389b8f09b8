/*
 * Runs FinalWallpaperPreviewActivity with native graphics so that pixels can be read. The intent
 * carries every setting. The test checks the blurred background and the masked preview by pixel,
 * then cancels and confirms the apply dialog. Confirming must write each extra under the same key
 * into the wallpaper service's preferences and set preview-only mode. It also opens the privacy
 * dialog, and the screen finishes with a toast once the full-screen ad has run.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.drararia.fingerprintanimationlive.Activities.FinalWallpaperPreviewActivity;
import com.drararia.fingerprintanimationlive.Services.MyWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import p2.FullScreenAd;

/** The final preview, the apply dialog and applying the settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinalPreviewJobTest {
    @Test
    public void applySavesTheSettingsAndEndsAfterThePrivacyAd() throws Exception {
        File data = Host.installData();
        // Kept as a string so it can be compared with the saved bgImg.
        String background = data + "/bg/bg2.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalWallpaperPreviewActivity.class)
                .putExtra("bgImg", background).putExtra("animPath", data + "/anim/anim2.json")
                .putExtra("scaleValue", 0.6f).putExtra("positionValue", 30).putExtra("speedValue", 150)
                .putExtra("edgeSize", 20f).putExtra("edgeRadius", 10f).putExtra("edgeAnimSpeed", 3f)
                .putExtra("isEdgeActive", true);
        FinalWallpaperPreviewActivity screen = Robolectric.buildActivity(FinalWallpaperPreviewActivity.class, intent).setup().get();
        // The drawable arrives later, so the test waits for it before reading pixels.
        Host.waitFor(() -> screen.binding.backgroundImage.getDrawable() != null);
        Bitmap blurred = ((BitmapDrawable) screen.binding.backgroundImage.getDrawable()).getBitmap();
        assertEquals(0xFF00897B, blurred.getPixel(blurred.getWidth() / 2, blurred.getHeight() / 2));
        View preview = screen.binding.previewImage;
        Bitmap drawn = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(drawn));
        // The corner is fully transparent (0) while the centre is opaque, which shows the preview
        // is clipped by its shape.
        assertEquals(0, drawn.getPixel(0, 0));
        assertEquals(0xFF00897B, drawn.getPixel(preview.getWidth() / 2, preview.getHeight() / 2));
        // After the wp_preview_mask shape is swapped in, the centre must still draw the same
        // colour. eraseColor clears the bitmap first, so stale pixels cannot pass the check.
        screen.binding.previewImage.setShapeDrawable(screen.getDrawable(R.drawable.wp_preview_mask));
        drawn.eraseColor(0);
        preview.draw(new Canvas(drawn));
        assertEquals(0xFF00897B, drawn.getPixel(preview.getWidth() / 2, preview.getHeight() / 2));

        screen.findViewById(R.id.wp_final_apply).performClick();
        assertTrue(screen.applyDialog.isShowing());
        // Cancel only closes the dialog; a second click on apply reopens it for the confirm path.
        screen.applyDialog.findViewById(R.id.wp_apply_cancel).performClick();
        assertFalse(screen.applyDialog.isShowing());

        screen.findViewById(R.id.wp_final_apply).performClick();
        screen.applyDialog.findViewById(R.id.wp_apply_confirm).performClick();
        // Each extra comes back under its own key with its own type, and floats compare exactly.
        SharedPreferences saved = Host.prefs(MyWallpaperService.SETTINGS);
        assertEquals(0.6f, saved.getFloat("scaleValue", 0f), 0f);
        assertEquals(30, saved.getInt("positionValue", 0));
        assertEquals(150, saved.getInt("speedValue", 0));
        assertEquals(background, saved.getString("bgImg", null));
        assertEquals(data + "/anim/anim2.json", saved.getString("animPath", null));
        assertEquals(20f, saved.getFloat("edgeSize", 0f), 0f);
        assertEquals(10f, saved.getFloat("edgeRadius", 0f), 0f);
        assertEquals(3f, saved.getFloat("edgeAnimSpeed", 0f), 0f);
        assertTrue(saved.getBoolean("isEdgeActive", false));
        // Preview-only mode is both stored in preferences and set on the service's static field.
        assertTrue(saved.getBoolean("isPreviewOnly", false));
        assertTrue(MyWallpaperService.isPreviewOnly);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.findViewById(R.id.ladPrivacy) != null && privacy.isShowing());

        // Idling runs the queued ad work, which closes the privacy dialog. SHOW_MILLIS more lets
        // the ad finish, after which the toast shows and the screen is finishing.
        Host.idle(0);
        assertFalse(privacy.isShowing());
        Host.idle(FullScreenAd.SHOW_MILLIS);
        assertEquals("Wallpaper settings has successfully Updated.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
