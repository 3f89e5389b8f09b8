/*
 * RecyclerView that configures itself from XML attributes when constructed. It reads orientation,
 * reverse flag, animation duration, layout manager type, span count and a layout animation
 * resource. It then applies that animation with the requested duration and installs either a
 * linear or a grid layout manager. The field initializers act as defaults for any attribute that
 * is absent.
 */
package com.drararia.fingerprintanimationlive.CustomUis;

import app.ads.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drararia.fingerprintanimationlive.R;

public class AnimatedRecyclerView extends RecyclerView {
    public int orientation = LinearLayoutManager.VERTICAL;
    public boolean reverseLayout = false;
    public int animationDuration = 600;
    public int layoutManagerType = 0;
    public int spanCount = 1;
    public LayoutAnimationController layoutAnimation;
    public int layoutAnimationId = R.anim.layout_animation_down_to_up;

    public AnimatedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Indices follow StyleableIds.attrsPrimary: 0 duration, 1 span count, 2 animation, 3
        // orientation, 4 reverse, 5 manager type. Reordering that array changes what each read
        // returns.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.attrsPrimary, 0, 0);
        // readable arrtibutes or values
        orientation = typedArray.getInt(3, orientation);
        reverseLayout = typedArray.getBoolean(4, reverseLayout);
        animationDuration = typedArray.getInt(0, animationDuration);
        layoutManagerType = typedArray.getInt(5, layoutManagerType);
        spanCount = typedArray.getInt(1, spanCount);
        // Uses -1 rather than the field's initial value as the default, so a missing attribute
        // leads to the fallback branch below.
        layoutAnimationId = typedArray.getResourceId(2, -1);
        typedArray.recycle();

        // check if custom animation has set
        if (layoutAnimation == null) {
            if (layoutAnimationId != -1)
                layoutAnimation = AnimationUtils.loadLayoutAnimation(getContext(), layoutAnimationId);
            else {
                layoutAnimation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_down_to_up);
            }
        }
        // The duration is set on the controller's animation, which runs for each child. The
        // default is 600 ms.
        layoutAnimation.getAnimation().setDuration(animationDuration);
        setLayoutAnimation(layoutAnimation);

        // check if layout manager linear or grid has set
        switch (layoutManagerType) {
            case 0:
                setLayoutManager(new LinearLayoutManager(getContext(), orientation, reverseLayout));
                break;
            case 1:
                setLayoutManager(new GridLayoutManager(getContext(), spanCount, orientation, reverseLayout));
                break;
            default:
                break;
        }
    }
}
