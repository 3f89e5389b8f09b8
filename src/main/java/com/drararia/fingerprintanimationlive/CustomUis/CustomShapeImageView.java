/*
 * ImageView that clips its normal rendering to the shape of a drawable. onDraw paints the shape
 * into an offscreen ARGB bitmap, draws the image into a layer with SRC_IN so image pixels survive
 * only where the shape has coverage, then draws that bitmap onto the real canvas. setFrame
 * supplies the bounds used by both the shape and the bitmap, so nothing is drawn until the view
 * has been laid out. The mask bitmap is reused between frames and reallocated only when the view
 * size changes.
 */
package com.drararia.fingerprintanimationlive.CustomUis;

import app.ads.StyleableIds;

import app.insets.InsetsCache;
import app.insets.InsetsCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.WeakHashMap;

public class CustomShapeImageView extends AppCompatImageView {
    public Drawable shapeDrawable;
    public Bitmap maskBitmap;
    public Paint maskPaint;
    public int bitmapWidth;
    public int bitmapHeight;
    public Rect bounds;
    public RectF boundsF;

    /**
     * Registering the callback lets the shape's invalidations reach invalidateDrawable below.
     * initMask resets the bitmap to 1x1, so the next onDraw allocates one at full size.
     */
    public void setShapeDrawable(Drawable shapeDrawable) {
        this.shapeDrawable = shapeDrawable;
        if (shapeDrawable != null) {
            shapeDrawable.setCallback(this);
            // After layout, setFrame has already run, so the new shape takes the current bounds.
            if (bounds != null) {
                shapeDrawable.setBounds(bounds);
            }
        }
        initMask();
    }

    public void setShapeDrawable(int resId)
    {
        if(resId != 0)
        {
            initMask();
        }
    }

    public CustomShapeImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Index 0 holds the shape type and index 1 the drawable. Only type 0 loads a drawable;
        // with any other type shapeDrawable stays null and onDraw renders the image unclipped.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.attrsTertiary);
        int shapeType = a.getInteger(0, 0);
        if (shapeType == 0) {
            shapeDrawable = a.getDrawable(1);
            if (shapeDrawable != null) {
                shapeDrawable.setCallback(this);
            }
        }
        a.recycle();

        initMask();
    }

    public final void initMask() {
        Paint maskRectPaint = new Paint();
        maskRectPaint.setColor(0xFF000000);

        maskPaint = new Paint();
        // SRC_IN on the layer keeps each image pixel scaled by the alpha of the shape already
        // painted beneath it.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // A 1x1 placeholder keeps maskBitmap non-null. onDraw recycles and replaces it whenever
        // the size differs from bitmapWidth/bitmapHeight, which record the placeholder's size.
        maskBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmapWidth = 1;
        bitmapHeight = 1;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        // Pressed, checked and similar states are forwarded to a stateful shape, so the mask can
        // change with view state.
        Drawable current = shapeDrawable;
        if (current != null && current.isStateful()) {
            current.setState(getDrawableState());
        }
        if (isDuplicateParentStateEnabled()) {
            WeakHashMap viewMap = InsetsCache.viewMap;
            InsetsCompat.refresh(this);
        }
    }

    @Override
    public final void invalidateDrawable(Drawable dr) {
        // Only the shape triggers a full redraw of this view; any other drawable is handled by the
        // superclass.
        if (dr == shapeDrawable) {
            invalidate();
        } else {
            super.invalidateDrawable(dr);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // bounds stays null until the first setFrame, so draws before layout are skipped.
        if (bounds == null) {
            return;
        }

        int desiredWidth = bounds.width();
        int desiredHeight = bounds.height();
        // Bitmap.createBitmap throws for a zero width or height, so an empty frame returns before
        // allocating.
        if (desiredWidth == 0 || desiredHeight == 0) {
            return;
        }

        // For example, the first draw at 300x200 finds the 1x1 placeholder, recycles it and
        // allocates 300x200. Later draws at the same size just clear it to transparent.
        if (desiredWidth != bitmapWidth || desiredHeight != bitmapHeight) {
            maskBitmap.recycle();
            maskBitmap = Bitmap.createBitmap(desiredWidth, desiredHeight,
                    Bitmap.Config.ARGB_8888);
            bitmapWidth = desiredWidth;
            bitmapHeight = desiredHeight;
        } else {
            maskBitmap.eraseColor(0);
        }
        Canvas bitmapCanvas = new Canvas(maskBitmap);

        if (shapeDrawable != null) {
            // The order matters: the shape is drawn first as the destination, then the SRC_IN
            // layer is opened, the image is drawn into it, and restoreToCount merges the layer
            // back onto the shape.
            int saveCount = bitmapCanvas.save();
            shapeDrawable.draw(bitmapCanvas);
            bitmapCanvas.saveLayer(boundsF, maskPaint, Canvas.ALL_SAVE_FLAG);
            super.onDraw(bitmapCanvas);
            bitmapCanvas.restoreToCount(saveCount);
        } else {
            super.onDraw(bitmapCanvas);
        }
        // bounds always starts at the origin, so the bitmap lands at the view's top-left corner.
        canvas.drawBitmap(maskBitmap, bounds.left, bounds.top, null);
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Bounds are kept in local coordinates. For example, a frame of (10, 20, 310, 220) gives
        // (0, 0, 300, 200).
        bounds = new Rect(0, 0, r - l, b - t);
        boundsF = new RectF(bounds);
        if (shapeDrawable != null) {
            shapeDrawable.setBounds(bounds);
        }
        return changed;
    }

    @Override
    public final boolean verifyDrawable(Drawable who) {
        // Accepting the shape here lets its scheduled animations and invalidations be handled by
        // this view.
        return who == shapeDrawable || super.verifyDrawable(who);
    }
}
