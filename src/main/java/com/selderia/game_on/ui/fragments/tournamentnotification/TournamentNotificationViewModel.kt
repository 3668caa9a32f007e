/*
 * A view model with no state or methods, obtained by the notification sheet through viewModels.
 */
package com.selderia.game_on.ui.fragments.tournamentnotification

import androidx.lifecycle.ViewModel

class TournamentNotificationViewModel : ViewModel() {
}
