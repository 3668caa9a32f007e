/*
 * Returns the fragment's arguments Bundle when invoked, throwing IllegalStateException if none
 * were set.
 */
package com.selderia.game_on.ui.fragments.chat

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) :
    Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
