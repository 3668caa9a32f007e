/*
 * Builds the navigation requests for each action that leaves the home screen, so callers navigate
 * without touching action ids or bundle keys by hand. The companion functions are the only way in.
 * Actions without arguments get an ActionOnlyNavDirections, and the rest get a private data class
 * that keeps its arguments as fields. Each data class turns those fields into a Bundle only when
 * getArguments is called. Each string key put into a bundle is the name the receiving screen has
 * to look up.
 */
package com.selderia.game_on.ui.fragments.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selderia.game_on.R
import com.selderia.game_on.model.FirebaseThread
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.Request
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.model.User
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.TournamentDetails
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, and all access goes through the
 * companion.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and hands back an empty bundle, so no
     * arguments travel with this action.
     */
    fun actionHomeFragment2ToTeams(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment2_to_teams)

    /**
     * The game may be null, and selectedTab is passed on unchanged as an int.
     */
    fun actionHomeFragment2ToGameDetails2(game: Game?, selectedTab: Int): NavDirections =
        ActionHomeFragment2ToGameDetails2(game, selectedTab)

    fun actionHomeFragment2ToSuggestGame(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment2_to_suggest_game)

    fun actionHomeFragment2ToIndividualJoin(tournament: TournamentDetails): NavDirections =
        ActionHomeFragment2ToIndividualJoin(tournament)

    fun actionHomeFragment2ToHomeSearchFragment(adapterType: String): NavDirections =
        ActionHomeFragment2ToHomeSearchFragment(adapterType)

    fun actionHomeFragment2ToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment2_to_notificationFragment)

    fun actionHomeFragment2ToTournaments(tournament: TournamentDetails): NavDirections =
        ActionHomeFragment2ToTournaments(tournament)

    fun actionHomeFragment2ToChatFragment2(firebaseThread: FirebaseThread): NavDirections =
        ActionHomeFragment2ToChatFragment2(firebaseThread)

    fun actionHomeFragment2ToPendingRequestDialog(pendingRequest: Array<Request>,
        currentPage: Int): NavDirections =
        ActionHomeFragment2ToPendingRequestDialog(pendingRequest, currentPage)

    /**
     * With both defaults, a call with no arguments asks for the user's own profile with
     * userProfile left null.
     */
    fun actionHomeFragment2ToProfileFragment(myProfile: Boolean = true,
        userProfile: User? = null): NavDirections = ActionHomeFragment2ToProfileFragment(myProfile,
        userProfile)

    fun actionHomeFragment2ToGameOnSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment2_to_gameOnSearchFragment)

    /**
     * Only team is required, while request defaults to null and teamMemberList must be passed
     * explicitly even when null.
     */
    fun actionHomeFragment2ToTeamDetailsFragment(request: Request? = null, team: MyTeam,
        teamMemberList: Array<TeamMember>?): NavDirections =
        ActionHomeFragment2ToTeamDetailsFragment(request, team, teamMemberList)
  }

  /**
   * Being a data class gives equality and hashCode over game and selectedTab.
   */
  private data class ActionHomeFragment2ToGameDetails2(
    val game: Game?,
    val selectedTab: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment2_to_game_details2

    /**
     * The branch is chosen by testing the Game class, not the instance, so every call takes the
     * same branch. A null game is stored as a null value under "game" in either branch. A Game
     * that is neither Parcelable nor Serializable makes this method throw on every call.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
        result.putParcelable("game", this.game as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
        result.putSerializable("game", this.game as Serializable?)
      } else {
        throw UnsupportedOperationException(Game::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // selectedTab is written on every call, so a tab of 2 arrives as "selectedTab" = 2.
      result.putInt("selectedTab", this.selectedTab)
      return result
    }
  }

  private data class ActionHomeFragment2ToHomeSearchFragment(
    val adapterType: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment2_to_homeSearchFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The string is stored as given under "adapterType" with no validation.
      result.putString("adapterType", this.adapterType)
      return result
    }
  }

  private data class ActionHomeFragment2ToIndividualJoin(
    val tournament: TournamentDetails
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment2_to_individual_join

    /**
     * This calls putParcelable directly, which type-checks only because TournamentDetails is
     * Parcelable. It uses the same "tournament" key as the tournaments action below.
     */
    override fun getArguments(): Bundle = Bundle().apply { putParcelable("tournament", tournament) }
  }

  private data class ActionHomeFragment2ToTournaments(
    val tournament: TournamentDetails
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment2_to_tournaments

    /**
     * This uses the same class-based branch choice as the game action, but the tournament is
     * non-null, so the cast is to a non-null Parcelable.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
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

  private data class ActionHomeFragment2ToChatFragment2(
    val firebaseThread: FirebaseThread
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment2_to_chatFragment2

    /**
     * The thread is packed under "firebaseThread", and the type check runs against the
     * FirebaseThread class on each call.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FirebaseThread::class.java)) {
        result.putParcelable("firebaseThread", this.firebaseThread as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FirebaseThread::class.java)) {
        result.putSerializable("firebaseThread", this.firebaseThread as Serializable)
      } else {
        throw UnsupportedOperationException(FirebaseThread::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionHomeFragment2ToPendingRequestDialog(
    val pendingRequest: Array<Request>,
    val currentPage: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment2_to_pendingRequestDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      // putParcelableArray accepts only Parcelable elements, so Request must be Parcelable for
      // this to compile. The array itself is placed in the bundle as given.
      result.putParcelableArray("pendingRequest", this.pendingRequest)
      // currentPage sits beside the array under its own key, so the dialog receives both together.
      result.putInt("currentPage", this.currentPage)
      return result
    }
  }

  private data class ActionHomeFragment2ToProfileFragment(
    val myProfile: Boolean = true,
    val userProfile: User? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment2_to_profileFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // myProfile is written first and always, whether or not a userProfile follows.
      result.putBoolean("myProfile", this.myProfile)
      // Unlike the game action, there is no throwing else branch here. A User that is neither
      // Parcelable nor Serializable leaves "userProfile" out of the bundle, while a null user is
      // stored as a null value.
      if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
        result.putParcelable("userProfile", this.userProfile as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
        result.putSerializable("userProfile", this.userProfile as Serializable?)
      }
      return result
    }
  }

  private data class ActionHomeFragment2ToTeamDetailsFragment(
    val request: Request? = null,
    val team: MyTeam,
    val teamMemberList: Array<TeamMember>?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment2_to_teamDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // request follows the same pattern as userProfile, so a null request is stored under
      // "request" as a null value.
      if (Parcelable::class.java.isAssignableFrom(Request::class.java)) {
        result.putParcelable("request", this.request as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Request::class.java)) {
        result.putSerializable("request", this.request as Serializable?)
      }
      // team is required, so an unsupported MyTeam type throws here, after "request" has already
      // been written.
      if (Parcelable::class.java.isAssignableFrom(MyTeam::class.java)) {
        result.putParcelable("team", this.team as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MyTeam::class.java)) {
        result.putSerializable("team", this.team as Serializable)
      } else {
        throw UnsupportedOperationException(MyTeam::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null teamMemberList is stored as a null array under "teamMemberList". The call also
      // requires TeamMember to be Parcelable.
      result.putParcelableArray("teamMemberList", this.teamMemberList)
      return result
    }
  }
}
