/*
 * Drives the home screen's drawer animation and its navigation arrow. The constructor picks a
 * toggle delegate. It uses a toolbar delegate when a toolbar is given, also wiring the toolbar's
 * navigation click. Otherwise it uses the host's drawer-toggle delegate, and failing that an R1_2
 * wrapper. That delegate supplies the themed context for the ArrowDrawable. While the drawer
 * slides, the content card moves, shrinks and rounds, and the system bar colour switches. Open and
 * close events set the arrow to 1 or 0 and update the toggle's description string.
 */
package app.listeners;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.drararia.fingerprintanimationlive.R;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.material.appbar.MaterialToolbar;

import app.compat.ActivityToggleDelegate;
import app.drawable.ArrowDrawable;
import app.drawer.DrawerCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import app.toggle.ToggleClickListener;
import app.toggle.ToggleDelegate;
import app.toggle.ToolbarToggleDelegate;

public final class DrawerSlideListener implements DrawerCallback {
    public final HomeActivity activity;
    public final CardView card;
    /**
     * The card's corner radius at fully open; below a slide offset of 0.25 the radius is 0
     * instead.
     */
    public final float maxRadius;
    public final ToggleDelegate drawerToggle;
    public final ArrowDrawable indicator;
    /**
     * The constructor sets both flags to true, so the clamped slide offset always drives the arrow
     * and the description is always updated.
     */
    public final boolean scaleEnabled;
    public final boolean fadeEnabled;
    public final int openRes;
    public final int closeRes;
    public final DrawerLayout drawer;
    public boolean opened;
    public boolean warnedNoIcon;

    public DrawerSlideListener(HomeActivity homeActivity, HomeActivity hostActivity,
                               DrawerLayout drawerLayout, MaterialToolbar materialToolbar, CardView cardView, float f) {
        this.activity = homeActivity;
        this.card = cardView;
        this.maxRadius = f;
        this.scaleEnabled = true;
        this.fadeEnabled = true;
        this.opened = false;
        if (materialToolbar != null) {
            this.drawerToggle = new ToolbarToggleDelegate(materialToolbar);
            materialToolbar.setNavigationOnClickListener(new ToggleClickListener(this, 0));
        } else if (hostActivity instanceof ActionBarDrawerToggle.DelegateProvider) {
            ActionBarDrawerToggle.Delegate delegate = hostActivity.getDrawerToggleDelegate();
            delegate.getClass();
            this.drawerToggle = new ActivityToggleDelegate(delegate, 1);
        } else {
            this.drawerToggle = new R1_2(hostActivity);
        }
        this.drawer = drawerLayout;
        this.openRes = R.string.navigation_drawer_open;
        this.closeRes = R.string.navigation_drawer_close;
        ToggleDelegate toggle = this.drawerToggle;
        this.indicator = new ArrowDrawable(toggle.themedContext());
        toggle.themeUpIndicator();
    }

    @Override // DrawerCallback
    public final void onDrawerClosed(View view) {
        updateIndicator(0.0f);
        if (this.fadeEnabled) {
            this.drawerToggle.setDescription(this.openRes);
        }
    }

    @Override // DrawerCallback
    public final void onDrawerOpened(View view) {
        updateIndicator(1.0f);
        if (this.fadeEnabled) {
            this.drawerToggle.setDescription(this.closeRes);
        }
    }

    @Override // DrawerCallback
    public final void onDrawerSlide(View view, float f) {
        // For an offset f from 0 to 1, the card shifts right by up to 70% of the drawer view's
        // width and down by up to 10% of its height. For example, a 300 px wide drawer at f = 0.5
        // moves the card 105 px right.
        float width = (view.getWidth() * f) * 0.7f;
        float height = (view.getHeight() * f) * 0.1f;
        CardView cardView = this.card;
        cardView.setTranslationX(width);
        cardView.setTranslationY(height);
        // Scale falls linearly from 1 when closed to 8/9, about 0.889, when fully open.
        float f2 = 1.0f - (f / 9.0f);
        cardView.setScaleX(f2);
        cardView.setScaleY(f2);
        double d = f;
        if (d > 0.25d) {
            cardView.setRadius(this.maxRadius * f);
        } else {
            cardView.setRadius(0.0f);
        }
        HomeActivity homeActivity = this.activity;
        // The bar colour switches to the accent once the drawer is more than 5% open and returns
        // to transparent below that, so small drags leave it transparent.
        if (d > 0.05d) {
            homeActivity.systemBars.setColorRes(R.color.app_accent);
            homeActivity.systemBars.apply();
        } else {
            homeActivity.systemBars.setColorRes(android.R.color.transparent);
            homeActivity.systemBars.apply();
        }
        if (this.scaleEnabled) {
            updateIndicator(Math.min(1.0f, Math.max(0.0f, f)));
        } else {
            updateIndicator(0.0f);
        }
    }

    public final void updateIndicator(float f) {
        // Exactly 1 sets verticalMirror true and exactly 0 sets it false; values in between keep
        // whatever was last set.
        if (f == 1.0f) {
            ArrowDrawable drawable = this.indicator;
            if (!drawable.verticalMirror) {
                drawable.verticalMirror = true;
                drawable.invalidateSelf();
            }
        } else if (f == 0.0f) {
            ArrowDrawable drawable2 = this.indicator;
            if (drawable2.verticalMirror) {
                drawable2.verticalMirror = false;
                drawable2.invalidateSelf();
            }
        }
        ArrowDrawable drawable3 = this.indicator;
        // Invalidates only when progress changes, so a repeated value causes no redraw.
        if (drawable3.progress != f) {
            drawable3.progress = f;
            drawable3.invalidateSelf();
        }
    }
}
