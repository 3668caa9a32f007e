/*
 * A view model for the about-tournament package with no state or behavior.
 */
package com.selderia.game_on.ui.fragments.abouttournament

import androidx.lifecycle.ViewModel

class AboutTournamentViewModel : ViewModel()
