/*
 * Turns the sheet's edit and close actions into one-shot Event values on LiveData, which the
 * bottom sheet observes to dismiss or navigate.
 */
package com.selderia.game_on.ui.fragments.social_bottom_sheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selderia.game_on.utils.Event

class SocialLinksViewModel : ViewModel() {




     private  val _navigateToEditProfile: MutableLiveData<Event<Boolean>>  = MutableLiveData()
    val navigateToEditProfile:LiveData<Event<Boolean>>  = _navigateToEditProfile

     private  val _closePressed: MutableLiveData<Event<Boolean>>  = MutableLiveData()
    val closePressed:LiveData<Event<Boolean>>  = _closePressed


    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun onEditPressed(){
        _navigateToEditProfile.value = Event(true)
    }

    fun onClosePressed(){
        _closePressed.value = Event(true)
    }


}
