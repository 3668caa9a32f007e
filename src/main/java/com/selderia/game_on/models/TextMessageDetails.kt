package com.selderia.game_on.models

/**
 * This class holds the text of a message.
 */
data class TextMessageDetails(var messageText: String)
