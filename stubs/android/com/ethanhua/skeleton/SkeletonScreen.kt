// Stand-in for com.ethanhua:skeleton (JCenter, not served by Maven): a placeholder that can be shown and hidden.
package com.ethanhua.skeleton

interface SkeletonScreen {
    fun show()

    fun hide()
}
