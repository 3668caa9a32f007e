package com.selderia.game_on.models

import android.net.Uri

/**
 * An image picked for a chat message, on its way to the upload: the picked uri, the file name it
 * is stored under and the key of the message whose content gets the uploaded url.
 */
data class ChatImage(
    val uri: Uri?,
    val fileName: String,
    val messageKey: String?
)
