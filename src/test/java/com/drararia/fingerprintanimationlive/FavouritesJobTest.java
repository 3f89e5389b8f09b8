/*
 * Tests the favourites tab opened from home. Likes are stored as a set of item-id strings in the
 * "liked" preferences under the key "like". Each row's LikeButton must both show and update that
 * set. A row click either starts WallpaperSettingAndPreview or, for the locked item, shows a
 * reward dialog.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.drararia.fingerprintanimationlive.Activities.WallpaperSettingAndPreview;
import com.drararia.fingerprintanimationlive.CustomUis.LikeButton.LikeButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;

import app.bindings.AppBarBinding;
import home.ImageItem;

/** The favourites tab, its likes and its clicks. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest {
    private static RecyclerView favourites(HomeActivity home) {
        ((BottomNavigationView) ((AppBarBinding) home.binding.appBar).bottomNavigation).setSelectedItemId(R.id.nav_favorites);
        Host.idle(0);
        return HomeJobTest.shownList(home);
    }

    private static LikeButton like(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.like_button);
    }

    @Test
    public void likesAreStoredAndAClickOpensTheItem() {
        // Seeds id 3 as liked before home reads the preferences.
        Host.prefs("liked").edit().putStringSet("like", Set.of("3")).commit();
        HomeActivity home = HomeJobTest.openHome();
        home.dialog.dismiss();
        RecyclerView list = favourites(home);
        assertEquals(4, list.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            // Only the row whose item id is 3 starts liked.
            assertEquals(((ImageItem) home.items.get(i)).id == 3, like(list, i).liked);
        }
        like(list, 0).performClick();
        like(list, 1).performClick();
        // Row 0 is id 4 and row 1 is id 3, so the two clicks like 4 and unlike 3, leaving {"4"}.
        // The set is already in preferences with no further step.
        assertEquals(Set.of("4"), Host.prefs("liked").getStringSet("like", null));

        // A second home reads the stored set, so its row 0 starts liked and its row 1 does not.
        HomeActivity again = HomeJobTest.openHome();
        RecyclerView relisted = favourites(again);
        assertTrue(like(relisted, 0).liked);
        assertFalse(like(relisted, 1).liked);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.favorite_card).performClick();
        assertEquals(WallpaperSettingAndPreview.class.getName(), Host.nextStarted().getComponent().getClassName());
        // Row 0 holds id 4, the locked item, so its click shows the reward dialog with its anim_ad
        // view instead of starting the preview.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.favorite_card).performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing() && reward.findViewById(R.id.anim_ad) != null);
    }
}
