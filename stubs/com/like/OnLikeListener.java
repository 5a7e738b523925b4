// Plain stand-in for the LikeButton library (com.like): the listener of a LikeButton.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
