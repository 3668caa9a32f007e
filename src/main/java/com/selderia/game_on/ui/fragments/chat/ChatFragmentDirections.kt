/*
 * Builds the navigation action from the chat screen to the search screen. The companion factory
 * wraps the given type string in a private NavDirections, which supplies the action id and a
 * bundle holding that string under "type".
 */
package com.selderia.game_on.ui.fragments.chat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selderia.game_on.R

class ChatFragmentDirections private constructor() {
  private data class ActionChatFragment2ToChatSearchFragment(
    val type: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_chatFragment2_to_chatSearchFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("type", this.type)
      return result
    }
  }

  companion object {
    fun actionChatFragment2ToChatSearchFragment(type: String): NavDirections =
        ActionChatFragment2ToChatSearchFragment(type)
  }
}
