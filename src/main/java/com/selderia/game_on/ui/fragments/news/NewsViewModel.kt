/*
 * Builds one paged news listing for a game from NewsFeedRepository at construction and exposes its
 * pages, page-load state and refresh state as LiveData. Retry and refresh forward to that listing,
 * and onCleared cancels its scope. A coroutine started in init listens for foreground
 * notifications and refreshes the feed when one targets this game's news.
 */
package com.selderia.game_on.ui.fragments.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.managers.ForegroundRefreshChannel
import com.selderia.game_on.model.Listing
import com.selderia.game_on.models.News
import com.selderia.game_on.models.Notification
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.repositories.NewsFeedRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NewsViewModel(gameId: Int) : ViewModel() {

    private val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    private val repo: NewsFeedRepository = NewsFeedRepository()
    /**
     * Created once per view model, so the same listing survives configuration changes of the
     * fragment.
     */
    private val result: Listing<News> = repo.getNewsList(gameId)
    val news: LiveData<PagedList<News>> = result.pagedList
    val newsNetworkState: LiveData<NetworkState> = result.networkState
    val newsRefreshState: LiveData<NetworkState> = result.refreshState

    init {
        // Refresh the feed when a news notification for this game arrives in the foreground
        viewModelScope.launch {
            // If notificationFlow is null, the safe call skips collecting and the coroutine ends.
            // For example, an OPEN_NEWS notification with actionId 5 refreshes only the view model
            // built with gameId 5.
            ForegroundRefreshChannel.notificationFlow?.collect { notification ->
                if (notification.getEnumClickAction() == Notification.ClickAction.OPEN_NEWS &&
                    notification.actionId == gameId
                ) {
                    // The unseen count is lowered once for each matching notification, before the
                    // refresh starts.
                    AppPreferences.decreaseUnseenCount()
                    refreshNews()
                }
            }
        }
    }

    fun retryNews() {
        result.retry()
    }

    fun refreshNews() {
        result.refresh()
    }

    override fun onCleared() {
        // The listing's scope is cancelled before the base class cleanup runs.
        result.cancelScope()
        super.onCleared()
    }
}
