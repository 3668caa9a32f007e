/*
 * Type token telling Firebase to read a message child as a string-keyed map.
 */
package com.selderia.game_on.ui.fragments.chat

import com.google.firebase.database.GenericTypeIndicator

class BulkMessageType : GenericTypeIndicator<HashMap<String, Any>>()
