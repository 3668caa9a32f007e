/*
 * Carries the two flags TermsFragment reads and converts them to and from a Bundle under the keys
 * "isTermCondition" and "fromSettings". toBundle always writes both values. fromBundle falls back
 * to the constructor defaults for any missing key. An empty bundle therefore yields the terms page
 * outside settings mode.
 */
package com.selderia.game_on.ui.fragments.terms

import android.os.Bundle
import androidx.navigation.NavArgs

data class TermsFragmentArgs(
    val isTermCondition: Boolean = true,
    val fromSettings: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isTermCondition", this.isTermCondition)
        result.putBoolean("fromSettings", this.fromSettings)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = TermsFragmentArgs::class.java.classLoader
            val __isTermCondition : Boolean
            if (bundle.containsKey("isTermCondition")) {
                __isTermCondition = bundle.getBoolean("isTermCondition")
            } else {
                __isTermCondition = true
            }
            val __fromSettings : Boolean
            if (bundle.containsKey("fromSettings")) {
                __fromSettings = bundle.getBoolean("fromSettings")
            } else {
                __fromSettings = false
            }
            return TermsFragmentArgs(__isTermCondition, __fromSettings)
        }
    }
}
