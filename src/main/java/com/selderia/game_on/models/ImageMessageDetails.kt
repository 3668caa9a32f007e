/*
 * Mutable data class holding a single message image string.
 */
package com.selderia.game_on.models

data class ImageMessageDetails(
    var messageImage: String
)
