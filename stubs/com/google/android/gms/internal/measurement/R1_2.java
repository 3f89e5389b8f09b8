// Stand-in for the Play Billing library's ProductDetailsParams builder and failure logger, merged by R8 with AppCompat's action-bar toggle delegate, as this app calls them.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.compat.ActivityToggleDelegate;
import app.toggle.ToggleDelegate;

/**
 * Three roles in one class. Built empty it is the builder of a buy's product params (b the
 * ProductDetails, c the offer token) or a billing client's failure logger (K). Built on an
 * activity it is the drawer toggle's delegate, working through the activity's own action-bar
 * toggle delegate.
 */
public final class R1_2 implements ToggleDelegate {
    public Object b;
    public Object c;
    public final ToggleDelegate toggle;

    public R1_2() {
        this.toggle = null;
    }

    public R1_2(AppCompatActivity activity) {
        this.toggle = new ActivityToggleDelegate(activity.getDrawerToggleDelegate(), 1);
    }

    /** Logs one failure entry built by N6.p_2.w. */
    public void K(String entry) {
        Log.w("BillingLogger", entry);
    }

    @Override
    public Context themedContext() {
        return toggle.themedContext();
    }

    @Override
    public Drawable themeUpIndicator() {
        return toggle.themeUpIndicator();
    }

    @Override
    public void setDescription(int descriptionRes) {
        toggle.setDescription(descriptionRes);
    }

    @Override
    public boolean isNavigationVisible() {
        return toggle.isNavigationVisible();
    }

    @Override
    public void setNavigationIcon(Drawable icon, int descriptionRes) {
        toggle.setNavigationIcon(icon, descriptionRes);
    }
}
