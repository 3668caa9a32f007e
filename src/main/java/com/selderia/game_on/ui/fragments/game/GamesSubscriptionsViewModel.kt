/*
 * Sends like, follow and notification changes for games to the server and records each resulting
 * game, paired with the tag of the screen that asked, in the modifiedGames LiveData, keyed by game
 * id so each game has at most one entry. Screens pass their own game lists through
 * getConcerningList, which puts the modified versions at the same positions and returns null when
 * nothing differs. getConcerningList also launches updateSearchedGames, which copies changed games
 * into the searched-games database. Like and follow toggles, and the request step of notification
 * toggles, share likeFollowRunner. Toggles post LOADING to loadingStatus before their request and
 * DONE after it.
 */
package com.selderia.game_on.ui.fragments.game

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.database.searchedgames.SearchedGamesDAO
import com.selderia.game_on.database.searchedgames.SearchedGamesDataBase
import com.selderia.game_on.model.requestmodels.GameSubscriptionRequest
import com.selderia.game_on.models.Game
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.ControlledRunner
import com.selderia.game_on.utils.SingleRunner
import com.selderia.game_on.utils.extensions.default
import com.selderia.game_on.utils.extensions.main
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class GamesSubscriptionsViewModel(app:Application) : AndroidViewModel(app) {
    /**
     * Set in init from the searched-games database singleton and used only by updateSearchedGames.
     */
    private val searchedGamesDao: SearchedGamesDAO

    /**
     * Rebuilt by each toggle. first is the caller's tag when the server confirmed the requested
     * state, or empty when it did not or the request failed. second is the game to show.
     */
    private val _modifiedGames = MutableLiveData<List<Pair<String, Game>>>()

    val modifiedGames: LiveData<List<Pair<String, Game>>>
        get() = _modifiedGames

    private val likeFollowRunner = SingleRunner()
    /**
     * One runner per game id, created on the first notification toggle of that game and kept for
     * the life of the ViewModel.
     */
    private val notificationsRunners = HashMap<Int, ControlledRunner<Unit>>()
    private val getListRunner = ControlledRunner<List<Game>>()

    private val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    init {
        searchedGamesDao = SearchedGamesDataBase.getInstance(app).searchedGamesDAO
    }

    /**
     * One runner per tag, so getConcerningList calls for different tags go through different
     * runners.
     */
    private val concernedListsRunners: HashMap<String, ControlledRunner<List<Game>?>> =
        HashMap<String, ControlledRunner<List<Game>?>>()

    fun toggleLikeGame(game: Game, like: Boolean, tag: String) {
        Timber.tag("debuggamestatuses").d(game.name + " and accessor is " + tag)
        viewModelScope.launch {
            likeFollowRunner.afterPrevious {
                default {
                    _loadingStatus.postValue(NetworkState.LOADING)
                    // Argument order is like, follow, notification. Only the field being changed
                    // is non-null.
                    val status = GameSubscriptionRequest(like, null, null)
                    val response = ServicesApi.retrofitService.gameSubscribeAsync(game.id, status)

                    // Copies the current entries into a map keyed by game id, so the new result
                    // replaces any old entry for the same game. Example: with entries for games 7
                    // and 9, liking game 9 gives the old entry for 7 and a new entry for 9.
                    val modifiedOnes = HashMap<Int, Pair<String, Game>>()
                    _modifiedGames.value?.forEach {
                        modifiedOnes[it.second.id] = it
                    }

                    when (response) {
                        is NetworkResponse.Success -> {
                            // If the server reports the requested like state, the result is tagged
                            // with the caller's tag. Otherwise it is stored with an empty tag.
                            if (like == response.body.result.likeGame) {
                                modifiedOnes[response.body.result.id] =
                                        Pair(tag, response.body.result)
                            } else {
                                modifiedOnes[response.body.result.id] =
                                        Pair("", response.body.result)
                            }
                        }
                        else -> modifiedOnes[game.id] = Pair("", game)
                    }

                    // HashMap values have no defined order, so the list order does not follow the
                    // order in which games were toggled.
                    val modifiedList = ArrayList(modifiedOnes.values)
                    // LiveData.setValue must run on the main thread. loadingStatus uses postValue,
                    // which may be called from any thread.
                    main {
                        _modifiedGames.value = modifiedList
                    }
                    _loadingStatus.postValue(NetworkState.DONE)
                }
            }
        }
    }

    // Writes the modified versions of stored searched games back to the database
    private fun updateSearchedGames() {
        // Launched and not awaited, so getConcerningList goes on without waiting for these
        // database writes.
        viewModelScope.launch (Dispatchers.IO){
            daoRunner.afterPrevious {
                // Looks up each stored game in the current modifiedGames. Stored games with no
                // entry, or with an entry equal to them, are left unchanged.
                val gamesList = searchedGamesDao.getGamesList()
                gamesList.forEach { game ->
                    _modifiedGames.value?.find { it.second.id == game.id }?.let { newPair ->
                        if (newPair.second != game) {
                            // Removing by id and then inserting replaces the stored row with the
                            // modified game.
                            searchedGamesDao.remove(newPair.second.id)
                            searchedGamesDao.insert(newPair.second)
                        }
                    }
                }
            }

        }

    }

    /**
     * Same flow as toggleLikeGame, but it sends only the follow flag and compares followGame in
     * the response. It shares likeFollowRunner with the like toggle.
     */
    fun toggleFollowGame(game: Game, follow: Boolean, tag: String) {
        Timber.tag("debuggamestatuses").d(game.name + " and accessor is " + tag)
        viewModelScope.launch {
            likeFollowRunner.afterPrevious {
                default {
                    _loadingStatus.postValue(NetworkState.LOADING)

                    val newStatus = GameSubscriptionRequest(null, follow, null)
                    val response = ServicesApi.retrofitService.gameSubscribeAsync(game.id, newStatus)
                    val modifiedOnes = HashMap<Int, Pair<String, Game>>()
                    _modifiedGames.value?.forEach {
                        modifiedOnes[it.second.id] = it
                    }
                    when (response) {
                        is NetworkResponse.Success -> {
                            if (follow == response.body.result.followGame) {
                                modifiedOnes[response.body.result.id] =
                                        Pair(tag, response.body.result)
                            } else {
                                modifiedOnes[response.body.result.id] =
                                        Pair("", response.body.result)
                            }
                        }
                        else -> {
                            modifiedOnes[game.id] = Pair("", game)
                        }
                    }
                    val modifiedList = ArrayList(modifiedOnes.values)
                    main {
                        _modifiedGames.value = modifiedList
                    }
                    _loadingStatus.postValue(NetworkState.DONE)
                }
            }
        }
    }

    /**
     * Runs through a per-game runner with cancelPreviousThenRun, so repeated toggles of the same
     * game go through that game's runner. Toggles of different games go through separate runners.
     */
    fun toggleGameNotification(game: Game, notify: Boolean, tag: String) {
        Timber.tag("debuggamestatuses").d(game.name + " and accessor is " + tag)
        viewModelScope.launch {
            notificationsRunners.getOrPut(game.id) { ControlledRunner() }.cancelPreviousThenRun {
                default {
                    _loadingStatus.postValue(NetworkState.LOADING)

                    // Waits 500 ms after LOADING is posted and before any request. This gives the
                    // per-game runner's cancel-previous step a window to act on a quick second
                    // toggle of the same game.
                    delay(500)
                    // Only the request and the list update go through likeFollowRunner, so the
                    // delay does not hold that runner.
                    likeFollowRunner.afterPrevious {
                    val newStatus = GameSubscriptionRequest(null, null, notify)
                    val response = ServicesApi.retrofitService.gameSubscribeAsync(game.id, newStatus)
                    val modifiedOnes = HashMap<Int, Pair<String, Game>>()
                    _modifiedGames.value?.forEach {
                        modifiedOnes[it.second.id] = it
                    }
                    when (response) {
                        is NetworkResponse.Success -> {
                            // Compares enableNotification with the requested value, as the like
                            // and follow toggles compare their own flags.
                            if (notify == response.body.result.enableNotification) {
                                modifiedOnes[response.body.result.id] =
                                        Pair(tag, response.body.result)
                            } else {
                                modifiedOnes[response.body.result.id] =
                                        Pair("", response.body.result)
                            }
                        }
                        else -> {
                            modifiedOnes[game.id] = Pair("", game)
                        }
                    }
                    val modifiedList = ArrayList(modifiedOnes.values)
                    main {
                        _modifiedGames.value = modifiedList
                    }
                    _loadingStatus.postValue(NetworkState.DONE)
                    }
                }
            }
        }
    }

    private fun getConcerningListRunner(tag: String): ControlledRunner<List<Game>?> {
        // Returns the stored runner for the tag. If none exists, it stores a new runner and calls
        // itself once more, and that call finds it.
        return concernedListsRunners.get(tag) ?: let {
            concernedListsRunners.put(tag, ControlledRunner())
            return getConcerningListRunner(tag)
        }
    }

    // Replaces games in the list with their modified versions; null when nothing changed
    suspend fun getConcerningList(
            myList: List<Game>,
            tag: String,
            modifiedList: List<Pair<String, Game>>
    ): List<Game>? {
        // Called before the list work, and it returns immediately because it only launches a
        // coroutine.
        updateSearchedGames()
        var ret = getConcerningListRunner(tag).cancelPreviousThenRun {
            val list = arrayListOf<Game>()
            list.addAll(myList)
            // Each removeAt is followed by an add at the same index, so the size and positions
            // stay fixed and the index loop stays valid.
            list.indices.forEach { gameIndex ->
                modifiedList.find { it.second.id == list[gameIndex].id }?.let {
                    Timber.tag("getConcerningList").d("match tag is ${it.first}")
                    // Both branches replace the game in the same way and differ only in what they
                    // log.
                    if (it.first == tag) {
                        list.removeAt(gameIndex)
                        // apply sets isTheSame = false on the Game object held in modifiedList
                        // itself, so that shared object is changed too.
                        list.add(gameIndex, it.second.apply {
                            isTheSame = false
                        })

                        list.forEach {
                            if (it.isTheSame)
                                Timber.tag("debuggamestatuses")
                                        .d("${it.name} shouldnt be updated")
                        }
                        Timber.tag("debuggamestatuses")
                                .d("$tag is requesting new list -- don't refresh all --")
                    } else {
                        list.removeAt(gameIndex)
                        list.add(gameIndex, it.second.apply {
                            isTheSame = false
                        })

                        list.forEach {
                            if (it.isTheSame)
                                Timber.tag("debuggamestatuses")
                                        .d("${it.name} shouldnt be updated")
                        }
                        Timber.tag("debuggamestatuses")
                                .d("$tag is requesting new list -- refresh all --")
                    }
                }
            }
            // Example: myList [A(1), B(2)] with an entry ("x", B'(2)) gives [A, B'], which is
            // returned if it differs from myList. With no matching entries the copy equals myList
            // and null is returned.
            return@cancelPreviousThenRun if (myList == list) null else list
        }
        return ret
    }

    /**
     * Separate from likeFollowRunner and used only by updateSearchedGames. It is only read inside
     * methods, so declaring it after init does not matter.
     */
    private val daoRunner = SingleRunner()
}
