/*
 * Builds the home screen as one vertical list: a ConcatAdapter starts with HomeAdapter, which
 * shows pending requests and top games, and gets a news feed adapter appended once news has
 * loaded. initializeUI creates the view models, binds the layout, sets up the list, header and
 * swipe refresh, and onPersistentViewCreated then attaches every observer. Requests and top games
 * flow from PendingRequestsViewModel and UserHomeViewModel into the home list and on to
 * HomeAdapter. One-shot Event values drive navigation through HomeActivity or the parent
 * HomeFragment. Clicks from the adapters and bottom sheets arrive through the implemented
 * callbacks and are forwarded to a view model or to navigation.
 */
package com.selderia.game_on.ui.fragments.userHome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selderia.game_on.R
import com.selderia.game_on.components.PersistentViewFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentUserHomeBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.Request
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.HomeHeader
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.activities.LoginActivity
import com.selderia.game_on.ui.adapters.HomeAdapter
import com.selderia.game_on.ui.adapters.NewsFeedAdapter
import com.selderia.game_on.ui.fragments.game.GamesSubscriptionsViewModel
import com.selderia.game_on.ui.fragments.game.GamesSubscriptionsViewModelFactory
import com.selderia.game_on.ui.fragments.home.HomeFragment
import com.selderia.game_on.ui.fragments.requests.PendingRequestsViewModel
import com.selderia.game_on.ui.fragments.requests.PendingRequestsViewModelFactory
import com.selderia.game_on.ui.fragments.successSheet.SuccessBottomSheet
import com.selderia.game_on.ui.fragments.tournamentnotification.TournamentNotificationFragment
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.openChangePasswordFragment
import com.selderia.game_on.utils.openNewsLink
import com.selderia.game_on.utils.extensions.invisible
import com.selderia.game_on.utils.extensions.main
import com.selderia.game_on.utils.extensions.makeGoneIf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment must be a child of HomeFragment inside a HomeActivity, because many methods cast
 * parentFragment and activity to those types without checking.
 */
