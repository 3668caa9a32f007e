/*
 * Builds a paged, searchable list of Friend items and wraps it in a Listing for the UI. Each
 * getUsers call creates its own UsersDataFactory for the search text and feeds it to
 * LivePagedListBuilder. The network-state and initial-loading streams use switchMap over the
 * factory's current data source, so they follow whichever source is live. Retry, refresh and
 * cancel act on that same source.
 */
package com.selderia.game_on.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.selderia.game_on.datasource.factory.UsersDataFactory
import com.selderia.game_on.model.Friend
import com.selderia.game_on.model.Listing
import com.selderia.game_on.network.NetworkState

class UsersRepository {

    val networkState = MutableLiveData<NetworkState>()

    fun getUsers(searchText: String): Listing<Friend> {

        val sourceFactory = UsersDataFactory(searchText)

        // Pages hold 10 items and the next page is fetched once the reader is within 10 items of
        // the loaded end. With placeholders off, the list size grows only as pages arrive.
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(10)
            .setPageSize(10).build()

        val data = LivePagedListBuilder(sourceFactory, pagedListConfig).build()

        networkState.postValue(sourceFactory.mutableLiveData.switchMap { it.networkState }.value)

        // Each lambda reads the factory's latest source when it is called, not when the Listing is
        // built. While no source exists yet, the value is null and the call does nothing.
        return Listing(
            data,
            sourceFactory.mutableLiveData.switchMap { it.networkState },
            sourceFactory.mutableLiveData.switchMap { it.initialLoading },
            retry = {
                sourceFactory.mutableLiveData.value?.retryAllFailed()
            },
            refresh = {
                sourceFactory.mutableLiveData.value?.invalidate()
            },
            cancelScope = {
                sourceFactory.mutableLiveData.value?.cancelScope()
            }
        )
    }
}
