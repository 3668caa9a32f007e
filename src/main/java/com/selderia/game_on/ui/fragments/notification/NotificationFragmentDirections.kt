/*
 * Builds the navigation directions that lead from the notification screen to the tournaments
 * screen or to the game details screen. Each private data class pairs a generated action id with a
 * Bundle of arguments that is built fresh on every call to getArguments. Callers can only get
 * these objects through the companion factories, because the outer constructor and the classes are
 * private. Model arguments are stored as Parcelable when the model class implements it, otherwise
 * as Serializable, and otherwise getArguments throws.
 */
package com.selderia.game_on.ui.fragments.notification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selderia.game_on.R
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.TournamentDetails
import java.io.Serializable

class NotificationFragmentDirections private constructor() {
  private data class ActionNotificationFragmentToTournaments(
    val tournament: TournamentDetails
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_notificationFragment_to_tournaments

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check looks at the declared class, not the runtime object, so the same branch is taken
      // on every call for a given build. A model that is neither Parcelable nor Serializable
      // throws here instead of returning a partial Bundle.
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
  }

  private data class ActionNotificationFragmentToGameDetails(
    val game: Game?,
    val selectedTab: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_notificationFragment_to_game_details

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
        // The nullable cast lets a null game pass through, and it is stored under "game" as a null
        // value.
        result.putParcelable("game", this.game as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
        result.putSerializable("game", this.game as Serializable?)
      } else {
        throw UnsupportedOperationException(Game::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // selectedTab is stored as given, with no range check. The receiving screen decides what
      // each value means.
      result.putInt("selectedTab", this.selectedTab)
      return result
    }
  }

  companion object {
    fun actionNotificationFragmentToTournaments(tournament: TournamentDetails): NavDirections =
        ActionNotificationFragmentToTournaments(tournament)

    /**
     * The returned type is the NavDirections interface, so callers never see the private class.
     */
    fun actionNotificationFragmentToGameDetails(game: Game?, selectedTab: Int): NavDirections =
        ActionNotificationFragmentToGameDetails(game, selectedTab)
  }
}
