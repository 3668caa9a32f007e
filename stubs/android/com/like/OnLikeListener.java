// Stand-in for com.like.likebutton:library (JCenter, not served by Maven): told when a LikeButton is liked or unliked by a tap.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
