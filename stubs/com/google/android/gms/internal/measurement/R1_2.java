// Stand-in for the Play Billing library's ProductDetailsParams builder and failure logger, merged by R8 with AppCompat's action-bar toggle delegate, as this app calls them.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.toggle.ToggleDelegate;

/**
 * Three roles in one class. Built empty it is the builder of a buy's product params (b the
 * ProductDetails, c the offer token) or a billing client's failure logger (K). Built on an
 * activity it is the drawer toggle's delegate, working on the activity's support action bar.
 */
public final class R1_2 implements ToggleDelegate {
    public Object b;
    public Object c;
    public final AppCompatActivity activity;

    public R1_2() {
        this.activity = null;
    }

    public R1_2(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Logs one failure entry built by N6.p_2.w. */
    public void K(String entry) {
        Log.w("BillingLogger", entry);
    }

    @Override
    public Context themedContext() {
        ActionBar bar = activity.getSupportActionBar();
        return bar != null ? bar.getThemedContext() : activity;
    }

    @Override
    public Drawable themeUpIndicator() {
        TypedArray array = themedContext().obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.homeAsUpIndicator});
        Drawable indicator = array.getDrawable(0);
        array.recycle();
        return indicator;
    }

    @Override
    public void setDescription(int descriptionRes) {
        ActionBar bar = activity.getSupportActionBar();
        if (bar != null) {
            bar.setHomeActionContentDescription(descriptionRes);
        }
    }

    @Override
    public boolean isNavigationVisible() {
        ActionBar bar = activity.getSupportActionBar();
        return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Override
    public void setNavigationIcon(Drawable icon, int descriptionRes) {
        ActionBar bar = activity.getSupportActionBar();
        if (bar != null) {
            bar.setHomeAsUpIndicator(icon);
            bar.setHomeActionContentDescription(descriptionRes);
        }
    }
}
