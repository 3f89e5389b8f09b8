/*
 * Sets the enabled flag of every control in the edge options card's content from one int. Being
 * view work, it runs on the main thread.
 */
package app.listeners;

import android.view.ViewGroup;

import com.drararia.fingerprintanimationlive.Activities.WallpaperSettingAndPreview;

/**
 * Runs when the edge options card has faded: shown (1) enables the card's controls, hidden (0)
 * disables them, so that the invisible card takes no touches.
 */
public final class CardFadeEndAction implements Runnable {
    public final WallpaperSettingAndPreview activity;
    public final int shown;

    public CardFadeEndAction(WallpaperSettingAndPreview activity, int shown) {
        this.activity = activity;
        this.shown = shown;
    }

    @Override
    public void run() {
        // The card's first child is taken as the controls' container. Only its direct children
        // change, and nested views keep their own state.
        ViewGroup content = (ViewGroup) activity.binding.edgeOptionsCard.getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            // Any value other than 1 disables, so both 0 and 2 turn the controls off.
            content.getChildAt(i).setEnabled(shown == 1);
        }
    }
}
