/*
 * Keeps the standings screen's state: the selected qualifier within a tournament group, the
 * fetched matches and the network loading state. On construction the view model finds the
 * qualifier whose id matches among tournamentGroup.qualifiers, copies the group's tournamentType
 * onto it, and publishes it, or null if none matches. listMatches then fetches on a background
 * dispatcher and posts every loading state. On DONE it stores the results and publishes the
 * qualifier again. matchesList and anyMatchIsMyMatch are plain fields rather than LiveData, so
 * observers learn of fresh values only through the qualifier update.
 */
package com.selderia.game_on.ui.fragments.standings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selderia.game_on.models.Match
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.repositories.collectMatchesList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StandingsViewModel(qualifierId: Int, val tournamentGroup: TournamentDetails) :
    ViewModel() {
    private var matchesList: List<Match>? = null
    private var anyMatchIsMyMatch: Boolean? = null
    /**
     * Holds null when the group has no qualifiers or none has the requested id.
     */
    private val _currentQualifier = MutableLiveData<TournamentDetails?>()
    private val _loadingState = MutableLiveData<NetworkState>()

    fun getMatchesList() = matchesList

    fun setMatchesList(matchesList: List<Match>?) {
        this.matchesList = matchesList
    }

    fun getAnyMatchIsMyMatch() = anyMatchIsMyMatch

    fun setAnyMatchIsMyMatch(anyMatchIsMyMatch: Boolean?) {
        this.anyMatchIsMyMatch = anyMatchIsMyMatch
    }

    fun getCurrentQualifier(): LiveData<TournamentDetails?> = _currentQualifier

    fun getLoadingState(): LiveData<NetworkState> = _loadingState

    init {
        with(tournamentGroup.qualifiers?.firstOrNull {
            it.id == qualifierId
        }) {
            this?.let {
                this@StandingsViewModel.handleQualifierType(it)
            }
            // Assigned directly during construction, even when null, so the value is already
            // present when an observer attaches.
            _currentQualifier.value = this
        }
    }

    fun listMatches(qualifierId: Int) {
        // Because the work runs on Dispatchers.Default, the LiveData updates below use postValue,
        // which may be called off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            collectMatchesList(qualifierId) {
                // Every state reported by collectMatchesList is posted, including those before
                // DONE.
                _loadingState.postValue(it.state)

                if (it.state == NetworkState.DONE) {
                    // Both fields are set before the qualifier is posted, so an observer reacting
                    // to that update can read them through the getters.
                    matchesList = it.matches
                    anyMatchIsMyMatch = it.anyMatchIsMyMatch

                    // The qualifier is looked up again by id. If none matches, nothing is posted
                    // and the previous value stays.
                    tournamentGroup.qualifiers?.firstOrNull {
                        it.id == qualifierId
                    }?.let {
                        handleQualifierType(it)

                        _currentQualifier.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Mutates the qualifier object in place, so the same instance held in
     * tournamentGroup.qualifiers also carries the group's tournamentType.
     */
    private fun handleQualifierType(it: TournamentDetails) {
        it.tournamentType = tournamentGroup.tournamentType
    }
}
