/*
 * Type token telling Firebase to deserialize a value as a Long.
 */
package com.selderia.game_on.ui.fragments.chat

import com.google.firebase.database.GenericTypeIndicator

class StatusValueType : GenericTypeIndicator<Long>()
