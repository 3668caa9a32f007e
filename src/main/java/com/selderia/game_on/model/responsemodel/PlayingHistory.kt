package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.models.LeaderBoardPlayer
import com.selderia.game_on.models.Tournament

data class PlayingHistory(
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "tournament_group_id") val tournamentGroupId: Int ,
    @Json(name = "tournament_id") val tournamentId: Int,
    @Json(name = "action_type") val actionType:String,
    @Json(name ="place") val place:Int? = 0,
    @Json(name = "title") val title: String,
    @Json(name = "rank") val rank:Int?,
    @Json(name="updated_at") val updatedAt:String,
    @Json(name = "tournament_group") val tournament: Tournament?
){
    /**
     * A null id becomes 0, and score is always null. Without a tournament, isTeam is false
     * as it is for a solo one, and name (the game), image (the banner) and kuwaitVerified stay
     * null. Place passes through and may be null.
     */
    fun toLeaderBoardPlayer(): LeaderBoardPlayer {
        return LeaderBoardPlayer(
            id = id?:0,
            name = tournament?.game,
            image = tournament?.banner,
            score = null,
            isTeam = tournament != null && !tournament.isSolo,
            kuwaitVerified = tournament?.kuwaitVerified,
            place = place
        )
    }
}
