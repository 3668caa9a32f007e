/*
 * Builds navigation directions out of the welcome screen. Four actions carry no arguments. The
 * self action packs an id, a type and a social flag into a Bundle under the keys that
 * WelcomeFragmentArgs.fromBundle reads. The private constructor leaves the companion factories as
 * the only entry point.
 */
package com.selderia.game_on.ui.fragments.welcome

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selderia.game_on.R

class WelcomeFragmentDirections private constructor() {
    /**
     * Exposed to callers only as NavDirections, and its equality comes from its three fields.
     */
    private data class ActionWelcomeFragmentSelf(
        val proviedId: String = "",
       val providedType: String = "",
       val fromSocial: Boolean = false
       ) : NavDirections {
        override fun getActionId(): Int = R.id.action_welcomeFragment_self

        /**
         * Builds a new Bundle on each call and always writes every key, even when the values are
         * defaults.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("provied_id", this.proviedId)
            result.putString("provided_type", this.providedType)
           result.putBoolean("fromSocial", this.fromSocial)
            return result
        }
    }

    companion object {
        fun actionWelcomeFragmentToCountryCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_countryCodeFragment)

        fun actionWelcomeFragmentToVerificationCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_verificationCodeFragment)

        fun actionWelcomeFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment)

        fun actionWelcomeFragmentToRegistrationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_registrationFragment)

        /**
         * Called with no arguments, it reopens the welcome screen with "", "" and false, the same
         * values fromBundle produces for an empty bundle.
         */
        fun actionWelcomeFragmentSelf(
            proviedId: String = "",
           providedType: String = "",
           fromSocial: Boolean = false): NavDirections = ActionWelcomeFragmentSelf(proviedId,
            providedType, fromSocial)
    }
}
