/*
 * Keeps the draft post text and derives from it a validity state and a character count for the
 * sheet. createPost posts LOADING, sends the request off the main thread and then either posts
 * DONE plus a one-shot dismiss Event or passes the failed response to handleNetworkResponse.
 * Updates use postValue because they come from a Dispatchers.Default coroutine.
 */
package com.selderia.game_on.ui.fragments.createpost

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.model.requestmodels.CreateGamePostRequest
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleNetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreatePostViewModel : ViewModel() {


    private var _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState> get() = _loadingStatus

    private var _dismiss = MutableLiveData<Event<Boolean>>()
    val dismiss: LiveData<Event<Boolean>> get() = _dismiss

    /**
     * Starts as "", so the state begins EMPTY and the count "0".
     */
    val postText = MutableLiveData<String>("")
    val maxLength : Int = 120
    /**
     * Example with maxLength 120: 0 characters give EMPTY, 1 to 120 give VALID, 121 give INVALID.
     */
    val postTextState: LiveData<CreatePostFragment.PostTextState> = postText.map {
        when {
            it == null -> CreatePostFragment.PostTextState.EMPTY
            it.isNotEmpty() -> {
                if (it.length > maxLength) CreatePostFragment.PostTextState.INVALID
                else CreatePostFragment.PostTextState.VALID
            }
            else -> CreatePostFragment.PostTextState.EMPTY
        }
    }
    val postTextLength : LiveData<String> = postText.map{
        // A null value or the literal text "null" shows "0"; otherwise the count, so "hello" gives
        // "5".
        if (it == "null" || it == null) "0" else it.length.toString()
    }

    fun createPost(gameId: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            // A null draft is sent as an empty string.
            val request = CreateGamePostRequest(gameId, postText.value ?: "")
            val result = ServicesApi.retrofitService.createGamePostAsync(request)

            when (result) {

                is NetworkResponse.Success -> {
                    _loadingStatus.postValue(NetworkState.DONE)
                    _dismiss.postValue(Event(true))
                }
                else -> {
                    // Every result other than Success goes here with the loading LiveData.
                    _loadingStatus.handleNetworkResponse(result)
                }
            }
        }


    }

}
