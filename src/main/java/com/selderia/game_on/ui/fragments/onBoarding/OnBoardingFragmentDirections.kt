/*
 * Builds the navigation actions that leave the onboarding screen. The private constructor means
 * callers reach them only through the companion's factory functions.
 */
package com.selderia.game_on.ui.fragments.onBoarding

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selderia.game_on.R

class OnBoardingFragmentDirections private constructor() {
  /**
   * With the defaults, the terms screen is opened with isTermCondition true and fromSettings
   * false.
   */
  private data class ActionOnBoardingFragmentToTermsFragment(
    val isTermCondition: Boolean = true,
    val fromSettings: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_onBoardingFragment_to_termsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys must match the argument names that the terms destination reads.
      result.putBoolean("isTermCondition", this.isTermCondition)
      result.putBoolean("fromSettings", this.fromSettings)
      return result
    }
  }

  companion object {
    fun actionOnBoardingFragmentToTermsFragment(isTermCondition: Boolean = true, fromSettings:
        Boolean = false): NavDirections =
        ActionOnBoardingFragmentToTermsFragment(isTermCondition, fromSettings)

    /**
     * This action carries no arguments.
     */
    fun actionOnBoardingFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_loginFragment)
  }
}
