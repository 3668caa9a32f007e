/*
 * Loads a paged team search from the server for the Paging library, with pages numbered from 1.
 * loadInitial and loadAfter each call getTeamListAsync with searchText and a page number, await
 * the result on a background coroutine scope, and pass the teams to the paging callback. Progress
 * and errors are posted to the two LiveData fields. A failed load saves a closure that repeats it,
 * and retryAllFailed runs that closure. cancelScope stops loads that are still pending.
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

class TeamsDataSource(

    val networkState: MutableLiveData<NetworkState> = MutableLiveData(),
    val initialLoading: MutableLiveData<NetworkState> = MutableLiveData(),
    val searchText: String,

    ) : PageKeyedDataSource<Int, MyTeam>() {

    /**
     * Holds the most recent failed load as a closure that repeats it, and is set back to null
     * after any load succeeds.
     */
    private var retry: (() -> Any)? = null

    private val scope = CoroutineScope(Dispatchers.Default)

    fun retryAllFailed() {
        // The field is cleared before invoking, so a repeated load that fails again can store a
        // new retry.
        val prevRetry = retry
        retry = null
        prevRetry?.invoke()
    }

    /**
     * After cancellation, anything launched later in this scope never runs its body, so loads
     * started after this call never reach their callback.
     */
    fun cancelScope() {
        scope.cancel()
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MyTeam>
    ) {

        Timber.d("DataSource : initial loading started ")
        initialLoading.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)

        val request = ServicesApi.retrofitService.getTeamListAsync(searchText, 1)

        //Using Coroutines to get response from server
        scope.launch {
            try {
                val response = request.await()
                // A first page with fewer than 10 teams ends the list, so 7 results give nextKey
                // null and 10 results give 2.
                val nextKey = if (response.myTeams.size < 10) null else 2
                callback.onResult(response.myTeams, null, nextKey)

                // EMPTY lets observers tell a search with no results apart from one that loaded
                // teams.
                if (response.myTeams.isEmpty()) {
                    initialLoading.postValue(NetworkState.EMPTY)
                } else {
                    initialLoading.postValue(NetworkState.DONE)
                }

                retry = null
                networkState.postValue(NetworkState.DONE)
                Timber.d("DataSource : initial loading ended")
            } catch (ex: Exception) {
                retry = {
                    loadInitial(params, callback)
                }
            

                // The message is taken from the exception's cause, not the exception itself, and
                // the fixed text is used when there is none.
                val error = ex.cause?.message

                val errorMessage = if (error == null)
                    "Something went wrong!"
                else
                    error

                networkState.postValue(NetworkState.error(errorMessage))
                initialLoading.handleException(ex)

            }
        }
    }


    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MyTeam>) {

        networkState.postValue(NetworkState.LOADING)

        val request = ServicesApi.retrofitService.getTeamListAsync(searchText, params.key)

        //Using Coroutines to get response from server
        scope.launch {
            try {

                val response = request.await()
                // The next key is always key + 1, whatever the page size, so page 2 leads to 3.
                val nextKey = params.key + 1
                callback.onResult(response.myTeams, nextKey)
                retry = null
                networkState.postValue(NetworkState.DONE)
            } catch (ex: Exception) {
                retry = {
                    loadAfter(params, callback)
                }
                val error = ex.cause?.message

                val errorMessage = if (error == null)
                    "Something went wrong!"
                else
                    error

                networkState.postValue(NetworkState.error(errorMessage))
            }
        }
    }

    /**
     * Pages are only appended, and loadInitial gives null as the previous key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MyTeam>
    ) {
    }
}
