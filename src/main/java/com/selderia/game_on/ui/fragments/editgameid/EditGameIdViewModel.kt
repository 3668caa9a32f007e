/*
 * Holds no state or logic yet; the fragment obtains it through viewModels.
 */
package com.selderia.game_on.ui.fragments.editgameid

import androidx.lifecycle.ViewModel

class EditGameIdViewModel : ViewModel() {

}
