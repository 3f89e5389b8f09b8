/*
 * Replaces ScriptIntrinsicBlur under Robolectric with a plain box blur. setInput and setRadius
 * only record their arguments. forEach then reads the pixels of the input's backing bitmap and
 * runs a horizontal pass followed by a vertical pass over them. It writes the result into the
 * output allocation's backing bitmap. Both passes share the radius recorded last.
 */
package com.drararia.fingerprintanimationlive;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicBlur;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's blur: under Robolectric the RenderScript intrinsic leaves its output empty, so this
 * stand-in box-blurs the input bitmap into the output allocation's bitmap (both allocations are
 * made from bitmaps, as MainActivity.blurBitmap makes them).
 */
@Implements(ScriptIntrinsicBlur.class)
public class ShadowBlur {
    /**
     * Held until forEach runs, so setInput must be called before forEach.
     */
    private Allocation input;
    /**
     * The fractional part of the radius is dropped: 2.9 becomes 2.
     */
    private int radius;

    @Implementation
    protected void setInput(Allocation allocation) {
        input = allocation;
    }

    @Implementation
    protected void setRadius(float radius) {
        this.radius = (int) radius;
    }

    @Implementation
    protected void forEach(Allocation output) {
        // Reads the private bitmap field by reflection. An allocation that is not backed by a
        // bitmap gives null here.
        Bitmap from = ReflectionHelpers.getField(input, "mBitmap");
        Bitmap to = ReflectionHelpers.getField(output, "mBitmap");
        int width = from.getWidth();
        int height = from.getHeight();
        int[] pixels = new int[width * height];
        from.getPixels(pixels, 0, width, 0, 0, width, height);
        // The blur is separable: averaging along rows and then along columns gives the full square
        // box average away from the edges.
        pixels = pass(pass(pixels, width, height, 1, width), width, height, width, 1);
        to.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** One box pass along rows (step 1) or columns (step width), channel by channel. */
    private int[] pass(int[] in, int width, int height, int step, int lineStep) {
        int[] out = new int[in.length];
        // For rows a line is width pixels long and there are height lines. For columns the two
        // swap, and lineStep moves between lines.
        int length = step == 1 ? width : height;
        int lines = step == 1 ? height : width;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                // The window is clipped at the edges. With radius 2, pixel 0 averages positions 0
                // to 2, so only three samples are used.
                int lo = Math.max(0, i - radius);
                int hi = Math.min(length - 1, i + radius);
                // The sums are kept per channel, so colours never carry into one another.
                long a = 0;
                long r = 0;
                long g = 0;
                long b = 0;
                for (int k = lo; k <= hi; k++) {
                    int c = in[start + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                }
                int n = hi - lo + 1;
                // Each channel's average is truncated toward zero, then the four are packed back
                // into one ARGB int.
                out[start + i * step] = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
        return out;
    }
}
