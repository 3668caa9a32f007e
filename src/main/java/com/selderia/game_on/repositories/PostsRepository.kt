/*
 * Builds a paged list of DummyPost from PostsDataSourceFactory and exposes it, its network and
 * initial-load state and its refresh, retry and cancel controls through a Listing.
 */
package com.selderia.game_on.repositories

import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.selderia.game_on.datasource.factory.PostsDataSourceFactory
import com.selderia.game_on.model.Listing
import com.selderia.game_on.models.DummyPost

class PostsRepository {
    fun getDummyPost(): Listing<DummyPost> {
        val sourceFactory = PostsDataSourceFactory()
        // The initial load hint asks for 11 items, one more than the page size of 10, with
        // placeholders off and the next page requested only at the last loaded item.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(11)
                .setPrefetchDistance(1)
                .setPageSize(10)
                .build()
        val livePagedList = LivePagedListBuilder(sourceFactory, config).build()

        val networkState = sourceFactory.mutableLiveData.switchMap { it.networkState }
        val initialLoadState = sourceFactory.mutableLiveData.switchMap { it.initialLoading }

        val refresh = {
            sourceFactory.mutableLiveData.value?.invalidate()
        }
        // Retries only on the source the LiveData holds now; a source already replaced by a
        // refresh is no longer reached.
        val retry = {
            sourceFactory.mutableLiveData.value?.retryAllFailed()
        }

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
