/*
 * SearchViewModel picks one loader in init from the type string and publishes its result through
 * one of several LiveData lists. Lookups and gaming ids are fetched in a coroutine on
 * Dispatchers.Default, which posts LOADING, then either DONE plus the data or hands the failed
 * response to handleNetworkResponse on the loading status. Social links and the user's own gaming
 * ids are read straight from AppPreferences.user, with no network call. Because type is fixed per
 * instance, only the list that matches it is filled, while navigateToPreviousPage is posted only
 * from the close button.
 */
package com.selderia.game_on.ui.fragments.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.haroldadmin.cnradapter.NetworkResponse
import com.selderia.game_on.R
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.GameCategory
import com.selderia.game_on.model.Platform
import com.selderia.game_on.model.User
import com.selderia.game_on.model.responsemodel.LookUpResponse
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.GamingId
import com.selderia.game_on.models.GamingIdResponse
import com.selderia.game_on.models.Social
import com.selderia.game_on.models.UserGamingIds
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.network.ServicesApi
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.handleNetworkResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * type is matched twice, in init to choose the loader and in getLookUps to choose the target list,
 * so the strings in both switches must stay in step.
 */
class SearchViewModel(val type: String) : ViewModel() {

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
     * No read-only view exists for this field; getLoadingStatus hands out the mutable object
     * itself, so callers can post to it too.
     */
    private val _loadingStatus = MutableLiveData<NetworkState>()

    private val _gamesList = MutableLiveData<List<Game>>()
    val gameList: LiveData<List<Game>>
        get() = _gamesList

    private val _platForm = MutableLiveData<List<Platform>>()
    val platform: LiveData<List<Platform>>
        get() = _platForm

    private val _gameCategory = MutableLiveData<List<GameCategory>>()
    val gameCategory: LiveData<List<GameCategory>>
        get() = _gameCategory

    private val _gamingIds = MutableLiveData<List<GamingId>>()
    val gamingIds: LiveData<List<GamingId>>
        get() = _gamingIds


    init {

        // "leadership" and "qualifier_id" post nothing. Every unlisted value, including
        // "game_category", "platform" and "games", falls through to getLookUps.
        when (type) {
            "gaming_id" -> getGamingIds()
            "my_gaming_ids" -> getMyGamingIds()
            "socialLink" -> getUserSocialLinks(AppPreferences.user)
            "leadership", "qualifier_id" -> {
                // nothing to load for these types
            }
            else -> getLookUps()
        }


    }

    fun getLoadingStatus(): MutableLiveData<NetworkState> {
        return _loadingStatus
    }

    private fun getMyGamingIds() {
        // The saved list is posted as it is, so observers receive null when userGamingIds is null.
        _myGamingIds.postValue(AppPreferences.user.userGamingIds)
    }

    private fun getLookUps() {
        // Work runs off the main thread, which is why all updates use postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val creatTournamentProps = ServicesApi.retrofitService.getLookUps()

            if (creatTournamentProps is NetworkResponse.Success) {
                // DONE is posted before the list, so an observer can see DONE before the data
                // arrives.
                _loadingStatus.postValue(NetworkState.DONE)
                withContext(Dispatchers.Main) {
                    // "game_category" fills gameCategory, while "suggestGamePlatform" and
                    // "platform" fill platform. Any other type fills gameList, so a type of
                    // "games" and an unlisted type give the same result.
                    when (type) {
                        "game_category" -> _gameCategory.postValue((creatTournamentProps.body as LookUpResponse).gamesCategories)
                        "suggestGamePlatform", "platform" -> _platForm.postValue((creatTournamentProps.body as LookUpResponse).platforms)
                        "games"->_gamesList.postValue((creatTournamentProps.body as LookUpResponse).games)
                        else -> _gamesList.postValue((creatTournamentProps.body as LookUpResponse).games)
                    }
                }
            } else {
                // On any non-success response, no list is posted; only the loading status is
                // updated here.
                this@SearchViewModel._loadingStatus.handleNetworkResponse(creatTournamentProps)
            }
        }
    }

    fun onCLoseButtonClicked() {
        // Each click posts a new Event wrapping true.
        _navigateToPreviousPage.postValue(Event(true))
    }

    private fun getUserSocialLinks(user: User) {
        // Links are added in a fixed order: Instagram, Facebook, Twitter, Twitch, Snapchat,
        // YouTube, Discord. Null or empty fields are skipped, so a user with only facebookUrl set
        // and an empty twitterUrl gets a one-item list.
        val socialList = ArrayList<Social>()
        user.instgramUrl?.let {
            if (it.isNotEmpty())
                socialList.add(Social("Instagram", R.drawable.ic_instgram, it))
        }
        user.facebookUrl?.let {
            if (it.isNotEmpty())
                socialList.add(Social("Facebook", R.drawable.ic_facebook, it))
        }
        user.twitterUrl?.let {
            if (it.isNotEmpty())
                socialList.add(Social("Twitter", R.drawable.ic_twitter, it))
        }
        user.twitchUrl?.let {
            if (it.isNotEmpty())
                socialList.add(Social("Twitch", R.drawable.ic_twitch, it))
        }
        user.snapchatUrl?.let {
            if (it.isNotEmpty())
                socialList.add(Social("Snapchat", R.drawable.ic_snapchat, it))
        }
        user.youtubeUrl?.let {
            if (it.isNotEmpty())
                socialList.add(Social("Youtube", R.drawable.ic_youtube, it))
        }
        user.dicordId?.let {
            if (it.isNotEmpty())
                socialList.add(Social("Discord", R.drawable.ic_discord, it))
        }
        // When no link is set, an empty list is posted rather than nothing.
        _socialLinks.postValue(socialList)
    }

    private fun getGamingIds() {
        viewModelScope.launch(Dispatchers.Default) {
            _loadingStatus.postValue(NetworkState.LOADING)
            val creatTournamentProps = ServicesApi.retrofitService.getGamingIDs()
            if (creatTournamentProps is NetworkResponse.Success) {
                _loadingStatus.postValue(NetworkState.DONE)
                withContext(Dispatchers.Main){
                    // For example, if the server returns ids 1, 2 and 3 and the user has a saved
                    // entry with gamingIdId 2, the list becomes [1, 3].
                    val list: ArrayList<GamingId> = arrayListOf()
                    // keep only the gaming ids the user has not added yet
                    (creatTournamentProps.body as GamingIdResponse).result.forEach {
                        // An id is kept only when no saved entry has a matching gamingIdId; if the
                        // user's userGamingIds is null, every id is kept.
                        if (AppPreferences.user.userGamingIds?.none { gamingId -> gamingId.gamingIdId == it.id } ?: true)
                            list.add(it)
                    }
                    // The filter reads AppPreferences.user when the response arrives, not when the
                    // ViewModel was created.
                    _gamingIds.postValue(list)
                }


            } else {
                this@SearchViewModel._loadingStatus.handleNetworkResponse(creatTournamentProps)
            }
        }
    }

}
