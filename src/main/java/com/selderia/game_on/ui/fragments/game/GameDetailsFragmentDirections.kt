/*
 * Builds the NavDirections for the three actions that leave the game details screen: to
 * tournaments, to the leaderboard and to hosting a tournament. Each private data class pairs a
 * navigation action id with the arguments for that action. It packs those arguments into a fresh
 * Bundle under fixed keys only when getArguments is called. The companion factories are the only
 * way to obtain these objects, and they return them typed as plain NavDirections.
 */
package com.selderia.game_on.ui.fragments.game

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selderia.game_on.R
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.models.LeaderBoard
import com.selderia.game_on.models.TournamentDetails
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class GameDetailsFragmentDirections private constructor() {
  private data class ActionGameDetailsFragmentToTournaments(
    val tournament: TournamentDetails
  ) : NavDirections {
    /**
     * This id must name an action in the navigation graph, or navigating with these directions
     * fails.
     */
    override fun getActionId(): Int = R.id.action_gameDetailsFragment_to_tournaments

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type implementing both is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
        result.putParcelable("tournament", this.tournament as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TournamentDetails::class.java)) {
        result.putSerializable("tournament", this.tournament as Serializable)
      } else {
        // The tournament is required, so a type that implements neither interface throws here when
        // the arguments are built instead of being left out.
        throw UnsupportedOperationException(TournamentDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionGameDetailsFragmentToLeaderBoardFragment(
    val leaderBoards: Array<LeaderBoard>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_gameDetailsFragment_to_leaderBoardFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The array goes straight into putParcelableArray, which requires LeaderBoard to be
      // Parcelable.
      result.putParcelableArray("leaderBoards", this.leaderBoards)
      return result
    }
  }

  private data class ActionGameDetailsFragmentToHostTournamentFragment(
    val gameLookup: LookUp,
    val onlyShownLookups: Array<LookUp>?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_gameDetailsFragment_to_hostTournamentFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(LookUp::class.java)) {
        result.putParcelable("gameLookup", this.gameLookup as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LookUp::class.java)) {
        result.putSerializable("gameLookup", this.gameLookup as Serializable)
      } else {
        throw UnsupportedOperationException(LookUp::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null onlyShownLookups is still written under its key, so the receiver finds the key with
      // a null value.
      result.putParcelableArray("onlyShownLookups", this.onlyShownLookups)
      return result
    }
  }

  companion object {
    fun actionGameDetailsFragmentToTournaments(tournament: TournamentDetails): NavDirections =
        ActionGameDetailsFragmentToTournaments(tournament)

    fun actionGameDetailsFragmentToLeaderBoardFragment(leaderBoards: Array<LeaderBoard>):
        NavDirections = ActionGameDetailsFragmentToLeaderBoardFragment(leaderBoards)

    /**
     * With onlyShownLookups defaulting to null, callers can pass just the game lookup.
     */
    fun actionGameDetailsFragmentToHostTournamentFragment(
      gameLookup: LookUp,
      onlyShownLookups: Array<LookUp>? = null
    ): NavDirections = ActionGameDetailsFragmentToHostTournamentFragment(gameLookup,
        onlyShownLookups)
  }
}
