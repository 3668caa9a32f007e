/*
 * Builds a paged news feed for an optional game id and returns it in a Listing with its state
 * streams and controls. Every stream and lambda reads the factory's mutableLiveData when used, so
 * each acts on whichever data source that LiveData holds at that moment.
 */
package com.selderia.game_on.repositories

import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.selderia.game_on.datasource.factory.NewsFeedDataFactory
import com.selderia.game_on.model.Listing
import com.selderia.game_on.models.News

class NewsFeedRepository {

    fun getNewsList(gameId: Int? = null): Listing<News> {
        val sourceFactory = NewsFeedDataFactory(gameId)
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPrefetchDistance(10)
                .setPageSize(10)
                .build()
        val livePagedList = LivePagedListBuilder(sourceFactory, config).build()

        // switchMap moves observers to each newly posted source, so state keeps flowing after a
        // refresh replaces the source.
        val networkState = sourceFactory.mutableLiveData.switchMap { it.networkState }

        val initialLoadState = sourceFactory.mutableLiveData.switchMap { it.initialLoading }

        // Invalidating makes the paged list ask the factory for a new source; if no source has
        // been posted yet, the safe call does nothing.
        val refresh = {
            sourceFactory.mutableLiveData.value?.invalidate()
        }
        val retry = {
            sourceFactory.mutableLiveData.value?.retryAllFailed()
        }

        val cancelGetAdsIfOpenOtherFragment = {
            sourceFactory.mutableLiveData.value?.cancelScope()
        }
        return Listing(
                pagedList = livePagedList,
                networkState = networkState,
                retry = retry,
                refresh = refresh,
                cancelScope = cancelGetAdsIfOpenOtherFragment,
                refreshState = initialLoadState
        )
    }

}
