/*
 * Handles one of three button actions for FinalWallpaperPreviewActivity, chosen by actionType: 0
 * runs the activity's back handling, 1 shows its apply dialog, and any other value dismisses it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.drararia.fingerprintanimationlive.Activities.FinalWallpaperPreviewActivity;

/**
 * Button clicks in {@link FinalWallpaperPreviewActivity}.
 *
 * <ol start="0">
 *   <li>Back press.</li>
 *   <li>Shows the apply dialog.</li>
 *   <li>Any other value: dismisses the apply dialog.</li>
 * </ol>
 */
public final class PreviewClickListener implements View.OnClickListener {

    /**
     * Set once at construction; every value other than 0 and 1, negatives included, dismisses.
     */
    public final int actionType;
    public final FinalWallpaperPreviewActivity activity;

    public PreviewClickListener(FinalWallpaperPreviewActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0 -> {
                activity.onBackPressed();
            }
            case 1 -> {
                // applyDialog can be null, so both dialog actions do nothing until it exists.
                if (activity.applyDialog != null) {
                    activity.applyDialog.show();
                }
            }
            default -> {
                if (activity.applyDialog != null) {
                    activity.applyDialog.dismiss();
                }
            }
        }
    }
}
