/*
 * Handles a compound button's checked change in one of two modes. Mode 0 treats the stored
 * callback as the wallpaper settings screen. Checking shows the edge check box, light view and
 * options, then applies the stored colour, speed and radius; unchecking hides them. In both cases
 * edgeEnabled records the new state. Any other mode treats the callback as a Material Chip and
 * forwards the event to the chip's internal listener, which it reads by reflection.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.drararia.fingerprintanimationlive.Activities.WallpaperSettingAndPreview;
import com.google.android.material.chip.Chip;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * Typed only as KeyEvent.Callback so that one field can hold either an activity or a Chip; the
     * mode decides which cast is used.
     */
    public final KeyEvent.Callback view;

    public CheckedChangeListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.view = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int mode = this.mode;
        KeyEvent.Callback callback = this.view;
        switch (mode) {
            case 0:
                WallpaperSettingAndPreview preview = (WallpaperSettingAndPreview) callback;
                if (z) {
                    preview.binding.edgeCheckBox.setVisibility(View.VISIBLE);
                    preview.binding.edgeLightView.setVisibility(View.VISIBLE);
                    preview.binding.edgeOptionsLayout.setVisibility(View.VISIBLE);
                    // Stored settings are applied only after the view is made visible. Colour needs
                    // a set (non-zero) value, speed one above 0, but a radius of 0 is accepted.
                    if (preview.binding.edgeLightView.getVisibility() == View.VISIBLE) {
                        int i = preview.edgeColor;
                        if (i != 0) {
                            preview.binding.edgeLightView.renderer.setColor(i);
                        }
                        // Speed is applied only if isShown is true, which also requires every
                        // ancestor to be visible, a stricter test than the visibility check above.
                        if (preview.binding.edgeLightView.isShown()) {
                            int i2 = preview.edgeSpeed;
                            if (i2 > 0) {
                                preview.binding.edgeLightView.setSpeed(i2);
                            }
                        }
                        int i3 = preview.edgeRadius;
                        if (i3 >= 0) {
                            preview.binding.edgeLightView.renderer.setOffset(i3, i3);
                        }
                    }
                } else {
                    preview.binding.edgeCheckBox.setVisibility(View.GONE);
                    preview.binding.edgeLightView.setVisibility(View.GONE);
                    preview.binding.edgeOptionsLayout.setVisibility(View.GONE);
                    preview.binding.edgeLightView.setVisibility(View.GONE);
                }
                preview.edgeEnabled = z;
                return;
            default:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = internalListener((Chip) callback);
                // If reflection found nothing or the chip has no internal listener, the event is
                // dropped.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }

    /** Material keeps the chip's own listener in a private field. */
    private static CompoundButton.OnCheckedChangeListener internalListener(Chip chip) {
        try {
            java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
