/*
 * Holds the state of a score-entry screen for one match: two score fields, an optional screenshot
 * URI and the derived flags that enable submitting. Edits to the score LiveData feed three
 * MediatorLiveData validators, and the score validators also recompute which player is marked as
 * winner through checkWinner. onSubmitClicked only emits an event; the screen is then expected to
 * call addScore, which posts loading, success or error state from a background coroutine.
 * getAWSCredentials fetches an access key pair as a separate event, and its failures also surface
 * through loadingStatus.
 */
package com.selderia.game_on.ui.fragments.addscore

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.model.requestmodels.AddScoreRequest
import com.selderia.game_on.model.requestmodels.FreeForAllScore
import com.selderia.game_on.models.Match
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleNetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddScoreViewModel(
    application: Application,
    val id: Int,
    val score: Int,
    val rank: Int,
    val isFreeForAll: Boolean,
    internal val isScreenShotRequired: Boolean?
) : AndroidViewModel(application) {

    /**
     * Stays null until checkWinner first runs; true selects player1 as the winner in addScore,
     * false selects player2.
     */
    val firstPlayerSelected = MutableLiveData<Boolean>().apply { value = null }
    val firstPlayerScore: MutableLiveData<String> = MutableLiveData<String>().apply {
        // In free-for-all mode the first field holds the rank and the second holds the score, so
        // rank 2 and score 150 prefill "2" and "150"; a rank of -1 leaves both fields empty.
        if (isFreeForAll) {
            value = if (rank != -1) rank.toString() else ""
        }
    }
    val secondPlayerScore: MutableLiveData<String> = MutableLiveData<String>().apply {
        if (isFreeForAll) {
            value = if (rank != -1) score.toString() else ""
        }
    }
    internal val imageUri = MutableLiveData<String>()

    /**
     * Each source recomputes the whole condition from the other fields' current values. A null
     * isScreenShotRequired counts as required, so only an explicit false drops the image check.
     */
    var areAllFieldsValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        this.addSource(firstPlayerScore) {
            value = if (isScreenShotRequired == false) {
                it.isNotEmpty() && !secondPlayerScore.value.isNullOrEmpty()
            } else {
                it.isNotEmpty() && !secondPlayerScore.value.isNullOrEmpty() && !imageUri.value.isNullOrEmpty()
            }
        }
        this.addSource(secondPlayerScore) {
            value = if (isScreenShotRequired == false) {
                it.isNotEmpty() && !firstPlayerScore.value.isNullOrEmpty()
            } else {
                it.isNotEmpty() && !firstPlayerScore.value.isNullOrEmpty() && !imageUri.value.isNullOrEmpty()
            }
        }
        this.addSource(imageUri) {
            // The image source recomputes whenever a screenshot counts as required.
            if (isScreenShotRequired != false) {
                value =
                    it.isNotEmpty() && !firstPlayerScore.value.isNullOrEmpty() && !secondPlayerScore.value.isNullOrEmpty()
            }
        }
    }

    /**
     * Uses postValue for its own flag but calls checkWinner directly, which sets
     * firstPlayerSelected synchronously, so the winner flag can update before this flag does.
     */
    var isFirstScoreValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        this.addSource(firstPlayerScore) {
            postValue(it.isNotEmpty())
            checkWinner()
        }
    }

    var isSecondScoreValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        this.addSource(secondPlayerScore) {
            postValue(it.isNotEmpty())
            checkWinner()
        }
    }

    init {
        // Starts the URI at an empty string so the validators see "" rather than null until a
        // screenshot is set.
        imageUri.postValue("")
    }

    fun onFirstPlayerClicked() {
    }

    fun onSecondPlayerClicked() {
    }

    fun setImageUri(url: String) {
        imageUri.postValue(url)
    }


    private val _addScore = MutableLiveData<Event<Boolean>>()
    val addScore: LiveData<Event<Boolean>> get() = _addScore
    /**
     * Returns without doing anything if either score is null. Outside free-for-all, equal scores
     * such as 3 and 3 open the confirmation dialog instead of emitting the submit event.
     */
    fun onSubmitClicked() {
        val firstScore = firstPlayerScore.value?.toInt() ?: return
        val secondScore = secondPlayerScore.value?.toInt() ?: return
        if (firstScore == secondScore && !isFreeForAll) {
            _showConfirmationDialog.postValue(Event(true))
        } else {
            _addScore.postValue(Event(true))
        }
    }

    private val _credentials = MutableLiveData<Event<Pair<String?, String?>>>()
    val credentials: LiveData<Event<Pair<String?, String?>>> get() = _credentials

    private val _showConfirmationDialog = MutableLiveData<Event<Boolean>>()
    val showConfirmationDialog: LiveData<Event<Boolean>> get() = _showConfirmationDialog

    private val _showSuccessDialog = MutableLiveData<Event<Match?>>()
    val showSuccessDialog: LiveData<Event<Match?>> get() = _showSuccessDialog

    private val _loadingStatus = MutableLiveData<NetworkState>()
    val loadingStatus: LiveData<NetworkState> get() = _loadingStatus

    fun addScore(match: Match, uri: String) {
        // Runs on the Default dispatcher, which is why every LiveData update in this block uses
        // postValue.
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val response =
                if (!isFreeForAll) {
                    val idWinner =
                        if (firstPlayerSelected.value == true) match.player1?.participantId else match.player2?.participantId
                    val idLooser = if (match.player1?.isMe == true) {
                        match.player1?.participantId
                    } else {
                        match.player2?.participantId
                    }
                    val score = AddScoreRequest(
                        firstPlayerScore.value, secondPlayerScore.value,
                        idWinner,
                        idLooser, uri
                    )
                    ServicesApi.retrofitService.addMatchScoreAsync(match.id, score)
                } else {
                    // Sends the second field, which holds the score, before the first field, which
                    // holds the rank; text containing any non-digit character is sent as null.
                    val score = FreeForAllScore(
                        id,
                        secondPlayerScore.value?.takeIf {
                            TextUtils.isDigitsOnly(it)
                        }?.toInt(),
                        firstPlayerScore.value?.takeIf {
                            TextUtils.isDigitsOnly(it)
                        }?.toInt(), uri
                    )
                    ServicesApi.retrofitService.addMatchScoreFFAAsync(match.id, score)
                }
            if (response is NetworkResponse.Success) {
                _loadingStatus.postValue(NetworkState.DONE)
                // The success dialog receives the match from the response body, which may be null.
                _showSuccessDialog.postValue((Event(response.body.match)))
            } else {
                _loadingStatus.handleNetworkResponse(response)
            }
        }
    }

    /**
     * Missing or non-numeric text counts as 0, and Long parsing handles values beyond Int range. A
     * tie such as 5 and 5 gives false, which selects the second player.
     */
    internal fun checkWinner() {
        val value1 = firstPlayerScore.value ?: ""
        val playerScore = value1.toLongOrNull() ?: 0

        val value2 = secondPlayerScore.value ?: ""
        val opponentScore = value2.toLongOrNull() ?: 0
        firstPlayerSelected.value = playerScore > opponentScore
    }

    /**
     * True when either score field already holds text, for example after the free-for-all prefill.
     */
    fun isInitialEditText(): Boolean = (firstPlayerScore.value ?: "").isNotEmpty() || (secondPlayerScore.value
        ?: "").isNotEmpty()


    fun getAWSCredentials() {
        viewModelScope.launch(Dispatchers.Default) {
            val response =
                ServicesApi.retrofitService.getAWSCredentials()
            if (response is NetworkResponse.Success) {
                response.body.result
                // Emits the access key and secret key as a single-use pair; a failed request is
                // routed to loadingStatus instead.
                _credentials.postValue(
                    Event(
                        response.body.result.accessKey to
                                response.body.result.secretAccessKey
                    )
                )
            } else {
                _loadingStatus.handleNetworkResponse(response)
            }
        }
    }
}
