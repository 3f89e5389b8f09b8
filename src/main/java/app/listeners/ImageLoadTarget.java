/*
 * Receives a loaded image and routes it by kind. Kind 1 sets a Drawable as the splash root's
 * background; every other kind passes a Bitmap to applyBitmap. There, kind 0 shows the bitmap and
 * a blurred copy on the final preview screen. Kind 2 shows it in the settings preview and
 * registers a layout callback. Kind 3 hands it to a LoadTask on a background executor. Any other
 * kind stores it on a wallpaper holder and rescales it for the service's surface.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drararia.fingerprintanimationlive.Activities.FinalWallpaperPreviewActivity;
import com.drararia.fingerprintanimationlive.Activities.SplashActivity;
import com.drararia.fingerprintanimationlive.Activities.WallpaperSettingAndPreview;
import com.drararia.fingerprintanimationlive.MainActivity;
import com.drararia.fingerprintanimationlive.Services.MyWallpaperService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.imaging.ImageTarget;
import app.layout.GlobalLayoutCallback;
import app.tasks.LoadTask;
import app.wallpaper.BitmapScaler;
import app.wallpaper.WallpaperImageHolder;

public final class ImageLoadTarget extends ImageTarget {
    public final int kind;
    /**
     * The type this object must have depends on kind; a mismatch fails with a ClassCastException
     * at the first cast.
     */
    public final Object target;

    public ImageLoadTarget(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        switch (this.kind) {
            case 0:
                applyBitmap((Bitmap) obj);
                return;
            case 1:
                ((ConstraintLayout) ((SplashActivity) this.target).binding.root).setBackground((Drawable) obj);
                return;
            case 2:
                applyBitmap((Bitmap) obj);
                return;
            case 3:
                applyBitmap((Bitmap) obj);
                return;
            default:
                applyBitmap((Bitmap) obj);
                return;
        }
    }

    public final void applyBitmap(Bitmap f) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                FinalWallpaperPreviewActivity activity = (FinalWallpaperPreviewActivity) target;
                activity.binding.previewImage.setImageBitmap(f);
                // The blur uses activity.source together with the new bitmap, and the result fills
                // the background image view.
                Bitmap blurBitmap = MainActivity.blurBitmap(activity.source, f);
                activity.binding.backgroundImage.setImageBitmap(blurBitmap);
                return;
            }
            case 2: {
                WallpaperSettingAndPreview preview = (WallpaperSettingAndPreview) target;
                preview.binding.previewView.setImageBitmap(f);
                // A GlobalLayoutCallback built with this target and 4 is registered after the
                // bitmap is set, so it reacts to the preview's following global layouts.
                preview.binding.previewView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutCallback(this, 4));
                return;
            }
            case 3: {
                // A new single-thread executor is created on every call for kind 3 and shut down
                // after its task. The bitmap and a main-looper Handler go to the task together.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new LoadTask(this, f, handler, 18));
                executor.shutdown();
                return;
            }
            default: {
                WallpaperImageHolder holder = (WallpaperImageHolder) target;
                holder.bitmap = f;
                MyWallpaperService service = holder.service;
                int width = service.surfaceWidth;
                // Scaling waits until the service has a positive surface width and height; until
                // then only the raw bitmap is stored.
                if (width > 0) {
                    int height = service.surfaceHeight;
                    if (height > 0) {
                        service.scaledBitmap = BitmapScaler.scale(f, width, height);
                    }
                }
            }
        }
    }
}
