/*
 * Runs one engine per wallpaper instance. Each engine reads its settings from the preference file
 * in loadSettings, starts a Glide load of the background into its WallpaperImageHolder and builds
 * a LottieDrawable synchronously from the animation file. onSurfaceChanged records the size in
 * fields kept on the service, sizes the edge light and rescales the background. drawNextFrame then
 * locks the surface, draws one frame and, while visible, reposts itself every 33 ms on the main
 * looper. Hiding the wallpaper, or destroying the surface or the engine, removes the pending
 * frame, and drawing stops.
 */
package com.drararia.fingerprintanimationlive.Services;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.FileInputStream;
import java.io.IOException;

import app.listeners.ImageLoadTarget;
import app.trail.TrailView;
import app.wallpaper.BitmapScaler;
import app.wallpaper.WallpaperImageHolder;

/**
 * The live wallpaper. Its engine draws what the apply step saved in {@link #SETTINGS}: the
 * background scaled to the surface, the animation at the saved scale, position and speed, and,
 * when the edge is active, the edge light drawn by {@link TrailView}.
 */
public class MyWallpaperService extends WallpaperService {
    /** The settings file the apply step writes (TrailView reads its width and height too). */
    public static final String SETTINGS = "SAMPLEUSER";
    /** Set when settings are applied; a running engine reloads them when it is next shown. */
    public static boolean isPreviewOnly;
    /**
     * The last size any engine's surface reported; these are service fields, so all engines share
     * them, and they stay 0 until onSurfaceChanged.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    /** The background at the surface size; null until both the image and the size are known. */
    public Bitmap scaledBitmap;

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    /** Draws about 30 frames a second while visible. */
    public class WallpaperEngine extends Engine {
        public final WallpaperImageHolder image = new WallpaperImageHolder(MyWallpaperService.this);
        public final TrailView trail = new TrailView(MyWallpaperService.this);
        /**
         * Null when no animation path is saved, the file cannot be opened or it does not parse;
         * drawFrame then skips the animation.
         */
        public LottieDrawable animation;
        /** The animation's width as a share of the surface width. */
        public float scaleValue;
        /** Where the animation sits between the top (0) and the bottom (100) of the surface. */
        public int positionValue;
        /** Playback speed in percent. */
        public int speedValue;
        public boolean isEdgeActive;
        private boolean visible;
        /**
         * Playback time counts from engine creation, and loadSettings does not reset it, so
         * reloading settings does not restart the animation from frame 0.
         */
        private final long startTime = SystemClock.uptimeMillis();
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * One fixed Runnable, so removeCallbacks cancels exactly the pending frame.
         */
        private final Runnable nextFrame = this::drawNextFrame;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            loadSettings();
        }

        /** Reads the saved settings; with none saved it draws a black surface. */
        public void loadSettings() {
            SharedPreferences prefs = getSharedPreferences(SETTINGS, MODE_PRIVATE);
            // These defaults equal the starting values of the settings screen's fields.
            scaleValue = prefs.getFloat("scaleValue", 0.5f);
            positionValue = prefs.getInt("positionValue", 50);
            speedValue = prefs.getInt("speedValue", 100);
            isEdgeActive = prefs.getBoolean("isEdgeActive", false);
            // The radius is stored as a float, truncated to int here and used for both offsets.
            int radius = (int) prefs.getFloat("edgeRadius", 0);
            trail.setOffset(radius, radius);
            trail.setStrokeWidth((int) prefs.getFloat("edgeSize", 70));
            trail.setRotationSpeed(prefs.getFloat("edgeAnimSpeed", 2));
            String bgImg = prefs.getString("bgImg", null);
            // The image arrives asynchronously; onSurfaceChanged rescales only when image.bitmap
            // is already set at that moment.
            if (bgImg != null) {
                ((RequestBuilder) Glide.with(getApplicationContext()).asBitmap().load(bgImg)).into(new ImageLoadTarget(image, 4));
            }
            // Cleared first, so a failed reload drops the old animation instead of keeping it.
            animation = null;
            String animPath = prefs.getString("animPath", null);
            if (animPath != null) {
                try {
                    // Parsed synchronously on the calling thread; getValue is null when parsing
                    // failed, which leaves animation null.
                    LottieComposition composition = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(animPath), animPath).getValue();
                    if (composition != null) {
                        animation = new LottieDrawable();
                        animation.setComposition(composition);
                    }
                } catch (IOException e) {
                    // A missing animation file leaves the background and the edge light.
                }
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            surfaceWidth = width;
            surfaceHeight = height;
            trail.setSize(width, height);
            if (image.bitmap != null) {
                // Rescaled because the target size changed; with no image yet, the previous
                // scaledBitmap is kept.
                scaledBitmap = BitmapScaler.scale(image.bitmap, width, height);
            }
            // Draws at once, so the new size shows without waiting for the next scheduled frame.
            drawNextFrame();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                // isPreviewOnly is static, so the first engine shown after an apply clears it and
                // reloads; other engines that are already running keep their loaded settings.
                if (isPreviewOnly) {
                    isPreviewOnly = false;
                    loadSettings();
                }
                drawNextFrame();
            } else {
                handler.removeCallbacks(nextFrame);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            visible = false;
            handler.removeCallbacks(nextFrame);
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(nextFrame);
        }

        private void drawNextFrame() {
            // Cancels any pending frame first, so direct calls from onSurfaceChanged or
            // onVisibilityChanged never leave two loops running.
            handler.removeCallbacks(nextFrame);
            SurfaceHolder holder = getSurfaceHolder();
            // lockCanvas returns null when the surface is not ready; the frame is then skipped,
            // but the loop still reposts while visible.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    drawFrame(canvas);
                } finally {
                    // The finally block posts the canvas even if drawing throws, which releases
                    // the surface lock.
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            if (visible) {
                // A 33 ms delay gives about 30 frames a second.
                handler.postDelayed(nextFrame, 33);
            }
        }

        /** One frame: background, animation, then the edge light when active. */
        public void drawFrame(Canvas canvas) {
            // Clears to black first, so the screen shows black while the scaled background is
            // missing.
            canvas.drawColor(Color.BLACK);
            if (scaledBitmap != null) {
                canvas.drawBitmap(scaledBitmap, 0, 0, null);
            }
            if (animation != null) {
                LottieComposition composition = animation.getComposition();
                // Elapsed time scaled by the speed percent: after 4000 ms at speed 50, the
                // animation has played 2000 ms.
                float played = (SystemClock.uptimeMillis() - startTime) * speedValue / 100f;
                // Wraps into 0..1: with a 1500 ms composition, 2000 ms of play gives 1.333 % 1 =
                // 0.333.
                animation.setProgress(played / composition.getDuration() % 1f);
                Rect bounds = composition.getBounds();
                float side = scaleValue * surfaceWidth;
                // Fits the composition's longer side into a square whose side is scale times the
                // surface width: scale 0.5 on a 1080 px surface gives 540, and a 270×540
                // composition gets factor 1.0.
                float factor = side / Math.max(bounds.width(), bounds.height());
                Matrix matrix = new Matrix();
                matrix.setScale(factor, factor);
                // Centres the square horizontally and puts its top at position percent of the
                // height left below it: height 2340, side 540 and position 50 give a top of 900.
                matrix.postTranslate((surfaceWidth - side) / 2f, positionValue / 100f * (surfaceHeight - side));
                animation.draw(canvas, matrix);
            }
            if (isEdgeActive) {
                trail.draw(canvas);
            }
        }
    }
}
