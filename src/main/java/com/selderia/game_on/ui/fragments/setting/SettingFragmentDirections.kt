/*
 * Builds navigation actions from the settings screen. Two are plain actions, and one goes to the
 * terms destination carrying two boolean arguments. Callers use only the companion factories,
 * since the constructor is private.
 */
package com.selderia.game_on.ui.fragments.setting

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selderia.game_on.R

class SettingFragmentDirections private constructor() {
  companion object {
    /**
     * With no arguments, the action carries isTermCondition true and fromSettings false.
     */
    fun actionSettingFragmentToTermsFragment2(
      isTermCondition: Boolean = true,
      fromSettings: Boolean = false
    ): NavDirections = ActionSettingFragmentToTermsFragment2(isTermCondition, fromSettings)

    fun actionSettingFragmentToHostTournamentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_hostTournamentFragment)

    fun actionSettingFragmentToKecVerificationFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_kecVerificationFragment2)
  }

  private data class ActionSettingFragmentToTermsFragment2(
    val isTermCondition: Boolean = true,
    val fromSettings: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_settingFragment_to_termsFragment2

    /**
     * A new Bundle is built on every call, storing both flags under keys equal to the property
     * names.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isTermCondition", this.isTermCondition)
      result.putBoolean("fromSettings", this.fromSettings)
      return result
    }
  }
}
