/*
 * Holds the state of one game's details screen as LiveData: the game itself, a loading status,
 * one-shot events for refreshing tabs and sharing a link, and the top leaderboard players.
 * Construction starts a leaderboard fetch. It also subscribes to a shared refresh channel and
 * posts a tab refresh when an update carries this game's id. The game can be swapped for a fresher
 * copy matched by id. Sharing builds a dynamic link and then posts either the short link or an
 * error status.
 */
package com.selderia.game_on.ui.fragments.game

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.managers.ForegroundRefreshChannel
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.LeaderBoard
import com.selderia.game_on.models.LeaderBoardPlayer
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.DynamicLinkType
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.getDynamicLink
import com.selderia.game_on.utils.handleException
import com.selderia.game_on.utils.handleNetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GameDetailsViewModel(game: Game) : ViewModel(){

    private val _game: MutableLiveData<Game> = MutableLiveData(game)
    val game: LiveData<Game>
        get() = _game

    fun gameValue(): Game{
        // Throws if the game is null. The LiveData is seeded with the constructor's game, so it
        // holds a value from the start.
        return game.value!!
    }

    fun getGameValue(): Game? {
        return game.value
    }

    val _loadingStatus: MutableLiveData<NetworkState> = MutableLiveData()
    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    val _refreshTabs: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val refreshTabs: LiveData<Event<Boolean>>
        get() = _refreshTabs


    val _shareGame: MutableLiveData<Event<String>> = MutableLiveData()
    val shareGame: LiveData<Event<String>>
        get() = _shareGame

    init {
        getLeaderBoard()

        // Collection lasts until viewModelScope is cancelled. If the channel's flow is null,
        // nothing is collected.
        viewModelScope.launch {
            ForegroundRefreshChannel.updateGameTournaments?.collect {
                if (it.actionId == getGameValue()?.id){
                    _refreshTabs.postValue(Event(true))
                }
            }
        }
    }

    fun getSharableLink(context: Context) {
        // Returns before any loading state is posted when no game is set.
        val gameId: Int = if (getGameValue() != null) getGameValue()?.id ?: -1 else return
        _loadingStatus.postValue(NetworkState.LOADING)
        viewModelScope.launch {
            getDynamicLink(
                DynamicLinkType.GAME,
                gameId,
                getGameValue()?.name ?: "",
                "check out this game",
                getGameValue()?.image ?: "",
                context
            ).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Posts an empty string when the result has no short link.
                    _shareGame.postValue(Event(task.result?.shortLink?.toString() ?: ""))
                    _loadingStatus.postValue(NetworkState.DONE)
                } else {
                    _loadingStatus.handleException(task.exception!!)
                }
            }
        }
    }
    /**
     * A first value of true means only team entries exist, and the list is then empty. False comes
     * with up to three individual players.
     */
    private val _topPlayers: MutableLiveData<Pair<Boolean, List<LeaderBoardPlayer>>> = MutableLiveData()
    val topPlayers: LiveData<Pair<Boolean, List<LeaderBoardPlayer>>>
        get() = _topPlayers

    var leaderBoardsList: List<LeaderBoard> = emptyList()


    fun updateGameFromList(list: List<Game>){
        // Runs off the main thread, hence postValue. Only the first game with a matching id is
        // posted. If the current game is null, ids are compared against -1.
        viewModelScope.launch(Dispatchers.Default){
            for (currentGame in list) {
                if (currentGame.id == (game.value?.id ?: -1)){
                    _game.postValue(currentGame)
                    break
                }
            }
        }
    }

    private fun getLeaderBoard(){
        viewModelScope.launch(Dispatchers.Default) {
            // Any non-success response is handed to handleNetworkResponse on the loading status.
            when (val response = ServicesApi.retrofitService.getLeaderBoards(gameValue().id)){
                is NetworkResponse.Success -> {
                    val leaderboards: List<LeaderBoard> = response.body.list
                    leaderBoardsList = leaderboards
                    val individuals = leaderboards.flatMap { it.individuals ?: emptyList() }
                    val ffaIndividuals = leaderboards.flatMap { it.ffaIndividuals ?: emptyList() }
                    val allIndividuals = individuals.toMutableList()
                    allIndividuals.addAll(ffaIndividuals)

                    // Sorting ascending and then reversing gives descending score order. For
                    // example, scores 5, 9, 7 become 5, 7, 9 and then 9, 7, 5.
                    if(allIndividuals.size > 1){
                        allIndividuals.sortBy { it.score }
                    }
                    allIndividuals.reverse()

                    val teams = leaderboards.flatMap { it.teams ?: emptyList() }
                    val ffaTeams = leaderboards.flatMap { it.ffaTeams ?: emptyList() }
                    val allTeams = teams.toMutableList()
                    allTeams.addAll(ffaTeams)

                    // True only when there are no individual entries and at least one team entry.
                    val isTeamFFA = allIndividuals.isEmpty() && allTeams.isNotEmpty()

                    // When the leaderboards hold no entries at all, topPlayers is never posted.
                    if ( !(allTeams.isEmpty() && allIndividuals.isEmpty()) ) {
                        // distinctBy keeps the first entry per name, which after the reverse is
                        // the highest-scoring one. subList then takes at most three, so two
                        // distinct names yield both.
                        val filteredList = allIndividuals.distinctBy { it.name }
                        val topList = filteredList.subList(0, 3.coerceAtMost(filteredList.size))
                        if (!isTeamFFA) {
                            _topPlayers.postValue(false to topList)
                        }
                        else{
                            _topPlayers.postValue(true to emptyList())
                        }
                    }
                }
                else -> _loadingStatus.handleNetworkResponse(response)
            }
        }

    }

}
