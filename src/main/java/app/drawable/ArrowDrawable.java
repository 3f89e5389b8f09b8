/*
 * Draws the drawer toggle's icon as one stroked path around the origin: a centre bar plus two
 * outer bars whose ends move with progress. The canvas is then moved to the centre of the bounds
 * and rotated by progress. progress and verticalMirror are plain fields read on each draw, so a
 * change to either shows only on the next draw.
 */
package app.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The drawer toggle's icon: three bars at progress 0 that turn into a back arrow at progress 1.
 * verticalMirror flips the icon upside down, so the arrow turns the other way on its way back.
 */
public final class ArrowDrawable extends Drawable {
    /**
     * Used as given, with no clamping: 0 draws the three bars, 1 draws the arrow, and values in
     * between blend the two.
     */
    public float progress;
    public boolean verticalMirror;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float size;

    public ArrowDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The icon is a 24 dp square with a 2 dp stroke; on a density 3 screen that is 72 px with
        // a 6 px stroke.
        size = 24 * density;
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        float p = progress;
        // Sizes are fractions of the icon. With size 72, the bars reach 27 px on each side of
        // centre, the outer bars sit 18 px off it, and the arrow head's arms reach 21.6 px.
        float half = size * 0.375f;
        float gap = size * 0.25f;
        float head = size * 0.3f;
        Path path = new Path();
        path.moveTo(-half, 0);
        path.lineTo(half, 0);
        // The outer bars swing from the hamburger's top and bottom onto the arrow head's arms.
        for (int sign = -1; sign <= 1; sign += 2) {
            // At progress 0 each outer bar runs from (-half, ±gap) to (half, ±gap), parallel to
            // the centre bar. At 1 it runs from (half - head, ±head) to (half, 0), an arm meeting
            // the centre bar's right end.
            path.moveTo(lerp(-half, half - head, p), sign * lerp(gap, head, p));
            path.lineTo(half, sign * lerp(gap, 0, p));
        }
        Rect bounds = getBounds();
        // save and restore keep the translate and rotate from carrying over into later drawing on
        // the same canvas.
        canvas.save();
        canvas.translate(bounds.exactCenterX(), bounds.exactCenterY());
        // Half a turn takes the head from the right to the left; the mirror turns the other way.
        canvas.rotate(p * (verticalMirror ? -180 : 180));
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    private static float lerp(float from, float to, float t) {
        return from + (to - from) * t;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) size;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because only the stroked lines are painted and the rest of the bounds stays
        // clear.
        return PixelFormat.TRANSLUCENT;
    }
}
