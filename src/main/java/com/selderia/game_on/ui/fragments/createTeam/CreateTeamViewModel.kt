/*
 * Backs a team create/edit form. The UI writes the name, image, game, platform and invited-friends
 * map into this object, and `onSubmitPressed` validates them and picks a path. Creating a team is
 * one call. Editing first adds any newly invited friends through `addMembers`, which on success
 * chains into `editTeam`. Each network call posts LOADING, then on success DONE plus a one-shot
 * `Event`, or passes a failure to `handleNetworkResponse`.
 */
package com.selderia.game_on.ui.fragments.createTeam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.model.Friend
import com.selderia.game_on.model.Id
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.requestmodels.AddMembersRequest
import com.selderia.game_on.model.requestmodels.CreateTeamRequest
import com.selderia.game_on.model.responsemodel.CreateTeamResponse
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.addRemoveMemberParticipants
import com.selderia.game_on.utils.handleNetworkResponse
import com.selderia.game_on.utils.setFirebaseTeam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * `selectedFriendsMap` is the baseline that newly invited friends are diffed against. `init`
 * stores this same map object in `list`, so the UI must replace the selection through
 * `setInvitedList` rather than mutate that map in place, or the diff sees no additions.
 */
class CreateTeamViewModel(
    private val isEditTeam: Boolean,
    private val team: MyTeam?,
    private val selectedFriendsMap: HashMap<Int, Friend>
) : ViewModel() {
    private val _onMemberDeleted = MutableLiveData<Event<Int>>()
    val onMemberDeleted: LiveData<Event<Int>> = _onMemberDeleted
    private val _submitPressed = MutableLiveData<Event<MyTeam>>()
    val submitPressed: LiveData<Event<MyTeam>> = _submitPressed
    private val _createThread = MutableLiveData<Event<MyTeam>>()
    val createThread: LiveData<Event<MyTeam>> = _createThread
    private val _isAllFieldValid = MutableLiveData<Boolean>()
    val isAllFieldValid = _isAllFieldValid
    private val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState> = _loadingStatus
    var imageBase64: String = ""
    var teamNameText = ""
    /**
     * `gamePair.first` may stay null. Validation checks only the platform name, so a team can be
     * submitted without a game, and with platform id -1 if only the name was set.
     */
    var gamePair: Pair<Int?, String> = Pair(null, "")
    var platformPair: Pair<Int, String> = Pair(-1, "")
    var list: MutableLiveData<HashMap<Int, Friend>> = MutableLiveData()

    init {
        list.value = selectedFriendsMap
    }

    fun onSubmitPressed() {
        if (checkValidation()) {
            if (isEditTeam) {
                // A null `list.value` becomes an empty map, so nothing counts as newly added and
                // the code goes straight to `editTeam`.
                val newlyAddedFriends = compareOldNewFriends(selectedFriendsMap, list.value ?: HashMap())
                if (newlyAddedFriends.isNotEmpty()) {
                    addMembers(newlyAddedFriends)
                } else {
                    editTeam()
                }

            } else {
                createTeam()
            }
        }
    }

    fun setInvitedList(list: HashMap<Int, Friend>) {
        this.list.value = list
        checkValidation()
    }

    /**
     * Both the name and the platform name must be non-blank after trimming; for example, a name of
     * "  " gives false. The posted value reaches observers later, so callers that need the answer
     * right away use the return value.
     */
    fun checkValidation(): Boolean {
        val checkValue =
            platformPair.second.trim().isNotEmpty() && teamNameText.trim().isNotEmpty()
        if (checkValue) {
            _isAllFieldValid.postValue(true)
            return true
        } else {
            _isAllFieldValid.postValue(false)
            return false
        }
    }

    private fun createTeam() {
        // This coroutine runs off the main thread, which is why every LiveData update here uses
        // `postValue` instead of setting `value`.
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val invitedFriends = ArrayList<Id>()
            // Only the map keys become invited ids; the `Friend` values are ignored.
            list.value?.forEach { key, value ->
                invitedFriends.add(Id(key))

            }
            val createTeamRequest = CreateTeamRequest(
                name = teamNameText,
                image = imageBase64,
                platformId = platformPair.first,
                gameId = gamePair.first,
                friends = invitedFriends
            )
            val response = ServicesApi.retrofitService.createTeamAsync(createTeamRequest)
            if (response is NetworkResponse.Success) {
                _loadingStatus.postValue(NetworkState.DONE)
                // Both events carry the same returned team; only creation triggers `createThread`.
                _submitPressed.postValue(Event(response.body.result))
                _createThread.postValue(Event(response.body.result))
                setFirebaseTeam(response.body.result)
            } else {
                _loadingStatus.handleNetworkResponse(response)
            }
        }
    }


    /**
     * Sends the single id in an `AddMembersRequest` to the remove endpoint. A null team passes a
     * null id to the API and -1 to `addRemoveMemberParticipants`.
     */
    fun deleteMember(memberId: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val membersList = ArrayList<Int>()
            membersList.add(memberId)
            val addMembersRequest = AddMembersRequest(membersList)
            val response =
                ServicesApi.retrofitService.removeTeamMemberAsync(team?.id, addMembersRequest)
            if (response is NetworkResponse.Success) {
                addRemoveMemberParticipants(true, team?.id ?: -1, memberId)
                _loadingStatus.postValue(NetworkState.DONE)
                _onMemberDeleted.postValue(Event(memberId))
            } else {
                _loadingStatus.handleNetworkResponse(response)
            }
        }
    }

    /**
     * No DONE is posted here on success. `editTeam` launches its own coroutine and posts LOADING
     * again, so the spinner stays up until the edit finishes.
     */
    private fun addMembers(list: ArrayList<Int>) {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val addMembersRequest = AddMembersRequest(list)
            val response =
                ServicesApi.retrofitService.addTeamMemberAsync(
                    team?.id,
                    addMembersRequest
                )
            if (response is NetworkResponse.Success) {
                editTeam()
            } else {
                _loadingStatus.handleNetworkResponse(response)
            }
        }
    }

    // Returns the ids present in the new map but not in the old one
    private fun compareOldNewFriends(
        oldHashMap: HashMap<Int, Friend>,
        newHashMap: HashMap<Int, Friend>
    ): ArrayList<Int> {
        // For example, old keys {1, 2} and new keys {2, 3} give [3]. Removed friends are not
        // reported, since deletion goes through `deleteMember`.
        val list = arrayListOf<Int>()
        newHashMap.entries.forEach { entry ->
            if (!oldHashMap.containsKey(entry.key)) {
                list.add(entry.key)
            }
        }
        return list
    }

    private fun editTeam() {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            // No friends are sent on edit, because membership changes go through the add and
            // remove endpoints. The image becomes null when no new one was chosen, whereas
            // `createTeam` sends the string as is.
            val createTeamRequest = CreateTeamRequest(
                name = teamNameText,
                image = if (imageBase64.isNotEmpty()) imageBase64 else null,
                platformId = platformPair.first,
                gameId = gamePair.first
            )
            val response =
                ServicesApi.retrofitService.editTeamAsync(team?.id, createTeamRequest)

            if (response is NetworkResponse.Success) {
                // Unlike `createTeam`, a successful edit posts no `createThread` event.
                setFirebaseTeam(response.body.result)
                _loadingStatus.postValue(NetworkState.DONE)
                _submitPressed.postValue(Event(response.body.result))
            } else {
                _loadingStatus.handleNetworkResponse(response)
            }

        }
    }
}
