/*
 * Holds one tournament's details for a detail screen and keeps them current while it is open. The
 * tournament starts from the constructor value and is replaced when a matching open-tournament
 * notification triggers a refetch or when a join request's status is applied. A matching delete
 * notification posts a deletion event instead. Share links and standings are fetched in
 * coroutines, and their results are posted to LiveData wrapped in Event. listMatches also records
 * the chosen qualifier and posts each loading state it receives.
 */
package com.selderia.game_on.ui.fragments.tournamentdetails

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.managers.ForegroundRefreshChannel
import com.selderia.game_on.models.JoinRequest
import com.selderia.game_on.models.MatchesList
import com.selderia.game_on.models.Notification
import com.selderia.game_on.models.Participant
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.repositories.collectMatchesList
import com.selderia.game_on.repositories.collectTournamentDetails
import com.selderia.game_on.utils.DynamicLinkType
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.getDynamicLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.math.min

class TournamentDetailsViewModel(mTournament: TournamentDetails) : ViewModel() {

    /**
     * Seeded with the constructor argument, so tournament has a value before any network call.
     */
    private val _tournament = MutableLiveData<TournamentDetails>().apply {
        value = mTournament
    }

    private val _loadingState = MutableLiveData<NetworkState>()
    private val _shareTournament = MutableLiveData<Event<String>>()
    private val _onTournamentDeleted = MutableLiveData<Event<Boolean>>()
    val tournament: LiveData<TournamentDetails> = _tournament
    /**
     * Synchronous read of the current value, used by the notification, share and standings code to
     * compare ids and build results.
     */
    val tournamentsValue: TournamentDetails? get() = tournament.value
    val loadingState: LiveData<NetworkState> = _loadingState
    val shareTournament: LiveData<Event<String>> = _shareTournament
    val onTournamentDeleted: LiveData<Event<Boolean>> = _onTournamentDeleted

    // Up to three participants taken from all qualifiers, for a preview
    val participants: LiveData<HashSet<Participant>?> =
        tournament.map { tournament ->
            val tempHashSet = hashSetOf<Participant>()
            // A null participant count counts as zero, which returns an empty set.
            val participants = tournament.participantsNumber ?: 0
            val qualifiers = tournament.qualifiers

            if (participants <= 0) return@map tempHashSet
            // Flattens every qualifier's participant list in order; a qualifier whose list is null
            // contributes nothing.
            val players = qualifiers?.flatMap {
                return@flatMap (it.participants ?: listOf())
            }

            // Takes at most the first three flattened players; e.g. a count of 5 with only 2
            // players gives indices 0 to 2, index 2 is missing, so the set holds 2.
            for (i in 0 until min(participants, 3))
                players?.getOrNull(i)?.let { player -> tempHashSet.add(player) }

            tempHashSet
        }

    /**
     * Null when qualifiers are null or no qualifier is flagged isParticipant == true.
     */
    val myQualifierId: Int? get() = tournament.value?.qualifiers?.firstOrNull { it.isParticipant == true }?.id

    init {
        // Refresh or close this tournament when a matching notification arrives
        viewModelScope.launch() {
            // When notificationFlow is null nothing is collected and this coroutine ends at once.
            ForegroundRefreshChannel.notificationFlow?.collect {
                val tournamentId = it.actionId
                // Both branches require the notification's actionId to equal the current
                // tournament's id; any other notification is ignored.
                if (it.getEnumClickAction() == Notification.ClickAction.OPEN_TOURNAMENT
                    && tournamentId == tournamentsValue?.id
                ) {
                    AppPreferences.decreaseUnseenCount()
                    // A null result from the refetch leaves the current tournament unchanged.
                    collectTournamentDetails(tournamentId) { _, tournamentDetails ->
                        tournamentDetails?.let { _tournament.postValue(it) }
                    }
                } else if (it.getEnumClickAction() == Notification.ClickAction.DELETE_TOURNAMENT &&
                    tournamentId == tournamentsValue?.id
                ) {
                    AppPreferences.decreaseUnseenCount()
                    _onTournamentDeleted.postValue(Event(true))
                }
            }
        }
    }

    fun getSharableLink(context: Context) {
        // No share link is requested while there is no tournament.
        if (tournamentsValue != null) {
            val id = tournamentsValue?.id ?: -1
            viewModelScope.launch {
                getDynamicLink(
                    dynamicLinkType = DynamicLinkType.TOURNAMENT,
                    id = id,
                    mTitle = tournamentsValue?.name ?: "",
                    mDescription = "check out this game",
                    mImage = tournamentsValue?.banner ?: "",
                    context = context
                ).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Failed tasks post nothing; a successful task without a short link posts
                        // an empty string.
                        val shortLink = task.result?.shortLink?.toString() ?: ""
                        _shareTournament.postValue(Event(shortLink))
                    }
                }
            }
        }
    }

    fun updateRequestState(request: JoinRequest) {
        tournamentsValue?.let {
            // Changes the current object in place, then reposts the same instance so observers are
            // notified.
            it.tournamentRequestStatus = request.status
            _tournament.postValue(it)
        }
    }


    private val _openStandings = MutableLiveData<Event<Triple<MatchesList, Boolean, TournamentDetails>>>()
    val openStandings: LiveData<Event<Triple<MatchesList, Boolean, TournamentDetails>>> = _openStandings

    /**
     * Stays -1 until listMatches is first called.
     */
    var lastQualifierId = -1

    fun listMatches(qualifierId: Int) {
        lastQualifierId = qualifierId
        // Runs on the Default dispatcher, so every LiveData update here uses postValue.
        viewModelScope.launch(Dispatchers.Default) {
            collectMatchesList(
                qualifierId = qualifierId,
            ) { matchesListCollector ->
                _loadingState.postValue(matchesListCollector.state)
                // Standings open only on DONE; the Triple carries the matches, whether any match
                // is the user's, and the current tournament.
                if (matchesListCollector.state == NetworkState.DONE) {
                    tournamentsValue?.let {
                        _openStandings.postValue(
                            Event(
                                Triple(
                                    first = MatchesList(matchesListCollector.matches),
                                    second = matchesListCollector.anyMatchIsMyMatch == true,
                                    third = it
                                )
                            )
                        )
                    }
                }
            }
        }
    }

}
