/*
 * Drives the intro screen through its view binding. It checks the page count, the highlighted dot
 * and the button's label at each step. It also checks what the last click writes to the app_launch
 * preferences and which start it requests. The second test seeds the first-launch flag beforehand
 * to show that a returning user skips the pages.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.drararia.fingerprintanimationlive.Activities.IntroScreensActivity;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The four intro pages, their dots and the button that walks them and ends the intro. */
@RunWith(RobolectricTestRunner.class)
public class IntroJobTest {
    private static IntroScreensActivity open() {
        // isAdShow is passed in so the test can check that the intro forwards it to Home (the last
        // assertion of the first test).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntroScreensActivity.class).putExtra("isAdShow", true);
        return Robolectric.buildActivity(IntroScreensActivity.class, intent).setup().get();
    }

    private static void assertCurrentDot(IntroScreensActivity intro, int page) {
        // The dot row is expected to hold one TextView per page, four in all.
        LinearLayout dots = (LinearLayout) intro.binding.container;
        assertEquals(4, dots.getChildCount());
        for (int i = 0; i < 4; i++) {
            int color = ((TextView) dots.getChildAt(i)).getCurrentTextColor();
            // The current page's dot is opaque white. Every other dot is the same white with alpha
            // 0x66.
            assertEquals(i == page ? 0xFFFFFFFF : 0x66FFFFFF, color);
        }
    }

    @Test
    public void theButtonWalksTheFourPagesAndEndsTheIntro() {
        IntroScreensActivity intro = open();
        ViewPager pager = (ViewPager) intro.binding.content;
        MaterialButton button = (MaterialButton) intro.binding.primary;
        assertEquals(4, pager.getAdapter().getCount());
        assertCurrentDot(intro, 0);
        assertEquals("Next", button.getText().toString());
        // Three clicks move the pager from page 0 through pages 1, 2 and 3. The fourth click,
        // further down, ends the intro.
        for (int page = 1; page < 4; page++) {
            button.performClick();
            assertEquals(page, pager.getCurrentItem());
            assertCurrentDot(intro, page);
        }
        assertEquals("Got it", button.getText().toString());
        // The default is true, so this passes both when the key is missing and when it is true.
        // Before the last click the flag has not been cleared.
        assertTrue(Host.prefs("app_launch").getBoolean("IsFirstTimeLaunch", true));

        button.performClick();
        // With the same default of true, reading false proves the last click stored false.
        assertFalse(Host.prefs("app_launch").getBoolean("IsFirstTimeLaunch", true));
        Intent home = Host.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("isFirstLoad", false));
        assertTrue(home.getBooleanExtra("isAdShow", false));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void aUserWhoHasSeenTheIntroGoesHomeAtOnce() {
        // The flag is written before the activity is built, because the intro decides during its
        // setup whether to forward straight to Home.
        Host.prefs("app_launch").edit().putBoolean("IsFirstTimeLaunch", false).commit();
        IntroScreensActivity intro = open();
        assertEquals(HomeActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
