/*
 * Receives taps on a team item together with the ImageView shown for it.
 */
package com.selderia.game_on.ui.adapters

import android.widget.ImageView
import com.selderia.game_on.model.MyTeam

interface MyTeamClickItem {
    fun onItemClicked(team: MyTeam, image: ImageView)
}
