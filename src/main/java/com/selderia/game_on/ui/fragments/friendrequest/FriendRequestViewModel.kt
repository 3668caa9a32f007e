/*
 * Declares a ViewModel for the friend request package with no state or methods.
 */
package com.selderia.game_on.ui.fragments.friendrequest

import androidx.lifecycle.ViewModel

class FriendRequestViewModel : ViewModel() {

}
