/*
 * Loads one game's posts from the server page by page and keeps them in a LiveData list for the
 * screen, with separate loading states for the first page and for later pages. The first load
 * starts on creation, and later pages are pulled in as the screen reports its scroll position
 * through setCurrentPosition, which asks for the next page each time the position lands on a
 * positive multiple of the page size. A terminate flag, set when a page returns fewer than perPage
 * posts, stops further loads until refreshAll or retryLastPage clears it. Like, dislike and delete
 * calls report their outcome as events keyed by adapter position, and a notification about this
 * game's posts triggers a full refresh.
 */
package com.selderia.game_on.ui.fragments.community

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.managers.ForegroundRefreshChannel
import com.selderia.game_on.model.GamePost
import com.selderia.game_on.model.requestmodels.DislikePostRequest
import com.selderia.game_on.model.requestmodels.LikePostRequest
import com.selderia.game_on.models.Notification
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.extensions.default
import com.selderia.game_on.utils.handleException
import com.selderia.game_on.utils.handleNetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class CommunityViewModel(private val gameId: Int) : ViewModel() {

    /**
     * Set after each load when the page held fewer than perPage posts; while true,
     * setCurrentPosition ignores every position, -1 included, so refreshAll and retryLastPage
     * clear it first.
     */
    private var terminate = false
    private val _gamePostsList = MutableLiveData<ArrayList<GamePost>>()
    val gamePostsList: LiveData<ArrayList<GamePost>> get() = _gamePostsList
    /**
     * Number of the page the next load requests; set back to 1 by refreshAll and raised by one in
     * setCurrentPosition before each later page load.
     */
    private var currentPage = 1
    private val _paginationInitialLoading = MutableLiveData<NetworkState>()
    val paginationInitialLoading: LiveData<NetworkState> get() = _paginationInitialLoading
    private val _paginationPageLoading = MutableLiveData<NetworkState>()
    val paginationPageLoading: LiveData<NetworkState> get() = _paginationPageLoading
    /**
     * Carries the unchanged post and its adapter position when a like or dislike call does not
     * succeed, so the row can be shown as it was.
     */
    private val _notUpdatedPost = MutableLiveData<Event<Pair<Int, GamePost>>>()
    val notUpdatedPost: LiveData<Event<Pair<Int, GamePost>>> get() = _notUpdatedPost
    /**
     * Carries the post returned by the server and its adapter position after a like or dislike
     * succeeds.
     */
    private val _updatedPost = MutableLiveData<Event<Pair<Int, GamePost>>>()
    val updatedPost: LiveData<Event<Pair<Int, GamePost>>> get() = _updatedPost
    private val _deletedPosition = MutableLiveData<Event<Int>>()
    val deletedPosition: LiveData<Event<Int>> get() = _deletedPosition
    private val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState> get() = _loadingStatus
    /**
     * Holds the load to repeat after a later page fails; cleared on success and consumed by
     * retryLastPage.
     */
    private var retryPage: (() -> Unit)? = null

    // manual pagination
    private val perPage = 10
    /**
     * Last scroll position accepted by setCurrentPosition; -1 after a refresh.
     */
    private var currentPosition: Int = 0
    fun retryLastPage() {
        terminate = false
        // The stored action is taken and cleared before it runs, so a second call does nothing
        // unless the retried load fails again and stores a new action.
        val prevPage = retryPage
        retryPage = null
        prevPage?.invoke()
    }

    init {
        // Page 1 is requested as soon as the view model exists.
        getGamesList()
        viewModelScope.launch {
            // Runs for the life of the view model; a notification that opens posts for this same
            // gameId counts as seen and reloads from page 1, and a null flow is skipped by the
            // safe call.
            ForegroundRefreshChannel.notificationFlow?.collect { notification ->
                if (notification.getEnumClickAction() == Notification.ClickAction.OPEN_POSTS) {
                    if (notification.actionId == gameId) {
                        AppPreferences.decreaseUnseenCount()
                        refreshAll()
                    }
                }
            }
        }
        // Starts with an empty action, so retryLastPage before any failure only clears terminate.
        retryPage = { }
    }

    fun refreshAll() {
        // terminate must be cleared before setCurrentPosition(-1), because that method ignores
        // every position while terminate is true.
        terminate = false
        currentPage = 1
        setCurrentPosition(-1)
        getGamesList()
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    fun setCurrentPosition(newCurrentPosition: Int) =
        newCurrentPosition.let {
            var newPos = newCurrentPosition
            Timber.tag("manualpaginationdbug")
                .d(" new pos value is $newPos and old is $currentPosition")

            // Only -1 (reset) or a position past the last accepted one is taken, and nothing
            // loads once the last page came back short.
            if (terminate.not() && (newPos == -1 || newPos > currentPosition)) {
                this.currentPosition = newPos

                // reduce the position to its place within a page
                while (newPos > perPage) {
                    newPos -= perPage
                }

                // reaching the end of a page loads the next one
                if (newPos == perPage) {
                    // currentPage is raised before the load so getGamesList picks it up through
                    // its default argument; position 20 with currentPage 2 requests page 3.
                    currentPage++
                    getGamesList()
                }
            }
        }

    /**
     * Each call runs in its own coroutine; page 1 replaces the whole list, and any other page
     * appends to the list already held.
     */
    private fun getGamesList(page: Int = currentPage) {
        viewModelScope.launch {
            default {
                // Cleared at the start of every load, then set again from the size of the page
                // that comes back.
                terminate = false
                when (page) {
                    1 -> {
                        _paginationInitialLoading.postValue(NetworkState.LOADING)

                        val response =
                            ServicesApi.retrofitService.getGamePostsAsync(
                                gameId,
                                page = page
                            )

                        // For logged-in users a marker entry with id -2 heads the new list; it is
                        // added before the request result, so it stays even when the request
                        // fails.
                        val newList = arrayListOf<GamePost>()
                        // add filler
                        if (AppPreferences.isLoggedIn())
                            newList.add(
                                GamePost(-2, "", "", "", null, null, -1, null, null, null, null)
                            )

                        try {
                            val result = response.await()

                            if (result.gamePosts.isEmpty())
                                _paginationInitialLoading.postValue(NetworkState.EMPTY)
                            else {
                                newList.addAll(result.gamePosts)
                                _paginationInitialLoading.postValue(NetworkState.DONE)
                            }

                            // For example, 7 posts on page 1 sets terminate and no later page is
                            // requested, while exactly 10 leaves it false; an empty page also sets
                            // it.
                            terminate = result.gamePosts.size < perPage
                            Timber.tag("manualpaginationdbug").d("terminate is $terminate")

                            _gamePostsList.postValue(newList)
                        } catch (exception: Exception) {
                            _gamePostsList.postValue(newList)
                            _paginationInitialLoading.handleException(exception)
                        }
                    }
                    else -> {
                        _paginationPageLoading.postValue(NetworkState.LOADING)

                        // Copies the current list so the posted value is a new instance rather
                        // than the one already held.
                        val newList = ArrayList(_gamePostsList.value!!)

                        // add loading filler
                        newList.add(
                            GamePost(-1, "", "", "", null, null, -1, null, null, null, null)
                        )
                        // The list ending in an id -1 marker is posted before the request, so the
                        // marker shows while the page loads.
                        _gamePostsList.postValue(newList)

                        val response =
                            ServicesApi.retrofitService.getGamePostsAsync(
                                gameId,
                                page = page
                            )

                        try {
                            val result = response.await().gamePosts

                            terminate = result.size < perPage
                            Timber.tag("manualpaginationdbug").d("terminate is $terminate")

                            val updatedList = ArrayList(newList)
                            // Removes every -1 marker, including one left in the list by an
                            // earlier failed attempt at this page.
                            updatedList.removeAll { it.id == -1 }

                            updatedList.addAll(result)
                            _gamePostsList.postValue(updatedList)


                            _paginationPageLoading.postValue(NetworkState.DONE)
                            retryPage = null
                        } catch (exception: Exception) {
                            // currentPage is not lowered on failure and the retry reads it when it
                            // runs, so retryLastPage asks for the same page again.
                            retryPage = { getGamesList() }

                            // The error text comes from the exception's cause, with a fixed
                            // message when the cause or its message is null.
                            _paginationPageLoading.postValue(
                                NetworkState.error(
                                    exception.cause?.message ?: "Something went wrong!"
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun updateCurrentList(newList: List<GamePost>) {
        // Posts a copy of the given list, so later changes to the caller's list do not alter the
        // held value.
        _gamePostsList.postValue(ArrayList(newList))
    }

    fun likePost(gamePost: GamePost, adapterPosition: Int, isLike: Boolean) {
        // The result is matched as a NetworkResponse, so every outcome other than Success takes
        // the else branch and returns the original post.
        viewModelScope.launch(Dispatchers.Default) {
            val likePostRequest = LikePostRequest(isLike)
            val likeGamePost = ServicesApi.retrofitService.likeGamePostAsync(
                gamePost.id,
                likePostRequest
            )

            when (likeGamePost) {
                is NetworkResponse.Success ->
                    _updatedPost.postValue(
                        Event(
                            Pair(
                                adapterPosition,
                                likeGamePost.body.gamePost
                            )
                        )
                    )
                else -> {
                    _notUpdatedPost.postValue(
                        Event(
                            Pair(
                                adapterPosition,
                                gamePost
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Mirrors likePost with the dislike request: the server's post on success, the unchanged one
     * otherwise, both keyed by adapterPosition.
     */
    fun dislikePost(gamePost: GamePost, adapterPosition: Int, isDislike: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            val dislikePostRequest = DislikePostRequest(isDislike)
            val dislikeGamePost = ServicesApi.retrofitService.dislikeGamePostAsync(
                gamePost.id,
                dislikePostRequest
            )

            when (dislikeGamePost) {
                is NetworkResponse.Success -> {
                    _updatedPost.postValue(
                        Event(
                            Pair(
                                adapterPosition,
                                dislikeGamePost.body.gamePost
                            )
                        )
                    )
                }

                else -> {
                    _notUpdatedPost.postValue(
                        Event(
                            Pair(
                                adapterPosition,
                                gamePost
                            )
                        )
                    )
                }
            }
        }
    }

    fun deletePost(gamePost: GamePost, adapterPosition: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            // On success DONE is posted before the deleted position event; otherwise the response
            // goes to handleNetworkResponse on loadingStatus and no position event is sent.
            _loadingStatus.postValue(NetworkState.LOADING)
            val response = ServicesApi.retrofitService.deleteGamePostAsync(gamePost.id)
            when (response) {
                is NetworkResponse.Success -> {
                    _loadingStatus.postValue(NetworkState.DONE)
                    _deletedPosition.postValue(Event(adapterPosition))
                }
                else -> {
                    _loadingStatus.handleNetworkResponse(response)
                }
            }
        }
    }

    /**
     * Passes gameId to each new CommunityViewModel; a requested class that fails the
     * isAssignableFrom check gets an IllegalArgumentException.
     */
    class CommunityViewModelFactory(private val gameId: Int) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CommunityViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return CommunityViewModel(gameId) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }


}
