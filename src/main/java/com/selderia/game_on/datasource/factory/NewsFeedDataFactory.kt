/*
 * Paging factory for a news feed scoped by an optional game id, which is passed unchanged to every
 * created source.
 */
package com.selderia.game_on.datasource.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.selderia.game_on.datasource.NewsFeedDataSource
import com.selderia.game_on.models.News

class NewsFeedDataFactory(private val gameId: Int?) : DataSource.Factory<Int, News>() {
    val mutableLiveData = MutableLiveData<NewsFeedDataSource>()

    /**
     * Posting before returning lets observers reach the same instance that paging is about to load
     * from.
     */
    override fun create(): DataSource<Int, News> {
        val dataSource = NewsFeedDataSource(gameId = gameId)
        mutableLiveData.postValue(dataSource)
        return dataSource
    }
}
