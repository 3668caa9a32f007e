/*
 * Builds the navigation actions that leave the edit-profile screen. The companion factories return
 * NavDirections objects, and the private constructor keeps the outer class from being created.
 * Only the gaming-id action carries arguments, which it packs into a Bundle.
 */
package com.selderia.game_on.ui.fragments.edit_profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selderia.game_on.R
import com.selderia.game_on.models.UserGamingIds
import java.io.Serializable

class EditProfileFragmentDirections private constructor() {
  /**
   * Private, so instances come only from the companion factory.
   */
  private data class ActionEditProfileFragmentToGameIdInfoFragment(
    val isToSave: Boolean = false,
    val userGamingId: UserGamingIds?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_editProfileFragment_to_gameIdInfoFragment

    /**
     * The keys "isToSave" and "userGamingId" must match the argument names the destination reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isToSave", this.isToSave)
      // Checks at runtime whether UserGamingIds is Parcelable, then Serializable, otherwise
      // throws; a null userGamingId passes through either nullable cast.
      if (Parcelable::class.java.isAssignableFrom(UserGamingIds::class.java)) {
        result.putParcelable("userGamingId", this.userGamingId as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserGamingIds::class.java)) {
        result.putSerializable("userGamingId", this.userGamingId as Serializable?)
      } else {
        throw UnsupportedOperationException(UserGamingIds::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Carries an action id and no arguments.
     */
    fun actionEditProfileFragmentToCountryCodeFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfileFragment_to_countryCodeFragment2)

    fun actionEditProfileFragmentToGameIdInfoFragment(isToSave: Boolean = false,
        userGamingId: UserGamingIds?): NavDirections =
        ActionEditProfileFragmentToGameIdInfoFragment(isToSave, userGamingId)
  }
}
