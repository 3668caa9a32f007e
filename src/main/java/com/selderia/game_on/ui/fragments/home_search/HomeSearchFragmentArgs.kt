/*
 * Carries the one required string argument "adapterType" for the home search screen. It writes and
 * reads the value under that same key, so a bundle made by toBundle can be read back by
 * fromBundle.
 */
package com.selderia.game_on.ui.fragments.home_search

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeSearchFragmentArgs(
    val adapterType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("adapterType", this.adapterType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeSearchFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.classLoader = HomeSearchFragmentArgs::class.java.classLoader
            val __adapterType : String?
            if (bundle.containsKey("adapterType")) {
                __adapterType = bundle.getString("adapterType")
                if (__adapterType == null) {
                    throw IllegalArgumentException("Argument \"adapterType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"adapterType\" is missing and does not have an android:defaultValue")
            }
            return HomeSearchFragmentArgs(__adapterType)
        }
    }
}
