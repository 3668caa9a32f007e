/*
 * Carries the required userId navigation argument to and from a Bundle under the key "userId".
 * toBundle writes it and fromBundle reads it back.
 */
package com.selderia.game_on.ui.fragments.TrophiesLeadership

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrophiesLeadershipFragmentArgs(val userId: Int) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("userId", userId)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrophiesLeadershipFragmentArgs {
            bundle.classLoader = TrophiesLeadershipFragmentArgs::class.java.classLoader
            val __userId: Int
            // There is no default value, so a bundle without the key fails with
            // IllegalArgumentException instead of yielding an id.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getInt("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return TrophiesLeadershipFragmentArgs(__userId)
        }
    }
}
