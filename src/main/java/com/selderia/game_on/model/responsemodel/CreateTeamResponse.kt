/*
 * Parsed reply to creating a team: a success flag, the team under "result", and an optional
 * "team_members" list that stays null when the key is absent.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember

data class CreateTeamResponse(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "result")
    val result: MyTeam,
    @Json(name = "team_members")
    val teamMembers: List<TeamMember>? = null
)
