/*
 * Pages the list of teams the user leads from the service into Android Paging, using integer page
 * keys that start at 1. Each load posts LOADING to networkState, then DONE or an error. The
 * initial load also reports EMPTY or DONE on initialLoading. The request is created on the calling
 * thread and awaited in a Default-dispatcher scope that cancelScope ends. A failed load leaves a
 * closure that retryAllFailed runs once.
 */
package com.selderia.game_on.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.handleException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

class TeamsILeadDataSource(
    val networkState: MutableLiveData<NetworkState> = MutableLiveData(),
    val initialLoading: MutableLiveData<NetworkState> = MutableLiveData(),
    val searchText: String
) : PageKeyedDataSource<Int, MyTeam>() {

    /**
     * Holds the last failed load, which re-runs with the same params and callback; any successful
     * load clears it.
     */
    private var retry: (() -> Any)? = null

    fun retryAllFailed() {
        // Clearing before invoking lets a retry that fails again store a fresh closure without it
        // being wiped.
        val prevRetry = retry
        retry = null
        prevRetry?.invoke()
    }

    /**
     * Once cancelScope is called, coroutines launched here no longer run, so later loads never
     * deliver results.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    fun cancelScope() {
        scope.cancel()
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MyTeam>) {

        Timber.d( "DataSource : initial loading started ")

        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)

        // The first load always requests page 1, whatever the params hold.
        val apiCall = ServicesApi.retrofitService.getTeamsILeadListAsync(1)

        scope.launch {
            try {
                val apiResult = apiCall.await()

                val teams = apiResult.myTeams

                // Fewer than 10 teams means there is no next page
                callback.onResult(teams,null, if(teams.size<10) null else 2)

                if(teams.isEmpty()) initialLoading.postValue(NetworkState.EMPTY) else initialLoading.postValue(NetworkState.DONE)

                retry = null

                networkState.postValue(NetworkState.DONE)

                Timber.d( "DataSource : initial loading ended")
            } catch (exception: Exception) {

                retry = {
                    loadInitial(params,callback)
                }
                // The message comes from the exception's cause, falling back to the generic text
                // when the cause or its message is null.
                networkState.postValue(NetworkState.error(exception.cause?.message ?: "Something went wrong!" ))
                initialLoading.handleException(exception)

            }
        }

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MyTeam>) {
        networkState.postValue(NetworkState.LOADING)

        val apiCall = ServicesApi.retrofitService.getTeamsILeadListAsync(params.key)

        scope.launch {
            try {
                val apiResult = apiCall.await()

                val teams = apiResult.myTeams

                // The next key is the current key plus one, so loading page 2 passes 3.
                callback.onResult(teams, params.key + 1)

                retry = null
                networkState.postValue(NetworkState.DONE)
            } catch (exception: Exception) {

                retry = {
                    loadAfter(params,callback)
                }
                networkState.postValue(NetworkState.error(exception.cause?.message ?: "Something went wrong!" ))
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MyTeam>) {
    }

}
