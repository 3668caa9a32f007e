/*
 * Builds a paged list of countries for a search text and wraps it in a Listing with live load
 * states and control callbacks. Each getCountries call makes its own CountryDataFactory. The
 * Listing's state streams and callbacks reach whatever data source that factory currently holds in
 * mutableLiveData.
 */
package com.selderia.game_on.repositories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.selderia.game_on.datasource.factory.CountryDataFactory
import com.selderia.game_on.model.Country
import com.selderia.game_on.model.Listing
import com.selderia.game_on.network.NetworkState

class CountriesRepository {
    val networkState = MutableLiveData<NetworkState>()
    val notificationsDataFactory = CountryDataFactory()
    val notificationChanged = MutableLiveData<Country>()

    fun getCountries(
        searchText: String,
    ): Listing<Country> {
        val countryDataFactory = CountryDataFactory(searchText)

        // Pages hold 10 items, and the first load is also 10. The next page is fetched once the
        // view is within 10 items of the end. Without placeholders, the list counts only loaded
        // items.
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(10)
            .setPageSize(10).build()

        val livePagedList = LivePagedListBuilder(countryDataFactory, pagedListConfig)
            .build()

        networkState.postValue(
            countryDataFactory.mutableLiveData.switchMap {
                it.networkState
            }.value
        )

        // Each lambda reads the source in mutableLiveData when it is called. It does nothing while
        // that value is null.
        return Listing(
            pagedList = livePagedList,
            networkState = countryDataFactory.mutableLiveData.switchMap {
                it.networkState
            },
            refreshState = countryDataFactory.mutableLiveData.switchMap {
                it.initialLoading
            },
            refresh = {
                countryDataFactory.mutableLiveData.value?.invalidate()
            },
            retry = {
                countryDataFactory.mutableLiveData.value?.retryAllFailed()
            },
            cancelScope = {
                countryDataFactory.mutableLiveData.value?.cancelScope()
            }
        )
    }

}
