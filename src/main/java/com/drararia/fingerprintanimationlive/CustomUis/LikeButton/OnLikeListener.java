/*
 * The pair of callbacks a LikeButton calls after each click flips it, passing the button itself.
 */
package com.drararia.fingerprintanimationlive.CustomUis.LikeButton;

/** Told when a LikeButton is switched on or off by the user. */
public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
