/*
 * A one-method callback that hands over the ImageItem whose animation should be previewed.
 */
package listeners;

import home.ImageItem;

/** Told when an animation is to be opened in the wallpaper preview. */
public interface ItemPreviewListener {
    void onItemPreview(ImageItem item);
}
