/*
 * Holds no state or logic; the prizes fragment obtains it lazily via viewModels().
 */
package com.selderia.game_on.ui.fragments.gameprizes

import androidx.lifecycle.ViewModel

class GamePrizesViewModel : ViewModel() {
}
