/*
 * Lets the user tune how the chosen animation sits over the chosen background before moving on to
 * the final preview. Every seek bar reports to this activity's onProgressChanged. It stores the
 * value in a field, pushes edge values straight into edgeLightView's renderer and then re-places
 * the animation through placeAnimation, so the fields always hold what the Next button passes on.
 * The change-background button goes through SelectWallpaperBgActivity with request code 1, and a
 * returned path reloads the preview. playAnimation and placeAnimation are static and take the view
 * and values as arguments.
 */
package com.drararia.fingerprintanimationlive.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drararia.fingerprintanimationlive.EdgeEffect.EdgeBorderLightView;
import com.drararia.fingerprintanimationlive.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.io.FileInputStream;
import java.io.IOException;

import app.listeners.CardFadeEndAction;
import app.listeners.CardToggleClickListener;
import app.listeners.CheckedChangeListener;
import app.listeners.ImageLoadTarget;
import app.listeners.WallpaperCheckClickListener;

/**
 * Wallpaper settings: the chosen background and animation previewed, the animation's scale,
 * position and speed, and the edge light (switched by the option box; the edge box fades its
 * options card). "Next" opens the final preview with the settings made here.
 */
public class WallpaperSettingAndPreview extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Ties the result seen in onActivityResult to the background picker.
     */
    private static final int REQUEST_BACKGROUND = 1;

    /** The views of activity_wallpaper_setting. */
    public static final class Binding {
        public final ImageView previewView;
        public final LottieAnimationView animationView;
        public final EdgeBorderLightView edgeLightView;
        public final MaterialCheckBox optionCheckBox;
        public final MaterialCheckBox edgeCheckBox;
        public final LinearLayout edgeOptionsLayout;
        public final MaterialCardView edgeOptionsCard;

        /**
         * Must be built after setContentView, because it looks up each view in the inflated
         * layout.
         */
        Binding(AppCompatActivity activity) {
            previewView = activity.findViewById(R.id.wp_preview);
            animationView = activity.findViewById(R.id.wp_animation);
            edgeLightView = activity.findViewById(R.id.wp_edge_light);
            optionCheckBox = activity.findViewById(R.id.wp_option_check);
            edgeCheckBox = activity.findViewById(R.id.wp_edge_check);
            edgeOptionsLayout = activity.findViewById(R.id.wp_edge_options);
            edgeOptionsCard = activity.findViewById(R.id.wp_edge_card);
        }
    }

    public Binding binding;
    public String bgImgPath;
    public String animPath;
    /** The animation's width as a share of the screen width. */
    public float scaleValue = 0.5f;
    /** Where the animation sits between the top (0) and the bottom (100). */
    public int positionValue = 50;
    /** Playback speed in percent. */
    public int speedValue = 100;
    /** The edge light's colour as RGB; 0 keeps the rainbow. */
    public int edgeColor;
    /** Degrees the edge light turns per frame. */
    public int edgeSpeed = 2;
    /**
     * Passed as both arguments of the renderer's setOffset; starts at 0.
     */
    public int edgeRadius;
    /**
     * Stroke width handed to the renderer; the bar handler keeps it at 1 or more.
     */
    public int edgeSize = 70;
    public boolean edgeEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_setting);
        binding = new Binding(this);
        bgImgPath = getIntent().getStringExtra("bgImgPath");
        animPath = getIntent().getStringExtra("animPath");
        loadBackground();
        // playAnimation is handed binding.animationView, so the binding must exist before this
        // call.
        playAnimation(binding.animationView, animPath);
        // The scale bar works in percent while the field holds a share, so 0.5 starts the bar at
        // 50.
        bindBar(R.id.wp_scale, (int) (scaleValue * 100));
        bindBar(R.id.wp_position, positionValue);
        bindBar(R.id.wp_speed, speedValue);
        bindBar(R.id.wp_edge_size, edgeSize);
        bindBar(R.id.wp_edge_radius, edgeRadius);
        bindBar(R.id.wp_edge_speed, edgeSpeed);
        // The options card starts hidden, so its sliders start as after a fade-out.
        new CardFadeEndAction(this, 0).run();
        binding.optionCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        binding.optionCheckBox.setOnClickListener(new WallpaperCheckClickListener(this, 1));
        binding.edgeCheckBox.setOnClickListener(new CardToggleClickListener(this));
        findViewById(R.id.wp_back).setOnClickListener(new WallpaperCheckClickListener(this, 0));
        // Passes the current path so the picker can mark it as chosen.
        findViewById(R.id.wp_change_bg).setOnClickListener(v -> startActivityForResult(
                new Intent(this, SelectWallpaperBgActivity.class).putExtra("bgImgPath", bgImgPath), REQUEST_BACKGROUND));
        // The extras are read at click time, so they carry the latest slider values; the edge
        // values go as floats, and several names match the keys MyWallpaperService reads (bgImg,
        // edgeAnimSpeed, isEdgeActive).
        findViewById(R.id.wp_next).setOnClickListener(v -> startActivity(new Intent(this, FinalWallpaperPreviewActivity.class)
                .putExtra("bgImg", bgImgPath)
                .putExtra("animPath", animPath)
                .putExtra("scaleValue", scaleValue)
                .putExtra("positionValue", positionValue)
                .putExtra("speedValue", speedValue)
                .putExtra("edgeSize", (float) edgeSize)
                .putExtra("edgeRadius", (float) edgeRadius)
                .putExtra("edgeAnimSpeed", (float) edgeSpeed)
                .putExtra("isEdgeActive", edgeEnabled)));
    }

    /** The background goes into the preview through ImageLoadTarget kind 2. */
    public void loadBackground() {
        ((RequestBuilder) Glide.with(this).asBitmap().load(bgImgPath)).into(new ImageLoadTarget(this, 2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick changes the background; backing out of the picker leaves bgImgPath
        // as it was.
        if (requestCode == REQUEST_BACKGROUND && resultCode == RESULT_OK) {
            bgImgPath = data.getStringExtra("bgImgPath");
            loadBackground();
        }
    }

    private void bindBar(int barId, int progress) {
        SeekBar bar = findViewById(barId);
        // The listener goes on before setProgress, so a start value that differs from the bar's
        // current progress is reported to onProgressChanged and applied to the preview.
        bar.setOnSeekBarChangeListener(this);
        bar.setProgress(progress);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Bars are told apart by id; any bar not matched by the earlier branches is treated as the
        // edge speed bar.
        int barId = bar.getId();
        if (barId == R.id.wp_scale) {
            // Floors at 10 percent so the animation never shrinks to nothing: progress 4 gives
            // 0.10, progress 75 gives 0.75.
            scaleValue = Math.max(progress, 10) / 100f;
        } else if (barId == R.id.wp_position) {
            positionValue = progress;
        } else if (barId == R.id.wp_speed) {
            // The 10 percent floor means placeAnimation's setSpeed gets at least 0.1, so playback
            // never stops at progress 0.
            speedValue = Math.max(progress, 10);
        } else if (barId == R.id.wp_edge_size) {
            // Size and speed floor at 1, so a bar at 0 still gives a visible stroke and a turning
            // light.
            edgeSize = Math.max(progress, 1);
            binding.edgeLightView.renderer.setStrokeWidth(edgeSize);
        } else if (barId == R.id.wp_edge_radius) {
            edgeRadius = progress;
            binding.edgeLightView.renderer.setOffset(edgeRadius, edgeRadius);
        } else {
            edgeSpeed = Math.max(progress, 1);
            binding.edgeLightView.setSpeed(edgeSpeed);
        }
        // Runs after every bar change, edge bars included, and re-applies all three animation
        // values.
        placeAnimation(binding.animationView, scaleValue, positionValue, speedValue);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    /** Plays the Lottie file at animPath in a loop; a missing file leaves the view empty. */
    public static void playAnimation(LottieAnimationView view, String animPath) {
        try {
            // The stream goes to Lottie with animPath as its cache key.
            view.setAnimation(new FileInputStream(animPath), animPath);
            view.playAnimation();
        } catch (IOException e) {
            // Nothing to play.
        }
    }

    /**
     * Places the animation as the live wallpaper draws it: a square as wide as scale times the
     * screen, centred across, its top at position percent of the height left free.
     */
    public static void placeAnimation(LottieAnimationView view, float scale, int position, int speed) {
        // The cast requires the view's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Scale 0.5 makes the view half the parent's width.
        params.matchConstraintPercentWidth = scale;
        // Position 50 gives bias 0.5 and centres the view vertically; 0 pins it to the top
        // constraint and 100 to the bottom.
        params.verticalBias = position / 100f;
        view.setLayoutParams(params);
        // Speed 100 plays at normal rate and 250 at 2.5 times.
        view.setSpeed(speed / 100f);
    }
}
