/*
 * Converts the screen's single "type" string argument between a Bundle and a typed object.
 * toBundle writes it under the key "type". fromBundle reads it back, rejecting an explicitly
 * stored null and using the declared default when the key is missing.
 */
package com.selderia.game_on.ui.fragments.forgetPassword

import android.os.Bundle

import androidx.navigation.NavArgs

data class ForgetPasswordFragmentArgs(
    val type: String = "\"\""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgetPasswordFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = ForgetPasswordFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __type = "\"\""
            }
            return ForgetPasswordFragmentArgs(__type)
        }
    }
}
