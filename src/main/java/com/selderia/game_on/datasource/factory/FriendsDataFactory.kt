/*
 * Paging factory for friend lists, filtered by a search text and an optional user id that stay
 * fixed for this factory's lifetime.
 */
package com.selderia.game_on.datasource.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.selderia.game_on.datasource.FriendsDataSource
import com.selderia.game_on.model.Friend

class FriendsDataFactory(val searchText: String = "", private val userId: Int? = null) : DataSource.Factory<Int, Friend>() {
    val mutableLiveData = MutableLiveData<FriendsDataSource>()

    /**
     * postValue is used because create may run off the main thread, so the new source reaches
     * observers later.
     */
    override fun create(): DataSource<Int, Friend> {
        val dataSource = FriendsDataSource(searchText = searchText, userId = userId)
        mutableLiveData.postValue(dataSource)
        return dataSource
    }
}
