/*
 * Holds the leaderboard screen's state, built from a fixed leaderboard array. The init step picks
 * FFA or normal mode. setFfa publishes the leaderboards of that mode, selectLeaderBoard builds the
 * adapter list for one leaderboard, and setSolo swaps that list's entries between individuals and
 * teams. The adapter list is one SelectorStatus header followed by entries, and its Boolean is
 * true after a new selection and false after a switch.
 */
package com.selderia.game_on.ui.fragments.leaderboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selderia.game_on.models.LeaderBoard
import com.selderia.game_on.ui.adapters.SelectorStatus
import com.selderia.game_on.utils.Event
import kotlinx.coroutines.launch

 class LeaderBoardViewModel(private val array: Array<LeaderBoard>) : ViewModel() {
    private val _leaderBoards = MutableLiveData<List<LeaderBoard>>()
    val leaderBoards: LiveData<List<LeaderBoard>> get() = _leaderBoards

    val ffaLiveData = MutableLiveData<Boolean>(false)
    /**
     * Null counts as false. The value is written through postValue, so a read right after setFfa
     * may still see the old mode.
     */
    private val isFFa get() = ffaLiveData.value == true

    private val _adapterList = MutableLiveData<Pair<List<Any>, Boolean>>()
    val adapterList: LiveData<Pair<List<Any>, Boolean>> = _adapterList

    private val _oneTypeOnly = MutableLiveData<Event<Boolean>>()
    val oneTypeOnly: LiveData<Event<Boolean>> = _oneTypeOnly

    private var selectedLeaderBoard: LeaderBoard? = null
    private var isSolo = false

    init {
        initialCheck()
    }

    private fun initialCheck() {
        viewModelScope.launch {

            val ffaExists = array.any { !it.ffaIndividuals.isNullOrEmpty() || !it.ffaTeams.isNullOrEmpty() }
            val normalExists = array.any { !it.individuals.isNullOrEmpty() || !it.teams.isNullOrEmpty() }

            // When both kinds exist, normal mode is shown and the user can switch. Otherwise
            // oneTypeOnly fires once and the mode is fixed to whichever kind exists, or to normal
            // when neither does.
            if (ffaExists && normalExists) {
                setFfa(false)
            } else {
                _oneTypeOnly.postValue(Event(true))
                if (ffaExists) {
                    setFfa(true)
                } else {
                    setFfa(false)
                }
            }
        }
    }

    fun selectLeaderBoard(leaderBoard: LeaderBoard) {
        selectedLeaderBoard = leaderBoard
        val teams = leaderBoard.getTeams(isFFa)
        val teamsExists = !teams.isNullOrEmpty()
        val individuals = leaderBoard.getIndividuals(isFFa)
        val individualsExists = !individuals.isNullOrEmpty()
        val list = arrayListOf<Any>()
        // Individuals take precedence: with 2 teams and 3 individuals the list is BOTH_BUT_SOLO
        // plus the 3 individuals. With neither kind, the list falls to ONLY_TEAMS with no entries.
        if (teamsExists && individualsExists) {
            list.add(SelectorStatus.BOTH_BUT_SOLO)
            isSolo = true
            list.addAll(individuals.orEmpty())
        } else if (individualsExists && !teamsExists) {
            isSolo = true
            list.add(SelectorStatus.ONLY_SOLO)
            list.addAll(individuals.orEmpty())
        } else {
            isSolo = false
            list.add(SelectorStatus.ONLY_TEAMS)
            list.addAll(teams.orEmpty())
        }
        _adapterList.postValue(list to true)
    }

    fun setFfa(isFfa: Boolean) {
        ffaLiveData.postValue(isFfa)
        val filteredList =
            array.filter { if (isFfa) it.hasFfa else it.hasSingleElimination }
        _leaderBoards.postValue(filteredList)
    }

    fun setSolo(isSolo: Boolean) {
        // Without an earlier selectLeaderBoard there is nothing to swap.
        if (selectedLeaderBoard == null) return
        val list = adapterList.value?.first.orEmpty().toMutableList()
        // Only the header is kept, so the status chosen by selectLeaderBoard survives while the
        // entries are replaced.
        list.removeAll { it !is SelectorStatus }
        if (isSolo) {
            selectedLeaderBoard?.getIndividuals(isFFa)?.let { list.addAll(it) }
        } else {
            selectedLeaderBoard?.getTeams(isFFa)?.let { list.addAll(it) }
        }
        _adapterList.postValue(list to false)
    }

}
