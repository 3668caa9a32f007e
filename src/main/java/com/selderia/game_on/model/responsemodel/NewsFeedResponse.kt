/*
 * Reads news items from the "result" key and inherits the success and message fields.
 */
package com.selderia.game_on.model.responsemodel

import com.squareup.moshi.Json
import com.selderia.game_on.models.News

data class NewsFeedResponse (
    @Json(name = "result") val newsList: List<News>
) : SuccessMessageResponse()
