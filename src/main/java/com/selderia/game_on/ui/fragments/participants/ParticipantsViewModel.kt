/*
 * Declares a ViewModel for the participants screen that holds no state or methods.
 */
package com.selderia.game_on.ui.fragments.participants

import androidx.lifecycle.ViewModel

class ParticipantsViewModel: ViewModel() {

}
