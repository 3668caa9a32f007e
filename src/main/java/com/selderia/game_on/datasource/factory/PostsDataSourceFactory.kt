/*
 * Paging factory for posts with no parameters, publishing every source it creates through
 * LiveData.
 */
package com.selderia.game_on.datasource.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.selderia.game_on.datasource.PostsDataSource
import com.selderia.game_on.models.DummyPost

class PostsDataSourceFactory : DataSource.Factory<Int, DummyPost>() {
    val mutableLiveData = MutableLiveData<PostsDataSource>()

    /**
     * If several sources are posted before the main thread runs, observers receive only the last
     * one.
     */
    override fun create(): DataSource<Int, DummyPost> {
        val dataSource = PostsDataSource()
        mutableLiveData.postValue(dataSource)
        return dataSource
    }
}
