/*
 * Provides the screen's only navigation action, to the country code screen, which carries just the
 * action id and passes no arguments.
 */
package com.selderia.game_on.ui.fragments.forgetPassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selderia.game_on.R

class ForgetPasswordFragmentDirections private constructor() {
    companion object {
        fun actionForgetPasswordFragmentToCountryCodeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_forgetPasswordFragment_to_countryCodeFragment)
    }
}
