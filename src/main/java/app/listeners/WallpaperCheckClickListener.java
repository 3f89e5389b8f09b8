/*
 * Handles two clicks on the wallpaper settings screen by mode: 0 acts as back, and any other value
 * reads the option check box and, if it is unchecked, sets it unchecked.
 */
package app.listeners;

import android.view.View;

import com.drararia.fingerprintanimationlive.Activities.WallpaperSettingAndPreview;

public final class WallpaperCheckClickListener implements View.OnClickListener {
    public final int mode;
    public final WallpaperSettingAndPreview activity;

    public WallpaperCheckClickListener(WallpaperSettingAndPreview activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        WallpaperSettingAndPreview activity = this.activity;
        switch (mode) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                // A checked box is left alone; this listener never checks it.
                if (!activity.binding.optionCheckBox.isChecked()) {
                    activity.binding.optionCheckBox.setChecked(false);
                    return;
                }
                return;
        }
    }
}
