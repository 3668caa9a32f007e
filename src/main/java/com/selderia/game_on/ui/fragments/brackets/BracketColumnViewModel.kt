/*
 * A view model for the brackets package with no state or behavior.
 */
package com.selderia.game_on.ui.fragments.brackets

import androidx.lifecycle.ViewModel

class BracketColumnViewModel : ViewModel()
