/*
 * Holds chat screen state and user-triggered events, and runs the network calls behind them.
 * Button handlers publish Event-wrapped values on their own LiveData, and chatText feeds
 * isChatTextEmpty. getTournamentDetails streams loading states and publishes details once data
 * arrives. sendNotifications builds and posts a push payload, while getAWSCredentials either
 * publishes keys paired with the image or writes a fallback URL to the given database reference.
 * Every coroutine runs in viewModelScope, so work still running is cancelled when the ViewModel is
 * cleared.
 */
package com.selderia.game_on.ui.fragments.chat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.database.DatabaseReference
import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.model.DataField
import com.selderia.game_on.model.FirebaseNotification
import com.selderia.game_on.model.MessageNotification
import com.selderia.game_on.models.ChatImage
import com.selderia.game_on.models.Notification
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.network.ApiPaths
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.repositories.collectTournamentDetails
import com.selderia.game_on.utils.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatViewModel(application: Application) : AndroidViewModel(application){

  val chatText = MutableLiveData<String>()

  private val _openTournamentDetails = MutableLiveData<Event<TournamentDetails>>()
  val openTournamentDetails: LiveData<Event<TournamentDetails>> get() = _openTournamentDetails

  private val _loadingStatus = MutableLiveData<NetworkState>()
  val loadingStatus: LiveData<NetworkState> get() = _loadingStatus

  private val _profileImagePressed = MutableLiveData<Event<Boolean>>()
  val profileImagePressed: LiveData<Event<Boolean>> get() = _profileImagePressed

  private val _attachBtnPressed = MutableLiveData<Event<Boolean>>()
  val attachBtnPressed: LiveData<Event<Boolean>> get() = _attachBtnPressed

  private val _backPressed = MutableLiveData<Event<Boolean>>()
  val backPressed: LiveData<Event<Boolean>> get() = _backPressed

  private val _sendPressed = MutableLiveData<Event<Boolean>>()
  val sendPressed: LiveData<Event<Boolean>> get() = _sendPressed

  private val _credentials = MutableLiveData<Event<Triple<String?, String?, ChatImage>>>()
  val credentials: LiveData<Event<Triple<String?, String?, ChatImage>>> get() = _credentials

  /**
   * Starts at true so an untouched input counts as empty before chatText has any value.
   * Whitespace-only text also counts as empty: "  " trims to "" and yields true.
   */
  val isChatTextEmpty = MediatorLiveData<Boolean>().apply {
    value = true
    addSource(chatText) {
      // postValue hands the result to the main thread asynchronously, so an observer may briefly
      // see the previous value.
      postValue(it.trim().isEmpty())
    }
  }

  /**
   * Assigning .value directly means these handlers must be called on the main thread, as LiveData
   * requires.
   */
  fun onSendPressed() {
    _sendPressed.value = Event(true)
  }

  fun onBackPressed() {
    _backPressed.value = Event(true)
  }

  fun onAttachPressed() {
    _attachBtnPressed.value = Event(true)
  }

  fun onProfileImagePressed() {
    _profileImagePressed.value = Event(true)
  }

  fun getTournamentDetails(tournament: Tournament) {
    viewModelScope.launch {
      // Each callback posts its state. Details are published only when data is non-null, so a
      // loading or failed state opens nothing.
      collectTournamentDetails(tournament.id) { state, data ->
        _loadingStatus.postValue(state)
        if (data != null) _openTournamentDetails.postValue(Event(data))
      }
    }
  }

  fun sendNotifications(
    threadId: String,
    participantsIds: ArrayList<String>,
    title: String,
    message: String?
  ) {
    // Runs off the main thread, which is why results elsewhere in this class are posted rather
    // than assigned.
    viewModelScope.launch(Dispatchers.Default) {
      val myNotification = FirebaseNotification(
        title = title,
        body = message ?: ""
      )
      val dataField = DataField(
        targetId = threadId,
        clickAction = Notification.ClickAction.OPEN_THREAD.enumKey
      )
      // The participant ids travel with the payload. The call's response is never read, so a
      // failed send leaves no trace here.
      val messageNotification = MessageNotification(myNotification, dataField, participantsIds)
      // The system property gameon.fcm.url, when set, replaces FCM's send URL (the host points it at its stand-in)
      ServicesApi.retrofitService.sendNotification(
        System.getProperty("gameon.fcm.url") ?: ApiPaths.SEND_MESSAGE_NOTIFICATION,
        messageNotification
      )
    }
  }

  fun getAWSCredentials(chatImage: ChatImage, ref: DatabaseReference) {
    viewModelScope.launch(Dispatchers.Default) {
      // Only a Success response yields keys. Every other NetworkResponse subtype falls through to
      // the else branch.
      val networkResponse = ServicesApi.retrofitService.getAWSCredentials()
      if (networkResponse is NetworkResponse.Success) {
        // The Triple is ordered as access key, secret key, then the image being uploaded. Either
        // key may be null, as the type allows.
        _credentials.postValue(
          Event(
            Triple(
              networkResponse.body.result.accessKey,
              networkResponse.body.result.secretAccessKey,
              chatImage
            )
          )
        )
      } else {
        // Without credentials the image can't be uploaded, so point it at a placeholder image
        ref.setValue("https://firebasestorage.googleapis.com/v0/b/sample-project.example/o/broken-image.png?alt=media&token=STORAGE_TOKEN_PLACEHOLDER")
      }
    }
  }

}
