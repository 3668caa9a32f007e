/*
 * Holds a post parsed by Moshi, including the author's details and the like and dislike counts and
 * flags. The owner_name key maps to username, and displayed_name maps to ownerDisplayedName.
 */
package com.selderia.game_on.model

import com.squareup.moshi.Json

data class GamePost(
    @Json(name = "id") val id: Int,
    @Json(name = "body") val body: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "user_image") val userImage: String?,
    @Json(name = "owner_name") val username: String?,
    @Json(name = "displayed_name") val ownerDisplayedName: String?,
    @Json(name = "user_id") val userId: Int,
    @Json(name = "number_of_likes") var numberOfLikes: Int?,
    @Json(name = "number_of_dislikes") var numberOfDislikes: Int?,
    @Json(name = "is_like") var isLike: Boolean?,
    @Json(name = "is_dislike") var isDislike: Boolean?
)
