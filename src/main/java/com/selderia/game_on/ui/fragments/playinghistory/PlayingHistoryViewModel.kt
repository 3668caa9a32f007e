/*
 * Holds the user id and a paginated history source whose page requests call the playing-history
 * service with that id, page and page size. setUserId stores the id before calling refreshAll, so
 * requests started by the refresh can read it. The source's scope is cancelled when the view model
 * is cleared.
 */
package com.selderia.game_on.ui.fragments.playinghistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selderia.game_on.datasource.PaginatedListDataSource
import com.selderia.game_on.model.responsemodel.ListResponse
import com.selderia.game_on.model.responsemodel.PlayingHistory
import com.selderia.game_on.network.ServicesApi
import kotlinx.coroutines.Deferred

class PlayingHistoryViewModel : ViewModel() {

    /** Init variables */

    val userId = MutableLiveData<Int>()


    /** Create Inner Class To Use paginatedListDataSource*/

    val historySource = object : PaginatedListDataSource<PlayingHistory>() {
        override fun getListDeferredAsync(
            page: Int,
            perPage: Int
        ): Deferred<ListResponse<PlayingHistory>> {
            // Requires setUserId to have run first, because the !! throws when userId has no
            // value.
            return ServicesApi.retrofitService.playingHistoryAsync(userId.value!!, page, perPage)
        }

    }

    override fun onCleared() {
        historySource.cancelScope()
        super.onCleared()
    }

    fun setUserId(value: Int) {
        userId.value = value
        historySource.refreshAll()
    }


}
