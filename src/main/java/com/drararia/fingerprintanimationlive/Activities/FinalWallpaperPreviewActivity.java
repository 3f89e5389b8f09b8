/*
 * Everything is wired in onCreate, in this order: the layout is set and its views bound, and the
 * wallpaper settings file is opened. Every preview value is copied from the starting intent into a
 * public field. The background is loaded through Glide, the animation is played and placed, and
 * the apply dialog is built. The fields are set once there, and the listeners and the image target
 * receive this activity. showMessage gives any of them a short toast.
 */
package com.drararia.fingerprintanimationlive.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drararia.fingerprintanimationlive.CustomUis.CustomShapeImageView;
import com.drararia.fingerprintanimationlive.R;
import com.drararia.fingerprintanimationlive.Services.MyWallpaperService;

import app.listeners.ActionClickListener;
import app.listeners.ImageLoadTarget;
import app.listeners.PreviewClickListener;
import prefs.PrefsHelper;

/**
 * The final preview: the background masked by the preview shape over its blurred copy, with the
 * animation placed as set. "Apply" opens the apply dialog, whose apply button saves the settings
 * for the live wallpaper (ActionClickListener kind 0).
 */
public class FinalWallpaperPreviewActivity extends AppCompatActivity {
    /** The views of activity_final_preview. */
    public static final class Binding {
        public final CustomShapeImageView previewImage;
        public final ImageView backgroundImage;
        public final LottieAnimationView animationView;

        /**
         * Each lookup searches the activity's content, so setContentView must run first. An id
         * missing from the layout leaves its field null.
         */
        Binding(AppCompatActivity activity) {
            previewImage = activity.findViewById(R.id.wp_final_preview);
            backgroundImage = activity.findViewById(R.id.wp_final_background);
            animationView = activity.findViewById(R.id.wp_final_animation);
        }
    }

    public Binding binding;
    /** The activity the blur runs in. */
    public FragmentActivity source;
    public Dialog applyDialog;
    /** The wallpaper settings the live wallpaper reads. */
    public PrefsHelper prefs;
    /**
     * The values placeAnimation applies below, each 0 when the intent lacks it.
     */
    public float scaleValue;
    public int positionValue;
    public int speedValue;
    public String bgImg;
    public String animPath;
    /**
     * The edge settings, read from intent extras under the same names as the fields.
     */
    public float edgeSize;
    public float edgeRadius;
    public float edgeAnimSpeed;
    public boolean isEdgeActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the Binding, whose findViewById calls need this layout.
        setContentView(R.layout.activity_final_preview);
        binding = new Binding(this);
        // This activity serves as its own source.
        source = this;
        prefs = new PrefsHelper(this, MyWallpaperService.SETTINGS);
        Intent intent = getIntent();
        // Absent extras default to 0, false or null. A missing bgImg or animPath is passed on as
        // null to Glide and to the animation calls.
        scaleValue = intent.getFloatExtra("scaleValue", 0);
        positionValue = intent.getIntExtra("positionValue", 0);
        speedValue = intent.getIntExtra("speedValue", 0);
        bgImg = intent.getStringExtra("bgImg");
        animPath = intent.getStringExtra("animPath");
        edgeSize = intent.getFloatExtra("edgeSize", 0);
        edgeRadius = intent.getFloatExtra("edgeRadius", 0);
        edgeAnimSpeed = intent.getFloatExtra("edgeAnimSpeed", 0);
        isEdgeActive = intent.getBooleanExtra("isEdgeActive", false);
        ((RequestBuilder) Glide.with(this).asBitmap().load(bgImg)).into(new ImageLoadTarget(this, 0));
        WallpaperSettingAndPreview.playAnimation(binding.animationView, animPath);
        // Applies the intent's scale, position and speed to the view just started by
        // playAnimation.
        WallpaperSettingAndPreview.placeAnimation(binding.animationView, scaleValue, positionValue, speedValue);

        applyDialog = new Dialog(this);
        applyDialog.setContentView(R.layout.dialog_apply);
        if (applyDialog.getWindow() != null) {
            // A transparent window background shows only the dialog layout's own shape. getWindow
            // is checked for null before it is used.
            applyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        applyDialog.findViewById(R.id.wp_apply_confirm).setOnClickListener(new ActionClickListener(this, 0, this));
        // PreviewClickListener kinds 2, 0 and 1 go to the dialog's cancel, the back button and the
        // apply button, each with this activity.
        applyDialog.findViewById(R.id.wp_apply_cancel).setOnClickListener(new PreviewClickListener(this, 2));
        findViewById(R.id.wp_final_back).setOnClickListener(new PreviewClickListener(this, 0));
        findViewById(R.id.wp_final_apply).setOnClickListener(new PreviewClickListener(this, 1));
    }

    public void showMessage(String message) {
        // A short toast in this activity's context. The caller must be on a thread with a Looper,
        // normally the main thread.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
