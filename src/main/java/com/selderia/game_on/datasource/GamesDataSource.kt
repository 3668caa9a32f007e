/*
 * Feeds a paged list of games from the remote service by requesting numbered pages, filtered by a
 * comma-joined list of category ids. Each load posts LOADING and then DONE or an error to
 * networkState. The first page also reports to initialLoading, including an EMPTY state. Network
 * calls run on a private coroutine scope, and results go back through the paging callbacks. A
 * failed load leaves a closure in retry for retryAllFailed to run.
 */
package com.selderia.game_on.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.selderia.game_on.models.Game
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.handleException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class GamesDataSource(val networkState: MutableLiveData<NetworkState> = MutableLiveData(),
                      val initialLoading: MutableLiveData<NetworkState> = MutableLiveData(),
                      val categoryIds: List<Int>) : PageKeyedDataSource<Int, Game>() {

    /**
     * Holds the most recent failed load, which re-runs with the same params and callback; every
     * successful load clears it.
     */
    internal var retry: (() -> Any)? = null
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Cleared before invoking so that a retry which fails again keeps its own fresh closure
     * instead of having it wiped afterwards.
     */
    fun retryAllFailed() {
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            it.invoke()
        }
    }

    fun cancelScope() {
        scope.cancel()
    }

    /**
     * For ids [3, 7] this gives "3,7".
     */
    internal fun getCategoryIdsParam():String = categoryIds.joinToString (",");

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Game>) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)
        scope.launch(Dispatchers.Default) {
            val request = ServicesApi.retrofitService.listGamesAsync(page = 1, categoryIds = getCategoryIdsParam())
            try {
                val gameResponse = request.await()
                // A first page with fewer than 10 games sets no next key, so no more pages are
                // requested; 10 or more makes page 2 the next key.
                callback.onResult(gameResponse.list,null, if (gameResponse.list.size < 10) null else 2)
                retry = null
                if (gameResponse.list.isEmpty())
                    initialLoading.postValue(NetworkState.EMPTY)
                else
                    initialLoading.postValue(NetworkState.DONE)
                networkState.postValue(NetworkState.DONE)
            } catch (e: Exception) {
                retry = { loadInitial(params, callback) }
                // Uses the cause's message and falls back to a fixed text when there is no cause
                // or message.
                val error = e.cause?.message ?: "Something went wrong!"
                networkState.postValue(NetworkState.error(error))
                handleException(initialLoading ,e)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Game>) {
        networkState.postValue(NetworkState.LOADING)
        val request = ServicesApi.retrofitService.listGamesAsync(page = params.key, categoryIds = getCategoryIdsParam())
        scope.launch {
            try {
                val gameResponse = request.await()
                // The next key is always the current page plus one, so page 2 yields key 3.
                callback.onResult(gameResponse.list, params.key + 1)
                retry = null
                networkState.postValue(NetworkState.DONE)
            } catch (e: Exception) {
                retry = { loadAfter(params, callback) }
                val error = e.cause?.message ?: "Something went wrong!"
                networkState.postValue(NetworkState.error(error))
            }
        }
    }

    /**
     * Left empty because loadInitial passes no previous key, so paging only moves forward.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Game>) {}
}
