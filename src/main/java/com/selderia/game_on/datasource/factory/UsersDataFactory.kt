/*
 * Paging factory producing Friend items from a users data source for one search text, publishing
 * each created source through mutableLiveData.
 */
package com.selderia.game_on.datasource.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.selderia.game_on.datasource.UsersDataSource
import com.selderia.game_on.model.Friend

class UsersDataFactory(val searchText: String = "") : DataSource.Factory<Int, Friend>() {
    /**
     * Observing this gives access to the current source, which the paging machinery otherwise
     * holds.
     */
    val mutableLiveData = MutableLiveData<UsersDataSource>()

    override fun create(): DataSource<Int, Friend> {
        val dataSource = UsersDataSource(searchText = searchText)
        mutableLiveData.postValue(dataSource)
        return dataSource
    }
}
