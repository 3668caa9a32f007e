/*
 * Loads the user's liked games from the remote service, ten per page, and exposes them to a list
 * screen through LiveData. Construction fetches page one. After that, the screen reports each
 * visible position through currentPosition, which requests the next page as the end of a page
 * nears. Page one swaps the list for shimmer items and drives paginationInitialLoading and
 * placeHolderState, while later pages append a loading row and drive paginationPageLoading. The
 * terminate flag is set when a page returns fewer than ten games, and it stops further paging
 * until refreshAll or a new fetch clears it.
 */
package com.selderia.game_on.ui.fragments.gamesilike

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selderia.game_on.model.Request
import com.selderia.game_on.model.User
import com.selderia.game_on.models.Game
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.ui.fragments.games.GamesFragment
import com.selderia.game_on.utils.extensions.default
import com.selderia.game_on.utils.handleException
import kotlinx.coroutines.launch
import timber.log.Timber

class GamesILikeViewModel(val user: User?) : ViewModel() {
    private val _likeGamesList = MutableLiveData<ArrayList<Game>>()
    val likeGamesList: LiveData<ArrayList<Game>> = _likeGamesList

    /**
     * Page number the next fetch uses by default. It starts at 1, and only the currentPosition
     * setter increases it.
     */
    private var currentPage = 1
    private val _paginationInitialLoading = MutableLiveData<NetworkState>()
    val paginationInitialLoading: LiveData<NetworkState> = _paginationInitialLoading

    private val _paginationPageLoading = MutableLiveData<NetworkState?>()
    val paginationPageLoading: LiveData<NetworkState?> = _paginationPageLoading

    private val _placeHolderState = MutableLiveData<GamesFragment.PlaceHolderState>()
    val placeHolderState: LiveData<GamesFragment.PlaceHolderState> = _placeHolderState
    val pendingRequest = MutableLiveData<Request?>()


    /**
     * Starts as a no-op, so calling retryLastPage before any failure does nothing. A failed later
     * page stores a lambda that refetches, and a success sets it back to null.
     */
    private var retryPage: (() -> Unit)? = {}
    /**
     * Becomes true once a page comes back short, which is taken to mean there are no more games.
     * While it is set, position updates are ignored.
     */
    private var terminate=false

    private val perPage=10

    init {
        getGamesILike()
    }


    var currentPosition: Int = 0
        set(value) {
            Timber.tag("manualpaginationdbug").d(" new pos value is $value and old is $currentPosition")

            if (terminate) {
                return
            }
            when {
                // The value -1 is always accepted so that refreshAll can reset the position. Any
                // other value counts only when it moves forward, so scrolling back never triggers
                // a fetch.
                value== -1 ||
                value > currentPosition -> {
                    field = value
                    // Reduce the position to its place within a page
                    var position = value
                    // Positions 1 to 10 keep their value and larger ones wrap, e.g. 19 becomes 9
                    // and 20 becomes 10. A page is requested only when a reported position lands
                    // exactly on 9.
                    while (position > perPage) {
                        position -= perPage
                    }
                    // Load the next page when the second-to-last item of a page is reached
                    if (position==perPage-1) {
                        currentPage++
                        getGamesILike()
                    }
                }
            }

        }


    /**
     * Clears the stored retry before running it, so a repeated call cannot start the same fetch
     * twice. A new failure stores a fresh retry.
     */
    fun retryLastPage() {
        terminate = false
        val retry = retryPage
        retryPage = null
        retry?.invoke()
    }

    fun refreshAll() {
        // terminate must be cleared before currentPosition is set, or the setter would return
        // early and keep the old position.
        terminate = false
        currentPage = 1
        currentPosition=-1
        getGamesILike()
    }


    /**
     * The default argument reads currentPage at call time, so a stored retry fetches whatever page
     * is current when it runs.
     */
    private fun getGamesILike(page: Int = currentPage) {
        viewModelScope.launch {
            _placeHolderState.postValue(GamesFragment.PlaceHolderState.INVISIBLE)
            default {
                terminate = false
                if (page != 1) {
                    _paginationPageLoading.postValue(NetworkState.LOADING)

                    // Copies the current list so the posted value is a new object, then appends
                    // the id -1 item that shows the loading row.
                    val list=ArrayList(_likeGamesList.value ?: arrayListOf())
                    // Item with id -1 marks the page loading indicator
                    list.add(Game(-1, "", null, null, null, null, null, null, null, -1, null, null))

                    _likeGamesList.postValue(list)

                    val request =
                        ServicesApi.retrofitService.getLikedGames(user?.id, page)

                    try {
                        val response = request.await()
                        // A page shorter than perPage, e.g. 7 games, is treated as the last one
                        // and stops paging.
                        terminate = response.gamesList.size < perPage
                        Timber.tag("manualpaginationdbug").d("terminate is ${terminate}")
                        // Removes the loading row before appending the new games.
                        list.removeAll{it.id==-1}
                        list.addAll(response.gamesList)
                        _likeGamesList.postValue(list)
                        _paginationPageLoading.postValue(NetworkState.DONE)
                        retryPage = null
                    } catch (e: Exception) {
                        retryPage = {
                            getGamesILike()
                        }
                        // Uses the message of the exception's cause if there is one, otherwise a
                        // fixed text.
                        val msg = e.cause?.message ?: "Something went wrong!"
                        _paginationPageLoading.postValue(NetworkState.error(msg))
                    }
                } else {
                    displayShimmer()
                    _paginationInitialLoading.postValue(NetworkState.LOADING)
                    val request =
                        ServicesApi.retrofitService.getLikedGames(user?.id, page)

                    try {
                        val response = request.await()
                        // An empty first page shows the empty placeholder and reports EMPTY
                        // instead of DONE.
                        if (response.gamesList.isNullOrEmpty()) {
                            _likeGamesList.postValue(arrayListOf())
                            _placeHolderState.postValue(GamesFragment.PlaceHolderState.ONLY_ONE_EMPTY)
                            _paginationInitialLoading.postValue(NetworkState.EMPTY)
                        } else {
                            _likeGamesList.postValue(ArrayList(response.gamesList))
                            _placeHolderState.postValue(GamesFragment.PlaceHolderState.INVISIBLE)
                            _paginationInitialLoading.postValue(NetworkState.DONE)
                        }

                        terminate = response.gamesList.size < perPage
                        Timber.tag("manualpaginationdbug").d("terminate is ${terminate}")
                    } catch (e: Exception) {
                        // Replaces the shimmer items with an empty list, so they do not stay on
                        // screen after a failure.
                        _likeGamesList.postValue(arrayListOf())
                        _placeHolderState.postValue(GamesFragment.PlaceHolderState.ONLY_ONE_EMPTY)
                        _paginationInitialLoading.handleException(e)
                    }
                }
            }
        }
    }

    /**
     * Replaces the exposed list with a copy of the given one. An empty list also shows the empty
     * placeholder.
     */
    fun updateCurrentList(list: List<Game>) {
        if (list.isEmpty()) {
            _placeHolderState.postValue(GamesFragment.PlaceHolderState.ONLY_ONE_EMPTY)
        }
        _likeGamesList.postValue(ArrayList(list))
    }

    // Fills the list with placeholder items (id -2) shown as shimmer while loading
    private fun displayShimmer() {
        _likeGamesList.postValue(
            ArrayList<Game>().apply {
                for (i in 1..perPage) {
                    add(
                        Game(-2, "", false, "", null, null, null, null, null)
                    )
                }
            })
    }
}
