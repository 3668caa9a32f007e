/*
 * Carries the team-members screen's two navigation arguments and converts them to and from a
 * Bundle under the keys "teamMemberList" and "team". toBundle writes the members as a parcelable
 * array, and writes the team as Parcelable or Serializable depending on which interface MyTeam
 * implements. fromBundle reads both keys back. Both keys must be present, or it throws. The member
 * array's value may be null, while a null team is rejected.
 */
package com.selderia.game_on.ui.fragments.teammembers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember
import java.io.Serializable

data class TeamMembersFragmentArgs(
    val teamMemberList: Array<TeamMember>?,
    val team: MyTeam
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("teamMemberList", teamMemberList)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MyTeam::class.java)) {
            result.putParcelable("team", team as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyTeam::class.java)) {
            result.putSerializable("team", team as Serializable)
        } else {
            throw UnsupportedOperationException(MyTeam::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamMembersFragmentArgs {
            // Sets the class loader so the bundle can rebuild the app's own model classes when
            // unparcelling.
            bundle.classLoader = TeamMembersFragmentArgs::class.java.classLoader
            val __teamMemberList : Array<TeamMember>?
            if (bundle.containsKey("teamMemberList")) {
                val parceledArray = bundle.getParcelableArray("teamMemberList")
                if (parceledArray != null) {
                    // Copies each element into a typed array; an element that is not a TeamMember
                    // throws ClassCastException here.
                    __teamMemberList = Array(parceledArray.size) { parceledArray[it] as TeamMember }
                } else {
                    __teamMemberList = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"teamMemberList\" is missing and does not have an android:defaultValue")
            }
            val __team : MyTeam?
            if (bundle.containsKey("team")) {
                if (Parcelable::class.java.isAssignableFrom(MyTeam::class.java) ||
                        Serializable::class.java.isAssignableFrom(MyTeam::class.java)) {
                    // Either storage form is read back with a plain get and a cast, so no
                    // branching on the stored type is needed.
                    __team = bundle.get("team") as MyTeam?
                } else {
                    throw UnsupportedOperationException(MyTeam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, which this check rejects because the
                // team field is non-null.
                if (__team == null) {
                    throw IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue")
            }
            return TeamMembersFragmentArgs(__teamMemberList, __team)
        }
    }
}
