/*
 * Builds paged game data sources restricted to the given category ids and exposes each new source
 * through mutableLiveData for observers.
 */
package com.selderia.game_on.datasource.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.selderia.game_on.datasource.GamesDataSource
import com.selderia.game_on.models.Game

class GamesDataFactory(private val categoryIds: List<Int>) : DataSource.Factory<Int, Game>() {
    val mutableLiveData = MutableLiveData<GamesDataSource>()

    /**
     * Every call yields a fresh source with the same category ids.
     */
    override fun create(): DataSource<Int, Game> {
        val gamesDataSource = GamesDataSource(categoryIds = categoryIds)
        mutableLiveData.postValue(gamesDataSource)
        return gamesDataSource
    }
}
