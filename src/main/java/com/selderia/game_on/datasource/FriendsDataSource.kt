/*
 * Loads a friend list page by page from the service, filtered by searchText and an optional
 * userId, using page numbers as keys. loadInitial requests page 1 and loadAfter requests the key
 * it is given; each awaits the response on a background coroutine scope and hands the friends to
 * the Paging callback. networkState reports every load, while initialLoading tracks only the first
 * page and can also report EMPTY. A failed load leaves a closure in retry that retryAllFailed runs
 * again, and cancelScope stops any coroutine still waiting on a response.
 */
package com.selderia.game_on.datasource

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

class FriendsDataSource(
    val networkState: MutableLiveData<NetworkState> = MutableLiveData(),
    val initialLoading: MutableLiveData<NetworkState> = MutableLiveData(),
    val searchText: String,
    val userId:Int?=null,
) : PageKeyedDataSource<Int, Friend>() {

    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Set only when a load fails and cleared when a load succeeds, so it holds the most recent
     * failed load.
     */
    private var retry: (() -> Any)? = null


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Friend>
    ) {
        Timber.d("DataSource : initial loading started ")

        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)
        // The request is started here, outside the coroutine, and only the await happens on the
        // scope.
        val deferred =
            ServicesApi.retrofitService.getFriendListAsync(userId,searchText, 1)
        android.util.Log.v("test_countries", searchText)
        scope.launch {
            try {
                val response = deferred.await()
                // A page with fewer than 10 friends has no next key, which ends paging; for
                // example, 7 results give null and 10 results give key 2.
                callback.onResult(
                    response.friends,
                    null,
                    if (response.friends.size < 10) null else 2
                )
                response.friends.apply {
                    if (isEmpty())
                        initialLoading.postValue(
                            NetworkState.EMPTY
                        )
                    else
                        initialLoading.postValue(
                            NetworkState.DONE
                        )
                }
                retry = null
                networkState.postValue(NetworkState.DONE)
                Timber.d("DataSource : initial loading ended")

            } catch (exception: Exception) {
                // Repeats the same call with the original params and callback, so a retried result
                // reaches the same list.
                retry = { loadInitial(params, callback) }
                // Uses the fallback text when the exception has no cause or the cause has no
                // message.
                val message = exception.cause?.message ?: "Something went wrong!"
                networkState.postValue(NetworkState.error(message))
                handleException(initialLoading, exception)


            }
        }

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Friend>) {
        networkState.postValue(NetworkState.LOADING)
        val deferred = ServicesApi.retrofitService.getFriendListAsync(userId,searchText, params.key)
        scope.launch {
            try {
                val response = deferred.await()
                // The next key is the requested key plus one, so page 2 leads to page 3.
                callback.onResult(response.friends, params.key + 1)
                retry = null
                networkState.postValue(
                    NetworkState.DONE
                )
            } catch (exception: Exception) {
                retry = { loadAfter(params, callback) }
                val message = exception.cause?.message ?: "Something went wrong!"
                networkState.postValue(NetworkState.error(message))
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Friend>) {
        //NA
    }

    fun retryAllFailed() {
        // Retry is cleared before the load runs again, so a second call cannot repeat it, and a
        // new failure can store a fresh closure.
        val prevRetry = retry
        retry = null
        prevRetry?.let { it() }
    }

    fun cancelScope() {
        scope.cancel()
    }

}
