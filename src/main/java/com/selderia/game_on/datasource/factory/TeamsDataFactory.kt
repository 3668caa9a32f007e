/*
 * Paging factory for teams matching a search text that defaults to empty; each built source is
 * published through mutableLiveData.
 */
package com.selderia.game_on.datasource.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.selderia.game_on.datasource.TeamsDataSource
import com.selderia.game_on.model.MyTeam

/**
 * searchText is read-only, so searching for different text needs a new factory.
 */
class TeamsDataFactory(val searchText: String = "") : DataSource.Factory<Int, MyTeam>() {
    val mutableLiveData = MutableLiveData<TeamsDataSource>()

    override fun create(): DataSource<Int, MyTeam> {
        val teamsDataSource = TeamsDataSource(searchText = searchText)
        mutableLiveData.postValue(teamsDataSource)
        return teamsDataSource
    }
}
