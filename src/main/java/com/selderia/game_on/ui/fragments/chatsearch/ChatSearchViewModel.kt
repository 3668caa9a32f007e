/*
 * Holds the state behind a screen whose content depends on a type string. The init block picks
 * which data to load from the stored user, and the screen observes the resulting LiveData lists
 * plus a signal to go back.
 */
package com.selderia.game_on.ui.fragments.chatsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selderia.game_on.R
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.User
import com.selderia.game_on.models.Social
import com.selderia.game_on.models.UserGamingIds
import com.selderia.game_on.utils.Event

class ChatSearchViewModel(val type: String) : ViewModel() {
    /**
     * Posted once per close click, and the Boolean is always true.
     */
    private val _navigateToPreviousPage = MutableLiveData<Event<Boolean>>()
    val navigateToPreviousPage: LiveData<Event<Boolean>>
        get() = _navigateToPreviousPage

    private val _socialLinks = MutableLiveData<List<Social>>()
    val socialLinks: LiveData<List<Social>>
        get() = _socialLinks

    private val _myGamingIds = MutableLiveData<List<UserGamingIds>>()
    val myGamingIds: LiveData<List<UserGamingIds>>
        get() = _myGamingIds

    /**
     * Only "socialLink" and "my_gaming_ids" start a load; any other type leaves both lists without
     * a value, so their observers receive nothing.
     */
    init {
        when (type) {
            "socialLink" -> getUserSocialLinks(AppPreferences.user)
            "my_gaming_ids" -> loadMyGamingIds()
        }
    }

    private fun loadMyGamingIds() {
        _myGamingIds.postValue(AppPreferences.user.userGamingIds)
    }

    fun onCLoseButtonClicked() {
        _navigateToPreviousPage.postValue(Event(true))
    }

    private fun getUserSocialLinks(user: User) {
        // Entries follow a fixed order, Instagram to Discord, and each is added only when its
        // field is neither null nor empty; a user with only Twitter and Discord values yields two
        // entries, Twitter first.
        val socailLinks: MutableList<Social> = mutableListOf<Social>()
        user.instgramUrl.let {
            if (!it.isNullOrEmpty()) {
                socailLinks.add(Social("Instagram", R.drawable.ic_instgram, it))
            }
        }
        user.facebookUrl.let {
            if (!it.isNullOrEmpty()) {
                socailLinks.add(Social("Facebook", R.drawable.ic_facebook, it))

            }
        }
        user.twitterUrl.let {
            if (!it.isNullOrEmpty()) {
                socailLinks.add(Social("Twitter", R.drawable.ic_twitter, it))

            }
        }
        user.twitchUrl.let {
            if (!it.isNullOrEmpty()) {
                socailLinks.add(Social("Twitch", R.drawable.ic_twitch, it))

            }
        }
        user.snapchatUrl.let {
            if (!it.isNullOrEmpty()) {
                socailLinks.add(Social("Snapchat", R.drawable.ic_snapchat, it))

            }
        }
        user.youtubeUrl.let {
            if (!it.isNullOrEmpty()) {
                socailLinks.add(Social("Youtube", R.drawable.ic_youtube, it))

            }
        }
        user.dicordId.let {
            if (!it.isNullOrEmpty()) {
                socailLinks.add(Social("Discord", R.drawable.ic_discord, it))

            }
        }

        // postValue lets this run from any thread; if every field is empty, the posted list is
        // empty rather than null.
        _socialLinks.postValue(socailLinks)

    }



}
