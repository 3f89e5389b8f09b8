/*
 * Lets subclasses implement a one-argument onResourceReady; Glide's two-argument callback is final
 * here and drops the transition before forwarding.
 */
package app.imaging;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that hands the loaded resource to {@link #onResourceReady(Object)}. A cleared
 * load leaves the receiver as it is.
 */
public abstract class ImageTarget extends CustomTarget {

    public abstract void onResourceReady(Object resource);

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        onResourceReady(resource);
    }

    /**
     * Empty, so no placeholder is set when the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
