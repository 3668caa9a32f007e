/*
 * Loads a news feed page by page for the paging library, calling the network service on its own
 * background coroutine scope. Pages are numbered from 1. The first load reports progress on both
 * initialLoading and networkState, while later loads report only on networkState. A failed load
 * saves a closure that repeats the same call, and retryAllFailed runs it once. cancelScope cancels
 * the shared scope, stopping any load still running.
 */
package com.selderia.game_on.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.selderia.game_on.models.News
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.handleException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NewsFeedDataSource constructor(
    private val gameId: Int?,
    val networkState: MutableLiveData<NetworkState> = MutableLiveData(),
    val initialLoading: MutableLiveData<NetworkState> = MutableLiveData()
) : PageKeyedDataSource<Int, News>() {

    /**
     * Holds the call to repeat after the most recent failure, and is reset to null on each
     * success.
     */
    private var retry: (() -> Any)? = null

    fun retryAllFailed() {
        val prevRetry = retry
        // Cleared before invoking, so a repeated load that fails again can store its own closure
        // without being overwritten.
        retry = null
        prevRetry?.also {
            it.invoke()
        }
    }

    private val scope = CoroutineScope(Dispatchers.Default)

    fun cancelScope() {
        scope.cancel()
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, News>
    ) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)

        scope.launch(Dispatchers.Default) {
            try {
                // The first request is always page 1, filtered by gameId when one is given.
                val getNewsFeedDeferred = ServicesApi.retrofitService.getNewsFeedAsync(1, gameId = gameId)
                val items = getNewsFeedDeferred.await().newsList
                // A first page shorter than 10 items means there is nothing more to load
                callback.onResult(items, null, if (items.count() < 10) null else 2)

                retry = null

                // A successful request with zero items is reported as EMPTY rather than DONE.
                if (items.isEmpty())
                    initialLoading.postValue(NetworkState.EMPTY)
                else
                    initialLoading.postValue(NetworkState.DONE)

                networkState.postValue(NetworkState.DONE)
            } catch (e: Exception) {
                // Uses the message of the exception's cause, falling back to a fixed text.
                val errorMessage = e.cause?.message ?: "Something went wrong!"
                retry = {
                    loadInitial(params, callback)
                }
                networkState.postValue(NetworkState.error(errorMessage))
                initialLoading.handleException(e)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, News>
    ) {
        networkState.postValue(NetworkState.LOADING)
        scope.launch {
            val feedRequest = ServicesApi.retrofitService.getNewsFeedAsync(params.key, gameId = gameId)
            try {
                val items = feedRequest.await().newsList
                // The next key is always the current key plus one, so key 2 gives 3.
                callback.onResult(items, params.key + 1)
                retry = null
                networkState.postValue(NetworkState.DONE)
            } catch (e: Exception) {
                val errorMessage = e.cause?.message ?: "Something went wrong!"
                retry = {
                    loadAfter(params, callback)
                }
                networkState.postValue(NetworkState.error(errorMessage))
            }
        }
    }

    /**
     * The initial load passes null as the previous key, so pages are only appended after it.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, News>
    ) {

    }
}
