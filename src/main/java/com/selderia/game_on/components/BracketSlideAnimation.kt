/*
 * Animates a view's layout height from mFromHeight to mToHeight by linear interpolation of the
 * animation progress; the view must be non-null.
 */
package com.selderia.game_on.components

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class BracketSlideAnimation(view: View?, var mFromHeight: Int, var mToHeight: Int) : Animation() {
    var mView: View? = null


    init {
        this.mView = view
    }


    override fun willChangeBounds(): Boolean {
        return true
    }


    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {

        // Skips work once the view already has the target height; for example, from 100 to 300 at
        // time 0.5 the height becomes 200.
        if (mView!!.height != mToHeight) {

            val newHeight = (mFromHeight + (mToHeight - mFromHeight) * interpolatedTime).toInt()

            mView!!.layoutParams.height = newHeight
            mView!!.requestLayout()

        }

    }

}
