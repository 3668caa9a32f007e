/*
 * Builds the navigation action from the individual join screen to the game id info screen. The
 * companion factory wraps a UserGamingIds that may be null, together with an isToSave flag, in a
 * private NavDirections. Its getArguments packs both values into a Bundle under "userGamingId" and
 * "isToSave" for the destination to read.
 */
package com.selderia.game_on.ui.fragments.individual_join

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selderia.game_on.R
import com.selderia.game_on.models.UserGamingIds
import java.io.Serializable

class IndividualJoinFragmentDirections private constructor() {
    private data class ActionIndividualJoinFragmentToGameIdInfo(
        val userGamingId: UserGamingIds?,
        val isToSave: Boolean
    ) : NavDirections {
        /**
         * The navigation graph resolves this action id to the game id info destination.
         */
        override fun getActionId(): Int = R.id.action_individualJoinFragment_to_game_id_info

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UserGamingIds::class.java)) {
                // A null userGamingId is still written under its key, so the destination receives
                // an explicit null rather than a missing key.
                result.putParcelable("userGamingId", this.userGamingId as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserGamingIds::class.java)) {
                result.putSerializable("userGamingId", this.userGamingId as Serializable?)
            } else {
                throw UnsupportedOperationException(UserGamingIds::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isToSave", this.isToSave)
            return result
        }
    }

    companion object {
        fun actionIndividualJoinFragmentToGameIdInfo(userGamingId: UserGamingIds?,
                isToSave: Boolean):
        NavDirections = ActionIndividualJoinFragmentToGameIdInfo(userGamingId, isToSave)
    }
}
