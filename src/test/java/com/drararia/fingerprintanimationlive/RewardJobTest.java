/*
 * Covers the rewarded-ad unlock path in Home and its daily limit, which is kept in the rw_date_spm
 * and rw_count_spm preferences. Each test opens Home, dismisses the premium prompt and waits until
 * the unlocked-frame list has been read on a worker thread. It then taps an item, and for a locked
 * item presses the ad button in the reward dialog. Unlocked backgrounds are saved in
 * un_frame_list. A later tap on the same item goes straight to WallpaperSettingAndPreview with the
 * item's paths and id.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.drararia.fingerprintanimationlive.Activities.WallpaperSettingAndPreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import home.ImageItem;

/** Unlocking a locked animation with a rewarded ad, and opening an unlocked one. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobTest {
    /**
     * unlockedFrames is filled off the main thread, and the unlock steps below rely on it being
     * loaded.
     */
    private static HomeActivity home() throws InterruptedException {
        HomeActivity home = HomeJobTest.openHome();
        home.dialog.dismiss();
        Host.waitFor(() -> home.unlockedFrames != null);
        return home;
    }

    /** The position of the first item that is locked (or not). */
    private static int first(HomeActivity home, boolean locked) {
        // The loop has no upper bound, so it throws when no item matches.
        for (int i = 0; ; i++) {
            if (((ImageItem) home.items.get(i)).locked == locked) {
                return i;
            }
        }
    }

    /**
     * Taps the item, presses the ad button in the dialog that opens, and idles so the ad's
     * callbacks run. It returns that reward dialog.
     */
    private static Dialog chooseAndWatch(HomeActivity home, int position) {
        home.onItemClick(position);
        Dialog reward = ShadowDialog.getLatestDialog();
        reward.findViewById(R.id.anim_ad).performClick();
        Host.idle(0);
        return reward;
    }

    @Test
    public void watchingTheAdUnlocksTheFrameAndLeadsToItsPreview() throws Exception {
        HomeActivity home = home();
        int position = first(home, true);
        ImageItem item = (ImageItem) home.items.get(position);
        // noFill makes the rewarded ad fail. The dialog still closes, but nothing is saved and no
        // reward is counted.
        MaxRewardedAd.noFill = true;
        chooseAndWatch(home, position);
        MaxRewardedAd.noFill = false;
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Host.prefs("un_frame_list").getStringSet("frame", null));
        Dialog reward = chooseAndWatch(home, position);
        assertFalse(reward.isShowing());

        Set<String> frames = Host.prefs("un_frame_list").getStringSet("frame", null);
        assertTrue(frames.contains(item.bgPath));
        // The stored date uses the pattern dd-MMM-yyyy in the default locale, so the expected
        // value is formatted the same way.
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        assertEquals(today, Host.prefs("rw_date_spm").getString("rw_date_key", ""));
        assertEquals(1, Host.prefs("rw_count_spm").getInt("rw_count_key", 0));

        // After a reward, the latest dialog is the one whose watch button opens the preview.
        Dialog watch = ShadowDialog.getLatestDialog();
        watch.findViewById(R.id.btn_watch).performClick();
        assertFalse(watch.isShowing());
        Intent preview = Host.nextStarted();
        assertEquals(WallpaperSettingAndPreview.class.getName(), preview.getComponent().getClassName());
        assertEquals(item.bgPath, preview.getStringExtra("bgImgPath"));
        assertEquals(item.animPath, preview.getStringExtra("animPath"));
        assertEquals(item.id, preview.getIntExtra("id", 0));

        // The item is now in the unlocked list, so a second tap opens the preview without any
        // dialog.
        home.onItemClick(position);
        assertEquals(item.bgPath, Host.nextStarted().getStringExtra("bgImgPath"));
    }

    @Test
    public void theFourthRewardOfTheDayIsTheLast() throws Exception {
        // A count of 3 lets one more reward through. That reward brings the count to 4, which the
        // checks below treat as the limit.
        Host.prefs("rw_count_spm").edit().putInt("rw_count_key", 3).commit();
        HomeActivity home = home();
        chooseAndWatch(home, first(home, true));
        assertEquals(4, Host.prefs("rw_count_spm").getInt("rw_count_key", 0));
        ShadowDialog.getLatestDialog().dismiss();

        // A different item, two places after the first locked one, is tapped. The limit stops it
        // with a toast, the count stays 4 and no new dialog opens.
        Dialog reward = chooseAndWatch(home, first(home, true) + 2);
        assertEquals("You have reached max rewards limit try on next day", ShadowToast.getTextOfLatestToast());
        assertEquals(4, Host.prefs("rw_count_spm").getInt("rw_count_key", 0));
        assertSame(reward, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aNewDayStartsTheCountAgain() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        // 86,400,000 ms is 24 hours, so the stored date is yesterday's while the count sits at the
        // limit.
        Host.prefs("rw_date_spm").edit().putString("rw_date_key", format.format(new Date(System.currentTimeMillis() - 86_400_000L))).commit();
        Host.prefs("rw_count_spm").edit().putInt("rw_count_key", 4).commit();
        HomeActivity home = home();
        chooseAndWatch(home, first(home, true));
        assertNull(ShadowToast.getLatestToast());
        // Because the stored day is past, the count restarts: this reward makes it 1, and today's
        // date is saved.
        assertEquals(1, Host.prefs("rw_count_spm").getInt("rw_count_key", 0));
        assertEquals(format.format(new Date()), Host.prefs("rw_date_spm").getString("rw_date_key", ""));
        ShadowDialog.getLatestDialog().dismiss();

        // The date is now today's, so a count of 4 blocks the next reward again.
        Host.prefs("rw_count_spm").edit().putInt("rw_count_key", 4).commit();
        HomeActivity later = home();
        Dialog reward = chooseAndWatch(later, first(later, true) + 2);
        assertEquals("You have reached max rewards limit try on next day", ShadowToast.getTextOfLatestToast());
        assertSame(reward, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFrameIsNotSavedWhileTheUnlockedListIsUnread() throws Exception {
        HomeActivity home = home();
        int position = first(home, true);
        chooseAndWatch(home, position);
        // With the in-memory list cleared, the second reward does not save its frame, and the
        // stored set keeps its single entry.
        home.unlockedFrames = null;
        chooseAndWatch(home, first(home, true) + 2);
        assertEquals(1, Host.prefs("un_frame_list").getStringSet("frame", null).size());
    }

    @Test
    public void aPurchaserGetsNeitherTheAdNorTheLimit() throws Exception {
        // The count is at the limit before the purchase, so a toast here would mean the limit was
        // still applied to a purchaser.
        Host.prefs("rw_count_spm").edit().putInt("rw_count_key", 4).commit();
        Host.restartPurchased();
        HomeActivity home = HomeJobTest.openHome();
        // After a purchase every item is unlocked (as PremiumJobTest checks), so the reward dialog
        // is opened directly instead of through a tap.
        home.showAdDialog(home, (ImageItem) home.items.get(0), home, home, home);
        Dialog reward = ShadowDialog.getLatestDialog();
        reward.findViewById(R.id.anim_ad).performClick();
        Host.idle(0);
        assertFalse(reward.isShowing());
        // The dialog closes with no ad, no toast, and no further dialog opened.
        assertSame(reward, ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void anUnlockedItemOpensAtOnce() throws Exception {
        HomeActivity home = home();
        home.onItemClick(first(home, false));
        assertEquals(WallpaperSettingAndPreview.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertNull(Host.nextStarted());
    }
}
