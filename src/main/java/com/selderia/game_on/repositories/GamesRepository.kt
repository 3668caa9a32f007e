/*
 * Builds a paged list of games from a data factory and bundles it with live load states and retry,
 * refresh and cancel hooks.
 */
package com.selderia.game_on.repositories

import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.selderia.game_on.datasource.factory.GamesDataFactory
import com.selderia.game_on.model.Listing
import com.selderia.game_on.models.Game

/**
 * Repository that builds a paged listing of games.
 */
class GamesRepository {
    /**
     * Builds a paged listing of games, filtered by the given category ids.
     */
    fun getGamesList(categoryIds: List<Int> = listOf()): Listing<Game> {
        val factory = GamesDataFactory(categoryIds)

        // Pages hold 10 items, and the next page loads once the user is within 10 items of the
        // end; with placeholders off, the list holds only loaded items.
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(10)
            .setPageSize(10).build()

        val livePagedList = (LivePagedListBuilder(factory, pagedListConfig)).build()

        return Listing(
            pagedList = livePagedList,
            networkState = factory.mutableLiveData.switchMap { it.networkState },
            retry = {
                factory.mutableLiveData.value?.retryAllFailed()
            },
            refresh = {
                factory.mutableLiveData.value?.invalidate()
            },
            refreshState = factory.mutableLiveData.switchMap { it.initialLoading },
            cancelScope = { factory.mutableLiveData.value?.cancelScope() }
        )
    }
}
