/*
 * Holds the state of a screen where the user picks a team, gaming id, qualifier and members and
 * then asks to join a tournament. Selections arrive through the setters, and most of them re-run
 * checkValidation to update isAllFieldValid, while navigation and dialog requests go out as
 * Event-wrapped LiveData posts. Submitting first saves the Discord id to the profile when the
 * stored user had none, then raises showTeamDialog. requestToJoin sends the selected team and
 * members for the chosen qualifier. Network calls run in viewModelScope and report progress and
 * errors through loadingStatus.
 */
package com.selderia.game_on.ui.fragments.join_team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.model.requestmodels.JoinTournamentRequest
import com.selderia.game_on.model.requestmodels.UpdateRequest
import com.selderia.game_on.models.JoinRequest
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.models.UserGamingIds
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleException
import com.selderia.game_on.utils.handleNetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The tournament is a plain constructor parameter, not a property, so methods outside init read it
 * only through the tournament LiveData.
 */
class JoinTeamViewModel(tournament: TournamentDetails) : ViewModel() {

    private val _tournament = MutableLiveData<TournamentDetails>()
    val tournament: LiveData<TournamentDetails> = _tournament

    private val _onBackPressed = MutableLiveData<Event<Boolean>>()
    val onBackPressed: LiveData<Event<Boolean>> = _onBackPressed

    private val _showTeamDialog = MutableLiveData<Event<Boolean>>()
    val showTeamDialog: LiveData<Event<Boolean>> = _showTeamDialog

    private val _submitPressed = MutableLiveData<Event<JoinRequest>>()
    val submitPressed: LiveData<Event<JoinRequest>> = _submitPressed

    private val _openSearchTeamFragment = MutableLiveData<Event<Boolean>>()
    val openSearchTeamFragment: LiveData<Event<Boolean>> = _openSearchTeamFragment

    private val _openGameSearchFragment = MutableLiveData<Event<Boolean>>()
    val openGameSearchFragment: LiveData<Event<Boolean>> = _openGameSearchFragment

    private val _isAllFieldValid = MutableLiveData<Boolean>()
    val isAllFieldValid: MutableLiveData<Boolean> = _isAllFieldValid


    private val _loadingStatus = MutableLiveData<Event<NetworkState>>()
    val loadingStatus: LiveData<Event<NetworkState>>
        get() = _loadingStatus

    private val _openTeamDetails = MutableLiveData<Event<Pair<MyTeam, List<TeamMember>?>>>()
    val openTeamDetails: LiveData<Event<Pair<MyTeam, List<TeamMember>?>>>
        get() = _openTeamDetails

    private val _disableQualifierSelector = MutableLiveData<Boolean>()
    val disableQualifierSelector: LiveData<Boolean>
        get() = _disableQualifierSelector

    val userGamingId = MutableLiveData<UserGamingIds?>()
    val gamingId = MutableLiveData<LookUp?>()
    val teamValue = MutableLiveData<MyTeam?>()
    val selectedMembers = MutableLiveData<List<Int>>()
    val qualifier = MutableLiveData<LookUp?>()
    /**
     * True when the stored user already had a non-empty Discord id, and it decides whether
     * onSubmitPressed must first save the id to the profile.
     */
    var userHadDiscordId: Boolean = false

    /**
     * Text of the Discord id, which checkValidation requires to be non-blank.
     */
    val discordLink = MutableLiveData<String?>()

    init {

        _tournament.value = tournament

        userGamingId.value = null
        gamingId.value = null
        teamValue.value = null
        selectedMembers.value = ArrayList()
        qualifier.value = null

        userHadDiscordId = AppPreferences.user.dicordId.isNullOrEmpty().not()
        discordLink.value = ""
        if (userHadDiscordId)
            // postValue applies later on the main thread, so until then discordLink still holds
            // the empty string set above.
            discordLink.postValue(AppPreferences.user.dicordId)

        _isAllFieldValid.postValue(false)
        // With exactly one qualifier this preselects it, but validation still comes out false here
        // because team and gaming id are still null.
        handleSelectedQualifier(tournament)
    }


    /**
     * Only a one-entry qualifier list is preselected and locks the selector, while a null, empty
     * or longer list leaves both the choice and the disable flag unset.
     */
    private fun handleSelectedQualifier(tournament: TournamentDetails) {
        tournament.qualifiers?.let { qualifier ->
            if (qualifier.size == 1) {
                setQualifier(LookUp(qualifier[0].id, qualifier[0].name.orEmpty()))
                _disableQualifierSelector.postValue(true)
            }
        }
    }

    fun onBackButtonPressed() {
        _onBackPressed.postValue(Event(true))
    }

    fun OnTeamSearchFragmentPressed() {
        _openSearchTeamFragment.postValue(Event(true))
    }

