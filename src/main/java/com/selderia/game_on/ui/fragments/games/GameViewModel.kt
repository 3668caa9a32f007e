/*
 * Holds the state for a games screen: on creation it loads the game categories, picks the first
 * one, and then loads that category's games page by page into an observable list. The flow runs
 * init, then getGamesCategories, then setCurrentCategory, then refreshAll, then getGamesList, and
 * each later page is asked for by the currentPosition setter as the user scrolls. The list can
 * also hold marker games: id -2 fills the list with shimmer rows while page 1 loads, and id -1 is
 * one loading row added at the end while a later page loads. currentPage, terminate and retryPage
 * are shared between the setter and the loaders.
 */
package com.selderia.game_on.ui.fragments.games

import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.models.Category
import com.selderia.game_on.models.Game
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.repositories.collectGameDetails
import com.selderia.game_on.ui.fragments.games.GamesFragment.PlaceHolderState
import com.selderia.game_on.utils.ControlledRunner
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.EventLiveData
import com.selderia.game_on.utils.EventMutableLiveData
import com.selderia.game_on.utils.handleException
import com.selderia.game_on.utils.handleNetworkResponse
import com.selderia.game_on.utils.extensions.default
import com.selderia.game_on.utils.extensions.main
import com.selderia.game_on.utils.extensions.postValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.lang.ref.WeakReference

class GameViewModel : ViewModel() {

    // search screen
    private val _onSearchPressed = MutableLiveData<Event<Boolean>>()
    val onSearchPressed: LiveData<Event<Boolean>> get() = _onSearchPressed

    // variables for game categories

    private val _gamesCategories = EventMutableLiveData<List<Category>>()
    val gamesCategories: EventLiveData<List<Category>> get() = _gamesCategories

    private val _categoriesLoadingStatus = MutableLiveData<NetworkState>()
    val categoriesLoadingStatus: LiveData<NetworkState> get() = _categoriesLoadingStatus

    /**
     * The selected category, whose id is sent as categoryIds; when it is null the id 0 is sent
     * instead.
     */
    val currentCategory = MutableLiveData<Category>()

    // game details; the image is held weakly, so the event kept here does not keep a destroyed screen alive
    internal val _openGameDetails = MutableLiveData<Event<Pair<Game, WeakReference<ImageView>>>>()
    val openGameDetails: LiveData<Event<Pair<Game, WeakReference<ImageView>>>> get() = _openGameDetails
    internal val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState> get() = _loadingStatus

    //place holder state
    internal val _placeHolderState = MutableLiveData<PlaceHolderState>()
    val placeHolderState: LiveData<PlaceHolderState> get() = _placeHolderState

    // games list
    internal val _gamesList = EventMutableLiveData<ArrayList<Game>>()
    val gamesList: EventLiveData<ArrayList<Game>> get() = _gamesList
    /**
     * The page that getGamesList asks for by default. refreshAll sets it back to 1 and the
     * currentPosition setter raises it by one.
     */
    private var currentPage = 1

    // pagination

    internal val _paginationInitialLoading = MutableLiveData<NetworkState>()
    val paginationInitialLoading: LiveData<NetworkState> get() = _paginationInitialLoading

    internal val _paginationPageLoading = MutableLiveData<NetworkState>()
    val paginationPageLoading: LiveData<NetworkState> get() = _paginationPageLoading

    /**
     * Only -1 (a reset) or a larger position is accepted, and a larger one only while terminate is
     * false. With perPage 10, the value 19 is reduced to 9, which equals perPage - 1, so the next
     * page is asked for; the values 9 and 29 do the same, while 10 and -1 load nothing.
     */
    var currentPosition = 0
        set(value) {
            Timber.tag("manualpaginationdbug").d(" new pos value is $value and old is $field")
            if (value == -1 || (!terminate && value > field)) {
                field = value
                // reduce the position into a single page and request the next page near its end
                var position = value
                while (position > perPage) {
                    position -= perPage
                }
                if (position == perPage - 1) {
                    currentPage++
                    getGamesList()
                }
            }
        }
    /**
     * Set to true once a page comes back with fewer than perPage games, which stops loads driven
     * by position until refreshAll or retryLastPage sets it back to false.
     */
    internal var terminate = false
    internal var retryPage: (() -> Unit)? = {}
    /**
     * retryPage is cleared before it is invoked, so calling this twice quickly runs the stored
     * retry only once; a new failure stores it again.
     */
    fun retryLastPage() {
        terminate = false
        val prevPage = retryPage
        retryPage = null
        prevPage?.invoke()
    }

