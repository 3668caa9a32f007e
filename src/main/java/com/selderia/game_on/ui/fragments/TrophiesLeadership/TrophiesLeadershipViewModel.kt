/*
 * Keeps a user id and a paged source that loads that user's playing history from the network
 * service, always passing true as the last argument. Setting the id stores it and reloads every
 * page, and clearing the view model cancels the source's scope.
 */
package com.selderia.game_on.ui.fragments.TrophiesLeadership

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selderia.game_on.datasource.PaginatedListDataSource
import com.selderia.game_on.model.responsemodel.ListResponse
import com.selderia.game_on.model.responsemodel.PlayingHistory
import com.selderia.game_on.network.ServicesApi

import kotlinx.coroutines.Deferred

class TrophiesLeadershipViewModel: ViewModel() {
    val userId = MutableLiveData<Int>()


    val trophiesSource = object:PaginatedListDataSource<PlayingHistory>(){
        // Reads userId when each page is requested, so a load before setUserId fails on the
        // non-null assertion.
        override fun getListDeferredAsync(
            page: Int,
            perPage: Int
        ): Deferred<ListResponse<PlayingHistory>> =
            ServicesApi.retrofitService.playingHistoryAsync(
                userId.value!!,
                page,
                perPage,
                true
            )
    }

    override fun onCleared() {
        trophiesSource.cancelScope()
        super.onCleared()
    }

    fun setUserId(userId: Int) {
        this.userId.value = userId
        trophiesSource.refreshAll()
    }
}
