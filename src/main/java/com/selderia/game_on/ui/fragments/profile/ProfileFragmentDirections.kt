/*
 * Builds the navigation requests that leave the profile screen, each returned as a NavDirections.
 * Actions without arguments wrap only the action id in an ActionOnlyNavDirections. Actions with
 * arguments return a private data class that pairs the action id with a Bundle, built fresh on
 * each getArguments call. Every Bundle key must match the name the destination reads: the self
 * action, for example, writes the "myProfile" and "userProfile" keys that
 * ProfileFragmentArgs.fromBundle reads. Being data classes, two directions with equal arguments
 * compare equal.
 */
package com.selderia.game_on.ui.fragments.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selderia.game_on.R
import com.selderia.game_on.model.FirebaseThread
import com.selderia.game_on.model.User
import com.selderia.game_on.models.Game
import java.io.Serializable

class ProfileFragmentDirections private constructor() {

    companion object {
        fun actionProfileFragmentToSettingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_settingFragment)

        fun actionProfileFragmentToGameDetailsFragment(game: Game?): NavDirections = ActionProfileFragmentToGameDetailsFragment(game)
        fun actionProfileFragmentToFriendsListFragment2(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_friendsListFragment2)

        /**
         * These defaults match ProfileFragmentArgs, so calling with no arguments reopens the
         * profile screen as the user's own.
         */
        fun actionProfileFragmentSelf(myProfile: Boolean = true, userProfile: User? = null): NavDirections = ActionProfileFragmentSelf(myProfile, userProfile)

        fun actionProfileFragmentToTrophiesLeadershipFragment(userId: Int): NavDirections = ActionProfileFragmentToTrophiesLeadershipFragment(userId)
        fun actionProfileFragmentToInviteFriendsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_inviteFriendsFragment)
        fun actionProfileFragmentToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_home)
        fun actionProfileFragmentToChatFragment2(firebaseThread: FirebaseThread): NavDirections = ActionProfileFragmentToChatFragment2(firebaseThread)

        /**
         * The game may be null, and a null value is still stored under the "game" key.
         */
        private data class ActionProfileFragmentToGameDetailsFragment(val game: Game?) : NavDirections {
            override fun getActionId(): Int = R.id.action_profileFragment_to_gameDetailsFragment

            @Suppress("CAST_NEVER_SUCCEEDS")
            override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
                    result.putParcelable("game", this.game as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
                    result.putSerializable("game", this.game as Serializable?)
                } else {
                    // Unlike the self action, which skips the key, this throws when Game
                    // implements neither interface. The check happens only when the arguments are
                    // requested.
                    throw UnsupportedOperationException(Game::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
        }

        /**
         * Holds the same layout as ProfileFragmentArgs.toBundle. When User implements neither
         * interface, "userProfile" is left out silently instead of throwing.
         */
        private data class ActionProfileFragmentSelf(val myProfile: Boolean = true, val userProfile: User? = null) : NavDirections {
            override fun getActionId(): Int = R.id.action_profileFragment_self

            @Suppress("CAST_NEVER_SUCCEEDS")
            override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("myProfile", this.myProfile)
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    result.putParcelable("userProfile", this.userProfile as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                    result.putSerializable("userProfile", this.userProfile as Serializable?)
                }
                return result
            }
        }

        private data class ActionProfileFragmentToTrophiesLeadershipFragment(val userId: Int) : NavDirections {
            override fun getActionId(): Int = R.id.action_profileFragment_to_trophiesLeadershipFragment

            override fun getArguments(): Bundle {
                val result = Bundle()
                // The id is stored as a primitive int, so a userId of 42 reaches the destination
                // as "userId" = 42.
                result.putInt("userId", this.userId)
                return result
            }
        }

        /**
         * The thread parameter is non-null, so the casts below have no nullable form and a thread
         * is always written.
         */
        private data class ActionProfileFragmentToChatFragment2(val firebaseThread: FirebaseThread) : NavDirections {
            override fun getActionId(): Int = R.id.action_profileFragment_to_chatFragment2

            @Suppress("CAST_NEVER_SUCCEEDS")
            override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FirebaseThread::class.java)) {
                    result.putParcelable("firebaseThread", this.firebaseThread as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FirebaseThread::class.java)) {
                    result.putSerializable("firebaseThread", this.firebaseThread as Serializable)
                } else {
                    // Thrown from getArguments when FirebaseThread is neither Parcelable nor
                    // Serializable, so no Bundle is returned.
                    throw UnsupportedOperationException(FirebaseThread::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
        }
    }
}
