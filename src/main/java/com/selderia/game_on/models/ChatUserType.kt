package com.selderia.game_on.models

/**
 * Who sent a chat message: the signed-in user (ME) or anyone else (OTHER).
 */
enum class ChatUserType {
    ME, OTHER
}
