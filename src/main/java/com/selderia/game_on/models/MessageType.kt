/*
 * Lists the three kinds of message content: text, image or invitation.
 */
package com.selderia.game_on.models

enum class MessageType {
    TEXT, IMAGE, INVITATION
}
