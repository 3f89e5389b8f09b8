/*
 * Shows a four-page intro in a ViewPager with a row of dot indicators, only on the first launch; a
 * stored IsFirstTimeLaunch of false sends the user straight to HomeActivity. finishIntro clears
 * that flag and opens HomeActivity, passing on the isAdShow extra this screen received. The
 * page-change and next-button listeners are built with this activity, and updateDots needs
 * layouts, so onCreate assigns layouts before its first call.
 */
package com.drararia.fingerprintanimationlive.Activities;

import app.listeners.IntroClickListener;
import app.listeners.IntroPageChangeListener;
import app.listeners.IntroPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import bindings.ViewBindings;

import com.drararia.fingerprintanimationlive.MainActivity;
import com.drararia.fingerprintanimationlive.R;
import com.google.android.material.button.MaterialButton;

import common.ObjectBundle;

import androidx.appcompat.app.AppCompatActivity;

import prefs.PrefManager;

public class IntroScreensActivity extends AppCompatActivity {

    /**
     * Holds the root, next button, skip button, dot row, label and pager found in onCreate.
     */
    public ObjectBundle binding;

    public PrefManager prefManager;

    /**
     * Slide layouts for the pager; its length sets the number of dots.
     */
    public int[] layouts;
    /**
     * Copied from the launching intent and passed on to HomeActivity unchanged.
     */
    public boolean isAdShow;

    public TextView[] dots;

    public final IntroPageChangeListener pageChangeListener = new IntroPageChangeListener(this);

    /**
     * Records that the intro has been seen, using commit so the flag is written before
     * HomeActivity starts, and finishes this screen so back does not return to it.
     */
    public final void finishIntro() {
        PrefManager manager = this.prefManager;
        manager.editor.putBoolean("IsFirstTimeLaunch", false);
        manager.editor.commit();
        startActivity(new Intent(this, (Class<?>) HomeActivity.class).putExtra("isFirstLoad", true).putExtra("isAdShow", this.isAdShow));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_intro, (ViewGroup) null, false);
        int i = R.id.btn_next;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(R.id.btn_next, inflate);
        if (materialButton != null) {
            i = R.id.btn_skip;
            Button button = (Button) ViewBindings.findChildViewById(R.id.btn_skip, inflate);
            if (button != null) {
                i = R.id.layout_dots;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.layout_dots, inflate);
                if (linearLayout != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    i = R.id.text_label;
                    TextView textView = (TextView) ViewBindings.findChildViewById(R.id.text_label, inflate);
                    if (textView != null) {
                        i = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(R.id.view_pager, inflate);
                        if (viewPager != null) {
                            ObjectBundle objectBundle = new ObjectBundle();
                            objectBundle.root = relativeLayout;
                            objectBundle.primary = materialButton;
                            objectBundle.secondary = button;
                            objectBundle.container = linearLayout;
                            objectBundle.parent = relativeLayout;
                            objectBundle.label = textView;
                            objectBundle.content = viewPager;
                            this.binding = objectBundle;
                            this.isAdShow = getIntent().getBooleanExtra("isAdShow", false);
                            this.prefManager = new PrefManager(this);
                            MainActivity.logFirebaseEvent(this, "IntroScreensActivity");
                            // On a later launch the intro is skipped, but onCreate does not return
                            // here, so the rest of the setup still runs on this finishing
                            // activity.
                            if (!this.prefManager.preferences.getBoolean("IsFirstTimeLaunch", true)) {
                                finishIntro();
                                finish();
                            }
                            // Content lays out under the status bar.
                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                            setContentView((RelativeLayout) this.binding.root);
                            int[] iArr = new int[4];
                            this.layouts = iArr;
                            iArr[0] = R.layout.intro_slide_1;
                            iArr[1] = R.layout.intro_slide_2;
                            iArr[2] = R.layout.intro_slide_3;
                            iArr[3] = R.layout.intro_slide_4;
                            // Must follow the layouts assignment, since updateDots sizes its array
                            // from layouts.length.
                            updateDots(0);
                            Window window = getWindow();
                            // Without this flag setStatusBarColor has no effect.
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.setStatusBarColor(0);
                            IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(this);
                            ((ViewPager) this.binding.content).setAdapter(introPagerAdapter);
                            ((ViewPager) this.binding.content).addOnPageChangeListener(this.pageChangeListener);
                            ((MaterialButton) this.binding.primary).setOnClickListener(new IntroClickListener(this, 3));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Rebuilds every dot on each call. All dots get the inactive colour at index i, then dot i
     * gets the active colour at index i, so both colour arrays are indexed by page and need at
     * least as many entries as there are pages. Example: on page 2 of 4, dots 0, 1 and 3 use
     * inactive[2] and dot 2 uses active[2]. i must be below layouts.length.
     */
    public final void updateDots(int i) {
        int[] intArray = getResources().getIntArray(R.array.array_dot_active);
        int[] intArray2 = getResources().getIntArray(R.array.array_dot_inactive);
        this.dots = new TextView[this.layouts.length];
        ((LinearLayout) this.binding.container).removeAllViews();
        int i2 = 0;
        while (true) {
            TextView[] textViewArr = this.dots;
            if (i2 >= textViewArr.length) {
                break;
            }
            textViewArr[i2] = new TextView(this);
            this.dots[i2].setText(Html.fromHtml("&#8226;"));
            this.dots[i2].setTextSize(35.0f);
            this.dots[i2].setTextColor(intArray2[i]);
            ((LinearLayout) this.binding.container).addView(this.dots[i2]);
            i2++;
        }
        TextView[] textViewArr2 = this.dots;
        if (textViewArr2.length > 0) {
            textViewArr2[i].setTextColor(intArray[i]);
        }
    }
}
