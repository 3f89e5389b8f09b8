package app.ui.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.targets.ImageTarget;

/**
 * A custom {@link ImageTarget} class that helps in loading images into an {@link ImageView}
 * inside a {@link CardViewHolder} or {@link FavoriteViewHolder}. This class is used in combination
 * with Glide for asynchronous image loading.
 *
 * <p>- Extends {@link ImageTarget}.
 *
 * <p>- Picks the view of the holder that receives the image based on the provided type.
 */
public final class ImageViewTarget extends ImageTarget {

    /**
     * Type 0 writes to cardBinding.image and types 1 and 2 to contentBinding.image of a
     * CardViewHolder. Any other value expects a FavoriteViewHolder, and a holder of the wrong
     * class throws ClassCastException.
     */
    public final int type;
    public final RecyclerView.ViewHolder holder; // Holds the view to load the image into

    /**
     * Constructor to initialize the ImageViewTarget with the target holder and type.
     *
     * @param holder The ViewHolder containing the view where the image will be set.
     * @param type The type of image loading (0 - card image, 1 and 2 - content image, other - favorite image).
     */
    public ImageViewTarget(RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    /**
     * This method is called to clear the drawable from the view. It doesn't do anything.
     *
     * @param drawable The drawable to clear, not used in this implementation.
     */
    @Override
    public final void clearDrawable(Drawable drawable) {
    }

    /**
     * Sets the resource (image) into the {@link ImageView} based on the type of the image target.
     *
     * @param resource The resource to set, a bitmap or a drawable.
     */
    @Override
    public final void setResource(Object resource) {
        switch (type) {
            case 0:
                // Types 0 to 2 require a Bitmap resource, and a Drawable here throws
                // ClassCastException.
                setBitmap((Bitmap) resource); // Set the bitmap for card images
                return;
            case 1:
                setBitmap((Bitmap) resource); // Set the bitmap for content images
                return;
            case 2:
                setBitmap((Bitmap) resource); // Set the bitmap for content images
                return;
            default:
                // The default branch requires a Drawable. FavoritesAdapter builds its request with
                // Drawable.class and passes type 3, which lands here.
                Drawable drawable = (Drawable) resource;
                // Default case: set a drawable into the ImageView of the holder (in this case, FavoriteViewHolder)
                ((ImageView) ((FavoriteViewHolder) holder).binding.image).setImageDrawable(drawable);
        }
    }

    /**
     * Sets the bitmap into the appropriate {@link ImageView} based on the type.
     *
     * @param bitmap The bitmap to be set in the ImageView.
     */
    public final void setBitmap(Bitmap bitmap) {
        // Type 1 and the default branch both write to contentBinding.image. Type 0 needs
        // cardBinding, which ImageAdapter sets only in view mode 1.
        switch (type) {
            case 0:
                // Set the bitmap for card images
                ((ImageView) ((CardViewHolder) holder).cardBinding.image).setImageBitmap(bitmap);
                return;
            case 1:
                // Set the bitmap for content images
                ((ImageView) ((CardViewHolder) holder).contentBinding.image).setImageBitmap(bitmap);
                return;
            default:
                // Set the bitmap for content images
                ((ImageView) ((CardViewHolder) holder).contentBinding.image).setImageBitmap(bitmap);
        }
    }
}
