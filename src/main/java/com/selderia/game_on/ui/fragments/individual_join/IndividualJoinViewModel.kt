/*
 * Holds the state of the individual join form for one tournament and performs the join. The
 * constructor seeds the LiveData from the tournament and the stored user. setGamingID,
 * setQualifier and the Discord field feed checkValidation, which publishes whether the form can be
 * submitted. If the stored user had no Discord id, onSubmitPressed first saves one to the profile
 * through updateProfile and only then calls the join endpoint. Progress is reported through
 * loadingStatus and the server's JoinRequest through submitPressed, with each one-shot UI signal
 * wrapped in Event.
 */
package com.selderia.game_on.ui.fragments.individual_join

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.model.requestmodels.JoinTournamentRequest
import com.selderia.game_on.model.requestmodels.UpdateRequest
import com.selderia.game_on.models.JoinRequest
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.models.UserGamingIds
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleNetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IndividualJoinViewModel(tournament: TournamentDetails) : ViewModel() {
    private val _tournament: MutableLiveData<TournamentDetails> = MutableLiveData()
    val tournament: LiveData<TournamentDetails> = _tournament

    private val _onBackPressed: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val onBackPressed: LiveData<Event<Boolean>> = _onBackPressed

    private val _submitPressed: MutableLiveData<Event<JoinRequest>> = MutableLiveData()
    val submitPressed: LiveData<Event<JoinRequest>> = _submitPressed

    private val _disableQualifierSelector = MutableLiveData<Boolean>()
    val disableQualifierSelector: LiveData<Boolean> = _disableQualifierSelector

    var userHadDiscordId = false
    var gameId = ""

    private val _isAllFieldValid: MutableLiveData<Boolean> = MutableLiveData()
    val isAllFieldValid: LiveData<Boolean> = _isAllFieldValid

    private val _loadingStatus: MutableLiveData<Event<NetworkState>> = MutableLiveData()
    val loadingStatus: LiveData<Event<NetworkState>> = _loadingStatus
    val userGamingId: MutableLiveData<UserGamingIds?> = MutableLiveData()
    val gamingId : MutableLiveData<LookUp?> = MutableLiveData()
    val qualifier : MutableLiveData<LookUp?> = MutableLiveData()
    val discordLink : MutableLiveData<String?> = MutableLiveData()

    init {
        _tournament.value = tournament
        // This flag decides whether submit must save a Discord id to the profile before joining.
        userHadDiscordId = !AppPreferences.user.dicordId.isNullOrEmpty()
        userGamingId.value = null
        gamingId.value = null
        qualifier.value = null
        discordLink.value = ""
        // postValue applies after the setValue on the line above, so the field ends up showing the
        // saved id.
        if (userHadDiscordId) discordLink.postValue(AppPreferences.user.dicordId)
        _isAllFieldValid.postValue(false)
        handleSelectedQualifier(tournament)
    }

    private fun handleSelectedQualifier(tournament: TournamentDetails) {
        tournament.qualifiers?.let {
            // Only a tournament with exactly one qualifier has it preselected and the selector
            // locked. With null, zero or several qualifiers, the user picks one.
            if (it.size == 1) {
                it[0].let { qualifier ->
                    val qualifierLookUp = LookUp(qualifier.id, qualifier.name ?: "")
                    setQualifier(qualifierLookUp)
                }
                _disableQualifierSelector.postValue(true)
            }
        }
    }

    fun onBackButtonPressed() {
        _onBackPressed.postValue(Event(true))
    }

    fun onSubmitPressed() {
        // A Discord id has to be saved to the profile before joining
        if (!userHadDiscordId){
            updateProfile()
            return
        }
        // Runs on Dispatchers.Default, so every LiveData update in this block uses postValue
        // instead of setting the value directly.
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(Event(NetworkState.LOADING))
            // If no qualifier is chosen, a null qualifier id is passed to the request.
            val response = ServicesApi.retrofitService.joinTournamentRequest(qualifier.value?.id,JoinTournamentRequest(AppPreferences.user.id))

            if (response is NetworkResponse.Success){
                _loadingStatus.postValue(Event(NetworkState.DONE))
                _submitPressed.postValue(Event(response.body.result))
            } else {
                _loadingStatus.postValue(Event(handleNetworkResponse(response)))
            }
        }
    }


    private fun updateProfile() {
        viewModelScope.launch {

            // An empty Discord field is sent as an empty string rather than null.
            val response = ServicesApi.retrofitService.updateProfile(UpdateRequest(dicordId = discordLink.value ?: ""))
            if (response is NetworkResponse.Success) {
                // Replaces the stored session user with the updated one, so AppPreferences.user
                // carries the new Discord id.
                AppPreferences.createLoginSession(response.body.user, "")
                // Only the first successful update sets the flag and goes on to join.
                if (!userHadDiscordId) {
                    userHadDiscordId = true
                    onSubmitPressed()
                }
            } else {
                // On failure the flag stays false, so the next submit attempts the profile update
                // again.
                _loadingStatus.postValue(Event(handleNetworkResponse(response)))
            }
        }
    }

    fun setGamingID(gamingIdLookUp: LookUp) {
        gamingId.value = gamingIdLookUp
        checkValidation()
    }

    fun setQualifier(qualifierLookUp: LookUp) {
        qualifier.value = qualifierLookUp
        checkValidation()
    }

    fun getUserGamingIdOfTournament(): UserGamingIds? {
        var currentUserGamingId : UserGamingIds? = null
        // Returns null when the tournament has no gamingId. Otherwise it returns the user's entry
        // whose gamingIdId matches. If the user has no such entry, it returns a new UserGamingIds
        // built from the tournament's gaming id, with an empty string as its second argument.
        tournament.value?.gamingId?.let { gamingId ->
            currentUserGamingId = AppPreferences.user.userGamingIds?.find { it.gamingIdId == gamingId.id }
            if (currentUserGamingId == null) {
                currentUserGamingId = UserGamingIds(gamingId.id,"",gamingId.name)
            }

        }
        return currentUserGamingId
    }

    fun setUserGamingId(userGamingIds: UserGamingIds?) {
        userGamingId.postValue(userGamingIds)
    }

    fun checkValidation(){
        // The form is valid only when a gaming id and a qualifier are chosen and the Discord field
        // is non-empty. For example, after a single qualifier is preselected, the form still waits
        // for setGamingID.
        _isAllFieldValid.postValue(gamingId.value != null && qualifier.value != null && !discordLink.value.isNullOrEmpty())
    }
}
