/*
 * Holds one editable LiveData string per social network. Each starts empty and is filled at
 * construction from the stored current user's non-null link fields; a null field keeps the empty
 * default.
 */
package com.selderia.game_on.ui.fragments.social_link

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selderia.game_on.managers.AppPreferences

class SocialViewModel : ViewModel() {




    val instagramLink: MutableLiveData<String> = MutableLiveData<String>("")
    val facebookLink: MutableLiveData<String> = MutableLiveData("")
    val twitterLink: MutableLiveData<String> = MutableLiveData("")
    val twitchLink: MutableLiveData<String> = MutableLiveData("")
    val snapChatLink: MutableLiveData<String> = MutableLiveData("")
    val youtubeLink:MutableLiveData<String> = MutableLiveData("")


    /**
     * Reads AppPreferences.user once, so later changes to the stored user are not reflected here.
     * There is no Discord field among these values.
     */
    init {
        AppPreferences.user.apply {
            instgramUrl?.let { instagramLink.value=instgramUrl }
            facebookUrl?.let { facebookLink.value= facebookUrl!!  }
            twitterUrl?.let { twitterLink.value= twitterUrl!!  }
            twitchUrl?.let { twitchLink.value= twitchUrl!!  }
            snapchatUrl?.let { snapChatLink.value= snapchatUrl!!  }
            youtubeUrl?.let { youtubeLink.value= youtubeUrl!!}
        }

       getSocialLinks()
    }

    private fun getSocialLinks() {

    }

    
}
