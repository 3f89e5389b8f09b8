/*
 * Insets wrapper that reads display-cutout data from the platform WindowInsets it holds and
 * returns it in compat types; equality compares the platform insets and the stable insets.
 */
package app.insets;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class CutoutInsets extends BaseInsets {
    public CutoutInsets(@NonNull WindowInsetsCompat windowInsetsCompat, @NonNull WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @NonNull
    @Override
    public WindowInsetsCompat consumeCutout() {
        // This object is left unchanged; the caller gets a new compat object built from platform
        // insets with the cutout consumed.
        return WindowInsetsCompat.fromPlatform(null, platformInsets.consumeDisplayCutout());
    }

    @Nullable
    @Override
    public DisplayCutoutCompat getCutout() {
        DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // When the platform reports no cutout, the result is null rather than an empty wrapper.
        return displayCutout == null ? null : new DisplayCutoutCompat(displayCutout);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CutoutInsets)) {
            return false;
        }
        CutoutInsets cutoutInsets = (CutoutInsets) obj;
        return Objects.equals(platformInsets, cutoutInsets.platformInsets) && Objects.equals(stableInsets, cutoutInsets.stableInsets);
    }

    public int hashCode() {
        // Hashes only platformInsets, which equal objects always share, so equal objects still
        // hash alike.
        return platformInsets.hashCode();
    }
}
