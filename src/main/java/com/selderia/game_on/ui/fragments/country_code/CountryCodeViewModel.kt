/*
 * Turns search text into a paged list of countries. Each value posted to the text is mapped to a
 * new listing from the repository, after the previous listing's scope is cancelled. The list and
 * both network states then switch to that newest listing's streams. Refresh and retry act on
 * whichever listing is current, and the close button posts a one-shot navigation event.
 */
package com.selderia.game_on.ui.fragments.country_code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.selderia.game_on.model.Country
import com.selderia.game_on.model.Listing
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.repositories.CountriesRepository
import com.selderia.game_on.utils.Event

class CountryCodeViewModel : ViewModel(){

    private val _navigateToPreviousPage = MutableLiveData<Event<Boolean>>()
    val navigateToPreviousPage : LiveData<Event<Boolean>> =  _navigateToPreviousPage
    private val repo = CountriesRepository()

    private val _currentText = MutableLiveData<String>()
    val currentText : LiveData<String>
        get() = _currentText

    /**
     * The map runs only while the result is observed. When it runs, repoResult.value still holds
     * the old listing, so cancelDataSourceScope cancels that one before the new listing replaces
     * it.
     */
    private val repoResult: LiveData<Listing<Country>> = currentText.map {
        cancelDataSourceScope()
        repo.getCountries(it)
    }

    /**
     * switchMap drops the old listing's source once a new one arrives, so stale pages from an
     * earlier query are not delivered.
     */
    val countryItems: LiveData<PagedList<Country>> = repoResult.switchMap { it.pagedList}
    val networkState: LiveData<NetworkState> = repoResult.switchMap {it.networkState}
    val refreshState: LiveData<NetworkState> = repoResult.switchMap {it.refreshState}

    fun refresh() {
        // If no listing exists yet, value is null and nothing runs.
        repoResult.value?.refresh?.invoke()
    }

    fun retry() {
        repoResult.value?.retry?.invoke()
    }

    fun onCLoseButtonClicked(){
        _navigateToPreviousPage.postValue(Event(true))
    }

    init {
        // Posting the empty string makes the first listing load once the view starts observing.
        _currentText.postValue("")
    }


    private fun cancelDataSourceScope(){
        repoResult.value?.cancelScope?.invoke()
    }

    override fun onCleared() {
        cancelDataSourceScope()
        super.onCleared()
    }

    fun onSearchTextChanged(searchText : String){
        // The old listing is cancelled here right away, and again inside the map when the posted
        // text arrives.
        cancelDataSourceScope()
        _currentText.postValue(searchText)
    }


}
