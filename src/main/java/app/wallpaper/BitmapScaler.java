/*
 * Leaves the source unchanged and returns a new ARGB_8888 bitmap of exactly width by height, with
 * a single static method.
 */
package app.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** Scales a background to fill a surface, keeping its aspect ratio and centring the overflow. */
public final class BitmapScaler {
    private BitmapScaler() {
    }

    public static Bitmap scale(Bitmap source, int width, int height) {
        // The larger ratio makes both sides cover the target. A 1000x500 source for 1080x1920
        // gives max(1.08, 3.84) = 3.84, about 3840x1920.
        float factor = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(factor, factor);
        // Centres the overflow: (1080 - 3840) / 2 = -1380 trims 1380 pixels from each side, and
        // (1920 - 1920) / 2 = 0 leaves the vertical axis untouched.
        matrix.postTranslate((width - source.getWidth() * factor) / 2f, (height - source.getHeight() * factor) / 2f);
        Bitmap scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // FILTER_BITMAP_FLAG smooths the pixels as they are scaled.
        new Canvas(scaled).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaled;
    }
}
