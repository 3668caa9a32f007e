/*
 * Builds the navigation directions the login screen passes to the Navigation component to reach
 * other destinations. Instances come only from the companion's factory functions, because the
 * constructor is private. Routes without arguments use ActionOnlyNavDirections, while the welcome
 * and forgot-password routes use private data classes that pack their fields into a Bundle under
 * fixed keys.
 */
package com.selderia.game_on.ui.fragments.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selderia.game_on.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToWelcomeFragment(
    val proviedId: String = "",
    val providedType: String = "",
    val fromSocial: Boolean = false
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // A new Bundle is built on each call, and these keys must match the argument names the
      // welcome destination reads; renaming one silently drops that value.
      result.putString("provied_id", this.proviedId)
      result.putString("provided_type", this.providedType)
      result.putBoolean("fromSocial", this.fromSocial)
      return result
    }

    override fun getActionId(): Int = R.id.action_loginFragment_to_welcomeFragment
  }

  private data class ActionLoginFragmentToForgetPasswordFragment(
    val type: String = "\"\""
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("type", this.type)
      return result
    }

    override fun getActionId(): Int = R.id.action_loginFragment_to_forgetPasswordFragment
  }

  companion object {
    fun actionLoginFragmentToCountryCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_countryCodeFragment)

    /**
     * Every parameter has a default, so a call with none sends two empty strings and fromSocial
     * false.
     */
    fun actionLoginFragmentToWelcomeFragment(
      proviedId: String = "",
      providedType: String = "",
      fromSocial: Boolean = false
    ): NavDirections = ActionLoginFragmentToWelcomeFragment(proviedId, providedType,
        fromSocial)

    /**
     * Returns a NavDirections object whose arguments carry only the "type" key.
     */
    fun actionLoginFragmentToForgetPasswordFragment(type: String = "\"\""): NavDirections =
        ActionLoginFragmentToForgetPasswordFragment(type)

    fun actionLoginFragmentToVerificationCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_verificationCodeFragment)

    fun actionLoginFragmentToRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_registrationFragment)
  }
}
