/*
 * Same shape as the teams factory, but it creates TeamsILeadDataSource instances that still yield
 * MyTeam items filtered by searchText.
 */
package com.selderia.game_on.datasource.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.selderia.game_on.datasource.TeamsILeadDataSource
import com.selderia.game_on.model.MyTeam

class TeamsILeadDataFactory(val searchText: String = "") : DataSource.Factory<Int, MyTeam>() {
    val mutableLiveData = MutableLiveData<TeamsILeadDataSource>()

    /**
     * Paging invokes this once at first and again after each invalidation of the previous source.
     */
    override fun create(): DataSource<Int, MyTeam> {
        val teamsIleadDataSource = TeamsILeadDataSource(searchText = searchText)
        mutableLiveData.postValue(teamsIleadDataSource)
        return teamsIleadDataSource
    }
}
