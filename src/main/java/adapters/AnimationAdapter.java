/*
 * Builds the animations tab's adapter by handing every item to ItemAdapter, and through it to the
 * gallery adapter, under the title "Animations" in view mode 4, with clicks reported to the given
 * callback.
 */
package adapters;

import java.util.ArrayList;

import app.callbacks.ItemClickCallback;
import listeners.ItemPreviewListener;
import listeners.ItemSelectListener;

/**
 * The animations tab: each item with its background, animation and lock overlay (the gallery's
 * content mode 4). A click reports the item's position to the click listener; Home, which is all
 * three listeners, then selects the item and previews it or asks for a reward.
 */
public final class AnimationAdapter extends ItemAdapter {
    public AnimationAdapter(ArrayList items, ItemSelectListener selectListener, ItemPreviewListener previewListener, ItemClickCallback clickListener) {
        super(items, "Animations", 4, clickListener);
    }
}
