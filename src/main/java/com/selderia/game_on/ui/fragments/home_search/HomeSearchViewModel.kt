/*
 * Runs a search screen in one of three modes chosen by the type string: tournaments, games or
 * teams. In the first two modes, typed text goes into searchString. searchTrigger trims it and
 * passes the key to the matching SearchPlusDataBaseSource, which reports fetching, empty and
 * history states into searchTitleState. Team mode instead builds a paged Listing from
 * TeamsRepository, fed by the delayed teamSearchString. Picking a game or tournament stores it in
 * a local history of at most ten entries, then loads its details and posts them as Events, while
 * loadingStatus tracks each load.
 */
package com.selderia.game_on.ui.fragments.home_search

import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.selderia.game_on.database.searchedgames.SearchedGamesDAO
import com.selderia.game_on.database.searchedtournaments.SearchedTournamentsDao
import com.selderia.game_on.datasource.SearchPlusDataBaseSource
import com.selderia.game_on.model.Listing
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.model.responsemodel.ListResponse
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.repositories.TeamsRepository
import com.selderia.game_on.repositories.collectGameDetails
import com.selderia.game_on.repositories.collectTournamentDetails
import com.selderia.game_on.utils.ControlledRunner
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.extensions.io
import com.selderia.game_on.utils.handleException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Either DAO may be null; the sources then read an empty history. A type other than the three
 * known strings launches no source and builds no team list.
 */
