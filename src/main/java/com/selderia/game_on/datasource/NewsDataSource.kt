/*
 * Serves a paged list keyed by integer page numbers, building each page of ten DummyNews items on
 * a background coroutine after a two-second delay. Both loads post LOADING before launching and
 * DONE or an error afterwards. On failure a load stores a lambda that repeats the same call, and
 * retryAllFailed runs it once.
 */
package com.selderia.game_on.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.selderia.game_on.models.DummyNews
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.utils.handleException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class NewsDataSource(
    val networkState: MutableLiveData<NetworkState> = MutableLiveData(),
    val initialLoading: MutableLiveData<NetworkState> = MutableLiveData()
) : PageKeyedDataSource<Int, DummyNews>() {

    /**
     * Dispatchers.Default keeps the work off the main thread, which is why the LiveData updates
     * use postValue.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Holds at most one pending retry; each successful load clears it.
     */
    private var retry: (() -> Any)? = null

    fun retryAllFailed() {
        // Clearing before invoking lets the retried load store its own lambda if it fails again.
        val prevRetry = retry
        retry = null
        prevRetry?.invoke()
    }

    /**
     * Cancel the coroutine scope
     * */
    fun cancelScope() {
        // Coroutines launched on a cancelled scope never run their bodies.
        scope.cancel()
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, DummyNews>
    ) {
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)
        scope.launch {
            try {

                val data = mutableListOf<DummyNews>()

                for (i in 1..10) {
                    data.add(
                        DummyNews(
                            "The quick brown fox jumped over the lazy dog $i",
                            "https://e.top4top.io/p_1698skwb51.jpg",
                            "20 june 3030"
                        )
                    )
                }

                delay(2000)
                // With ten items the next key is 2; a shorter page would pass null and end paging.
                // A null previous key means nothing loads before this page.
                callback.onResult(
                    data,
                    null,
                    if (data.size < 10) null else 2
                )

                retry = null
                // initialLoading tells an empty first page from a filled one.
                if (data.isEmpty()) initialLoading.postValue(NetworkState.EMPTY)
                else initialLoading.postValue(NetworkState.DONE)

                networkState.postValue(NetworkState.DONE)
                Timber.d("DataSource : initial loading ended")


            } catch (e: Exception) {
                retry = {
                    loadInitial(params, callback)
                }
                // Reads the message of the exception's cause, falling back to fixed text when
                // there is no cause.
                val error = e.cause?.message ?: "Something went wrong!"
                networkState.postValue(NetworkState.error(error))
                handleException(initialLoading, e)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, DummyNews>
    ) {
        networkState.postValue(NetworkState.LOADING)
        scope.launch {
            try {

                val data = mutableListOf<DummyNews>()

                for (i in 1..10) {
                    data.add(
                        DummyNews(
                            "The quick brown fox jumped over the lazy dog $i",
                            "https://e.top4top.io/p_1698skwb51.jpg",
                            "20 june 3030"
                        )
                    )
                }

                delay(2000)
                // Keys advance by one, so key 2 yields next key 3.
                callback.onResult(
                    data,
                    params.key + 1
                )

                retry = null
                networkState.postValue(NetworkState.DONE)
            } catch (e: Exception) {
                retry = {
                    loadAfter(params, callback)
                }
                val error = e.cause?.message ?: "Something went wrong!"
                networkState.postValue(NetworkState.error(error))
            }
        }
    }

    /**
     * loadInitial passes a null previous key, so this is not called.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, DummyNews>
    ) {
        // Nothing to do here
    }
}
