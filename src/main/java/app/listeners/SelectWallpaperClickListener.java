/*
 * Routes clicks on the wallpaper background screen by index: 0 acts as back, and any other value
 * calls onActionClicked().
 */
package app.listeners;

import android.view.View;

import com.drararia.fingerprintanimationlive.Activities.SelectWallpaperBgActivity;

public final class SelectWallpaperClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value runs the same action.
     */
    public final int index;
    public final SelectWallpaperBgActivity activity;

    public SelectWallpaperClickListener(SelectWallpaperBgActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SelectWallpaperBgActivity activity = this.activity;
        switch (index) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                activity.onActionClicked();
                return;
        }
    }
}
