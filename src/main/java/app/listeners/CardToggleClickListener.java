/*
 * Fades the edge options card in or out over 300 ms to match the edge check box: unchecked fades
 * alpha to 0, checked fades it to 1.
 */
package app.listeners;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.drararia.fingerprintanimationlive.Activities.WallpaperSettingAndPreview;

public final class CardToggleClickListener implements View.OnClickListener {
    public final WallpaperSettingAndPreview activity;

    public CardToggleClickListener(WallpaperSettingAndPreview activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WallpaperSettingAndPreview activity = this.activity;
        if (!activity.binding.edgeCheckBox.isChecked()) {
            activity.binding.edgeCheckBox.setChecked(false);
            // A CardFadeEndAction built with 0 runs after the fade-out; one built with 1 runs
            // after the fade-in.
            activity.binding.edgeOptionsCard.animate().alpha(0.0f).setDuration(300).setInterpolator(new DecelerateInterpolator()).withEndAction(new CardFadeEndAction(activity, 0)).start();
        } else {
            activity.binding.edgeCheckBox.setChecked(true);
            activity.binding.edgeOptionsCard.animate().alpha(1.0f).setDuration(300).setInterpolator(new DecelerateInterpolator()).withEndAction(new CardFadeEndAction(activity, 1)).start();
        }
    }
}
