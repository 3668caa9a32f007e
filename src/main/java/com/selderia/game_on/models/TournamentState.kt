/*
 * Three phases of a tournament, each tied to a string resource id for its label.
 */
package com.selderia.game_on.models

import com.selderia.game_on.R

enum class TournamentState (val stringName: Int)  {
    SOON(R.string.opening_soon),
    ONGOING(R.string.ongoing),
    COMPLETED(R.string.Completed)
}
