/*
 * Holds four mutable strings; messagesNumber is kept as text, not a number.
 */
package com.selderia.game_on.models

data class DummyMessage(
    var messageName: String,
    var messageDetails: String,
    var image: String,
    var messagesNumber: String
)
