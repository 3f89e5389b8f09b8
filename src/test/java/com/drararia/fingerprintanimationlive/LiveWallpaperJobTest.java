/*
 * Checks that the wallpaper service's engine draws what the settings preferences hold, and checks
 * the geometry and shader rules of TrailView. The engine tests follow the platform order: create
 * the engine, call onCreate, then onSurfaceChanged. They then wait for the background to be scaled
 * off the main thread before drawing a frame into an offscreen bitmap. The TrailView tests read
 * its fields directly to check the inset path, the gradient stops, when the stamp shader gets
 * built, and how the angle advances per draw.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.drararia.fingerprintanimationlive.Services.MyWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.trail.TrailView;

/** The live wallpaper draws what apply saved; TrailView's path and shader rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperJobTest {
    /**
     * Draws one engine frame into a new ARGB bitmap of the given size, so single pixels can be
     * read back.
     */
    private static Bitmap frame(MyWallpaperService.WallpaperEngine engine, int width, int height) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        engine.drawFrame(new Canvas(frame));
        return frame;
    }

    @Test
    public void theEngineDrawsTheSavedBackgroundAndEdgeLight() throws Exception {
        File data = Host.installData();
        // The settings must be committed before the service is created, because the engine reads
        // them on creation. The paths point into the folder that installData filled.
        Host.prefs(MyWallpaperService.SETTINGS).edit().putString("bgImg", data + "/bg/bg4.png")
                .putString("animPath", data + "/anim/anim4.json").putFloat("scaleValue", 0.5f)
                .putInt("positionValue", 50).putInt("speedValue", 100).putFloat("edgeSize", 20f)
                .putFloat("edgeRadius", 10f).putFloat("edgeAnimSpeed", 3f).putBoolean("isEdgeActive", true).commit();
        MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
        MyWallpaperService.WallpaperEngine engine = (MyWallpaperService.WallpaperEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        // The 200 by 400 surface size is what the background gets scaled to, as the next
        // assertions check.
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 200, 400);
        // Scaling happens on another thread, so the test polls until scaledBitmap appears.
        Host.waitFor(() -> service.scaledBitmap != null);
        assertEquals(200, service.scaledBitmap.getWidth());
        assertEquals(400, service.scaledBitmap.getHeight());

        Bitmap drawn = frame(engine, 200, 400);
        // (100, 60) sits 60 px from the top, outside the 20 px edge band, so it shows the
        // background pixel unchanged.
        assertEquals(0xFFF9A825, drawn.getPixel(100, 60));
        // (100, 10) lies inside the 20 px edge band, so the edge light changes it. The next check
        // requires it to stay fully opaque.
        int edge = drawn.getPixel(100, 10);
        assertNotEquals(0xFFF9A825, edge);
        assertEquals(0xFF, edge >>> 24);
    }

    @Test
    public void withoutSavedSettingsTheEngineDrawsBlack() {
        MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
        MyWallpaperService.WallpaperEngine engine = (MyWallpaperService.WallpaperEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 100, 100);
        // With no saved background nothing is scaled, and the frame comes out opaque black.
        assertNull(service.scaledBitmap);
        assertEquals(0xFF000000, frame(engine, 100, 100).getPixel(50, 50));
    }

    @Test
    public void thePathRunsRoundTheSizeInsetByHalfTheStroke() {
        TrailView trail = new TrailView(RuntimeEnvironment.getApplication());
        trail.setStrokeWidth(71);
        // The margin is half the stroke width in whole pixels: 71 gives 35, not 35.5.
        assertEquals(35f, trail.margin, 0f);
        trail.setSize(400, 800);
        RectF bounds = new RectF();
        trail.path.computeBounds(bounds, true);
        // The rectangle is inset by the margin on every side: 400 - 35 = 365 and 800 - 35 = 765.
        assertEquals(new RectF(35, 35, 365, 765), bounds);
        trail.setOffset(50, 0);
        trail.path.computeBounds(bounds, true);
        // The offset does not move the path's outer bounds.
        assertEquals(new RectF(35, 35, 365, 765), bounds);
        // The inset rectangle is 330 by 730, a perimeter of 2120. The bound lets the offset of 50
        // shorten the path by less than 8 × 50 = 400, that is, to more than 1720.
        assertTrue(trail.pathMeasure.getLength() > 2 * (330 + 730) - 8 * 50);
    }

    @Test
    public void theGradientIsSeamlessAndTheStampsNeedASizeAndAnImage() {
        TrailView trail = new TrailView(RuntimeEnvironment.getApplication());
        // The first and last colours match, so the sweep gradient has no seam where it wraps.
        assertEquals(trail.colors[0], trail.colors[trail.colors.length - 1]);
        assertEquals(1f / 12f, trail.colorPositions[0], 1e-6f);
        assertEquals(1f, trail.colorPositions[trail.colorPositions.length - 1], 0f);
        for (int i = 1; i < trail.colorPositions.length; i++) {
            // The stop positions must rise strictly, from 1/12 up to 1.
            assertTrue(trail.colorPositions[i] > trail.colorPositions[i - 1]);
        }
        trail.setSize(200, 400);
        assertNotNull(trail.gradient);
        // Without originalBitmap there is nothing to stamp, so no trail shader is made even though
        // the size is known.
        assertNull(trail.trailShader);
        trail.originalBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        trail.setStrokeWidth(20);
        // Setting the stroke width rescales the stamp image to that width (10 becomes 20) and
        // builds the shader.
        assertEquals(20, trail.scaledBitmap.getWidth());
        assertNotNull(trail.trailShader);
        Object shader = trail.trailShader;
        trail.width = 0;
        trail.createShader();
        // With width 0, createShader leaves the existing shader in place instead of replacing it.
        assertSame(shader, trail.trailShader);

        trail.setRotationSpeed(3);
        trail.draw(new Canvas(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888)));
        trail.draw(new Canvas(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888)));
        // Each draw advances the angle by the rotation speed: two draws at 3 give 6.
        assertEquals(6f, trail.angle, 0f);
    }
}
