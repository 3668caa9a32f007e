/*
 * Paging factory for news items that takes no parameters; each created source is also published
 * through mutableLiveData.
 */
package com.selderia.game_on.datasource.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.selderia.game_on.datasource.NewsDataSource
import com.selderia.game_on.models.DummyNews

class NewsDataSourceFactory : DataSource.Factory<Int, DummyNews>() {
    /**
     * Holds the most recently created source and stays empty until paging first calls create.
     */
    val mutableLiveData = MutableLiveData<NewsDataSource>()

    override fun create(): DataSource<Int, DummyNews> {
        val dataSource = NewsDataSource()
        mutableLiveData.postValue(dataSource)
        return dataSource
    }
}
