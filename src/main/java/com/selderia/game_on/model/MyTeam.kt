/*
 * Holds one team record decoded from the API by Moshi, with each property bound to its JSON key
 * through @Json. Only id, platform and teamLeader are non-null, so any other field may be missing.
 */
package com.selderia.game_on.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.selderia.game_on.models.Game
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyTeam(
    @Json(name = "id")
    val id: Int,
    @Json(name = "actual_team_id")
    val actualTeamId: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "team_leader_id")
    val teamLeaderId: Int?,
    @Json(name = "platform")
    val platform: Platform,
    @Json(name = "game")
    val game: Game?,
    @Json(name = "team_leader")
    val teamLeader: TeamLeader,
    @Json(name = "i_am_leader")
    val iAmLeader: Boolean?,
    @Json(name = "i_am_member")
    val iAmMember: Boolean?,
    @Json(name = "is_pending")
    val isPending: Boolean?,
    @Json(name = "pending_request_id")
    val pendingRequestId: Int?,
    @Json(name = "number_of_members")
    val numberOfMembers: Int?,
) : Parcelable
