package com.selderia.game_on.components

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.selderia.game_on.ui.activities.HomeActivity

/**
 * Base of the app's screens. In HomeActivity, a newly created screen tells the activity, which
 * then debounces back presses for a moment so a quick double back does not pop two screens.
 */
open class BaseFragment : Fragment {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? HomeActivity)?.onFragmentJustCreated()
    }
}
