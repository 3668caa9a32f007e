/*
 * Drives a user search. Typed text is debounced into searchText, and each new value builds a fresh
 * repository Listing. The paged list, network state and refresh state follow whichever Listing is
 * current. Refresh and retry act on that Listing, and the close button posts a one-time navigation
 * event.
 */
package com.selderia.game_on.ui.fragments.gameonsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.selderia.game_on.model.Friend
import com.selderia.game_on.model.Listing
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.repositories.UsersRepository
import com.selderia.game_on.utils.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameOnSearchViewModel : ViewModel() {

    private val _searchText = MutableLiveData<String>()
    val searchText: LiveData<String> = _searchText
    private val repo = UsersRepository()
    private val repoResult: LiveData<Listing<Friend>> = searchText.map {
        // repoResult.value still holds the previous Listing at this point, so its scope is
        // cancelled before getUsers starts another.
        cancelDataSourceScope()
        repo.getUsers(it)
    }
    val friends: LiveData<PagedList<Friend>> = repoResult.switchMap { it.pagedList }
    val networkState: LiveData<NetworkState> = repoResult.switchMap { it.networkState }
    val refreshState: LiveData<NetworkState> = repoResult.switchMap { it.refreshState }
    private val _navigateToPreviousPage = MutableLiveData<Event<Boolean>>()
    val navigateToPreviousPage: LiveData<Event<Boolean>> = _navigateToPreviousPage

    // Latest requested search text, used to drop searches superseded while typing
    private var searchFor = ""

    fun onCLoseButtonClicked() {
        _navigateToPreviousPage.postValue(Event(true))
    }

    fun refresh() {
        repoResult.value?.refresh?.invoke()
    }

    fun retry() {
        repoResult.value?.retry?.invoke()
    }

    private fun cancelDataSourceScope() {
        repoResult.value?.cancelScope?.invoke()
    }

    fun onSearchEditTextChanged(text: CharSequence?) {
        val searchText = text?.toString()?.trim() ?: ""
        searchFor = searchText
        // After one second the text is published only if no newer text arrived. For example,
        // typing "abc" then "abcd" within a second publishes only "abcd". Two characters or fewer
        // publish an empty string.
        viewModelScope.launch {
            delay(1000)
            if (searchText != searchFor) {
                return@launch
            } else {
                _searchText.value = if (searchText.length > 2)
                    searchFor else ""

            }
        }
    }
}
