/*
 * Reads the pager's position on every click and compares the next index with the number of intro
 * layouts.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.drararia.fingerprintanimationlive.Activities.IntroScreensActivity;

/** Mode 3 is the intro's primary button: the next page, or on the last page the end of the intro. */
public final class IntroClickListener implements View.OnClickListener {
    public final IntroScreensActivity activity;
    public final int mode;

    public IntroClickListener(IntroScreensActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // binding.content must be the ViewPager, or this cast throws.
        ViewPager pager = (ViewPager) activity.binding.content;
        int next = pager.getCurrentItem() + 1;
        // With three layouts, pages 0 and 1 move on to 1 and 2. On page 2, next is 3, which is not
        // less than 3, so finishIntro runs.
        if (next < activity.layouts.length) {
            pager.setCurrentItem(next);
        } else {
            activity.finishIntro();
        }
    }
}
