/*
 * Moves the profile screen's two arguments, a flag and an optional User, between a typed value and
 * a Bundle. toBundle writes them under the keys "myProfile" and "userProfile", and fromBundle
 * reads those same keys back. So the key strings in both methods must stay identical.
 */
package com.selderia.game_on.ui.fragments.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selderia.game_on.model.User
import java.io.Serializable

data class ProfileFragmentArgs(
    val myProfile: Boolean = true,
    val userProfile: User? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("myProfile", this.myProfile)
        // The User goes in as Parcelable if its class implements that, or else as Serializable. If
        // it implements neither, no "userProfile" key is written, and fromBundle then yields null.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
            result.putParcelable("userProfile", this.userProfile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
            result.putSerializable("userProfile", this.userProfile as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // Bundle contents are unmarshalled with the app's class loader, so a User written as
            // Parcelable or Serializable can be rebuilt.
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            val __myProfile : Boolean
            if (bundle.containsKey("myProfile")) {
                __myProfile = bundle.getBoolean("myProfile")
            } else {
                // A missing key falls back to true, the same default as the constructor, so an
                // empty Bundle opens the user's own profile.
                __myProfile = true
            }
            var __userProfile : User? = null
            if (bundle.containsKey("userProfile")) {
                if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
                        Serializable::class.java.isAssignableFrom(User::class.java)) {
                    __userProfile = bundle.get("userProfile") as User?
                } else {
                    // This is reached only when the key exists but User implements neither
                    // interface. An absent key just leaves the value null.
                    throw UnsupportedOperationException(User::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return ProfileFragmentArgs(__myProfile, __userProfile)
        }
    }
}
