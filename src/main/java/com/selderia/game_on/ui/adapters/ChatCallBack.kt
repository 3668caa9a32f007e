/*
 * Receives taps from chat items: a tournament with its image view, an image URI, or a user id.
 */
package com.selderia.game_on.ui.adapters

import android.widget.ImageView
import com.selderia.game_on.models.Tournament

interface ChatCallBack {
    fun showTournamentDetails(tournament: Tournament, imageView: ImageView)
    fun onImageClicked(uri : String)
    fun onUserClicked(userId : Int)
}
