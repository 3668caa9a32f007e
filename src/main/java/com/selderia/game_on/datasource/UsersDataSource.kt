/*
 * Loads users matching searchText page by page for the Android Paging library, fetching each page
 * through ServicesApi inside a coroutine and posting progress to two LiveData fields. loadInitial
 * asks for page 1, and loadAfter asks for the key it is given. A failed load stores itself in
 * retry, so that retryAllFailed can run it again, and cancelScope stops loads still in flight.
 */
package com.selderia.game_on.datasource

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.selderia.game_on.model.Friend
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.handleException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import timber.log.Timber

class UsersDataSource (
    val networkState: MutableLiveData<NetworkState> = MutableLiveData(),
    val initialLoading: MutableLiveData<NetworkState> = MutableLiveData(),
    val searchText: String

) :  PageKeyedDataSource<Int, Friend>() {

    /**
     * Holds the most recent failed load; a successful load clears it.
     */
    private var retry: (() -> Any?)? = null

    /**
     * Loads run off the main thread, so every LiveData update uses postValue.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    fun retryAllFailed() {
        // Clears retry before invoking it, so the rerun can store a fresh retry if it fails again.
        val prevRetry = retry
        retry = null
        prevRetry?.invoke()
    }

    fun cancelScope() {
        scope.cancel()
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Friend>
    ) {
        Timber.d("DataSource : initial loading started ")
        // Only loadInitial writes initialLoading, so observers can tell the first load apart from
        // later page loads.
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)

        val request = ServicesApi.retrofitService.getAllUsersAsync(searchText, 1)
        Log.v("test_countries", searchText)
        scope.launch {
            try {
                val response = request.await()
                val responseModel = response.friends
                // A page with fewer than 10 items means there is nothing more to load
                callback.onResult(
                    responseModel,
                    null,
                    if (responseModel.size < 10) null else 2
                )
                // Posting EMPTY instead of DONE lets the UI show a no-results state.
                if (responseModel.isEmpty()) {
                    initialLoading.postValue(NetworkState.EMPTY)
                } else {
                    initialLoading.postValue(NetworkState.DONE)
                }
                retry = null
                networkState.postValue(NetworkState.DONE)
                Timber.d("DataSource : initial loading ended")
            } catch (e: Exception) {
                retry = { loadInitial(params, callback) }
                // Reads the cause's message, not the message of e itself, and falls back to the
                // fixed text when there is no cause.
                val error = e.cause?.message ?: "Something went wrong!"
                networkState.postValue(NetworkState.error(error))
                initialLoading.handleException(e)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int,Friend>) {
        networkState.postValue(NetworkState.LOADING)
        val request = ServicesApi.retrofitService.getAllUsersAsync(searchText, params.key)
        scope.launch {
            try {
                val response = request.await()
                val responseModel = response.friends
                // Advances the key by one; for example, key 2 yields next key 3.
                callback.onResult(responseModel, params.key + 1)
                retry = null
                networkState.postValue(NetworkState.DONE)
            } catch (e: Exception) {
                // The retry reuses the same params and callback, so it reloads the same page.
                retry = { loadAfter(params, callback) }
                val error = e.cause?.message ?: "Something went wrong!"
                networkState.postValue(NetworkState.error(error))
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Friend>) {
        // Ignored, since we only ever append to our initial load
    }
}
