/*
 * Holds the arguments the team-details screen receives through navigation and converts them to and
 * from a Bundle. toBundle writes each field under a fixed key and fromBundle reads the same keys
 * back, so the key strings must match in both methods. Request and team are stored as Parcelable
 * or Serializable depending on which interface their model class implements, and the member list
 * is stored as a Parcelable array. On the way back in, team and teamMemberList are required keys,
 * while request falls back to null when it is absent.
 */
package com.selderia.game_on.ui.fragments.teamDetails

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.Request
import com.selderia.game_on.model.TeamMember

import java.io.Serializable
import java.util.ArrayList

data class TeamDetailsFragmentArgs(
    val request: Request? = null,
    val team: MyTeam,
    val teamMemberList: Array<TeamMember>?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface checks run on the classes, not on the values, so a null request is still
        // written as a null entry under its key. If Request implements neither interface, the key
        // is left out, and fromBundle then returns a null request.
        if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
            result.putParcelable("request", this.request as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
            result.putSerializable("request", this.request as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(MyTeam::class.java)) {
            result.putParcelable("team", this.team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyTeam::class.java)) {
            result.putSerializable("team", this.team as Serializable)
        } else {
            throw UnsupportedOperationException(MyTeam::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is written even when the list is null, so the key is always present. fromBundle
        // throws if the key is missing but accepts a null value.
        result.putParcelableArray("teamMemberList", this.teamMemberList)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamDetailsFragmentArgs {
            // Points the bundle at this app's class loader so it can rebuild the app's own
            // Parcelable classes while unmarshalling.
            bundle.classLoader = TeamDetailsFragmentArgs::class.java.classLoader
            val __request : Request?
            if (bundle.containsKey("request")) {
                if (Parcelable::class.java.isAssignableFrom(Request::class.java) ||
                        Serializable::class.java.isAssignableFrom(Request::class.java)) {
                    __request = bundle.get("request") as Request?
                } else {
                    throw UnsupportedOperationException(Request::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __request = null
            }
            val __team : MyTeam?
            if (bundle.containsKey("team")) {
                if (Parcelable::class.java.isAssignableFrom(MyTeam::class.java) ||
                        Serializable::class.java.isAssignableFrom(MyTeam::class.java)) {
                    __team = bundle.get("team") as MyTeam?
                } else {
                    throw UnsupportedOperationException(MyTeam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A team key holding null is rejected just like a missing key, because team is
                // non-null.
                if (__team == null) {
                    throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
            }
            val __teamMemberList : Array<TeamMember>?
            if (bundle.containsKey("teamMemberList")) {
                val __array = bundle.getParcelableArray("teamMemberList")
                if (__array != null) {
                    // Each element is cast on its own because the array read back may be typed
                    // Parcelable[] rather than TeamMember[], so casting the whole array could
                    // fail.
                    __teamMemberList = Array(__array.size) {__array[it] as TeamMember}
                } else {
                    __teamMemberList = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"teamMemberList\" is missing and does not have an android:defaultValue")
            }
            return TeamDetailsFragmentArgs(__request, __team, __teamMemberList)
        }
    }
}
