/*
 * Tests HomeActivity and provides openHome and shownList, which the drawer and favourites tests
 * reuse. openHome builds the activity and idles the looper for 100 ms so its startup work has run.
 * shownList takes the first child of main_content, which is the list the current tab shows, and
 * lays it out at 1080 by 1920.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.bindings.AppBarBinding;
import app.ui.gallery.CardViewHolder;
import app.ui.gallery.FavoritesAdapter;
import home.ImageItem;

/** The home screen, its list, its bottom tabs, its banner and its premium prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.idle(100);
        return home;
    }

    static RecyclerView shownList(HomeActivity home) {
        ViewGroup content = home.findViewById(R.id.main_content);
        RecyclerView list = (RecyclerView) content.getChildAt(0);
        // The explicit measure and layout make the RecyclerView bind its visible rows, so
        // findViewHolderForAdapterPosition returns holders instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void homeListsTheAnimationsWithTheirLocksAndTabs() {
        HomeActivity home = openHome();
        RecyclerView list = shownList(home);
        assertEquals(home.animationAdapter, list.getAdapter());
        assertEquals(4, list.getAdapter().getItemCount());
        CardViewHolder first = (CardViewHolder) list.findViewHolderForAdapterPosition(0);
        CardViewHolder second = (CardViewHolder) list.findViewHolderForAdapterPosition(1);
        // Row 0 is id 4, the last data entry, and shows its second view; row 1 (id 3) hides it.
        // This matches id 4 being locked and id 3 not.
        assertEquals(4, ((ImageItem) home.items.get(0)).id);
        assertEquals(View.VISIBLE, ((View) first.contentBinding.secondView).getVisibility());
        assertEquals(View.GONE, ((View) second.contentBinding.secondView).getVisibility());

        FrameLayout banner = (FrameLayout) ((AppBarBinding) home.binding.appBar).adContainer;
        // A filled banner adds exactly one child to the ad container.
        assertEquals(1, banner.getChildCount());

        // The premium dialog shows on open, and a click on the app bar's lottie view shows it
        // again after it has been dismissed.
        assertTrue(home.dialog.isShowing());
        home.dialog.dismiss();
        ((View) ((AppBarBinding) home.binding.appBar).lottieView).performClick();
        assertTrue(home.dialog.isShowing());

        BottomNavigationView tabs = (BottomNavigationView) ((AppBarBinding) home.binding.appBar).bottomNavigation;
        tabs.setSelectedItemId(R.id.nav_favorites);
        Host.idle(0);
        // Switching tabs replaces the list in main_content. Favourites gets a FavoritesAdapter,
        // and going back restores the same animationAdapter instance.
        assertTrue(shownList(home).getAdapter() instanceof FavoritesAdapter);
        tabs.setSelectedItemId(R.id.nav_animations);
        Host.idle(0);
        assertEquals(home.animationAdapter, shownList(home).getAdapter());
    }

    @Test
    public void aPurchaserSeesEverythingUnlockedAndNoAds() {
        // After Host.restartPurchased, every item is unlocked, the banner container stays empty,
        // the lottie prompt is gone and home.dialog is never set.
        Host.restartPurchased();
        HomeActivity home = openHome();
        for (Object item : home.items) {
            assertFalse(((ImageItem) item).locked);
        }
        assertEquals(0, ((FrameLayout) ((AppBarBinding) home.binding.appBar).adContainer).getChildCount());
        assertEquals(View.GONE, ((View) ((AppBarBinding) home.binding.appBar).lottieView).getVisibility());
        assertNull(home.dialog);
    }

    @Test
    public void homeDataIsReadLastEntryFirstWithPathsUnderTheDataFolder() {
        HomeActivity home = openHome();
        ArrayList items = MainActivity.loadHomeScreenData(home);
        int[] ids = new int[items.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((ImageItem) items.get(i)).id;
        }
        // Entries are read last first, so ids come out 4, 3, 2, 1. Each path is the external cache
        // dir plus "/data/" plus bg/bgN.png or anim/animN.json.
        assertArrayEquals(new int[]{4, 3, 2, 1}, ids);
        ImageItem last = (ImageItem) items.get(0);
        String data = home.getExternalCacheDir() + "/data/";
        assertEquals(data + "bg/bg4.png", last.bgPath);
        assertEquals(data + "anim/anim4.json", last.animPath);
        assertEquals("White Glow", last.title);
        // Entry 4 has viewType 1 and is locked, while entry 3 is not locked.
        assertEquals(1, last.viewType);
        assertTrue(last.locked);
        assertFalse(((ImageItem) items.get(1)).locked);
    }
}