    fun OnGameSearchFragmentPressed() {
        _openGameSearchFragment.postValue(Event(true))
    }


    fun setGamingID(gamingIdLookUp: LookUp) {
        this.gamingId.value = gamingIdLookUp
        checkValidation()
    }

    fun setTeam(team: MyTeam) {
        this.teamValue.value = team
        checkValidation()
    }

    /**
     * Members are not part of the validity check, so this does not call checkValidation.
     */
    fun setSelectedMembers(selectedMembers: List<Int>) {
        this.selectedMembers.value = selectedMembers
    }

    fun clearSelectedMembers() {
        this.selectedMembers.value = ArrayList()
    }

    fun setQualifier(qualifierLookUp: LookUp) {
        this.qualifier.value = qualifierLookUp
        checkValidation()
    }


    /**
     * Team, gaming id and qualifier must all be non-null and the Discord id non-blank. For
     * example, with all three set and a Discord id of only spaces, the result is false.
     */
    fun checkValidation() {
        _isAllFieldValid.value =
            (teamValue.value != null
                    && gamingId.value != null
                    && qualifier.value != null
                    && !discordLink.value.isNullOrBlank())
    }

    /**
     * Without a stored Discord id, the profile is updated first, and the team dialog is shown only
     * after that update succeeds.
     */
    fun onSubmitPressed() {
        if (userHadDiscordId.not())
            updateProfile()
        else
            _showTeamDialog.postValue(Event(true))
    }

    fun requestToJoin() {
        // Runs on Dispatchers.Default, so every LiveData write in this block uses postValue.
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(Event(NetworkState.LOADING))
            val request = teamValue.value?.let { team ->

                JoinTournamentRequest(team.id, selectedMembers.value ?: arrayListOf()
                )

            }

            val response = request?.let {
                // The qualifier id is null when no qualifier was chosen, and it is passed on as it
                // is.
                ServicesApi.retrofitService.joinTournamentRequest(qualifier.value?.id, it)
            }
            when (response) {
                is NetworkResponse.Success -> {
                    _loadingStatus.postValue(Event(NetworkState.DONE))
                    _submitPressed.postValue(Event(response.body.result))
                }
                null -> {
                    // no team selected, nothing was sent
                }
                else -> {
                    // Any response other than success is turned into a NetworkState by
                    // handleNetworkResponse.
                    _loadingStatus.postValue(Event(handleNetworkResponse(response)))
                }
            }
        }
    }

    private fun updateProfile() {
        viewModelScope.launch {
            // A null Discord text is sent as an empty string.
            val request = UpdateRequest(dicordId = discordLink.value ?: "")
            val response = ServicesApi.retrofitService.updateProfile(request)
            when (response) {
                is NetworkResponse.Success -> {
                    AppPreferences.createLoginSession(response.body.user, "")
                    // The profile now has a Discord id, so the flag is set true. A later submit
                    // skips the update.
                    userHadDiscordId = true
                    _showTeamDialog.postValue(Event(true))
                }
                else -> {
                    // On failure userHadDiscordId stays false, so the next submit tries the
                    // profile update again.
                    _loadingStatus.postValue(Event(handleNetworkResponse(response)))
                }
            }

        }
    }

    fun setUserGamingId(userGamingIds: UserGamingIds) {
        this.userGamingId.postValue(userGamingIds)
    }

    /**
     * Returns null when the tournament or its gaming id is missing. For example, a tournament
     * gaming id of 5 picks the user entry whose gamingIdId is 5.
     */
    fun getUserGamingIdOfTournament(): UserGamingIds? {
        var gamingIdId: UserGamingIds? =
            _tournament.value?.gamingId?.let { tournamentGamingId ->
                // the user's gaming id for the tournament's game, or an empty one if the user has none
                AppPreferences.user.userGamingIds?.find { userGamingId ->
                    tournamentGamingId.id == userGamingId.gamingIdId
                } ?: UserGamingIds(
                    tournamentGamingId.id,
                    "",
                    tournamentGamingId.name
                )
            }
        return gamingIdId
    }


    fun getTeamDetails(teamId: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(Event(NetworkState.LOADING))
            // Uses -1 as the group id when the tournament LiveData has no value.
            val deferred = ServicesApi.retrofitService.showTeamDetailsAsync(teamId, 1, tournamentGroupId = tournament.value?.id ?: -1)
            try {
                // await throws on failure, and the catch below turns that into a NetworkState
                // through handleException.
                deferred.await().let {
                    _loadingStatus.postValue(Event(NetworkState.DONE))
                    _openTeamDetails.postValue(Event(Pair(it.result, it.teamMembers)))

            }
            } catch (e: Exception) {
                _loadingStatus.postValue(Event(handleException(e)))
            }
        }
    }
}
