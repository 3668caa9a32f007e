/*
 * Holds the editable list of the user's gaming IDs for GamesIdFragment, seeded from the stored
 * user, plus one-shot events for the add button and messages. Every change copies the current
 * list, edits the copy and assigns the new list, so observers always get a new list object.
 */
package com.selderia.game_on.ui.fragments.gamesid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.models.UserGamingIds
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.utils.Event

class GamesIdViewModel : ViewModel() {

    private val _addGamingIdEvent = MutableLiveData<Event<Boolean>>()
    val addGamingIdEvent: LiveData<Event<Boolean>> = _addGamingIdEvent

    private val _loadingStatus = MutableLiveData<NetworkState>()
    private val _successMessage = MutableLiveData<Event<String>>()

    val successMessage: LiveData<Event<String>> = _successMessage

    private val _userGamingIds = MutableLiveData<List<UserGamingIds>>()
    val userGamingIds: LiveData<List<UserGamingIds>> = _userGamingIds

    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    init {
        // The list is seeded only once per view model instance, from the user that AppPreferences
        // returns.
        _userGamingIds.value = AppPreferences.getUser().userGamingIds
    }

    fun onAddGamingIdButtonClicked() {
        // postValue lets this be called from any thread, and the event is delivered on the main
        // thread.
        _addGamingIdEvent.postValue(Event(true))
    }

    /**
     * If the list is null, nothing happens; otherwise the position must be in range, or removeAt
     * throws.
     */
    fun deleteUserGamingId(position: Int) {
        _userGamingIds.value?.let {
            val list = it.toMutableList()
            list.removeAt(position)
            _userGamingIds.value = list
        }
    }

    /**
     * Works as an upsert keyed by gamingIdName: for [A, B], an incoming B' with B's name gives [A,
     * B'], and a new C gives [A, B, C].
     */
    fun addUserGamingId(userGamingIds: UserGamingIds) {

        _userGamingIds.value?.let {
            val list = it.toMutableList()
            val ids = list.map { it.gamingIdName }
            if (ids.contains(userGamingIds.gamingIdName)) {
                val index = ids.indexOf(userGamingIds.gamingIdName)
                if (index != -1) list[index] = userGamingIds
            } else {
                list.add(userGamingIds)
            }
            _userGamingIds.value = list
        }
    }

}
