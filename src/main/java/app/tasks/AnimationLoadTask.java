/*
 * Hands the item's animation path to LoadTask.postAnimation, which opens the file on the running
 * thread and posts the result through the handler.
 */
package app.tasks;

import android.os.Handler;

import app.ui.gallery.CardViewHolder;
import app.ui.gallery.ImageAdapter;
import home.ImageItem;

/** Mode 6 loads an item's animation for a content holder of the gallery's mode 3. */
public final class AnimationLoadTask implements Runnable {
    public final ImageAdapter adapter;
    public final ImageItem item;
    public final Handler handler;
    public final CardViewHolder holder;
    public final int mode;

    public AnimationLoadTask(ImageAdapter adapter, ImageItem item, Handler handler, CardViewHolder holder, int mode) {
        this.adapter = adapter;
        this.item = item;
        this.handler = handler;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Type 1 is the same type LoadTask passes for its mode 17, so both routes reach
        // LottieStreamLoader identically.
        LoadTask.postAnimation(item.animPath, handler, holder, 1);
    }
}
