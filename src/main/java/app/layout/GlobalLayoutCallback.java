/*
 * Runs once after the settings preview's next layout pass. It reaches the activity through an
 * ImageLoadTarget wrapper, then copies the preview's measured pixel size into the wallpaper
 * settings file.
 */
package app.layout;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.drararia.fingerprintanimationlive.Activities.WallpaperSettingAndPreview;
import com.drararia.fingerprintanimationlive.Services.MyWallpaperService;

import app.listeners.ImageLoadTarget;
import prefs.PrefsHelper;

/**
 * Mode 4 (ImageLoadTarget kind 2): once the settings screen's preview is laid out with its new
 * background, stops listening and stores the preview's size as the "width" and "height" of the
 * wallpaper settings, the size TrailView scales a background to.
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int mode;

    public GlobalLayoutCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onGlobalLayout() {
        // target must be an ImageLoadTarget whose own target is the WallpaperSettingAndPreview, or
        // a cast throws ClassCastException.
        WallpaperSettingAndPreview activity = (WallpaperSettingAndPreview) ((ImageLoadTarget) target).target;
        ImageView preview = activity.binding.previewView;
        // Unregistering first makes this a one-shot. Left registered, every later layout pass
        // would write the size again.
        preview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        PrefsHelper settings = new PrefsHelper(activity, MyWallpaperService.SETTINGS);
        // getWidth and getHeight hold real values only after layout, which is why this waits for
        // the callback. A 1080 by 1920 preview stores width 1080 and height 1920.
        settings.putInt(preview.getWidth(), "width");
        settings.putInt(preview.getHeight(), "height");
    }
}
