/*
 * An image view that keeps a liked flag and swaps between the on and off heart drawables; every
 * click flips the flag first and only then tells the listener, so liked() and unLiked() see the
 * new state.
 */
package com.drararia.fingerprintanimationlive.CustomUis.LikeButton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.drararia.fingerprintanimationlive.R;

/** A heart that a click switches between liked and not liked, telling its OnLikeListener. */
public class LikeButton extends AppCompatImageView {
    public boolean liked;
    public OnLikeListener onLikeListener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sets the off heart at once, so the view never shows an empty image before the first
        // bind.
        setLiked(false);
        setOnClickListener(view -> {
            setLiked(!liked);
            // Without a listener, a click still flips the heart.
            if (onLikeListener != null) {
                if (liked) {
                    onLikeListener.liked(this);
                } else {
                    onLikeListener.unLiked(this);
                }
            }
        });
    }

    public void setLiked(boolean liked) {
        // Calling this from code changes the image but does not notify the listener; only clicks
        // do.
        this.liked = liked;
        setImageResource(liked ? R.drawable.ic_heart_on : R.drawable.ic_heart_off);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.onLikeListener = listener;
    }
}
