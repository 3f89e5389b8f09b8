/*
 * Robolectric tests of the wallpaper settings screen and the background picker, run with native
 * graphics so decoded images hold real pixels for shownPixel to compare. The first test walks one
 * WallpaperSettingAndPreview through preview loading, the edge-light switch, the edge-options lock
 * on the speed slider, a background change returned from SelectWallpaperBgActivity, and the
 * hand-off to FinalWallpaperPreviewActivity. The second checks that the picker refuses a locked
 * background and returns an unlocked one.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.drararia.fingerprintanimationlive.Activities.FinalWallpaperPreviewActivity;
import com.drararia.fingerprintanimationlive.Activities.SelectWallpaperBgActivity;
import com.drararia.fingerprintanimationlive.Activities.WallpaperSettingAndPreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The wallpaper settings screen; the background choice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperJobTest {
    /**
     * Reads the colour at (5, 5) of the preview's bitmap, which is compared against the colour
     * expected of each background file to tell which one is shown.
     */
    private static int shownPixel(WallpaperSettingAndPreview screen) {
        Bitmap shown = ((BitmapDrawable) screen.binding.previewView.getDrawable()).getBitmap();
        return shown.getPixel(5, 5);
    }

    /** A finger put on the slider's start and drawn to the given share of its width. */
    private static void drag(SeekBar bar, float share) {
        // The x of each event is share times the full width, padding included, so with a width of
        // 400 a share of 0.75 lands at x = 300. The three events are 50 ms apart.
        long time = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, bar.getWidth() * share, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, bar.getWidth() * share, y, 0));
    }

    @Test
    public void theSettingsScreenPreviewsSwitchesTheEdgeLightAndGoesOn() throws Exception {
        // showAd false keeps any ad out of the way; both paths point into the installed data.
        File data = Host.installData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperSettingAndPreview.class)
                .putExtra("showAd", false).putExtra("id", 1)
                .putExtra("bgImgPath", data + "/bg/bg1.png").putExtra("animPath", data + "/anim/anim1.json");
        WallpaperSettingAndPreview screen = Robolectric.buildActivity(WallpaperSettingAndPreview.class, intent).setup().get();
        // Image and animation load asynchronously, so both must be in place before pixels or the
        // edge light are checked.
        Host.waitFor(() -> screen.binding.previewView.getDrawable() != null && screen.binding.animationView.getComposition() != null);
        assertEquals(0xFF3949AB, shownPixel(screen));

        // These are set before the option box is clicked, so enabling the edge light hands them
        // over. The asserts show the radius lands in the renderer's offsetX and the colour in
        // colors[0].
        screen.edgeColor = 0xFF00FF00;
        screen.edgeSpeed = 5;
        screen.edgeRadius = 40;
        screen.binding.optionCheckBox.performClick();
        assertTrue(screen.edgeEnabled);
        assertEquals(View.VISIBLE, screen.binding.edgeLightView.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.edgeOptionsLayout.getVisibility());
        assertEquals(0xFF00FF00, screen.binding.edgeLightView.renderer.colors[0]);
        assertEquals(5f, screen.binding.edgeLightView.renderer.rotationSpeed, 0f);
        assertEquals(40, screen.binding.edgeLightView.renderer.offsetX);

        SeekBar edgeSpeed = screen.findViewById(R.id.wp_edge_speed);
        // Lets layout run so the slider has a width for drag.
        Host.idle(0);
        // With the edge check box off, the slider ignores touch, so edgeSpeed stays 5.
        drag(edgeSpeed, 0.75f);
        assertEquals(5, screen.edgeSpeed);
        // Turning the box on fades the options card to full opacity within 400 ms, after which a
        // drag to three quarters gives a speed above 10.
        screen.binding.edgeCheckBox.performClick();
        Host.idle(400);
        assertEquals(1f, screen.binding.edgeOptionsCard.getAlpha(), 0.001f);
        drag(edgeSpeed, 0.75f);
        int dragged = screen.edgeSpeed;
        assertTrue(dragged > 10);
        // With the box off again, the card fades to 0 and a drag to a quarter leaves the speed as
        // it was.
        screen.binding.edgeCheckBox.performClick();
        Host.idle(400);
        assertEquals(0f, screen.binding.edgeOptionsCard.getAlpha(), 0.001f);
        drag(edgeSpeed, 0.25f);
        assertEquals(dragged, screen.edgeSpeed);

        ((SeekBar) screen.findViewById(R.id.wp_scale)).setProgress(80);
        screen.findViewById(R.id.wp_change_bg).performClick();
        Intent choose = Host.nextStarted();
        assertEquals(SelectWallpaperBgActivity.class.getName(), choose.getComponent().getClassName());
        // Feeds back a picker result as if bg3 were chosen; the preview reloads asynchronously, so
        // the test waits for its pixel to change.
        shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("bgImgPath", data + "/bg/bg3.png"));
        Host.waitFor(() -> shownPixel(screen) == 0xFFC62828);

        screen.findViewById(R.id.wp_next).performClick();
        Intent next = Host.nextStarted();
        assertEquals(FinalWallpaperPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The chosen path, the scale and the edge state all travel to the final preview.
        assertEquals(data + "/bg/bg3.png", next.getStringExtra("bgImg"));
        assertEquals(0.8f, next.getFloatExtra("scaleValue", 0f), 0.001f);
        assertTrue(next.getBooleanExtra("isEdgeActive", false));

        // Unticking the option box hides both the edge light and its options.
        screen.binding.optionCheckBox.performClick();
        assertEquals(View.GONE, screen.binding.edgeLightView.getVisibility());
        assertEquals(View.GONE, screen.binding.edgeOptionsLayout.getVisibility());
        screen.findViewById(R.id.wp_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theBackgroundGridReturnsAnUnlockedChoice() throws Exception {
        File data = Host.installData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectWallpaperBgActivity.class)
                .putExtra("bgImgPath", data + "/bg/bg1.png");
        SelectWallpaperBgActivity screen = Robolectric.buildActivity(SelectWallpaperBgActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.wp_bg_list);
        assertEquals(4, list.getAdapter().getItemCount());
        // The loop records a locked index and an unlocked one other than the current selection,
        // and checks each item's lock overlay on the way. The data must hold both kinds, or a
        // lookup at -1 finds no holder.
        int locked = -1;
        int free = -1;
        for (int i = 0; i < screen.items.size(); i++) {
            if (screen.items.get(i).locked) {
                locked = i;
            } else if (screen.items.get(i) != screen.selected) {
                free = i;
            }
            assertEquals(screen.items.get(i).locked ? View.VISIBLE : View.GONE,
                    list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.lock_layout).getVisibility());
        }
        // A locked card only shows a toast; the result later shows the selection never moved to
        // it.
        list.findViewHolderForAdapterPosition(locked).itemView.findViewById(R.id.item_card).performClick();
        assertEquals("This background is locked.", ShadowToast.getTextOfLatestToast());
        // Picking the free card and pressing done finishes the screen with that card's path as the
        // bgImgPath result.
        list.findViewHolderForAdapterPosition(free).itemView.findViewById(R.id.item_card).performClick();
        screen.findViewById(R.id.wp_bg_done).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(screen.items.get(free).bgPath, shadowOf(screen).getResultIntent().getStringExtra("bgImgPath"));
    }
}
