/*
 * A plain View that adds only a mutable toShow flag, which the class itself never reads. Its four
 * constructors pass their arguments straight to View's matching ones.
 */
package com.selderia.game_on.components

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ScrimmingView : View {
  var toShow = false

  constructor(context: Context?) : super(context)
  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
  )

}
