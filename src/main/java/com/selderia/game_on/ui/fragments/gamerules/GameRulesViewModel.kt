/*
 * Holds no state or logic; the rules fragment obtains it lazily via viewModels().
 */
package com.selderia.game_on.ui.fragments.gamerules

import androidx.lifecycle.ViewModel

class GameRulesViewModel : ViewModel() {
}
