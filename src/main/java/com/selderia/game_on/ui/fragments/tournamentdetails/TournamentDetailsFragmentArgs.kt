/*
 * Moves the single required tournament argument into and out of a Bundle under the key
 * "tournament". toBundle checks at run time whether TournamentDetails implements Parcelable or
 * Serializable and stores it that way. fromBundle reads the key back and throws
 * IllegalArgumentException when it is absent or holds null. Both directions throw
 * UnsupportedOperationException when the type implements neither interface.
 */
package com.selderia.game_on.ui.fragments.tournamentdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selderia.game_on.models.TournamentDetails
import java.io.Serializable

data class TournamentDetailsFragmentArgs(
    val tournament: TournamentDetails
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always stored
        // as a Parcelable.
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
        fun fromBundle(bundle: Bundle): TournamentDetailsFragmentArgs {
            // Points the bundle at this class's loader so that app model classes such as
            // TournamentDetails can be resolved when the stored value is unpacked.
            bundle.classLoader = TournamentDetailsFragmentArgs::class.java.classLoader
            val __tournament : TournamentDetails?
            if (bundle.containsKey("tournament")) {
                if (Parcelable::class.java.isAssignableFrom(TournamentDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
                    // Bundle.get returns the value in whichever form it was stored, so this one
                    // read covers both the Parcelable and the Serializable path.
                    __tournament = bundle.get("tournament") as TournamentDetails?
                } else {
                    throw UnsupportedOperationException(TournamentDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An existing key that maps to null is rejected here, while a missing key is
                // rejected in the else branch below.
                if (__tournament == null) {
                    throw IllegalArgumentException("Argument \"tournament\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tournament\" is missing and does not have an android:defaultValue")
            }
            return TournamentDetailsFragmentArgs(__tournament)
        }
    }
}
