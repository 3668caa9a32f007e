/*
 * Holds the four navigation arguments of the standings screen and converts them to and from a
 * Bundle under keys equal to the property names. toBundle stores the two model objects as
 * Parcelable or Serializable, chosen by a runtime check on their declared classes, and stores the
 * flag and id as primitives. fromBundle reads the same keys back in a fixed order and throws
 * IllegalArgumentException on the first missing key or null object, so both sides must agree on
 * the key strings.
 */
package com.selderia.game_on.ui.fragments.standings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selderia.game_on.models.MatchesList
import com.selderia.game_on.models.TournamentDetails
import java.io.Serializable

data class StandingsFragmentArgs(
    val tournamentDetails: TournamentDetails,
    val matches: MatchesList,
    val myMatches: Boolean,
    val qualifierId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the instance. Parcelable wins when both
        // interfaces are present, and fromBundle reads with bundle[key], which returns whichever
        // form was stored, so either path round-trips.
        if (Parcelable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
            result.putParcelable("tournamentDetails", this.tournamentDetails as Parcelable)
        } else {
            // If TournamentDetails implements neither interface, this throws before any key is
            // written.
            if (!Serializable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
                throw UnsupportedOperationException("${TournamentDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("tournamentDetails", this.tournamentDetails as Serializable)
        }

        // Same rule as tournamentDetails, applied to MatchesList under the key "matches".
        if (Parcelable::class.java.isAssignableFrom(MatchesList::class.java)) {
            result.putParcelable("matches", this.matches as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(MatchesList::class.java)) {
                throw UnsupportedOperationException("${MatchesList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("matches", this.matches as Serializable)
        }

        // Primitives are always written, even false or 0, so the containsKey checks in fromBundle
        // pass for them.
        result.putBoolean("myMatches", this.myMatches)
        result.putInt("qualifierId", this.qualifierId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StandingsFragmentArgs {
            // Setting the class loader before any read lets the Bundle resolve the app's own
            // Parcelable and Serializable classes when it unparcels them.
            bundle.classLoader = StandingsFragmentArgs::class.java.classLoader
            // None of the arguments has a default, so each missing key aborts construction with
            // IllegalArgumentException. The checks run in the order tournamentDetails, matches,
            // myMatches, qualifierId.
            if (!bundle.containsKey("tournamentDetails")) {
                throw IllegalArgumentException("Required argument \"tournamentDetails\" is missing and does not have an android:defaultValue")
            } else {
                var value: Any?
                if (!Parcelable::class.java.isAssignableFrom(TournamentDetails::class.java) && !Serializable::class.java.isAssignableFrom(
                        TournamentDetails::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${TournamentDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The indexing operator is Bundle.get, which returns the stored object as Any?
                    // no matter how it was put.
                    value = bundle["tournamentDetails"]
                    val tournamentDetails: TournamentDetails
                    if (value == null) {
                        throw IllegalArgumentException("Argument \"tournamentDetails\" is marked as non-null but was passed a null value.")
                    } else {
                        // A value of another type under this key fails the cast with
                        // ClassCastException, not IllegalArgumentException.
                        tournamentDetails = value as TournamentDetails
                        if (!bundle.containsKey("matches")) {
                            throw IllegalArgumentException("Required argument \"matches\" is missing and does not have an android:defaultValue")
                        } else {
                            if (!Parcelable::class.java.isAssignableFrom(MatchesList::class.java) && !Serializable::class.java.isAssignableFrom(
                                    MatchesList::class.java
                                )
                            ) {
                                throw UnsupportedOperationException("${MatchesList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                            } else {
                                value = bundle["matches"]
                                val matches: MatchesList
                                if (value == null) {
                                    throw IllegalArgumentException("Argument \"matches\" is marked as non-null but was passed a null value.")
                                } else {
                                    matches = value as MatchesList
                                    if (!bundle.containsKey("myMatches")) {
                                        throw IllegalArgumentException("Required argument \"myMatches\" is missing and does not have an android:defaultValue")
                                    } else {
                                        // containsKey is checked first because getBoolean returns
                                        // false for an absent key, which would hide a missing
                                        // argument.
                                        val myMatches = bundle.getBoolean("myMatches")
                                        if (!bundle.containsKey("qualifierId")) {
                                            throw IllegalArgumentException("Required argument \"qualifierId\" is missing and does not have an android:defaultValue")
                                        } else {
                                            // Likewise, getInt returns 0 for an absent key, so the
                                            // earlier containsKey check is what makes this
                                            // argument required.
                                            val qualifierId = bundle.getInt("qualifierId")
                                            // Reached only after all four arguments have passed
                                            // their checks.
                                            return StandingsFragmentArgs(
                                                tournamentDetails,
                                                matches,
                                                myMatches,
                                                qualifierId
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
