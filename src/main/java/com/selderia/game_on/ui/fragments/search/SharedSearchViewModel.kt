/*
 * Holds search selections and sample lookup lists as LiveData. Each setter wraps its value in an
 * Event and posts it, and observers read through the read-only getters. The loader methods fill
 * lists with ten generated entries numbered 1 to 10, and getMyGameIds and getGameIDData both post
 * to the same game id list.
 */
package com.selderia.game_on.ui.fragments.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.utils.Event

class SharedSearchViewModel : ViewModel() {

    val _selectedGame =  MutableLiveData<Event<Pair<Int, String>>>()
    val selectedGame: LiveData<Event<Pair<Int, String>>> get() = _selectedGame

    private val _selectedPlatform = MutableLiveData<Event<Pair<Int, String>>>()
    val selectedPlatform: LiveData<Event<Pair<Int, String>>> get() = _selectedPlatform

    private val _selectedNewGamePLatForm = MutableLiveData<Event<String>>()
    val selectedNewGamePLatForm: LiveData<Event<String>> get() = _selectedNewGamePLatForm

    private val _selectedGameID = MutableLiveData<Event<String>>()
    val selectedGameID: LiveData<Event<String>> get() = _selectedGameID

    private val gamesList = MutableLiveData<ArrayList<String>>()
    private val platformList = MutableLiveData<ArrayList<String>>()

    private val _gameIdList = MutableLiveData<ArrayList<LookUp>>()
    val gameIdList: LiveData<ArrayList<LookUp>> get() = _gameIdList

    private val _newGamesList = MutableLiveData<ArrayList<LookUp>>()
    val nameGameList: LiveData<ArrayList<LookUp>> get() = _newGamesList

    private val _selectedGamingId = MutableLiveData<Event<LookUp>>()
    val selectedGamingId: LiveData<Event<LookUp>> get() = _selectedGamingId

    /**
     * postValue may be called from any thread; if several values are posted before the main thread
     * runs, observers only get the last one.
     */
    fun setSelectedGame(game: Pair<Int, String>) {
        _selectedGame.postValue(Event(game))
    }

    fun setSelectedPlatform(platform: Pair<Int, String>) {
        _selectedPlatform.postValue(Event(platform))
    }

    fun setSelectedNewGame(newGame: String) {
        _selectedNewGamePLatForm.postValue(Event(newGame))
    }

    fun setSelectedGameID(gameId: String) {
        _selectedGameID.postValue(Event(gameId))
    }

    fun setSelectedGamingId(lookUp: LookUp) {
        _selectedGamingId.postValue(Event(lookUp))
    }


    fun getMyGameIds() {
        val items = ArrayList<LookUp>()
        // Fixed sample entries with ids 1 to 10, e.g. id 3 gets "game 3".
        for (i in 1..10) {
            items.add(LookUp(id = i, name = "game $i" ))
        }
        _gameIdList.postValue(items)
    }

    /**
     * Ten labels, from platform 1 to platform 10.
     */
    fun getPlatformData() {
        val items = ArrayList<String>()
        for (i in 1..10) {
            items.add("platform $i")
        }
        platformList.postValue(items)
    }

    /**
     * Overwrites whatever getMyGameIds posted, since both write _gameIdList; each name is the
     * index appended to a fixed digit prefix.
     */
    fun getGameIDData() {
        val items = ArrayList<LookUp>()
        for (i in 1..10) {
            items.add(LookUp(id = i, name = "1356677$i"))
        }
        _gameIdList.postValue(items)
    }

    /**
     * Observers read this list through nameGameList.
     */
    fun getNewGamesData() {
        val items = ArrayList<LookUp>()
        for (i in 1..10) {
            items.add(LookUp( id = i, name = "New Game $i"))
        }
        _newGamesList.postValue(items)
    }
}
