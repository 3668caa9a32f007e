/*
 * Shows one game's details screen: a collapsible header with a shared-element background image,
 * horizontal platform and top-player lists, a tab pager, and follow, like, notification, share and
 * host-tournament actions. Screen data comes from a fragment-scoped GameDetailsViewModel built
 * from the navigation argument's game, and follow and like state comes from an activity-scoped
 * GamesSubscriptionsViewModel. Both reach the views through LiveData observers. User actions go
 * back through those view models or navigate away. App bar offset changes drive the header
 * overlay, and touch or scroll-start events cancel pending header animation and the app bar timer.
 */
package com.selderia.game_on.ui.fragments.game

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.GameDetailsFragmentBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.GameDetailsPagerAdapter
import com.selderia.game_on.ui.adapters.PlatformsAdapter
import com.selderia.game_on.ui.adapters.TopPlayersAdapter
import com.selderia.game_on.ui.fragments.successSheet.SuccessBottomSheet
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.extensions.default
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.invisible
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.visible
import com.selderia.game_on.utils.openLoginDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Acts as the top-players list callback and the success sheet callback, so player taps open a
 * profile, the leaderboard button navigates, and the sheet's done button dismisses it.
 */
class GameDetailsFragment : BaseFragment(), TopPlayersAdapter.TopPlayersCallback,
    SuccessBottomSheet.SuccessSheetCallBack {
    private lateinit var binding: GameDetailsFragmentBinding
    private val args: GameDetailsFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, not to the activity, so each details screen gets its own view model
     * seeded by the factory with the game from the navigation arguments.
     */
    private val viewModel: GameDetailsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { GameDetailsViewModelFactory(args.game!!) })
    private lateinit var topPlayersAdapter: TopPlayersAdapter
    private var snapJob: Job? = null
    private lateinit var platformsAdapter: PlatformsAdapter
    /**
     * Replaced with a fresh instance each time a header animation is built; touch-down and
     * scroll-start both cancel whatever instance is current.
     */
    internal var valueAnimator = ValueAnimator()
    /**
     * Shared with the activity, so follow and like changes made on this screen are visible to
     * other screens that use the same view model.
     */
    private val gamesSubscriptionsViewModel by activityViewModels<GamesSubscriptionsViewModel>()
    /**
     * Set to true by the app bar's start-scroll callback and back to false by its stop-scroll
     * callback.
     */
    internal var isScrolling = false
    /**
     * Created once per view creation and reused for every email-verification prompt.
     */
    lateinit var sheet: SuccessBottomSheet
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GameDetailsFragmentBinding.inflate(layoutInflater, container, false)
        // The transition name includes the game id, so the image pairs only with the list item for
        // the same game.
        binding.backGroundImage.transitionName =
            getString(R.string.game_image_transition, viewModel.gameValue().id.toString())
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The adapters must exist before initObservers runs, because the observers assign lists
        // straight into them.
        sheet = SuccessBottomSheet("verify_email", this)
        topPlayersAdapter = TopPlayersAdapter(this, viewLifecycleOwner)
        setupPlatforms()
        handleToolbar()
        initPlatformsRecyclerView()
        initTopPlayersRecyclerView()
        setupTabs()
        setListeners()
        assignAppBarCallBacks()
        initObservers()
        return binding.root
    }

    private fun setupPlatforms() {
        platformsAdapter = PlatformsAdapter()
    }

    private fun initObservers() {
        viewModel.game.observe(viewLifecycleOwner) { game ->
            platformsAdapter.list = ArrayList(game.platforms)
            binding.tournamentsCounter.text =
                game.getTournamentsCountString(requireContext(), true)
            // A missing star count shows as an empty rating of 0.
            binding.ratingBar.rating = game.numberOfStars?.toFloat() ?: 0f
        }

        // Each modified entry is a pair, and only its second element is passed on, so the game
        // shown here refreshes when it is changed elsewhere.
        gamesSubscriptionsViewModel.modifiedGames.observe(viewLifecycleOwner) { list ->
            viewModel.updateGameFromList(list.map { it.second })
        }
        // Both buttons stay disabled while a subscription request is loading, so a second tap
        // cannot send another toggle before the first finishes.
        gamesSubscriptionsViewModel.loadingStatus.observe(viewLifecycleOwner) {
            binding.followButton.isEnabled = it != NetworkState.LOADING
            binding.favouriteButton.isEnabled = it != NetworkState.LOADING
        }
        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            (activity as SuperActivity).checkErrors(it)
        }
        // When the flag is false and the list is empty, neither branch runs, so the views keep
        // their layout-defined state and the leaderboard view is not expanded.
        viewModel.topPlayers.observe(viewLifecycleOwner)
        { (showTopPlayers, list) ->
            if (showTopPlayers) {
                binding.topPlayerRecyclerView.gone()
                binding.openLeaderBoardButton.visible()
                binding.leaderBoardView.expand()
            } else if (list.isNotEmpty()) {
                binding.topPlayerRecyclerView.visible()
                binding.openLeaderBoardButton.gone()
                topPlayersAdapter.list = ArrayList(list)
                binding.leaderBoardView.expand()
            }
        }
        // The Event wrapper lets each refresh build a new pager adapter for the current game id
        // only once, even when the observer is attached again.
        viewModel.refreshTabs.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                binding.pager.adapter =
                    GameDetailsPagerAdapter(this, viewModel.gameValue().id)
            }
        }
        viewModel.shareGame.observe(viewLifecycleOwner)
        {
            it.getContentIfNotHandled()?.let { shareableLink ->
                (activity as HomeActivity).shareString(shareableLink)
            }
        }


    }

    private fun setListeners() {
        // Returning false means the touch is not consumed, so scrolling still works while the down
        // event stops any pending snap, animation or app bar timer.
        binding.root.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    snapJob?.cancelChildren()
                    valueAnimator.cancel()
                    binding.appBar.cancelTimer()
                }
            }
            false
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.followButton.setOnClickListener {
            if (!AppPreferences.isLoggedIn()) {
                openLoginDialog(requireActivity())
            } else
                gamesSubscriptionsViewModel.toggleFollowGame(
                    viewModel.gameValue(),
                    viewModel.gameValue().followGame != true,
                    GAME_DETAILS_FRAGMENT_TAG
                )
        }
        binding.favouriteButton.setOnClickListener {
            if (!AppPreferences.isLoggedIn()) {
                openLoginDialog(requireActivity())
            } else
                gamesSubscriptionsViewModel.toggleLikeGame(
                    viewModel.gameValue(),
                    viewModel.gameValue().likeGame != true,
                    GAME_DETAILS_FRAGMENT_TAG
                )
        }
        // Logged-out users see fakeFollowBtn instead of the real switch; this visibility is set
        // once, when listeners are attached.
        binding.followGameSwitch.makeGoneIf(!AppPreferences.isLoggedIn())
        binding.fakeFollowBtn.makeGoneIf(AppPreferences.isLoggedIn())
        binding.fakeFollowBtn.setOnCheckedChangeListener { btn, isChecked ->
            if (isChecked) {
                // The check is reverted at once, so the fake button never stays on and only opens
                // the login dialog.
                btn.isChecked = false
                openLoginDialog(requireActivity())
            }
        }
        binding.followGameSwitch.setOnCheckedChangeListener { btn, isChecked ->
            if (btn.isPressed)
                gamesSubscriptionsViewModel.toggleGameNotification(
                    viewModel.gameValue(),
                    isChecked,
                    GAME_DETAILS_FRAGMENT_TAG
                )
        }
        binding.requestToHostButton.setOnClickListener {
            if (!AppPreferences.isLoggedIn()) {
                openLoginDialog(requireActivity())
            } else
                checkEmailValidation()
        }
        binding.openLeaderBoardButton.setOnClickListener {
            openLeaderBoard()
        }
        binding.shareButton.setOnClickListener {
            viewModel.getSharableLink(requireContext())
        }
    }

    private fun assignAppBarCallBacks() {
        // These flags are set by the app bar's own scroll callbacks; the start callback also stops
        // any snap job or animation still running.
        binding.appBar.onStopScroll = {
            isScrolling = false
            snapAppBar()
        }
        binding.appBar.onStartScroll = {
            isScrolling = true
            snapJob?.cancelChildren()
            valueAnimator.cancel()
        }
    }

    private fun snapAppBar() {
    }

    private fun triggerSnap() {
        snapJob = lifecycleScope.launch {
            while (isScrolling)
                default { Timber.tag("Appbardebug").d("waiting for scroll to finish and isScrolling = $isScrolling"); delay(100) } //wait for the scroll to finish

            Timber.tag("Appbardebug").d("start snap")
            val viewHeight = binding.backGroundImage.height
            val titleShadeHeight = binding.titleShade.height
            val behavior =
                (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
            val offset = behavior.topAndBottomOffset
            val endPointExtended = (-viewHeight) + titleShadeHeight -
                    (titleShadeHeight - (binding.toolbar.height))
            var endPoint: Int? = when {
                offset > (-viewHeight) / 2 -> 0
                behavior.topAndBottomOffset < (-viewHeight) / 2 && behavior.topAndBottomOffset > -viewHeight -> endPointExtended
                else -> null
            }
            if (behavior.topAndBottomOffset == 0) endPoint = null

            valueAnimator = ValueAnimator.ofInt()
            valueAnimator.interpolator = OvershootInterpolator()
            valueAnimator.addUpdateListener {
                (valueAnimator.animatedValue as? Int)?.let {
                    behavior.topAndBottomOffset = it
                } ?: kotlin.run {
                    behavior.topAndBottomOffset = 0
                }
                binding.appBar.requestLayout()
            }
            if (endPoint != null) {
                valueAnimator.setIntValues(behavior.topAndBottomOffset, endPoint)
                valueAnimator.duration = 800
                valueAnimator.start()
            }
        }
    }

    private fun setupTabs() {
        binding.pager.adapter = GameDetailsPagerAdapter(this, viewModel.gameValue().id)
        // Tab positions match the companion constants, and any other position falls back to the
        // tournaments label; the final true argument turns on the mediator's auto-refresh.
        TabLayoutMediator(binding.tabLayout, binding.pager, true)
        { tab, position ->
            tab.text = when (position) {
                ABOUT_TAB -> getString(R.string.tournaments)
                POSTS_TAB -> getString(R.string.community)
                NEWS_TAB -> getString(R.string.news)
                else -> getString(R.string.tournaments)
            }
        }.attach()
        // Swiping between pages is turned off, so tabs change only through the tab layout or code.
        binding.pager.isUserInputEnabled = false
        // Posting defers selecting the tab requested in the navigation arguments until the pager
        // has been attached and handled.
        binding.pager.post { binding.pager.currentItem = args.selectedTab }
    }

    private fun handleToolbar() {
        binding.appBar.addOnOffsetChangedListener(onOffsetChangedListener)
    }

    private fun initPlatformsRecyclerView() {
        binding.platformsRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.platformsRecyclerView.adapter = platformsAdapter
    }


    private fun initTopPlayersRecyclerView() {
        binding.topPlayerRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.topPlayerRecyclerView.adapter = topPlayersAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the height is set after the first layout pass. For example, a 1920-pixel-tall
        // display gives 1920 / 2.8 = 685.7, rounded to 686. With no context, the height falls back
        // to 0.
        binding.collapsingToolbar.post {
            val layoutParams = (binding.backGroundImage.layoutParams as FrameLayout.LayoutParams).apply {
                height = context?.run {
                    val point = Point()
                    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(point)
                    return@run (point.y / 2.8f).roundToInt()
                } ?: 0
            }
            binding.backGroundImage.layoutParams = layoutParams
        }
    }


    /**
     * The threshold -viewHeight + titleShadeHeight - (titleShadeHeight - toolbarHeight) reduces to
     * -viewHeight + toolbarHeight. With a 686-pixel image and a 56-pixel toolbar, offsets of -630
     * or lower call setCollapsed(false), which fades the overlay and small title in; larger
     * offsets fade them out.
     */
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { it, offset ->
        binding.appBar.resetTimer()
        val maxOffset = it!!.totalScrollRange.toFloat()
        val behavior =
            (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
        val viewHeight = binding.backGroundImage.height
        val titleShadeHeight = binding.titleShade.height
        when {
            behavior.topAndBottomOffset <= (-viewHeight) + titleShadeHeight -
                    (titleShadeHeight - (binding.toolbar.height)) -> setCollapsed(false)
            else -> setCollapsed(true)
        }
    }

    private fun setCollapsed(collapsed: Boolean) {
        if (collapsed) {
            // The obscure view's toShow flag records the current target state, so repeated offset
            // events do not restart the same fade on every frame.
            if (binding.obscure.toShow) {
                binding.obscure.toShow = false
                // Views are hidden only in the end action, after the fade to 0 finishes.
                binding.obscure.animate().alpha(0f).withEndAction {
                    binding.obscure.gone()
                }.start()
                binding.smallTitle.animate().alpha(0f).withEndAction {
                    binding.smallTitle.invisible()
                }.start()
            }
        } else if (!binding.obscure.toShow) {
            binding.obscure.toShow = true
            // The views must be made visible before fading in, because the hide path left them
            // gone or invisible.
            binding.obscure.visible()
            binding.obscure.animate().alpha(1f).start()
            binding.smallTitle.visible()
            binding.smallTitle.animate().alpha(1f).start()
        }
    }

    override fun onUserClicked(userId: Int) {
        (activity as HomeActivity).openProfile(userId)
    }

    override fun openLeaderBoard() {
        findNavController().navigate(
            GameDetailsFragmentDirections.actionGameDetailsFragmentToLeaderBoardFragment(viewModel.leaderBoardsList.toTypedArray())
        )
    }

    private fun checkEmailValidation() {
        // A null emailVerified counts as not verified and shows the verification sheet.
        if (AppPreferences.getUser().emailVerified == true) {
            navigateToHostTournament()
        } else {
            showErrorDialog()
        }
    }

    private fun navigateToHostTournament() {
        val game = viewModel.getGameValue()
        findNavController().navigate(
            GameDetailsFragmentDirections.actionGameDetailsFragmentToHostTournamentFragment(
                LookUp(game?.id ?: -1, game?.name ?: ""),
                viewModel.getGameValue()?.platforms?.map { LookUp(it.id, it.name) }
                    ?.toTypedArray()
            )
        )
    }

    private fun showErrorDialog() {
        val title = getString(R.string.email_verification)
        val info = getString(R.string.email_verification_first)
        sheet.setSuccessSheetText(title, info)
        sheet.show(childFragmentManager, "")
    }

    override fun onDestroy() {
        // Stops the app bar timer, which the offset listener restarts through resetTimer on every
        // offset change.
        binding.appBar.cancelTimer()
        super.onDestroy()
    }

    override fun onDonePressed() {
        sheet.dismiss()
    }

    companion object {
        /**
         * Passed with every follow, like and notification request made from this screen.
         */
        const val GAME_DETAILS_FRAGMENT_TAG = "game_details_fragment_tag"
        const val ABOUT_TAB = 0
        const val POSTS_TAB = 1
        const val NEWS_TAB = 2
    }

    /**
     * Holds one LiveData per tab, each carrying a one-shot Boolean Event for that tab's
     * over-scroll stop signal.
     */
    class OverScrollViewModel : ViewModel() {
        val stopTournamentOverScroll = MutableLiveData<Event<Boolean>>()
        val stopCommunityOverScroll = MutableLiveData<Event<Boolean>>()
        val stopNewsOverScroll = MutableLiveData<Event<Boolean>>()


    }
}
