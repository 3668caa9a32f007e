package com.selderia.game_on.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.selderia.game_on.network.NetworkState

/**
 * What a repository hands a screen for a paged list: the pages, the state of the page loads and of
 * the first load, and the actions to reload everything, retry failed loads and cancel the source's
 * running calls.
 */
data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val refresh: () -> Unit?,
    val retry: () -> Unit?,
    val cancelScope: () -> Unit?
)
