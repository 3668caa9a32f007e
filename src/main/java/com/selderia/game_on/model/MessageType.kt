package com.selderia.game_on.model

/**
 * Kinds of chat message. stringName is what a message stores in its "type" field; a stored type
 * that matches none of them reads as OTHER.
 */
enum class MessageType(val stringName: String) {
    TEXT("text"),
    IMAGE("image"),
    GAME_ID("game_id"),
    SOCIAL_LINK("social_link"),
    TOURNAMENT("tournament"),
    OTHER("other")
}
