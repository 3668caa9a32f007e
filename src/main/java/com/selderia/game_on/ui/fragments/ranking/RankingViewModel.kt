/*
 * Publishes the ranking rows of one match and which score action the current user may take,
 * starting from the first given match and replaced through updateRankings. Both paths set
 * currentMatch and then post getStatus's result and the match's participant scores to LiveData.
 * getStatus also fills currentPlayerInfo, so read it only after a status was computed.
 */
package com.selderia.game_on.ui.fragments.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.models.Match
import com.selderia.game_on.models.ParticipantsScoreData
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.ui.fragments.ranking.RankingFragment.SetScoreStatus

class RankingViewModel(
    private val matches: List<Match>?,
    val tournamentDetails: TournamentDetails?
) : ViewModel() {


    private val _rankings = MutableLiveData<List<ParticipantsScoreData>>()
    private val _setScoreState = MutableLiveData<SetScoreStatus>()
    val rankings: LiveData<List<ParticipantsScoreData>> get() = _rankings
    val setScoreState: LiveData<SetScoreStatus> get() = _setScoreState
    var currentMatch: Match? = null
    /**
     * Filled by getStatus from the user's own row: the id once the team check passes, score and
     * rank only on SET_SCORE or UPDATE_SCORE; older values stay otherwise.
     */
    var currentPlayerInfo : PlayerFreeForAllInfo = PlayerFreeForAllInfo()


    /**
     * With a null list, nothing is posted and currentMatch stays null.
     */
    init {
        matches?.let {
            val list = matches[0]
            currentMatch = list
            _rankings.postValue(list.participantsScoreData)
            _setScoreState.postValue(getStatus(list))
        }


    }


    /**
     * Values are posted, so observers receive them on a later main-thread pass, not during this
     * call.
     */
    fun updateRankings(match: Match) {


        currentMatch = match
        getStatus(match)
        _setScoreState.postValue(getStatus(match))
        _rankings.postValue(match.participantsScoreData)


    }

    /**
     * Returns HIDDEN unless the match is the user's, ongoing and contains the user's row; team
     * tournaments also need a row led by the user. Example: solo, ongoing, own score set, no admin
     * value gives UPDATE_SCORE.
     */
    private fun getStatus(match: Match): SetScoreStatus {
        val isTeamMatch = tournamentDetails != null && !tournamentDetails.isSolo()

        // A failed read of the stored user yields null instead of throwing.
        val currentUserId: Int? = runCatching { AppPreferences.user.id }.getOrNull()

        val yourTeamLeaderWhoCanSetScore =
            match.participantsScoreData?.any { it?.participantData?.teamLeaderId == currentUserId }
                ?: false

        if (match.myMatch == true) {

            if (isTeamMatch && !yourTeamLeaderWhoCanSetScore) {
                return SetScoreStatus.HIDDEN
            }
            val currentParticipant = match.participantsScoreData?.firstOrNull {
                it?.participantData?.id == match.myParticipantDataId
            }

            currentPlayerInfo = currentPlayerInfo.copy(id = currentParticipant?.participantData?.participantId)


            // An admin-set value takes precedence over the user's own score.
            if (currentParticipant == null || match.enumState != Match.MatchState.ON_GOING) {
                return SetScoreStatus.HIDDEN
            } else if (currentParticipant.adminSetScoreValue) {
                return SetScoreStatus.ADMIN_ALREADY_SET
            } else {
                currentPlayerInfo = currentPlayerInfo.copy(currentScore = currentParticipant.finalScore, currentRank = currentParticipant.finalRank)

                return if (currentParticipant.scoreAlreadySet()) {
                    SetScoreStatus.UPDATE_SCORE
                } else {
                    SetScoreStatus.SET_SCORE
                }
            }


        }
        return SetScoreStatus.HIDDEN
    }

    data class PlayerFreeForAllInfo(var id : Int? = null , var currentScore : Int? = null , var currentRank : Int? = null)
}
