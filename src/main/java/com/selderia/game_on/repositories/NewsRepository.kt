/*
 * Builds a paged list of DummyNews from NewsDataSourceFactory and wraps it in a Listing with its
 * network and initial-load state and its refresh, retry and cancel lambdas, wired the same way as
 * the news feed.
 */
package com.selderia.game_on.repositories

import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.selderia.game_on.datasource.factory.NewsDataSourceFactory
import com.selderia.game_on.model.Listing
import com.selderia.game_on.models.DummyNews

class NewsRepository {

    fun getDummyNews(): Listing<DummyNews> {
        val sourceFactory = NewsDataSourceFactory()
        // Page size and initial load hint are both ten items; a prefetch distance of one means the
        // next page is requested only when the list reaches its last loaded item.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPrefetchDistance(1)
                .setPageSize(10)
                .build()
        val livePagedList = LivePagedListBuilder(sourceFactory, config).build()

        val networkState = sourceFactory.mutableLiveData.switchMap { it.networkState }
        val initialLoadState = sourceFactory.mutableLiveData.switchMap { it.initialLoading }

        val refresh = {
            sourceFactory.mutableLiveData.value?.invalidate()
        }
        val retry = {
            sourceFactory.mutableLiveData.value?.retryAllFailed()
        }

        // Calls cancelScope only when a source has been posted; otherwise the lambda returns null.
        val cancelGetAdsIfOpenOtherFragment = {
            sourceFactory.mutableLiveData.value?.cancelScope()
        }
        return Listing(
                pagedList = livePagedList,
                networkState = networkState,
                refresh = refresh,
                retry = retry,
                refreshState = initialLoadState,
                cancelScope = cancelGetAdsIfOpenOtherFragment
        )
    }

}
