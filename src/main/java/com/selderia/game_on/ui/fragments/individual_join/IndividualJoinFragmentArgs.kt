/*
 * Carries the one required TournamentDetails argument for the individual join screen and converts
 * it to and from an Android Bundle under the key "tournament". toBundle chooses putParcelable or
 * putSerializable by checking at runtime which interface TournamentDetails implements. fromBundle
 * reads the same key back, so both methods must keep that key in step. fromBundle throws instead
 * of using a default when the value is absent or null.
 */
package com.selderia.game_on.ui.fragments.individual_join

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selderia.game_on.models.TournamentDetails
import java.io.Serializable

data class IndividualJoinFragmentArgs(
    val tournament: TournamentDetails
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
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
        fun fromBundle(bundle: Bundle): IndividualJoinFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own TournamentDetails
            // class when it is read.
            bundle.setClassLoader(IndividualJoinFragmentArgs::class.java.classLoader)
            val __tournament : TournamentDetails?
            if (bundle.containsKey("tournament")) {
                if (Parcelable::class.java.isAssignableFrom(TournamentDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
                    __tournament = bundle.get("tournament") as TournamentDetails?
                } else {
                    throw UnsupportedOperationException(TournamentDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as well, because the argument
                // is non-null.
                if (__tournament == null) {
                    throw IllegalArgumentException("Argument \"tournament\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tournament\" is missing and does not have an android:defaultValue")
            }
            return IndividualJoinFragmentArgs(__tournament)
        }
    }
}
