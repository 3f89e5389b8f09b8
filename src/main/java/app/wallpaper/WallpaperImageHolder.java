/*
 * Pairs the wallpaper service with the single background bitmap it scales from.
 */
package app.wallpaper;

import android.graphics.Bitmap;

import com.drararia.fingerprintanimationlive.Services.MyWallpaperService;

/**
 * The live wallpaper's background as loaded, kept at its own size so that the service can scale
 * it again whenever its surface changes size.
 */
public final class WallpaperImageHolder {
    public final MyWallpaperService service;
    /**
     * Stays null until a load stores a bitmap here.
     */
    public Bitmap bitmap;

    public WallpaperImageHolder(MyWallpaperService service) {
        this.service = service;
    }
}
