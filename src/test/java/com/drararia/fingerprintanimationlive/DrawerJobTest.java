/*
 * Tests home's navigation drawer both by clicking its toggle and by calling DrawerSlideListener
 * directly. assertToggle checks that three things agree: whether the start drawer is open, the
 * progress of the toolbar's ArrowDrawable (1 when open, 0 when closed), and the toggle's content
 * description. Host.frames(drawer) runs after each change and before each check.
 */
package com.drararia.fingerprintanimationlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bindings.AppBarBinding;
import app.drawable.ArrowDrawable;
import app.listeners.DrawerSlideListener;

/** Home's start drawer, its toggle and the card that moves with it. */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobTest {
    private static void assertToggle(HomeActivity home, boolean open) {
        MaterialToolbar toolbar = (MaterialToolbar) ((AppBarBinding) home.binding.appBar).toolbar;
        ArrowDrawable arrow = (ArrowDrawable) toolbar.getNavigationIcon();
        assertEquals(open, ((DrawerLayout) home.binding.drawerLayout).isDrawerOpen(Gravity.START));
        assertEquals(open ? 1f : 0f, arrow.progress, 0f);
        // The description names the next action: an open drawer announces close, and a closed one
        // announces open.
        int description = open ? R.string.navigation_drawer_close : R.string.navigation_drawer_open;
        assertEquals(home.getString(description), toolbar.getNavigationContentDescription());
    }

    @Test
    public void theToggleOpensAndClosesTheDrawerAndItsItemsPickATab() {
        HomeActivity home = HomeJobTest.openHome();
        DrawerLayout drawer = (DrawerLayout) home.binding.drawerLayout;
        MaterialToolbar toolbar = (MaterialToolbar) ((AppBarBinding) home.binding.appBar).toolbar;
        View button = null;
        // Finds the toggle among the toolbar's children; if several are ImageButtons, the last one
        // found is kept.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                button = toolbar.getChildAt(i);
            }
        }
        assertToggle(home, false);
        button.performClick();
        Host.frames(drawer);
        assertToggle(home, true);
        button.performClick();
        Host.frames(drawer);
        assertToggle(home, false);

        // Reopens the drawer so the test can see that choosing a menu item closes it.
        button.performClick();
        Host.frames(drawer);
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_favorites, 0);
        Host.frames(drawer);
        assertToggle(home, false);
        // Choosing a drawer item both closes the drawer and selects the matching bottom tab.
        assertEquals(R.id.nav_favorites, ((BottomNavigationView) ((AppBarBinding) home.binding.appBar).bottomNavigation).getSelectedItemId());
    }

    @Test
    public void halfwayTheCardMovesShrinksAndRoundsAndTheArrowFollows() {
        HomeActivity home = HomeJobTest.openHome();
        CardView card = home.findViewById(R.id.main_card);
        View nav = home.findViewById(R.id.nav_view);
        float radius = home.getResources().getDimension(R.dimen.drawer_card_radius);
        DrawerSlideListener listener = new DrawerSlideListener(home, home, (DrawerLayout) home.binding.drawerLayout,
                (MaterialToolbar) ((AppBarBinding) home.binding.appBar).toolbar, card, radius);
        // The nav view must already be laid out, because the expected card offsets scale with its
        // size.
        assertTrue(nav.getWidth() > 0 && nav.getHeight() > 0);
        listener.onDrawerSlide(nav, 0.5f);
        // At slide offset 0.5, x moves 0.35 of the drawer width (0.5 × 0.7), y moves 0.05 of its
        // height (0.5 × 0.1), and scale drops to 1 − 0.5/9 ≈ 0.944.
        assertEquals(nav.getWidth() * 0.5f * 0.7f, card.getTranslationX(), 0.01f);
        assertEquals(nav.getHeight() * 0.5f * 0.1f, card.getTranslationY(), 0.01f);
        assertEquals(1f - 0.5f / 9f, card.getScaleX(), 0.0001f);
        // At 0.5 the card's corner radius is half the configured radius, and the arrow's progress
        // equals the offset.
        assertEquals(radius * 0.5f, card.getRadius(), 0.01f);
        assertEquals(0.5f, listener.indicator.progress, 0f);
        listener.onDrawerSlide(nav, 0.2f);
        // The radius is 0 at offset 0.2 but half at 0.5, so rounding does not grow linearly from
        // the start of the slide.
        assertEquals(0f, card.getRadius(), 0f);
    }

    @Test
    public void onlyTheEndsOfTheSlideTurnTheArrowsMirror() {
        HomeActivity home = HomeJobTest.openHome();
        DrawerSlideListener listener = new DrawerSlideListener(home, home, (DrawerLayout) home.binding.drawerLayout,
                (MaterialToolbar) ((AppBarBinding) home.binding.appBar).toolbar, home.findViewById(R.id.main_card), 1f);
        // Mirroring changes only at the ends. 0.6 leaves it off, 1 turns it on, 0.3 on the way
        // back keeps it on, and 0 turns it off; progress follows the offset throughout.
        listener.updateIndicator(0.6f);
        assertFalse(listener.indicator.verticalMirror);
        listener.updateIndicator(1f);
        assertTrue(listener.indicator.verticalMirror);
        listener.updateIndicator(0.3f);
        assertTrue(listener.indicator.verticalMirror);
        assertEquals(0.3f, listener.indicator.progress, 0f);
        listener.updateIndicator(0f);
        assertFalse(listener.indicator.verticalMirror);
    }
}