class UserHomeFragment : PersistentViewFragment<FragmentUserHomeBinding>(),
    HomeAdapter.ItemCallback,
    SuccessBottomSheet.SuccessSheetCallBack,
    NewsFeedAdapter.NewsFeedItemClickCallback,
    TournamentNotificationFragment.TournamentNotificationCallBack {
    /**
     * Assigned in initializeUI, so it must not be read before that method runs.
     */
    lateinit var pendingRequestViewModel: PendingRequestsViewModel
    lateinit var viewModelUser: UserHomeViewModel
    lateinit var layoutManager: LinearLayoutManager
    lateinit var homeAdapter: HomeAdapter
    /**
     * Created in initializeUI just before showUnVerifiedLoggedInDialog, which reads it, so those
     * two lines must keep their order.
     */
    lateinit var sheet: SuccessBottomSheet
    /**
     * Only assigned when openCheckInSheet runs, so reading it earlier throws.
     */
    lateinit var checkInSheet: TournamentNotificationFragment
    private lateinit var viewModelFactory: PendingRequestsViewModelFactory
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Scoped to the activity, so follow changes made on other screens of the same activity reach
     * this fragment through modifiedGames.
     */
    private val gamesSubscriptionsViewModel: GamesSubscriptionsViewModel by activityViewModels {
        GamesSubscriptionsViewModelFactory(requireActivity().application)
    }

    /**
     * Lazy, so viewModelUser is only read when news first needs the adapter, after initializeUI
     * has assigned it; the first lambda retries the news load.
     */
    private val newsAdapter: NewsFeedAdapter by lazy { NewsFeedAdapter({ viewModelUser.retryNews() }, this) }

    /**
     * viewModelUser must exist before it is put into the binding, and the binding before any view
     * is touched by the calls below.
     */
    override fun initializeUI(savedInstanceState: Bundle?) {
        viewModelFactory = PendingRequestsViewModelFactory(1)
        viewModelUser = ViewModelProvider(this).get(UserHomeViewModel::class.java)
        pendingRequestViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[PendingRequestsViewModel::class.java]


        binding.apply {
            lifecycleOwner = this@UserHomeFragment
            userHomeViewModel = viewModelUser
        }
        sheet = SuccessBottomSheet("home", this)
        showUnVerifiedLoggedInDialog()
        // The key matches TOP_GAMES_SCROLL_POSITION, which onSaveInstanceState writes; -1 is the
        // same value as RecyclerView.NO_POSITION and means no saved position.
        initRecyclerView(savedInstanceState?.getInt("top_games_scroll_position", -1) ?: -1)
        loggedSetting()
        setListeners()
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed when the view is destroyed and added
     * again here for a new view.
     */
    override fun onPersistentViewCreated() {
        initObserver()
    }

    override fun getBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentUserHomeBinding.inflate(layoutInflater, container, false)
    }


    private fun setListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is stopped at once and the activity's loading dialog shows
            // progress instead.
            binding.swipeRefresh.isRefreshing = false

            (activity as HomeActivity).showHideLoadingDialog(NetworkState.LOADING)

            // The first-run flag is raised before the reload; the requestsList observer lowers it
            // again after the next emission.
            viewModelUser.setFirstRun(true)
            viewModelUser.setRefreshing()
            pendingRequestViewModel.refreshAll()
        }
    }

    private fun initRecyclerView(topGamesScrollPosition: Int) {
        // Both adapters are created only once per fragment instance, so a recreated view
        // reattaches the same adapters and their data.
        if (!this::homeAdapter.isInitialized) {
            homeAdapter = HomeAdapter({ pendingRequestViewModel.retryLastPage() }, this, requireActivity())
        }

        if (!this::concatAdapter.isInitialized) {
            concatAdapter = ConcatAdapter(homeAdapter)
        }

        // A saved position is used only when the adapter holds none; e.g. if the adapter already
        // stores 3, a bundle value of 5 is ignored.
        if (homeAdapter.topGamesScrollPosition == RecyclerView.NO_POSITION) {
            homeAdapter.topGamesScrollPosition = topGamesScrollPosition
        }

        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A null item animator turns off item change animations for this list.
        binding.homeRecyclerview.itemAnimator = null
        binding.homeRecyclerview.layoutManager = layoutManager
        binding.homeRecyclerview.adapter = concatAdapter
    }

    /**
     * Passes the request, its tournament group and its message as arguments, then shows the sheet;
     * with no activity, the method returns without showing it.
     */
    fun openCheckInSheet(pendingRequest: Request) {
        checkInSheet = TournamentNotificationFragment(this).apply {
            val bundle = Bundle()
            bundle.putParcelable("tournament", pendingRequest.tournamentGroup)
            bundle.putString("messages", pendingRequest.message)
            bundle.putParcelable("request", pendingRequest)
            arguments = bundle
        }

        checkInSheet.show(
            activity?.supportFragmentManager ?: return,
            "tournament_notification_fragment_tag"
        )
    }

    private fun initObserver() {
        pendingRequestViewModel.requestsList.observe(viewLifecycleOwner, { list ->
            if (!list.isNullOrEmpty()) {
                homeAdapter.pendingRequestAdapter.addData(ArrayList(list))

                if(pendingRequestViewModel.currentPage == 1) {
                    viewModelUser.setPendingRequestList(ArrayList(list))
                }

                viewModelUser.addFriendRequestList(ArrayList(list))
            } else {
                // On an empty list, the section is removed only when the adapter's first item is a
                // header titled with the pending requests string; in every other case an empty
                // list is set.
                homeAdapter.adapterDataList?.let {
                    if (it.isNotEmpty() && it[0] is HomeHeader) {
                        if ((it[0] as HomeHeader).headerName == getString(R.string.pending_requests))
                            viewModelUser.removePendingRequests() else
                            viewModelUser.setPendingRequestList(ArrayList(list))
                    } else {
                        viewModelUser.setPendingRequestList(ArrayList(list))
                    }
                } ?: kotlin.run {
                    viewModelUser.setPendingRequestList(ArrayList(list))
                }
            }

            // Runs after every emission, empty or not.
            viewModelUser.setFirstRun(false)
        })

        // This observer and the two loading observers below all share the activity's single
        // loading dialog and error handling.
        pendingRequestViewModel.paginationInitialLoading.observe(viewLifecycleOwner, {
            (activity as SuperActivity).apply {
                showHideLoadingDialog(it)
                checkErrors(it)
            }
        })

        viewModelUser.homeList.observe(viewLifecycleOwner) {
            it?. let {
                homeAdapter.addData(it)
            }
        }


        // peekContent reads the event without marking it handled, so each emission is applied
        // again. News setup starts only after top games arrive.
        viewModelUser.getTopGamesList().observe(viewLifecycleOwner, {
            viewModelUser.addTopGamesList(ArrayList(it.peekContent()))
            homeAdapter.topGamesList = ArrayList(it.peekContent())

            viewModelUser.setupNews()
        })

        pendingRequestViewModel.refreshTeams.observe(viewLifecycleOwner, {
            // Handled events return early, so each refresh is passed to the parent's view model
            // once.
            val any = it.getContentIfNotHandled() ?: return@observe
            (parentFragment as HomeFragment).homeViewModel.refreshTeams.postValue(Event(true))
        })

        viewModelUser.getChangePassword().observe(viewLifecycleOwner, {
            // Opens the screen only for an unhandled true value; false or an already handled event
            // is ignored.
            if (it.getContentIfNotHandled() != true) return@observe

            openChangePasswordFragment(requireActivity(), "changePassword")
        })

        viewModelUser.profileEvent.observe(viewLifecycleOwner, {
            val any = it.getContentIfNotHandled() ?: return@observe

            (activity as HomeActivity).openProfile(AppPreferences.user.id)
        })

        viewModelUser.searchEvent.observe(viewLifecycleOwner, {
            val any = it.getContentIfNotHandled() ?: return@observe
            (parentFragment as HomeFragment).openGameOnSearchFragment()
        })

        viewModelUser.notificationEvent.observe(viewLifecycleOwner, {
            val status = it.getContentIfNotHandled() ?: return@observe
            // Guests cannot open notifications even if the event fires.
            if (AppPreferences.isLoggedIn()) {
                (parentFragment as HomeFragment).openNotificationFragment()
            }
        })

        viewModelUser.getLoadingStatus().observe(viewLifecycleOwner, {
            (activity as SuperActivity).apply {
                showHideLoadingDialog(it)
                checkErrors(it)
            }
        })

        pendingRequestViewModel.loadingStatus.observe(viewLifecycleOwner, {
            (activity as SuperActivity).apply {
                showHideLoadingDialog(it)
                checkErrors(it)
            }
        })

        gamesSubscriptionsViewModel.modifiedGames.observe(viewLifecycleOwner) { modifiedList -> updateGamesSubscriptionStatuses(modifiedList) }

        // Reacts to a refreshRequests value stored in this back stack entry's saved state, then
        // removes it so the refresh does not run again on a later observation.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("refreshRequests")
            ?.observe(viewLifecycleOwner, {
                pendingRequestViewModel.refreshAll()
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("refreshRequests")
            })

        // The news observers are attached only when this event arrives, not when the view is
        // created.
        viewModelUser.observeNews.observe(viewLifecycleOwner, {
            val status = it.getContentIfNotHandled() ?: return@observe
            observeNews()
        })

        viewModelUser.openGameDetails.observe(viewLifecycleOwner, {
            val content = it.getContentIfNotHandled() ?: return@observe
            (parentFragment as HomeFragment).openGameDetailFragment(
                content.second.get(),
                content.first
            )
        })

        viewModelUser.unSeenNotifications.observe(viewLifecycleOwner, {
            // The badge is hidden when the unseen count is zero or negative.
            binding.notificationBadge.makeGoneIf(it <= 0)
        })

        (parentFragment as HomeFragment).homeViewModel.openCheckInRequest.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { request ->
                openCheckInSheet(request)
            }
        }
    }

    private fun observeNews() {
        viewModelUser.newsNetworkState.observe(viewLifecycleOwner) {
        }

        viewModelUser.newsRefreshState.observe(viewLifecycleOwner) {
            (activity as SuperActivity).checkErrors(it)

            // Once news has loaded, the header is shown and the news adapter is appended after
            // homeAdapter, so news appears below the home items.
            if (it == NetworkState.DONE) {
                viewModelUser.showNewsHeader()
                concatAdapter.addAdapter(newsAdapter)
            }
        }

        viewModelUser.news.observe(viewLifecycleOwner) {
            newsAdapter.submitList(it)
        }
    }

    private fun updateGamesSubscriptionStatuses(modifiedList: List<Pair<String, Game>>) {
        // The list comparison runs on the Default dispatcher. A null result from getConcerningList
        // means nothing changed and ends the coroutine.
        lifecycleScope.launch(Dispatchers.Default) {
            val currentList = homeAdapter.topGamesList
            val updatedList = gamesSubscriptionsViewModel.getConcerningList(currentList, USER_HOME_FRAGMENT_TAG, modifiedList) ?: return@launch

            main {
                // Copying, clearing and refilling leaves a new list that holds exactly
                // updatedList, so the adapter never gets currentList itself.
                val dataList = ArrayList(currentList)
                dataList.clear()
                dataList.addAll(updatedList)

                homeAdapter.updateTopGames(dataList)
            }
        }
    }

    private fun loggedSetting() {
        if (AppPreferences.isLoggedIn())
            loggedUserSetting()
        else
            unLoggedUserSetting()
    }

    private fun loggedUserSetting() {
        val user = AppPreferences.user
        // Clipping to the outline lets the view's background shape crop the loaded avatar.
        binding.userImage.clipToOutline = true

        binding.userImage.isVisible = true
        binding.userHiText.isVisible = true
        binding.logo.isVisible = false

        binding.userHiText.text =
            if (user.displayedName != null) {
                requireActivity().resources.getString(R.string.hi, user.displayedName)
            } else {
                // Without a displayed name the greeting uses the username, not "null".
                requireActivity().resources.getString(R.string.hi, user.username)
            }

        // The avatar is loaded only when the user has an image URL, with a person icon shown until
        // it loads.
        user.image?.let {
            Glide.with(this)
                .load(it)
                .placeholder(R.drawable.ic_person)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.userImage)

        }
            binding.notificationImage.isVisible = true


    }

    private fun unLoggedUserSetting() {
        binding.userImage.isVisible = false
        binding.userHiText.isVisible = false
        binding.logo.isVisible = true
        // INVISIBLE rather than GONE keeps the header layout's spacing the same as for logged-in
        // users.
        binding.notificationImage.visibility = View.INVISIBLE
        binding.searchImage.invisible()
    }


    private fun showNetworkDialog() {
        (activity as SuperActivity).showNetworkDialog()
    }

    /**
     * The request kind picks the target: team requests open the team, friend requests open the
     * sender's profile, and check-ins load tournament details. A missing team or sender id returns
     * without navigating.
     */
    override fun onPendingRequestCallBack(pendingRequest: Request, list: ArrayList<Request>) {
        if (pendingRequest.isTeamRequest) {
            val teamId = pendingRequest.teamId ?: return
            (activity as HomeActivity).openTeamDetails(teamId)
        } else if (pendingRequest.isFriendRequest) {
            val getSenderId = pendingRequest.senderId ?: return
            (activity as HomeActivity).openProfile(getSenderId)
        } else if (pendingRequest.requestTypeEnum == Request.RequestType.CHECK_IN) {
            (parentFragment as HomeFragment).homeViewModel.getTournamentDetails(
                pendingRequest.tournamentGroup?.id ?: -1
            )
        }
    }

    override fun updatePosition(position: Int) {
        // The value received as position is stored as the view model's listSize.
        pendingRequestViewModel.listSize = position
    }

    override fun onViewAllCallBack(header: HomeHeader, list: ArrayList<Request>) {

        // Headers are matched by their display text against string resources; any other header
        // does nothing.
        when (header.headerName) {
            resources.getString(R.string.pending_requests) -> openPendingRequest(
                pendingRequestViewModel.requestsList.value ?: arrayListOf(),
                pendingRequestViewModel.currentPage
            )
            resources.getString(R.string.top_games) -> (parentFragment as HomeFragment).openGamesFragment()
        }
    }

    override fun onStrickerNewsCallBack() {
    }

    private fun openPendingRequest(list: ArrayList<Request>, currentPage: Int) {
        (parentFragment as HomeFragment).openPendingRequestFragment(list, currentPage)
    }

    private fun showUnVerifiedLoggedInDialog() {
        // The flag is set only for unverified users, so verified users skip the sheet without the
        // flag changing. An unverified user sees it once, because the flag is set before showing.
        if (AppPreferences.isLoggedIn() && !AppPreferences.isVerifiedDialogShown) {
            if (AppPreferences.user.emailVerified == true) {
                return
            } else {
                AppPreferences.isVerifiedDialogShown = true

            if (!sheet.isAdded) {
                sheet.setSuccessSheetText(
                    requireContext().resources.getString(R.string.email_sent_succefully),
                    requireContext().resources.getString(R.string.verification_email_has_been_sent)
                )
                sheet.changeBackSoonVisibility(View.INVISIBLE)
                activity?.supportFragmentManager?.let { sheet.show(it, "") }
                // The sheet cannot be cancelled, so it closes only through onDonePressed.
                sheet.isCancelable = false
            }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Skipped when the adapter was never created, and then a restore falls back to -1.
        if (this::homeAdapter.isInitialized) {
            outState.putInt(TOP_GAMES_SCROLL_POSITION, homeAdapter.topGamesScrollPosition)
        }

        super.onSaveInstanceState(outState)
    }

    override fun onGameSelected(game: Game, position: Int, imageView: ImageView) {
        viewModelUser.getGameDetails(game.id, imageView)
    }

    override fun onPendingRequestItemDeleted(position: Int, isAccept: Boolean, pendingRequest: Request) {
        // Accepts or rejects the request and passes its list position to the view model.
        pendingRequestViewModel.acceptRejectRequest(pendingRequest, isAccept, position)
    }

    override fun onFollowClicked(game: Game, follow: Boolean) {
        gamesSubscriptionsViewModel.toggleFollowGame(game, follow, USER_HOME_FRAGMENT_TAG)
    }

    override fun onGetStartedPressed() {
       openTermAndConditionFragment()
    }

    override fun onDonePressed() {
        sheet.dismiss()
    }

    override fun onNewsItemClicked(url: String) {
        openNewsLink(url, requireContext())
    }

    /**
     * Opens LoginActivity with the term_condition extra set to the string "true", then finishes
     * the current activity so back does not return here.
     */
    private fun openTermAndConditionFragment() {
        startActivity(
            Intent(
                requireActivity() as HomeActivity,
                LoginActivity::class.java
            ).putExtra("term_condition", "true")
        )
        requireActivity().finish()
    }

    companion object {
        const val USER_HOME_FRAGMENT_TAG = "user_home_fragment_tag"
        const val TOP_GAMES_SCROLL_POSITION = "top_games_scroll_position"
    }

    override fun checkInCallBack(request: Request) {
        // A check-in is sent as an accept with no list position and the extra flag set to true.
        pendingRequestViewModel.acceptRejectRequest(request, true, null, true)
    }

    override fun openTournamentDetails(id: Int) {
        (parentFragment as HomeFragment).homeViewModel.getTournamentDetails(id)
    }
}
