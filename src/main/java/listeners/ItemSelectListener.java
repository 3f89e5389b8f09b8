/*
 * A one-method callback that receives the ImageItem the user picked.
 */
package listeners;

import home.ImageItem;

/** Told when the user chooses an animation. */
public interface ItemSelectListener {
    void onItemSelected(ImageItem item);
}
