/*
 * Converts the welcome screen's three navigation arguments between a Bundle and a typed value.
 * fromBundle reads each key and falls back to an empty string or false when the key is absent.
 * toBundle writes all three back under the same key names. Those key strings must stay in step
 * with WelcomeFragmentDirections, which packs the same keys.
 */
package com.selderia.game_on.ui.fragments.welcome

import android.os.Bundle

import androidx.navigation.NavArgs

data class WelcomeFragmentArgs(
    val proviedId: String = "",
    val providedType: String = "",
    val fromSocial: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelcomeFragmentArgs {
            // Points the bundle at this class's loader before any values are read from it.
            bundle.classLoader = WelcomeFragmentArgs::class.java.classLoader
            val __proviedId : String
            if (bundle.containsKey("provied_id")) {
                // A key that is present but holds null is rejected, so only a missing key produces
                // the empty-string default.
                __proviedId = bundle.getString("provied_id") ?: 
                    throw IllegalArgumentException("Argument \"provied_id\" is marked as non-null but was passed a null value.")
            } else {
                __proviedId = ""
            }
            val __providedType : String
            if (bundle.containsKey("provided_type")) {
                __providedType = bundle.getString("provided_type") ?: 
                    throw IllegalArgumentException("Argument \"provided_type\" is marked as non-null but was passed a null value.")
            } else {
                __providedType = ""
            }
            val __fromSocial : Boolean
            if (bundle.containsKey("fromSocial")) {
                __fromSocial = bundle.getBoolean("fromSocial")
            } else {
                __fromSocial = false
            }
            return WelcomeFragmentArgs(__proviedId, __providedType, __fromSocial)
        }
    }
    /**
     * Always writes all three keys, so a bundle that goes back through fromBundle takes no default
     * branches.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("provied_id", this.proviedId)
        bundle.putString("provided_type", this.providedType)
        bundle.putBoolean("fromSocial", this.fromSocial)
        return bundle
    }
}
