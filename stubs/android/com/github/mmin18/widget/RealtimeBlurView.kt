// Stand-in for com.github.mmin18:realtimeblurview (JCenter, not served by Maven): a plain view in the blur overlay's place; it does not blur.
package com.github.mmin18.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RealtimeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
