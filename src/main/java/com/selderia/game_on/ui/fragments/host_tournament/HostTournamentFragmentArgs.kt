/*
 * Carries the two optional navigation arguments of the host-tournament screen and converts them to
 * and from a Bundle. toBundle stores gameLookup under the "gameLookup" key, as Parcelable or
 * Serializable depending on which one LookUp implements, and stores the array as a Parcelable
 * array. fromBundle reads the same keys back and gives null for any key that is absent.
 */
package com.selderia.game_on.ui.fragments.host_tournament

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selderia.game_on.model.LookUp
import java.io.Serializable

data class HostTournamentFragmentArgs(
    val gameLookup: LookUp? = null,
    val onlyShownLookups: Array<LookUp>? = null
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a LookUp that implements both is stored as Parcelable;
        // one that implements neither writes no entry, and fromBundle then yields null.
        if (Parcelable::class.java.isAssignableFrom(LookUp::class.java)) {
            result.putParcelable("gameLookup", this.gameLookup as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LookUp::class.java)) {
            result.putSerializable("gameLookup", this.gameLookup as Serializable?)
        }

        result.putParcelableArray("onlyShownLookups", this.onlyShownLookups as Array<Parcelable>?)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HostTournamentFragmentArgs {
            // The class loader is set before any read so unparceling can resolve the app's LookUp
            // class.
            bundle.classLoader = HostTournamentFragmentArgs::class.java.classLoader
            val __gameLookup: LookUp?
            if (bundle.containsKey("gameLookup")) {
                if (Parcelable::class.java.isAssignableFrom(LookUp::class.java) || Serializable::class.java.isAssignableFrom(LookUp::class.java)) {
                    __gameLookup = bundle.get("gameLookup") as LookUp?
                } else {
                    throw UnsupportedOperationException(LookUp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __gameLookup = null
            }

            val __onlyShownLookups: Array<LookUp>?
            if (bundle.containsKey("onlyShownLookups")) {
                val array = bundle.getParcelableArray("onlyShownLookups")
                if (array != null) {
                    // Each element is cast back to LookUp, so a stored element of any other type
                    // throws ClassCastException.
                    __onlyShownLookups = array.map { it as LookUp }.toTypedArray()
                } else {
                    __onlyShownLookups = null
                }
            } else {
                __onlyShownLookups = null
            }
            return HostTournamentFragmentArgs(__gameLookup, __onlyShownLookups)
        }
    }
}
