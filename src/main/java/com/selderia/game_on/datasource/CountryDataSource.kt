/*
 * Loads countries matching searchText from ServicesApi into a paged list, one numbered page at a
 * time, starting at page 1. loadInitial requests page 1 and loadAfter requests params.key, each
 * awaiting the reply in a coroutine on the Default dispatcher. networkState tracks every load,
 * while initialLoading tracks only the first page, which adds an EMPTY state. A failed load stores
 * a lambda that repeats the same call, and retryAllFailed runs it. cancelScope cancels all
 * coroutines launched here.
 */
package com.selderia.game_on.datasource

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.selderia.game_on.model.Country
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.handleException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

class CountryDataSource(
    val networkState: MutableLiveData<NetworkState> = MutableLiveData(),
    val initialLoading: MutableLiveData<NetworkState> = MutableLiveData(),
    val searchText: String
) :
    PageKeyedDataSource<Int, Country>() {
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Holds only the latest failed load; any successful load sets it back to null.
     */
    private var retry: (() -> Any)? = null

    fun retryAllFailed() {
        // Retry is cleared before it is invoked, so a repeated call that fails again can store a
        // fresh retry.
        val prevRetry = retry
        retry = null
        prevRetry?.invoke()
    }

    fun cancelScope() {
        scope.cancel()
    }
    //Here we load first set of search
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Country>
    ) {
        Timber.d("DataSource : initial loading started ")
        //Post the loading state to the observers
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)

        //get a deferred request for the first page
        val coroutine = ServicesApi.retrofitService.getCountriesAsync(1, searchText = searchText)
        Log.v("test_countries",searchText)

        scope.launch {
            try {
                // The !! turns a null reply into a NullPointerException, which the catch below
                // reports like any other failure.
                val response = coroutine.await()!!.countries
                // Fewer than 10 results marks the last page: 7 countries give a next key of null,
                // so no further page is loaded, while exactly 10 give key 2.
                callback.onResult(
                    response,
                    null,
                    if (response.size < 10) null else 2
                )
                if (response.isEmpty())
                    initialLoading.postValue(NetworkState.EMPTY)
                else
                    initialLoading.postValue(NetworkState.DONE)
                retry = null
                //Post Loading done state to trigger the data changed of the paged list adapter
                networkState.postValue(NetworkState.DONE)
                Timber.d("DataSource : initial loading ended")
            } catch (e: Exception) {
                retry = {
                    loadInitial(params, callback)
                }
                // This reads the cause's message, not e.message, so an exception without a cause
                // shows the generic text.
                val error = e.cause?.message ?: "Something went wrong!"
                //Post the error state to the observers
                networkState.postValue(NetworkState.error(error))
                handleException(initialLoading, e)
            }
        }

    }
    //Here we load the next pages of the data source
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Country>) {
        networkState.postValue(NetworkState.LOADING)

        val coroutine = ServicesApi.retrofitService.getCountriesAsync(params.key, searchText = searchText)
        scope.launch {
            try {
                val response = coroutine.await()!!.countries
                // Each page passes on the following page number, so page 2 leads to a request for
                // page 3.
                callback.onResult(
                    response,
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
     * Left empty because loadInitial passes null as the previous key, so no earlier page is ever
     * requested.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Country>
    ) {
    }
}
