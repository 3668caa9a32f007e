/*
 * Backs the notification screen by exposing a paginated notification list from the server and
 * LiveData for loading state and for one-shot actions such as proceeding, going back or confirming
 * a clear. Network work runs in viewModelScope on Dispatchers.Default, so those paths publish with
 * postValue. The single shared source is reloaded when the foreground refresh flow emits and after
 * a successful clear. It is also updated in place when a notification is marked seen, and its
 * scope is cancelled when the view model is cleared. The unseen count in AppPreferences is lowered
 * or reset alongside each of these changes.
 */
package com.selderia.game_on.ui.fragments.notification

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.datasource.PaginatedListDataSource
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.managers.ForegroundRefreshChannel
import com.selderia.game_on.model.responsemodel.ListResponse
import com.selderia.game_on.models.Notification
import com.selderia.game_on.models.PaginationModel
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleException
import com.selderia.game_on.utils.handleNetworkResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class NotificationViewModel(application: Application) : AndroidViewModel(application) {

    private val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    private val _proceedWithAction = MutableLiveData<Event<Notification?>>()
    val proceedWithAction: LiveData<Event<Notification?>>
        get() = _proceedWithAction

    private val _backPressed = MutableLiveData<Event<Boolean>>()
    val backPressed: LiveData<Event<Boolean>>
        get() = _backPressed

    private val _showConfirmation = MutableLiveData<Event<Boolean>>()
    val showConfirmation: LiveData<Event<Boolean>> get() = _showConfirmation


    /**
     * The source loads each page by page number and size from the notification list endpoint. It
     * keys items by their id field.
     */
    private val source: PaginatedListDataSource<Notification> = object :
        PaginatedListDataSource<Notification>(10, 8) {
        override fun getListDeferredAsync(
            page: Int,
            pageSize: Int
        ): Deferred<ListResponse<Notification>> {
            return ServicesApi.retrofitService.listNotificationsAsync(page, pageSize)
        }

        override fun getItemId(item: Notification): Int {
            return item.id
        }
    }

    init {
        // This collector lives as long as the view model. If notificationFlow is null, the safe
        // call skips collecting and the coroutine ends at once. Each emission lowers the unseen
        // count by one and reloads every page.
        viewModelScope.launch {
            ForegroundRefreshChannel.notificationFlow?.collect {
                AppPreferences.decreaseUnseenCount()
                source.refreshAll()
            }
        }
    }

    /**
     * Notifications source.
     */
    fun getSource(): PaginatedListDataSource<Notification> {
        return source
    }

    /**
     * to clear all notifications.
     */
    fun clearNotifications() {
        viewModelScope.launch(Dispatchers.Default) {
            // LOADING is posted before the request so observers can show progress while the call
            // runs.
            _loadingStatus.postValue(NetworkState.LOADING)
            val networkResponse = ServicesApi.retrofitService.clearNotificationList()
            // On any non-success response, handleNetworkResponse sets the loading status. In that
            // case the unseen count and the list are left as they were.
            if (networkResponse !is NetworkResponse.Success) {
                handleNetworkResponse(_loadingStatus, networkResponse)
                return@launch
            }
            _loadingStatus.postValue(NetworkState.DONE)
            // The count is reset only after the server confirms the clear.
            AppPreferences.unSeenCount = 0
            source.refreshAll()
        }
    }

    /**
     * function to process actions.
     */
    fun setNotificationAsSeen(notification: Notification) {

        /**
         * if notification already seen, proceed to action.
         */
        if (notification.isSeen) {
            // An already seen notification goes straight to the action, with no request and no
            // change to the count.
            _proceedWithAction.postValue(Event(notification))
            return
        }

        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response =
                    ServicesApi.retrofitService.setNotificationSeen(notification.notificationId)
                if (response !is NetworkResponse.Success) {
                    handleNetworkResponse(_loadingStatus, response)
                    return@launch
                }
                // If the call succeeds but the body reports success as false, nothing is posted.
                // The loading status stays as it was and no action event fires.
                if (response.body.success) {
                    // The apply block changes the caller's own Notification object. That same
                    // object is then posted as the action event.
                    source.updateItem(PaginationModel.UpdateAction.UPDATE, notification.apply {
                        this.isSeen = true
                    })
                    _loadingStatus.postValue(NetworkState.DONE)
                    _proceedWithAction.postValue(Event(notification))
                    AppPreferences.decreaseUnseenCount()
                }
            } catch (throwable: Exception) {
                // Exceptions thrown by the request are passed to handleException, which reports
                // them through the loading status.
                handleException(_loadingStatus, throwable)
            }
        }
    }

    override fun onCleared() {
        // The source's own scope is cancelled separately, because viewModelScope cancellation does
        // not cover it.
        source.cancelScope()
        super.onCleared()
    }

    fun onBackPressed() {
        // Setting value directly requires the main thread, unlike the postValue calls used
        // elsewhere.
        _backPressed.value = Event(true)

    }

    fun onClearPressed() {
        _showConfirmation.postValue(Event(true))
    }
}
