// Stand-in for com.like.likebutton:library (JCenter, not served by Maven): a like toggle; a tap flips isLiked and tells the listener.
package com.like

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view whose selected state follows isLiked, so a state-list src shows the two looks. No animation. */
class LikeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var onLikeListener: OnLikeListener? = null

    var isLiked = false
        set(value) {
            field = value
            isSelected = value
        }

    init {
        setOnClickListener {
            isLiked = !isLiked
            if (isLiked) onLikeListener?.liked(this) else onLikeListener?.unLiked(this)
        }
    }

    fun setOnLikeListener(listener: OnLikeListener) {
        onLikeListener = listener
    }
}