class HomeSearchViewModel internal constructor(
    private val type: String, // myTournament, games, team
    private val searchedGamesDAO: SearchedGamesDAO?=null,
    private val searchedTournamentsDao: SearchedTournamentsDao?=null
) : ViewModel() {

    /**
     * Posted once tournament details arrive, after the history write has finished.
     */
    private val _openTournamentDetails = MutableLiveData<Event<TournamentDetails>>()
    val openTournamentDetails: LiveData<Event<TournamentDetails>>
        get() = _openTournamentDetails

    /**
     * Set only by onCloseButtonPressed.
     */
    private val _backPressed = MutableLiveData<Event<Boolean>>()
    val backPressed: LiveData<Event<Boolean>>
        get() = _backPressed
    /**
     * Raw search text for tournament and games mode; team mode reads onSearchEditTextChanged
     * instead.
     */
    val searchString = MutableLiveData<String>()

    /**Teams**/
    private val teamSearchString = MutableLiveData<String>().apply {
        // Starts at "", so the team list loads with an empty search as soon as myTeams is
        // observed.
        value = ""
    }
    private val _openTeamDetails = MutableLiveData<Event<Pair<MyTeam, List<TeamMember>?>>>()
    val openTeamDetails: LiveData<Event<Pair<MyTeam, List<TeamMember>?>>>
        get() = _openTeamDetails
    /**
     * These four are assigned only by getTeams, which runs only in team mode; reading them in
     * another mode throws UninitializedPropertyAccessException.
     */
    lateinit var repoResult: LiveData<Listing<MyTeam>>
    lateinit var myTeams: LiveData<PagedList<MyTeam>>
    lateinit var networkState: LiveData<NetworkState>
    lateinit var refreshState: LiveData<NetworkState>

    /**
     * Starts at "" while value uses null for an empty key. So a first empty search still differs
     * and calls updateSearch("") once; later repeats of the same key are skipped.
     */
    private var oldTriggerValue: String? = ""
    val searchTrigger: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        // Edge spaces are trimmed and inner runs of spaces collapse to one, so "  fifa   22 "
        // becomes "fifa 22".
        addSource(searchString) { search ->
            val searchKey = search.trim().replace("\\s{2,}".toRegex(), " ")

            if (type == "myTournament") {
                // An empty key becomes null, so all-blank input and an empty box count as the same
                // trigger.
                value = searchKey.takeIf { it.isNotEmpty() }
                if (oldTriggerValue != value) {
                    tournamentSource.updateSearch(searchKey)
                }
            } else if (type == "games") {
                value = searchKey.takeIf { it.isNotEmpty() }
                if (oldTriggerValue != value) {
                    gamesSource.updateSearch(searchKey)
                }
            } else if (type == "team") {
            }

            // Kept for the next change so an unchanged key does not restart the source's search.
            oldTriggerValue = value

        }
    }

    private val _openGameDetails = MutableLiveData<Event<Pair<ImageView, Game>>>()
    val openGameDetails: LiveData<Event<Pair<ImageView, Game>>>
        get() = _openGameDetails

    private val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    /**
     * Its values come from init and from the sources' onStartFetching, onEmpty and onShowDatabase
     * callbacks.
     */
    val searchTitleState = MediatorLiveData<HomeSearchFragment.SearchTitleSates>().apply {
        addSource(searchTrigger) {
            viewModelScope.launch {
                searchStateRunner.cancelPreviousThenRun {
                    if (type == "myTournament") {
                    } else if (type == "games") {
                    } else if (type == "team") {
                    }
                }
            }
        }
    }

    private val searchStateRunner = ControlledRunner<Unit>()

    /**
     * Game search: ids, the stored history, and one page of API results for a key. searchTrigger
     * and init drive it.
     */
    val gamesSource = object : SearchPlusDataBaseSource<Game>() {
        override fun getItemId(item: Game): Int {
            return item.id
        }

        override suspend fun getDatabaseList(): List<Game> {
            return searchedGamesDAO?.getGamesList() ?: emptyList()
        }

        override fun getListDeferredAsync(
            page: Int,
            perPage: Int,
            searchKey: String
        ): Deferred<ListResponse<Game>> {
            // For games the key is the first argument, while tournaments pass it third.
            return ServicesApi.retrofitService.listGamesAsync(
                searchKey, null, null, page, perPage
            )
        }

        // postValue lets these callbacks run on any thread.
        override fun onStartFetching() {
            searchTitleState.postValue(HomeSearchFragment.SearchTitleSates.INVISIBLE)
        }

        override fun onEmpty() {
            searchTitleState.postValue(HomeSearchFragment.SearchTitleSates.EMPTY)
        }

        override fun onShowDatabase() {
            searchTitleState.postValue(HomeSearchFragment.SearchTitleSates.HISTORY)
        }

    }

    /**
     * Same contract as gamesSource, built on the tournaments DAO and API call.
     */
    val tournamentSource = object : SearchPlusDataBaseSource<Tournament>() {
        override fun getItemId(item: Tournament): Int {
            return item.id
        }

        override suspend fun getDatabaseList(): List<Tournament> {
            return searchedTournamentsDao?.getTournamentsList() ?: emptyList()
        }

        override fun getListDeferredAsync(
            page: Int,
            perPage: Int,
            searchKey: String
        ): Deferred<ListResponse<Tournament>> {
            return ServicesApi.retrofitService.listTournamentsAsync(
                null, null, searchKey, page, perPage
            )
        }

        override fun onStartFetching() {
            searchTitleState.postValue(HomeSearchFragment.SearchTitleSates.INVISIBLE)
        }

        override fun onEmpty() {
            searchTitleState.postValue(HomeSearchFragment.SearchTitleSates.EMPTY)
        }

        override fun onShowDatabase() {
            searchTitleState.postValue(HomeSearchFragment.SearchTitleSates.HISTORY)
        }

    }

    /**
     * Only the source matching the mode is launched, and only team mode builds the team LiveData
     * chain.
     */
    init {
        searchTitleState.postValue(HomeSearchFragment.SearchTitleSates.INVISIBLE)
        when (type) {
            "myTournament" -> {
                tournamentSource.launch()
            }
            "games" -> {
                gamesSource.launch()
            }
            "team" -> {
                getTeams()
            }
        }
    }

    /**Teams*/
    private val repo = TeamsRepository()

    /**
     * Without a DAO only LOADING is posted. Otherwise the history is updated on the io block, and
     * details load only after that block returns.
     */
    fun addSearchedGame(game: Game, imageView: ImageView) {
        _loadingStatus.postValue(NetworkState.LOADING)
        searchedGamesDAO?.apply {
            viewModelScope.launch {
                io {
                    val list = getGamesList()
                    val size = list?.size ?: 0
                    // An empty history skips the cap and duplicate checks and goes straight to the
                    // insert.
                    if (!list.isNullOrEmpty()) {
                        // History is capped at ten entries. With ten stored and the game not among
                        // them, the oldest is dropped before the insert, so the count goes 10 → 9 → 10.
                        if (size >= 10 && get(game.id) == null) {
                            removeOldestItem()
                        }
                        if (get(game.id) == null) {

                        } else {
                            // An entry already stored is removed and then inserted again, which
                            // moves it to the front instead of duplicating it.
                            remove(game.id)
                        }
                    }
                    // A game opened from the history keeps its old dataBaseId; 0 lets the table give
                    // it a new one, so it comes first.
                    insert(game.copy(dataBaseId = 0))
                }
                // Receives the same ImageView, which reaches the observer in the posted pair.
                getGameDetails(game.id, imageView)
            }
        }
    }

    /**
     * Each state from collectGameDetails is copied into loadingStatus, and the pair is posted only
     * when a result is present.
     */
    private fun getGameDetails(id: Int, image: ImageView) {
        viewModelScope.launch {
            collectGameDetails(id) { state, result ->
                _loadingStatus.postValue(state)
                if (result != null) {
                    _openGameDetails.postValue(Event(image to result))
                }
            }
        }
    }

    /**
     * Follows the same history rules as addSearchedGame. With openDetails false it only records
     * the tournament and posts DONE.
     */
    fun addSearchedTournament(tournament: Tournament, openDetails: Boolean = true) {
        _loadingStatus.postValue(NetworkState.LOADING)
        searchedTournamentsDao?.apply {
            viewModelScope.launch {
                io {
                    val list = getTournamentsList()
                    val size = list?.size ?: 0
                    if (!list.isNullOrEmpty()) {
                        if (size >= 10 && get(tournament.id) == null) {
                            removeOldestItem()
                        }
                        if (get(tournament.id) == null) {

                        } else {
                            remove(tournament.id)
                        }
                    }
                    // Searched now, also when opened from the history, so it comes first.
                    insert(tournament.apply { searchDate = System.currentTimeMillis() })
                }
                if (openDetails) {
                    openTournament(tournament.id)
                }
                // Posted right after openTournament starts its own coroutine, so the states that
                // coroutine posts can follow this DONE.
                _loadingStatus.postValue(NetworkState.DONE)
            }
        }
    }

    /**
     * Forwards each state to loadingStatus and posts details only when a result arrives.
     */
    private fun openTournament(id: Int) {
        viewModelScope.launch {
            collectTournamentDetails(id) { state, result ->
                _loadingStatus.postValue(state)
                if (result != null) {
                    _openTournamentDetails.postValue(Event(result))
                }
            }
        }

    }

    fun onCloseButtonPressed() {
        _backPressed.postValue(Event(true))
    }

    /**Teams*/
    private fun getTeams() {
        // Each new team search first cancels the previous listing's scope. On the first search
        // repoResult.value is still null, so nothing is cancelled.
        val listing = teamSearchString.map { searchString ->
            cancelDataSourceScope()
            repo.getTeams(searchString)
        }
        repoResult = listing
        // switchMap always follows the newest listing's list and states.
        myTeams = listing.switchMap { it.pagedList }
        networkState = repoResult.switchMap { it.networkState }
        refreshState = repoResult.switchMap { it.refreshState }
    }

    /**
     * Does nothing until a listing exists.
     */
    fun teamsRefresh() {
        repoResult.value?.refresh?.invoke()
    }

    fun teamsRetry() {
        repoResult.value?.retry?.invoke()
    }

    private fun cancelDataSourceScope() {
        repoResult.value?.cancelScope?.invoke()
    }

    fun getTeamDetails(teamId: Int) {
        // Runs on Dispatchers.Default, so every update goes through postValue. Any exception from
        // the call is passed to handleException on loadingStatus.
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val callApi = ServicesApi.retrofitService.showTeamDetailsAsync(teamId, 1)
            try {
                val result = callApi.await()
                _loadingStatus.postValue(NetworkState.DONE)
                _openTeamDetails.postValue(Event(Pair(result.result, result.teamMembers)))
            } catch (ex: Exception) {
                _loadingStatus.handleException(ex)
            }

        }
    }

    /** The last team search text typed; a delayed search runs only if no newer text came meanwhile. */
    private var lastTeamSearch = ""

    /**
     * Has no effect outside team mode.
     */
    fun onSearchEditTextChanged(search: CharSequence?) {
        if (type == "team") {
            var searchFor = ""
            val searchText = search?.toString()?.trim()
            searchFor = searchText.toString()
            // Typing "ab" and then "abc" within one second starts two coroutines. The first wakes,
            // sees "abc" here instead of "ab" and returns, so only "abc" reaches teamSearchString.
            lastTeamSearch = searchFor
            viewModelScope.launch {
                // The trimmed text is applied after a one-second delay, unless newer text was typed
                // meanwhile. The launch runs on the main dispatcher, so setting value directly is allowed.
                delay(1000)
                if (lastTeamSearch != searchFor)
                    return@launch

                teamSearchString.value = searchFor
            }

        }
    }

}
