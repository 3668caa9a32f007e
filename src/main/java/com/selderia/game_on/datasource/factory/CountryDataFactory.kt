/*
 * Paging factory that builds a country data source for one fixed search text and publishes each
 * newly built source through LiveData.
 */
package com.selderia.game_on.datasource.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.selderia.game_on.datasource.CountryDataSource
import com.selderia.game_on.model.Country

class CountryDataFactory(val searchText: String = "") : DataSource.Factory<Int, Country>() {
    val mutableLiveData = MutableLiveData<CountryDataSource>()

    /**
     * Paging calls this first and again after each invalidation, so observers of mutableLiveData
     * end up with the latest source.
     */
    override fun create(): DataSource<Int, Country> {
        val countryDataSource = CountryDataSource(searchText = searchText)
        mutableLiveData.postValue(countryDataSource)
        return countryDataSource
    }
}
