/*
 * Receives row selections and follow toggles from TopGamesAdapter; follow true means follow.
 */
package com.selderia.game_on.ui.adapters

import android.widget.ImageView

import com.selderia.game_on.models.Game

interface TopGamesItemCallBack {

    fun onGameSelected(game: Game, position: Int, imageView: ImageView)

    fun onFollowClicked(game: Game, follow: Boolean)

}
