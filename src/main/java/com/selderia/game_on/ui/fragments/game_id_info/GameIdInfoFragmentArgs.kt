/*
 * Carries the game id screen's arguments, a nullable UserGamingIds and an isToSave flag that
 * defaults to false. toBundle writes them under "userGamingId" and "isToSave" and fromBundle reads
 * those same keys, so the two must stay in step. The "userGamingId" key must be present even when
 * its value is null, while a missing "isToSave" falls back to false.
 */
package com.selderia.game_on.ui.fragments.game_id_info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selderia.game_on.models.UserGamingIds
import java.io.Serializable

data class GameIdInfoFragmentArgs(
    val userGamingId: UserGamingIds?,
    val isToSave: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as Parcelable; a type
        // implementing neither makes every call throw, even for a null value.
        if (Parcelable::class.java.isAssignableFrom(UserGamingIds::class.java)) {
            result.putParcelable("userGamingId", this.userGamingId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserGamingIds::class.java)) {
            result.putSerializable("userGamingId", this.userGamingId as Serializable?)
        } else {
            throw UnsupportedOperationException(UserGamingIds::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isToSave", this.isToSave)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameIdInfoFragmentArgs {
            // Lets the stored UserGamingIds be unmarshalled with this app's classes.
            bundle.classLoader = GameIdInfoFragmentArgs::class.java.classLoader
            val __userGamingId : UserGamingIds?
            if (bundle.containsKey("userGamingId")) {
                if (Parcelable::class.java.isAssignableFrom(UserGamingIds::class.java) || Serializable::class.java.isAssignableFrom(
                        UserGamingIds::class.java)
                ) {
                    // bundle.get returns either stored form, so one cast covers Parcelable and
                    // Serializable; a stored null gives null.
                    __userGamingId = bundle.get("userGamingId") as UserGamingIds?
                } else {
                    throw UnsupportedOperationException(UserGamingIds::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userGamingId\" is missing and does not have an android:defaultValue")
            }
            val __isToSave: Boolean
            if (bundle.containsKey("isToSave")) {
                __isToSave = bundle.getBoolean("isToSave")
            } else {
                __isToSave = false
            }
            return GameIdInfoFragmentArgs(__userGamingId, __isToSave)
        }
    }
}
