/*
 * Builds a paged list of friends for a search text and an optional user id. It returns a Listing
 * whose state streams and callbacks follow the data source held in
 * FriendsDataFactory.mutableLiveData.
 */
package com.selderia.game_on.repositories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.selderia.game_on.datasource.factory.FriendsDataFactory
import com.selderia.game_on.model.Friend
import com.selderia.game_on.model.Listing
import com.selderia.game_on.network.NetworkState

class FriendsRepository {
    val networkState = MutableLiveData<NetworkState>()

    /**
     * Each call makes a fresh factory and paged list, so separate calls share no paging state.
     */
    fun getFriends(searchText: String, userId: Int? = null): Listing<Friend> {
        val friendsDataFactory = FriendsDataFactory(searchText, userId)

        // Uses the same sizing as the countries list: 10 items per page, for the first load and as
        // the prefetch distance, with no placeholders.
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(10)
            .setPageSize(10).build()
        val livePagedList = LivePagedListBuilder(friendsDataFactory, pagedListConfig)
            .build()

        networkState.postValue(
            friendsDataFactory.mutableLiveData.switchMap { dataSource -> dataSource.networkState }.value
        )

        // refresh, retry and cancelScope do nothing until mutableLiveData holds a source.
        return Listing(
            pagedList = livePagedList,
            networkState = friendsDataFactory.mutableLiveData.switchMap { dataSource -> dataSource.networkState },
            refreshState = friendsDataFactory.mutableLiveData.switchMap { dataSource -> dataSource.initialLoading },
            refresh = { friendsDataFactory.mutableLiveData.value?.invalidate() },
            retry = { friendsDataFactory.mutableLiveData.value?.retryAllFailed() },
            cancelScope = { friendsDataFactory.mutableLiveData.value?.cancelScope() }
        )
    }
}
