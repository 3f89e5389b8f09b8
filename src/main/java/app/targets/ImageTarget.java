/*
 * Routes the parent's two callbacks to abstract methods. The overrides are final, so subclasses
 * get results only through the new names.
 */
package app.targets;

import android.graphics.drawable.Drawable;

/**
 * The same Glide target under the names the gallery uses: the resource goes to
 * {@link #setResource(Object)} and a cleared load to {@link #clearDrawable(Drawable)}.
 */
public abstract class ImageTarget extends app.imaging.ImageTarget {

    public abstract void setResource(Object resource);

    public abstract void clearDrawable(Drawable placeholder);

    @Override
    public final void onResourceReady(Object resource) {
        setResource(resource);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // The placeholder is passed on as received and may be null.
        clearDrawable(placeholder);
    }
}
