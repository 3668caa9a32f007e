/*
 * Names a team_id plus member IDs; the member list defaults to an empty ArrayList.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class JoinTournamentRequest(
    @Json(name = "team_id")
    val teamId: Int,
    @Json(name = "team_member_ids")
    val teamMemberIds: List<Int> = arrayListOf()
)
