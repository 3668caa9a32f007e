/*
 * Moshi model for a notification data payload carrying action_id and click_action, both optional.
 */
package com.selderia.game_on.model

import com.squareup.moshi.Json

data class DataField(
    @Json(name = "action_id")
    val targetId: String?,
    @Json(name = "click_action")
    val clickAction:String?
)
