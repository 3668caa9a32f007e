/*
 * Holds the state of the user home screen: a list of header, placeholder and top-games rows,
 * one-time navigation events and a paged news feed. The screen passes pending friend requests to
 * setPendingRequestList and addFriendRequestList, which put a pending-requests header and an
 * empty-string spacer at the front of the list. setPendingRequestList also starts the top-games
 * request while isFirstFriendRequestCall is true, and a failure of that request sets up the news
 * feed. Header titles are compared with hard-coded English and Arabic strings and relabeled from
 * string resources to match deviceLocale. Most list edits change the list already held by
 * _homeList and then post it.
 */
package com.selderia.game_on.ui.fragments.userHome

import android.app.Application
import android.widget.ImageView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.selderia.game_on.R
import com.selderia.game_on.managers.App
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.Listing
import com.selderia.game_on.model.Request
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.HomeHeader
import com.selderia.game_on.models.News
import com.selderia.game_on.models.TopGames
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.repositories.NewsFeedRepository
import com.selderia.game_on.repositories.collectGameDetails
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.deviceLocale
import com.selderia.game_on.utils.handleException
import com.selderia.game_on.utils.intLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class UserHomeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Mirrors the stored unseen_count preference, which is 0 when absent, and re-posts every value
     * it emits.
     */
    val unSeenNotifications: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(AppPreferences.preferences.intLiveData("unseen_count", 0)) {
            postValue(it)
        }
    }
    /**
     * Rows have mixed types: an Int 0 for logged-out users, TopGames, HomeHeader and an
     * empty-string spacer after the pending-requests header. Several methods find rows by position
     * or by type, so their order matters.
     */
    private val _homeList = MutableLiveData<ArrayList<Any>>()
    val homeList: LiveData<ArrayList<Any>> = _homeList

    private val _pendingRequestList = MutableLiveData<ArrayList<Request>>()
    val pendingRequestList: LiveData<ArrayList<Request>> = _pendingRequestList

    private val _profileEvent = MutableLiveData<Event<Boolean>>()
    val profileEvent: LiveData<Event<Boolean>> = _profileEvent

    private val _searchEvent = MutableLiveData<Event<Boolean>>()
    val searchEvent: LiveData<Event<Boolean>> = _searchEvent

    private val _notificationEvent = MutableLiveData<Event<Boolean>>()
    val notificationEvent: LiveData<Event<Boolean>> = _notificationEvent

    private val _topGamesList = MutableLiveData<Event<List<Game>>>()
    fun getTopGamesList(): LiveData<Event<List<Game>>> {
        return _topGamesList
    }

    private val _loadingStatus = MutableLiveData<NetworkState>()
    fun getLoadingStatus(): LiveData<NetworkState> {
        return _loadingStatus
    }

    // The image is held weakly, so the event kept here does not keep a destroyed screen alive.
    private val _openGameDetails = MutableLiveData<Event<Pair<Game, WeakReference<ImageView>>>>()

    val openGameDetails: LiveData<Event<Pair<Game, WeakReference<ImageView>>>>
        get() = _openGameDetails

    private val _changePassword = MutableLiveData<Event<Boolean>>()
    fun getChangePassword(): LiveData<Event<Boolean>> {
        return _changePassword
    }

    /**
     * While true, each setPendingRequestList call fetches top games again, and
     * addFriendRequestList inserts a fresh pending-requests header unless refreshing. Only
     * setFirstRun changes it.
     */
    private var isFirstFriendRequestCall = true

    private val _observeNews = MutableLiveData<Event<Boolean>>()
    val observeNews: LiveData<Event<Boolean>> = _observeNews

    /**
     * Only setupNews assigns these. Calling retryNews or refreshNews, or reading news or its
     * states, before that throws UninitializedPropertyAccessException. observeNews is posted once
     * they are set.
     */
    private lateinit var newsResult: Listing<News>
    private lateinit var newsRepo: NewsFeedRepository
    lateinit var news: LiveData<PagedList<News>>
    lateinit var newsNetworkState: LiveData<NetworkState>
    lateinit var newsRefreshState: LiveData<NetworkState>

    init {
        getHomeData()
        // Only logged-in users get a changePassword event, and a null passwordMustChange counts as
        // false.
        if (AppPreferences.isLoggedIn())
            _changePassword.postValue(Event(AppPreferences.user.passwordMustChange == true))
    }

    fun setupNews() {
        newsRepo = NewsFeedRepository()
        newsResult = newsRepo.getNewsList()
        news = newsResult.pagedList
        newsNetworkState = newsResult.networkState
        newsRefreshState = newsResult.refreshState
        _observeNews.postValue(Event(true))
    }

    fun retryNews() {
        newsResult.retry.invoke()
    }

    fun refreshNews() {
        newsResult.refresh.invoke()
    }

    override fun onCleared() {
        // setupNews may never have run, and reading an unset lateinit property would throw.
        if (this::newsResult.isInitialized)
            newsResult.cancelScope.invoke()
        super.onCleared()
    }

    fun getGameDetails(id: Int, image: ImageView) {
        viewModelScope.launch {
            // Every emitted status goes to _loadingStatus. An open-details event is posted only
            // for emissions that carry a game, paired with the tapped image.
            collectGameDetails(id, onEmit = { status: NetworkState, g: Game? ->
                _loadingStatus.postValue(status)
                g?.let {
                    _openGameDetails.postValue(Event(Pair(it, WeakReference(image))))
                }
            })
        }
    }

    /**
     * Builds the starting list: logged out gives [0, TopGames] and logged in gives [TopGames]. It
     * sets the value directly, so the list exists as soon as construction ends.
     */
    private fun getHomeData() {
        val homeGames: ArrayList<Any> = arrayListOf()
        if (!AppPreferences.isLoggedIn()) {
            homeGames.add(0)
        }
        homeGames.add(
            TopGames(
                "Pubg",
                "https://d.top4top.io/p_1697rt8er1.jpg",
                "100",
                "playstation game"
            )
        )
        _homeList.value = homeGames
    }

    private fun setTopGamesList() {
       // This is set synchronously, so LOADING is visible before the request starts. Everything
       // after it is posted from Dispatchers.Default.
       _loadingStatus.value = (NetworkState.LOADING)
       viewModelScope.launch(Dispatchers.Default) {
           // Asks for the first page of ten games. Because await is inside try, a failed request
           // goes to handleException with _loadingStatus and is then followed by setupNews.
           val deferred = ServicesApi.retrofitService.listGamesAsync(page = 1, perPage = 10)
           try {
               val response = deferred.await()
               _topGamesList.postValue(Event(response.list))
               _loadingStatus.postValue(NetworkState.DONE)
           } catch (e: Exception) {
               handleException(_loadingStatus, e)
               setupNews()
           }
       }

    }

    /**
     * Uses setValue, so it must be called on the main thread. While isFirstFriendRequestCall is
     * true, every call starts another top-games request.
     */
    fun setPendingRequestList(requests: ArrayList<Request>) {
        _pendingRequestList.value = requests
        if (isFirstFriendRequestCall)
            setTopGamesList()
    }

    fun removePendingRequests() {
        val homeList = _homeList.value ?: arrayListOf<Any>()
        // Expects the list to start with the pending-requests header and its spacer, as
        // addFriendRequestList inserts them. With fewer than two rows, removeAt throws.
        homeList.removeAt(0) // removing header
        homeList.removeAt(0) // removing empty string
        _homeList.postValue(homeList)
    }

    fun addTopGamesList(list: ArrayList<Game>) {
        // Only the list's emptiness is checked. The header goes in front of the TopGames row
        // already in _homeList.
        if (list.isEmpty()) return
        // games is the same list object that _homeList holds, so the insert below changes the
        // current value even before it is posted.
        var games = _homeList.value ?: arrayListOf<Any>()
        _homeList.value?.also { homeList ->
            val indexOfTopGames = homeList.indexOfFirst {
                it is TopGames
            }

            // insert a header before the first top games item unless one is already there
            if (games[if (indexOfTopGames >= 1) indexOfTopGames - 1 else 0] !is HomeHeader) {
                games.add(indexOfTopGames,
                    HomeHeader(
                        getApplication<App>().getString(R.string.top_games),
                        true
                    )
                )
                _homeList.postValue(games)
            }
            // Runs whether or not a header was added, so an existing header gets relabeled to the
            // current locale.
            topGamesTitleCheck()
        }
    }

    /**
     * Stops at the first header whose name matches either language's top-games title. A match for
     * the current locale is left alone. A match for the other language is relabeled in place, and
     * the method returns without posting. The list is re-posted only when no header matched.
     */
    private fun topGamesTitleCheck() {
        val homeList = _homeList.value ?: arrayListOf<Any>()
        for (home in homeList) {
            if (home is HomeHeader) {
                if (deviceLocale == "en") {
                    if (home.headerName == "Top games") return
                    else if (home.headerName == "افضل الألعاب") {
                        home.headerName = getApplication<App>().getString(R.string.top_games)
                        return
                    }
                } else {
                    if (home.headerName == "افضل الألعاب") return
                    else if (home.headerName == "Top games") {
                        home.headerName = getApplication<App>().getString(R.string.top_games)
                        return
                    }

                }
            }
        }
        _homeList.postValue(homeList)
    }

    /**
     * Uses the same title check as topGamesTitleCheck, applied to the news header. When no header
     * matches, it appends a news header with its flag false at the end and posts the list.
     */
    fun showNewsHeader() {
        val homeList = _homeList.value ?: arrayListOf<Any>()
        for (home in homeList) {
            if (home is HomeHeader) {
                if (deviceLocale == "en") {
                    if (home.headerName == "GameOn news") return
                    if (home.headerName == "أخبار GameOn") {
                        home.headerName = getApplication<App>().getString(R.string.strickers_news)
                        return
                    }
                } else {
                    if (home.headerName == "أخبار GameOn") return
                    if (home.headerName == "GameOn news") {
                        home.headerName = getApplication<App>().getString(R.string.strickers_news)
                        return
                    }

                }
            }
        }
        homeList.add(HomeHeader(headerName = getApplication<App>().getString(R.string.strickers_news), false))
        _homeList.postValue(homeList)
    }

    /**
     * Adds or relabels the pending-requests header at row 0. The header is always followed by the
     * "" spacer, which removePendingRequests later deletes along with it.
     */
    fun addFriendRequestList(list: ArrayList<Request>) {
        val games = _homeList.value ?: arrayListOf<Any>()
        // The first call made while not refreshing inserts the header unconditionally. Later calls
        // act only when row 0 is a HomeHeader, so a list starting with the logged-out 0 or a
        // TopGames row is left unchanged.
        if (isFirstFriendRequestCall && !isRefreshing) {
            games.add(0, "")
            games.add(
                0,
                HomeHeader(
                    getApplication<App>().getString(R.string.pending_requests),
                    true
                )
            )
        } else if (games[0] is HomeHeader) {
            if (deviceLocale == "en")
                if ((games[0] as HomeHeader).headerName == "Pending requests") {
                } else if ((games[0] as HomeHeader).headerName == "الطلبات المعلقة") {
                    (games[0] as HomeHeader).headerName =
                        getApplication<App>().getString(R.string.pending_requests)
                } else {
                    // A different header at row 0, such as the top-games header, gets the pending
                    // block placed in front of it.
                    games.add(0, "")
                    games.add(
                        0, HomeHeader(
                            getApplication<App>().getString(R.string.pending_requests),
                            true
                        )
                    )
                }
            else {
                // Mirrors the English branch, with the roles of the two titles swapped.
                if ((games[0] as HomeHeader).headerName == "الطلبات المعلقة") {
                } else if ((games[0] as HomeHeader).headerName == "Pending requests") {
                    (games[0] as HomeHeader).headerName =
                        getApplication<App>().getString(R.string.pending_requests)
                } else {
                    games.add(0, "")
                    games.add(
                        0, HomeHeader(
                            getApplication<App>().getString(R.string.pending_requests),
                            true
                        )
                    )
                }
            }
        }
        // Posted even when nothing changed.
        _homeList.postValue(games)
    }

    fun setFirstRun(isFirst: Boolean) {
        isFirstFriendRequestCall = isFirst
    }

    /**
     * Nothing in this class sets it back to false. After setRefreshing, addFriendRequestList skips
     * its first-call insert for the rest of this ViewModel's life.
     */
    private var isRefreshing = false
    fun setRefreshing() {
        isRefreshing = true
    }

    fun openNotification(){
        _notificationEvent.postValue(Event(true))
    }
    fun onProfilePressed() {
        if (AppPreferences.isLoggedIn())
            // No event is posted for logged-out users.
            _profileEvent.postValue(Event(true))
    }

    fun onSearchPressed() {
        _searchEvent.postValue(Event(true))
    }
}