    /**
     * Starting again at page 1 replaces the whole list with shimmer rows and then with fresh
     * results, rather than adding to it.
     */
    fun refreshAll() {
        terminate = false
        currentPage = 1
        getGamesList()
    }

    internal val perPage = 10
    /**
     * The categories start loading as soon as the view model is created, and this in turn sets off
     * the first load of games.
     */
    init {
        getGamesCategories()
    }
    /**
     * collectGameDetails reports each loading state together with the game, if any. Every state is
     * posted to loadingStatus, and a game that is not null is sent once as an event along with a
     * weak reference to the image.
     */
    fun getGameDetails(id: Int, image: ImageView) {
        viewModelScope.launch {
            collectGameDetails(id) { state, game ->
                _loadingStatus.postValue(state)
                game?.let { _openGameDetails.postValue(Event(it to WeakReference(image))) }
            }
        }
    }

    /**
     * Every load of the games list goes through this runner's cancelPreviousThenRun.
     */
    internal var paginationRunner = ControlledRunner<Unit>()

    /**
     * The default page is read when the method is called, so a stored retry asks again for the
     * page that failed, since currentPage does not change on failure.
     */
    private fun getGamesList(
        currentPage: Int = this.currentPage
    ) {
        viewModelScope.launch {
            paginationRunner.cancelPreviousThenRun {
                default {
                    _placeHolderState.postValue(PlaceHolderState.INVISIBLE)
                    terminate = false
                    // Page 1 replaces the list with shimmer rows and then with the results; any
                    // later page is added to the end of the list that is already shown.
                    if (currentPage == 1) {
                        displayShimmer()
                        _paginationInitialLoading.postValue(NetworkState.LOADING)
                        // The category id is joined into a single string, so id 7 gives "7", and
                        // when no category is set it gives "0".
                        val deferred = ServicesApi.retrofitService.listGamesAsync(
                            categoryIds = listOf(currentCategory.value?.id ?: 0).getCategoryIdsParam(),
                            page = currentPage
                        )
                        try {
                            val list = deferred.await().list
                            if (list.isEmpty()) {
                                _paginationInitialLoading.postValue(NetworkState.EMPTY)
                                _placeHolderState.postValue(PlaceHolderState.ONLY_ONE_EMPTY)
                                _gamesList.postValue(arrayListOf())
                            } else {
                                _paginationInitialLoading.postValue(NetworkState.DONE)
                                _gamesList.postValue(arrayListOf(*list.toTypedArray()))
                            }
                            // For example, 7 games with perPage 10 sets terminate to true and ends
                            // paging, while exactly 10 games keeps paging open.
                            terminate = list.size < perPage
                            Timber.tag("manualpaginationdbug").d("terminate is $terminate")
                        } catch (t: Exception) {
                            // On failure the list is emptied and the empty placeholder is shown,
                            // while handleException reports the error through the initial loading
                            // state.
                            _gamesList.postValue(arrayListOf())
                            _placeHolderState.postValue(PlaceHolderState.ONLY_ONE_EMPTY)
                            _paginationInitialLoading.handleException(t)
                        }
                    } else {
                        _paginationPageLoading.postValue(NetworkState.LOADING)
                        // This needs gamesList to hold a value already, which the page 1 load
                        // posts before any later page is asked for.
                        val currentList = gamesList.currentValue!!
                        val newList: ArrayList<Game> = arrayListOf(*currentList.toTypedArray())
                        // A marker game with id -1 is added to the end so the list shows a loading
                        // row while the page is fetched.
                        newList.add(Game(-1, "", false, "", null, null, null, null, null))
                        _gamesList.postValue(newList)
                        val deferred = ServicesApi.retrofitService.listGamesAsync(
                            categoryIds = listOf(currentCategory.value?.id ?: 0).getCategoryIdsParam(),
                            page = currentPage
                        )
                        try {
                            val list = deferred.await().list
                            terminate = list.size < perPage
                            Timber.tag("manualpaginationdbug").d("terminate is $terminate")
                            // Every game with a negative id is removed, both the -1 loading row
                            // and any -2 shimmer rows, before the new games are added.
                            newList.removeAll { it.id < 0 }
                            newList.addAll(list)
                            _gamesList.postValue(newList)
                            _paginationPageLoading.postValue(NetworkState.DONE)
                            retryPage = null
                        } catch (t: Exception) {
                            // The failed load is stored for retryLastPage, and terminate stays
                            // false so that scrolling can also try again.
                            retryPage = { getGamesList() }
                            // The message comes from the cause of the exception, with fixed text
                            // used when there is none.
                            _paginationPageLoading.postValue(NetworkState.error(t.cause?.message ?: "Something went wrong!"))
                        }
                    }
                }
            }
        }
    }


