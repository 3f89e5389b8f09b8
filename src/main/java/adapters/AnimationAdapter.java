package adapters;

import java.util.ArrayList;

import app.callbacks.ItemClickCallback;
import listeners.ItemPreviewListener;
import listeners.ItemSelectListener;

/**
 * The animations tab: each item with its background, animation and lock overlay (the gallery's
 * content mode 4); a click reports the item's position to Home, which selects it and then
 * previews it or asks for a reward.
 */
public final class AnimationAdapter extends ItemAdapter {
    public final ItemSelectListener selectListener;
    public final ItemPreviewListener previewListener;

    public AnimationAdapter(ArrayList items, ItemSelectListener selectListener, ItemPreviewListener previewListener, ItemClickCallback clickListener) {
        super(items, "Animations", 4, clickListener);
        this.selectListener = selectListener;
        this.previewListener = previewListener;
    }
}
