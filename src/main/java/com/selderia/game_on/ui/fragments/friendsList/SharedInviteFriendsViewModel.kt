/*
 * Holds a map of selected friends keyed by Int and wrapped in an Event, for screens that share
 * this view model.
 */
package com.selderia.game_on.ui.fragments.friendsList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selderia.game_on.models.DummyFriend
import com.selderia.game_on.utils.Event

class SharedInviteFriendsViewModel : ViewModel() {
    val selectedFriends = MutableLiveData<Event<HashMap<Int, DummyFriend>>>()
}
