/*
 * Builds paged team lists for a search text, in two variants that differ only in their data source
 * factory. Each call creates a fresh factory and feeds it to a LivePagedListBuilder. It returns a
 * Listing whose state streams and retry, refresh and cancel actions all go through the factory's
 * mutableLiveData, which holds the current data source.
 */
package com.selderia.game_on.repositories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.selderia.game_on.datasource.factory.TeamsDataFactory
import com.selderia.game_on.datasource.factory.TeamsILeadDataFactory
import com.selderia.game_on.model.Listing
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.network.NetworkState

class TeamsRepository {
    /**
     * Shared by getTeams and getTeamsILead; each call posts to it, so it reflects whichever method
     * ran last.
     */
    val networkState = MutableLiveData<NetworkState>()

    fun getTeams(searchText: String): Listing<MyTeam> {

        val teamsDataFactory = TeamsDataFactory(searchText)

        // Pages of 10 with no placeholders, so the list holds only loaded items. With a prefetch
        // distance of 10 and a first page of 10, touching any item, even item 0, is already within
        // 10 of the end and requests the next page.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(10)
            .setPageSize(10).build()

        val hubPagedList = LivePagedListBuilder(teamsDataFactory, config).build()

        networkState.postValue(teamsDataFactory.mutableLiveData.switchMap {
            it.networkState
        }.value)
        // switchMap re-subscribes whenever mutableLiveData gets a new data source, so this state
        // keeps following the current source after a refresh. This local shadows the class field.
        val networkState = teamsDataFactory.mutableLiveData.switchMap {
            it.networkState
        }
        // These lambdas read mutableLiveData.value only when invoked, so they act on the current
        // data source, and they do nothing if none is set yet.
        val retry = { teamsDataFactory.mutableLiveData.value?.retryAllFailed() }
        val refresh = { teamsDataFactory.mutableLiveData.value?.invalidate() }
        val refreshState =
            teamsDataFactory.mutableLiveData.switchMap {
                it.initialLoading
            }
        val cancelJob = { teamsDataFactory.mutableLiveData.value?.cancelScope() }


        return Listing(
            pagedList = hubPagedList,
            networkState = networkState,
            retry = retry,
            refresh = refresh,
            refreshState = refreshState,
            cancelScope = cancelJob
        )
    }

    /**
     * Same wiring as getTeams, built on TeamsILeadDataFactory instead.
     */
    fun getTeamsILead(searchText: String): Listing<MyTeam> {

        val teamsILeadDataFactory = TeamsILeadDataFactory(searchText)

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPrefetchDistance(10)
            .setPageSize(10).build()

        val hubPagedList = LivePagedListBuilder(teamsILeadDataFactory, config).build()

        networkState.postValue(teamsILeadDataFactory.mutableLiveData.switchMap {
            it.networkState
        }.value)
        val networkState = teamsILeadDataFactory.mutableLiveData.switchMap {
            it.networkState
        }
        val retry = { teamsILeadDataFactory.mutableLiveData.value?.retryAllFailed() }
        val refresh = { teamsILeadDataFactory.mutableLiveData.value?.invalidate() }
        val refreshState =
            teamsILeadDataFactory.mutableLiveData.switchMap {
                it.initialLoading
            }
        val cancelJob = { teamsILeadDataFactory.mutableLiveData.value?.cancelScope() }


        return Listing(
            pagedList = hubPagedList,
            networkState = networkState,
            retry = retry,
            refresh = refresh,
            refreshState = refreshState,
            cancelScope = cancelJob
        )
    }
}
