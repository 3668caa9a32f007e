/*
 * Supplies the argument-free navigation action from registration to country code selection; the
 * class itself cannot be instantiated.
 */
package com.selderia.game_on.ui.fragments.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selderia.game_on.R

class RegistrationFragmentDirections private constructor() {
  companion object {
    fun actionRegistrationFragmentToCountryCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registrationFragment_to_countryCodeFragment)
  }
}
