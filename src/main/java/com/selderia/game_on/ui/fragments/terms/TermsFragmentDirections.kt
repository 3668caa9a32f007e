/*
 * Builds the NavDirections that TermsFragment uses to reach the welcome screen. The companion
 * factory wraps three values in a private data class. Its action id is the terms-to-welcome
 * action. getArguments stores the values under "provied_id", "provided_type" and "fromSocial". The
 * two string keys differ from the property names.
 */
package com.selderia.game_on.ui.fragments.terms

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selderia.game_on.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class TermsFragmentDirections private constructor() {
    private data class ActionTermsFragmentToWelcomeFragment(
        val proviedId: String = "",
        val providedType: String = "",
        val fromSocial: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_termsFragment_to_welcomeFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("provied_id", this.proviedId)
            result.putString("provided_type", this.providedType)
            result.putBoolean("fromSocial", this.fromSocial)
            return result
        }
    }

    companion object {
        fun actionTermsFragmentToWelcomeFragment(
            proviedId: String = "",
            providedType: String = "",
            fromSocial: Boolean = false
        ): NavDirections = ActionTermsFragmentToWelcomeFragment(proviedId, providedType, fromSocial)
    }
}
