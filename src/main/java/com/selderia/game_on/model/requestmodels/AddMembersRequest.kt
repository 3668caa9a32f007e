/*
 * Request body listing the ids of users to add as members.
 */
package com.selderia.game_on.model.requestmodels

import com.squareup.moshi.Json

data class AddMembersRequest(
    @Json(name = "members_ids")
    val membersIds: List<Int>
)
