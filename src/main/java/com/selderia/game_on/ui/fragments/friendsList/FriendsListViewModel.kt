/*
 * Backs the friends list screen: each button tap sets an Event-wrapped value that the view
 * observes, and the search text drives paging. Every committed search text is mapped to a new
 * repository Listing, and the paged list and both network states are switched onto that Listing's
 * LiveData. Typing is held back one second before it reaches the search text. Refresh and retry
 * act on whichever Listing is current.
 */
package com.selderia.game_on.ui.fragments.friendsList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.selderia.game_on.model.Friend
import com.selderia.game_on.model.Listing
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.repositories.FriendsRepository
import com.selderia.game_on.utils.Event

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FriendsListViewModel : ViewModel() {

    var selectedFriendsList: MutableLiveData<HashMap<Int, Friend>> = MutableLiveData()

    val enableSubmitButton: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // Emits isEmpty of the map, so each new selectedFriendsList value re-evaluates the
            // button state.
            addSource(selectedFriendsList) { value ->
                postValue(value.isEmpty())
            }
        }

    val openFriendsList = MutableLiveData<Event<Boolean>>()

    private val _onBackPressed = MutableLiveData<Event<Boolean>>()
    val onBackPressed: LiveData<Event<Boolean>>
        get() = _onBackPressed

    private val _onSubmitPressed = MutableLiveData<Event<Boolean>>()
    val onSubmitPressed: LiveData<Event<Boolean>>
        get() = _onSubmitPressed

    private val _onInviteFriendPressed = MutableLiveData<Event<Boolean>>()
    val onInviteFriendPressed: LiveData<Event<Boolean>>
        get() = _onInviteFriendPressed

    /**
     * Starts as an empty string, so the first observer of friends triggers a fetch with an empty
     * query.
     */
    private val _searchText = MutableLiveData<String>().apply { value = "" }
    val searchText: LiveData<String>
        get() = _searchText

    private val _onSearchPressed = MutableLiveData<Event<Boolean>>()
    val onSearchPressed: LiveData<Event<Boolean>>
        get() = _onSearchPressed

    private val _onCloseSearchPressed = MutableLiveData<Event<Boolean>>()
    val onCloseSearchPressed: LiveData<Event<Boolean>>
        get() = _onCloseSearchPressed


    private val repo = FriendsRepository()
    private val repoResult: LiveData<Listing<Friend>> = _searchText.map {
        // Runs before getFriends while repoResult still holds the previous Listing, so it is the
        // old Listing's scope that gets cancelled.
        cancelDataSourceScope()
        repo.getFriends(it)
    }

    val friends: LiveData<PagedList<Friend>> = repoResult.switchMap { it.pagedList }
    val networkState: LiveData<NetworkState> = repoResult.switchMap { it.networkState }
    val refreshState: LiveData<NetworkState> = repoResult.switchMap { it.refreshState }



    fun onSearchPressed() {
        _onSearchPressed.value = Event(true)
    }

    fun onCloseSearchPressed() {
        _onCloseSearchPressed.value = Event(true)
    }


    fun refresh() {
        // Does nothing until repoResult has a value, which requires an active observer of one of
        // the switched streams.
        repoResult.value?.refresh?.invoke()
    }

    fun retry() {
        repoResult.value?.retry?.invoke()
    }


    // Latest requested search text, used to debounce typing
    private var searchFor = ""

    fun onSearchEditTextChanged(s: CharSequence?) {
        // Example: typing "ab" then "abc" within a second leaves searchFor at "abc", so the
        // coroutine started for "ab" sees a mismatch, and only "abc" is published after its own
        // delay.
        val text = s?.toString()?.trim()
        searchFor = "$text"

        viewModelScope.launch {
            delay(1000)

            if (text == searchFor)
                _searchText.value = searchFor
        }
    }

    fun onSubmitPressed() {
        _onSubmitPressed.value = Event(true)
    }

    fun onBackPressed() {
        _onBackPressed.value = Event(true)
    }

    fun onInviteFriendClicked() {
        _onInviteFriendPressed.value = Event(true)
    }


    private fun cancelDataSourceScope() {
        repoResult.value?.cancelScope?.invoke()
    }
}
