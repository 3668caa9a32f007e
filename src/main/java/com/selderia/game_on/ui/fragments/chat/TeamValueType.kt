/*
 * Type token telling Firebase to deserialize a value as a String-to-String map.
 */
package com.selderia.game_on.ui.fragments.chat

import com.google.firebase.database.GenericTypeIndicator

class TeamValueType : GenericTypeIndicator<HashMap<String, String>>()
