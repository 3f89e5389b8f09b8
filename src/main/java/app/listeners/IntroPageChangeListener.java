/*
 * Keeps the intro screen's dots and primary button in step with the pager. Each selected page
 * updates the dots. The last page, at index layouts.length - 1, labels the button "Got it", and
 * earlier pages show "Next".
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.drararia.fingerprintanimationlive.Activities.IntroScreensActivity;
import com.google.android.material.button.MaterialButton;

public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    public final IntroScreensActivity activity;

    public IntroPageChangeListener(IntroScreensActivity introScreensActivity) {
        this.activity = introScreensActivity;
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        IntroScreensActivity introScreensActivity = this.activity;
        introScreensActivity.updateDots(i);
        // With four layouts, index 3 is the last, so pages 0 to 2 show "Next".
        if (i == introScreensActivity.layouts.length - 1) {
            ((MaterialButton) introScreensActivity.binding.primary).setText("Got it");
        } else {
            ((MaterialButton) introScreensActivity.binding.primary).setText("Next");
        }
    }
}
