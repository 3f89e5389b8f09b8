/*
 * Supplies the intro pager with one inflated view per layout resource in the activity's layouts
 * array. Each page is inflated and added to the container when instantiated and removed when
 * destroyed. The view itself serves as the page key.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.drararia.fingerprintanimationlive.Activities.IntroScreensActivity;

public final class IntroPagerAdapter extends PagerAdapter {
    public final IntroScreensActivity activity;

    public IntroPagerAdapter(IntroScreensActivity introScreensActivity) {
        this.activity = introScreensActivity;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.activity.layouts.length;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        IntroScreensActivity introScreensActivity = this.activity;
        LayoutInflater layoutInflater = (LayoutInflater) introScreensActivity.getSystemService("layout_inflater");
        int i2 = introScreensActivity.layouts[i];
        // Inflates with attachToRoot false and then adds the view explicitly, so the page object
        // returned is the inflated view rather than the container.
        View inflate = layoutInflater.inflate(i2, viewGroup, false);
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
