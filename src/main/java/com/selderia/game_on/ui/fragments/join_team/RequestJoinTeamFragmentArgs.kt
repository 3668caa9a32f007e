/*
 * Carries the one required tournament argument for the join-team screen between a Bundle and a
 * typed object. toBundle writes it under the "tournament" key, and fromBundle reads that same key
 * back, so both sides must agree on the key and on how TournamentDetails is stored. The storage
 * form is chosen at runtime by checking whether TournamentDetails is Parcelable or Serializable.
 */
package com.selderia.game_on.ui.fragments.join_team

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selderia.game_on.models.TournamentDetails
import java.io.Serializable

data class RequestJoinTeamFragmentArgs(
    val tournament: TournamentDetails
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
            result.putParcelable("tournament", this.tournament as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
            result.putSerializable("tournament", this.tournament as Serializable)
        } else {
            throw UnsupportedOperationException(TournamentDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestJoinTeamFragmentArgs {
            // The class loader is set before reading so the Bundle can rebuild the stored
            // TournamentDetails with this app's classes.
            bundle.classLoader = RequestJoinTeamFragmentArgs::class.java.classLoader
            val __tournament : TournamentDetails?
            if (bundle.containsKey("tournament")) {
                if (Parcelable::class.java.isAssignableFrom(TournamentDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
                    __tournament = bundle.get("tournament") as TournamentDetails?
                } else {
                    throw UnsupportedOperationException(TournamentDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, and a missing key is
                // rejected below, so the returned args always hold a non-null tournament.
                if (__tournament == null) {
                    throw  IllegalArgumentException("Argument \"tournament\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw  IllegalArgumentException("Required argument \"tournament\" is missing and does not have an android:defaultValue")
            }
            return RequestJoinTeamFragmentArgs(__tournament)
        }
    }
}