    fun updateCurrentList(list: List<Game>) {
        // The games are copied into a new ArrayList before they are posted, so later changes to
        // the caller's list are not shared with it.
        _gamesList.postValue(arrayListOf(*list.toTypedArray()))
    }
    private fun List<Int>.getCategoryIdsParam() = joinToString(",")
    val onSuggestGamePressed: LiveData<Event<Boolean>> get() = _onSuggestGamePressed

    private val _onSuggestGamePressed = MutableLiveData<Event<Boolean>>()

    fun getGamesCategories() {
        // The request runs on Dispatchers.Default, which is why every update in it uses postValue.
        viewModelScope.launch(Dispatchers.Default) {
            // first set loading status to network state loading.
            _categoriesLoadingStatus.postValue(NetworkState.LOADING)
            // second display shimmer effect .
            displayShimmer()
            // then invoke a retrofit request
            val response = ServicesApi.retrofitService.getGameCategoriesAsync()
            // handle the response.
            when (response) {
                is NetworkResponse.Success -> {
                    val categories = response.body.categories
                    // A null or empty category list empties the games and shows the NO_CATEGORIES
                    // placeholder; otherwise the first category is selected, and that starts the
                    // games load.
                    if (categories.isNullOrEmpty()) {
                        _categoriesLoadingStatus.postValue(NetworkState.EMPTY)
                        _gamesList.postValue(arrayListOf())
                        _placeHolderState.postValue(PlaceHolderState.NO_CATEGORIES)
                    } else {
                        _categoriesLoadingStatus.postValue(NetworkState.DONE)
                        _gamesCategories.postValue(categories)
                        setCurrentCategory(categories[0].id, categories)
                    }
                }
                else -> _categoriesLoadingStatus.handleNetworkResponse(response)
            }
        }
    }


    internal fun displayShimmer() {
        // Fills the list with perPage placeholder games with id -2, which is 10 shimmer rows with
        // the current perPage.
        val singletonList = mutableListOf<Game>()

        repeat(perPage) { singletonList.add(Game(-2, "", false, "", null, null, null, null, null)) }
        _gamesList.postValue(arrayListOf(*singletonList.toTypedArray()))
    }

    fun setCurrentCategory(categoryId: Int, gamesCategories: List<Category>?) {
        viewModelScope.launch(Dispatchers.Default) {
            // An id that is not in the list, or a null list, gives a null category, and this still
            // passes the check below when no category was set before.
            val category = gamesCategories?.find { it.id == categoryId }
            if (currentCategory.value == null || currentCategory.value != category) {
                // The value is set on the main thread because LiveData setValue must be called
                // there.
                main { currentCategory.value = category }
                // Setting -1 clears the saved position so that the setter accepts any position
                // from the new category, even one smaller than the old one.
                currentPosition = -1
                Timber.tag("manualpaginationdbug").d("position here should have been set to zero ")
                refreshAll()
            }
        }
    }

    fun openSearch() {
        // The value is wrapped in an Event so that each press is handled once.
        _onSearchPressed.postValue(Event(true))
    }

    fun suggestGame() {
        _onSuggestGamePressed.postValue(Event(true))
    }
    fun clearViewModel(){
        // Runs onCleared when asked, outside the normal path for clearing a ViewModel.
        onCleared()
    }
}
