/*
 * Carries the leaderboard array handed to the leaderboard screen by navigation. toBundle writes it
 * under the "leaderBoards" key, and fromBundle reads it back, rejecting a missing key or a null
 * array.
 */
package com.selderia.game_on.ui.fragments.leaderboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selderia.game_on.models.LeaderBoard

data class LeaderBoardFragmentArgs(
    val leaderBoards: Array<LeaderBoard>,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle reads.
        result.putParcelableArray("leaderBoards", this.leaderBoards as Array<out Parcelable>)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeaderBoardFragmentArgs {
            // The class loader is set before reading so the parcelled LeaderBoard objects can be
            // rebuilt with this app's classes.
            bundle.classLoader = LeaderBoardFragmentArgs::class.java.classLoader
            val __leaderBoards : Array<LeaderBoard>?
            if (bundle.containsKey("leaderBoards")) {
                val leaderBoards = bundle.getParcelableArray("leaderBoards")
                if (leaderBoards != null) {
                    // getParcelableArray returns Array<Parcelable>, so each element is cast back,
                    // and any element of another type throws ClassCastException here.
                    __leaderBoards = leaderBoards.map { it as LeaderBoard }.toTypedArray()
                } else {
                    __leaderBoards = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"leaderBoards\" is missing and does not have an android:defaultValue")
            }
            if (__leaderBoards == null) {
                throw IllegalArgumentException("Argument \"leaderBoards\" is marked as non-null but was passed a null value.")
            }
            return LeaderBoardFragmentArgs(__leaderBoards)
        }
    }
}
