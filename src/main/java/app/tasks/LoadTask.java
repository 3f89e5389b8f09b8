/*
 * Two constructors fill different fields. The holder constructor serves animation modes 16 and 17,
 * and the target-and-bitmap constructor serves mode 18. Each path in run reads only fields its own
 * constructor sets. Both animation modes end in postAnimation, which AnimationLoadTask shares.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.listeners.ImageLoadTarget;
import app.ui.gallery.CardViewHolder;
import app.ui.gallery.ImageAdapter;
import app.ui.gallery.LottieStreamLoader;
import home.ImageItem;

/**
 * Background loads for the gallery. Mode 16 opens an item's animation for a Lottie-only holder,
 * mode 17 the animation of the holder's item for a content holder; both hand the stream to
 * LottieStreamLoader on the handler's thread. Mode 18 prepares a loaded bitmap off the main thread
 * and shows it in the target's ImageView.
 */
public final class LoadTask implements Runnable {
    /**
     * An ImageItem for modes 16 and 17, and an ImageLoadTarget for mode 18.
     */
    public final Object source;
    public final Handler handler;
    public final CardViewHolder holder;
    public final Bitmap bitmap;
    public final int mode;

    /**
     * For mode 17, source must be the ImageAdapter and the holder must have a layout position,
     * which indexes the adapter's items. Other modes keep source as given.
     */
    public LoadTask(Object source, Handler handler, CardViewHolder holder, int mode) {
        // Mode 17 takes the holder's item now, while the holder is being bound on the main thread.
        this.source = mode == 17 ? ((ImageAdapter) source).items.get(holder.getLayoutPosition()) : source;
        this.handler = handler;
        this.holder = holder;
        this.bitmap = null;
        this.mode = mode;
    }

    public LoadTask(ImageLoadTarget target, Bitmap bitmap, Handler handler, int mode) {
        this.source = target;
        this.handler = handler;
        this.holder = null;
        this.bitmap = bitmap;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 18) {
            // prepareToDraw lets the bitmap's drawing setup start on this thread, not at its first
            // draw on the main thread.
            bitmap.prepareToDraw();
            // The ImageLoadTarget's target must be an ImageView. setImageBitmap runs on the
            // handler's thread.
            handler.post(() -> ((ImageView) ((ImageLoadTarget) source).target).setImageBitmap(bitmap));
            return;
        }
        // Mode 16 maps to type 0, and any other mode reaching this line maps to type 1.
        postAnimation(((ImageItem) source).animPath, handler, holder, mode == 16 ? 0 : 1);
    }

    /** Opens the animation file, if there is one, and posts it to the holder's Lottie view. */
    public static void postAnimation(String path, Handler handler, CardViewHolder holder, int type) {
        // A file that is missing or fails to open still posts, with a null stream.
        // FileNotFoundException is an IOException and is caught below.
        File file = new File(path);
        BufferedInputStream stream = null;
        try {
            if (file.exists()) {
                stream = new BufferedInputStream(new FileInputStream(file));
            }
        } catch (IOException e) {
            stream = null;
        }
        // The stream is passed on open, together with the file and the type, for
        // LottieStreamLoader to use on the handler's thread.
        handler.post(new LottieStreamLoader(file, stream, holder, type));
    }
}
