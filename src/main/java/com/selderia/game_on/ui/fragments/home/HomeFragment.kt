/*
 * Runs the app's main screen: a ViewPager2 of tabs switched only from a bottom navigation bar,
 * plus the navigation calls that leave this screen for detail, search, chat and dialog
 * destinations. Taps on the bar change the pager index, and the two login-gated tabs open a login
 * dialog instead. The fragment also observes one-shot events from the activity-scoped
 * HomeViewModel and a "notification" value on the saved-state handle. Each one becomes a pager or
 * badge change, a call on HomeActivity, or a ViewModel fetch whose result comes back later as an
 * openGameDetails or openTournamentDetails event. Each navigate-to-detail method uses a
 * shared-element transition when given an ImageView and fade animations when the image is null.
 */
package com.selderia.game_on.ui.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.FragmentHomeBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.FirebaseThread
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.Request
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.Notification
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.repositories.collectTournamentDetails
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.activities.HomeViewModel
import com.selderia.game_on.ui.adapters.HomePagerAdapter
import com.selderia.game_on.utils.extensions.currentHandle
import com.selderia.game_on.utils.openLoginDialog
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment() {

    lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to the activity, so events posted to this ViewModel by the activity or by sibling
     * fragments of the same activity reach these observers.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToParent false, using the fragment's
        // layoutInflater property rather than the inflater parameter.
        binding = FragmentHomeBinding.inflate(layoutInflater, null, false)

        // Only a non-null result of contentIfNotHandled is acted on; the pair's first value is the
        // game and the second is the tab index handed to the details screen.
        homeViewModel.openGameDetails.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { gameToOpen ->
                openGameDetailFragment(null, gameToOpen.first, gameToOpen.second)
            }
        }

        // Page 4 is the messages page (see setBottomNavigation), so the badge is only added while
        // another page shows. With show true on page 4 neither branch runs, and any existing badge
        // stays. With show false the badge is removed whatever page is current.
        homeViewModel.showChatBadge.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { show ->
                if (binding.pager.currentItem != 4 && show) {
                    binding.bottomNav.getOrCreateBadge(R.id.messages)?.isVisible = show
                } else if (!show) {
                    binding.bottomNav.removeBadge(R.id.messages)
                }
            }
        }

        homeViewModel.openTournamentDetails.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { tournament ->
                openTournamentDetails(null, tournament)
            }
        }

        // The value is removed as soon as it arrives, so the same notification is not handled
        // again when a new view re-observes the handle.
        currentHandle?.getLiveData<Notification>("notification")?.observe(viewLifecycleOwner) {
            currentHandle?.remove<Notification>("notification")
            val actionId = it.actionId
            // OPEN_POSTS and OPEN_NEWS both fetch game details, asking for tab 1 and tab 2
            // respectively. The result returns through openGameDetails, and a tournament fetch
            // returns through openTournamentDetails. OPEN_THREAD and any other action do nothing
            // here.
            when (it.getEnumClickAction()) {
                // The cast assumes the host activity is HomeActivity; any other host makes it
                // throw ClassCastException.
                Notification.ClickAction.OPEN_PROFILE -> (activity as HomeActivity).openProfile(
                    actionId
                )
                Notification.ClickAction.OPEN_TEAM -> (activity as HomeActivity).openTeamDetails(
                    actionId
                )
                Notification.ClickAction.OPEN_POSTS -> homeViewModel.getGameDetails(
                    actionId,
                    1
                )
                Notification.ClickAction.OPEN_NEWS -> homeViewModel.getGameDetails(
                    actionId,
                    2
                )
                Notification.ClickAction.OPEN_THREAD -> {
                }
                Notification.ClickAction.OPEN_TOURNAMENT -> homeViewModel.getTournamentDetails(
                    actionId
                )
                else -> {}
            }
        }

        // When the incoming notification opens a thread and the user is already on the messages
        // page (index 4), the ViewModel's dialog is cancelled.
        homeViewModel.preventDialogCheck.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { notif ->
                if (notif.getEnumClickAction() == Notification.ClickAction.OPEN_THREAD && binding.pager.currentItem == 4) {
                    homeViewModel.cancelDialog()
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        (activity as HomeActivity).showHideLoadingDialog(NetworkState.DONE)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the adapter is attached, so the enter transition waits until the pager is
        // about to draw its first frame.
        reverseSharedElementTransition(view)
        binding.pager.adapter = HomePagerAdapter(childFragmentManager, lifecycle)
        // Swiping is disabled, so pages change only through the bottom bar or openGamesFragment.
        binding.pager.isUserInputEnabled = false
        // Pages within six positions of the current one stay created, which covers every index 0–4
        // used by the bottom bar, so switching tabs does not recreate them.
        binding.pager.offscreenPageLimit = 6
        setBottomNavigation()
    }

    private fun setBottomNavigation() {
        binding.apply {
            // Menu items map to pager indices as follows: home 0, games 1, tournaments 2, teams 3,
            // messages 4. Returning false leaves the previous item selected on the bar.
            bottomNav.setOnNavigationItemSelectedListener {
                when (it.itemId) {
                    R.id.home -> {
                        pager.currentItem = 0
                        true
                    }
                    R.id.games -> {
                        pager.currentItem = 1
                        true
                    }
                    R.id.messages -> {
                        // The badge is cleared on tap even when the user is not logged in and the
                        // page does not change.
                        binding.bottomNav.removeBadge(R.id.messages)
                        if (AppPreferences.isLoggedIn()) {
                            pager.currentItem = 4
                            true
                        } else {
                            openLoginDialog(requireActivity())
                            false
                        }
                    }

                    R.id.teams -> {
                        if (AppPreferences.isLoggedIn()) {
                            pager.currentItem = 3
                            true
                        } else {
                            openLoginDialog(requireActivity())
                            false
                        }
                    }

                    R.id.tournaments -> {
                        pager.currentItem = 2
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * With a null image the destination fades in using NavOptions. Otherwise the image is the
     * shared element under its own transitionName, and no NavOptions are passed. The tab defaults
     * to 0.
     */
    fun openGameDetailFragment(img: ImageView?, game: Game, tab: Int = 0) {
        if (img == null) {
            val options =
                NavOptions.Builder().setEnterAnim(R.anim.fragment_fade_enter)
                    .setExitAnim(R.anim.fragment_fade_exit)
                    .setPopEnterAnim(R.anim.fade_in).setPopExitAnim(R.anim.fade_out)
            NavHostFragment.findNavController(this)
                .navigate(
                    HomeFragmentDirections.actionHomeFragment2ToGameDetails2(
                        game,
                        tab
                    ), options.build()
                )
        } else {
            val extras = FragmentNavigatorExtras(img to img.transitionName)
            NavHostFragment.findNavController(this)
                .navigate(
                    HomeFragmentDirections.actionHomeFragment2ToGameDetails2(
                        game,
                        tab
                    ), extras
                )
        }
    }

    /**
     * The first argument is always null from here. The member list becomes an array, or null when
     * the list itself is null.
     */
    fun openTeamDetailsFragment(img: ImageView?, pair: Pair<MyTeam, List<TeamMember>?>) {
        if (img == null) {
            val options =
                NavOptions.Builder().setEnterAnim(R.anim.fragment_fade_enter)
                    .setExitAnim(R.anim.fragment_fade_exit)
                    .setPopEnterAnim(R.anim.fade_in).setPopExitAnim(R.anim.fade_out)
            NavHostFragment.findNavController(this)
                .navigate(
                    HomeFragmentDirections.actionHomeFragment2ToTeamDetailsFragment(
                        null,
                        pair.first, pair.second?.toTypedArray()
                    ), options.build()
                )
        } else {
            val extras = FragmentNavigatorExtras(img to img.transitionName)
            NavHostFragment.findNavController(this)
                .navigate(
                    HomeFragmentDirections.actionHomeFragment2ToTeamDetailsFragment(
                        null,
                        pair.first, pair.second?.toTypedArray()
                    ), extras
                )

        }
    }

    /**
     * Same two paths as openGameDetailFragment, carrying the already-loaded TournamentDetails as
     * the argument.
     */
    fun openTournamentDetails(img: ImageView?, tournament: TournamentDetails) {
        if (img == null) {
            val options =
                NavOptions.Builder().setEnterAnim(R.anim.fragment_fade_enter)
                    .setExitAnim(R.anim.fragment_fade_exit)
                    .setPopEnterAnim(R.anim.fade_in).setPopExitAnim(R.anim.fade_out)
            NavHostFragment.findNavController(this)
                .navigate(HomeFragmentDirections.actionHomeFragment2ToTournaments(tournament), options.build())
        } else {
            val extras = FragmentNavigatorExtras(img to img.transitionName)
            NavHostFragment.findNavController(this)
                .navigate(
                    HomeFragmentDirections.actionHomeFragment2ToTournaments(
                        tournament
                    ),
                    extras
                )
        }
    }

    fun openCreateTeamFragment(button: Button) {
        // The button is paired with the fixed name "home_to_create_team", so the destination must
        // use the same name for the shared-element transition to match.
        val extras = FragmentNavigatorExtras(button to "home_to_create_team")
        val directions = HomeFragmentDirections.actionHomeFragment2ToTeams()
        NavHostFragment.findNavController(this).navigate(directions, extras)
    }

    fun openSuggestGameFragment(button: Button) {
        // Uses the fixed transition name "home_to_suggest" in the same way as
        // openCreateTeamFragment.
        val extras = FragmentNavigatorExtras(button to "home_to_suggest")
        val directions = HomeFragmentDirections.actionHomeFragment2ToSuggestGame()
        NavHostFragment.findNavController(this).navigate(directions, extras)
    }

    private fun reverseSharedElementTransition(view: View) {
        // Postponing here must be matched by startPostponedEnterTransition, or the enter
        // transition never runs.
        postponeEnterTransition()
        val listener: ViewTreeObserver.OnPreDrawListener =
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself on the first pre-draw so the postponed
                    // transition is started exactly once. Returning true lets that frame draw.
                    binding.pager.viewTreeObserver.removeOnPreDrawListener(this)
                    startPostponedEnterTransition()
                    return true
                }
            }
        binding.pager.viewTreeObserver.addOnPreDrawListener(listener)
    }

    fun openSearchFragment(type: String) {
        val directions = HomeFragmentDirections.actionHomeFragment2ToHomeSearchFragment(type)
        findNavController().navigate(directions)
    }

    fun openProfileFragment() {
        val directions =
            HomeFragmentDirections.actionHomeFragment2ToProfileFragment(true, AppPreferences.user)
        findNavController().navigate(directions)
    }

    fun openGameOnSearchFragment() {
        val directions =
            HomeFragmentDirections.actionHomeFragment2ToGameOnSearchFragment()
        findNavController().navigate(directions)
    }

    fun openNotificationFragment() {
        val action = HomeFragmentDirections.actionHomeFragment2ToNotificationFragment()
        findNavController().navigate(action)
    }

    fun openGamesFragment() {
        // Sets both the pager index and the bar's selected item so the two stay in agreement.
        binding.pager.currentItem = 1
        binding.bottomNav.selectedItemId = R.id.games
    }

    fun openChatFragment(thread: FirebaseThread, img: ImageView) {
        val act = HomeFragmentDirections.actionHomeFragment2ToChatFragment2(thread)
        // The thread image is the shared element under its own transitionName, so a null image
        // cannot be passed here.
        val extras = FragmentNavigatorExtras(img to img.transitionName)
        findNavController().navigate(act, extras)
    }

    /** The join screen needs the tournament's details (qualifiers, gaming id), which a list item lacks. */
    fun openIndividualJoin(tournamentId: Int) {
        // Launched in the view's lifecycle scope, so the fetch is cancelled if the view is
        // destroyed first. Navigation happens only when the details are non-null, and the
        // callback's first argument is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            collectTournamentDetails(tournamentId) { _, details ->
                details?.let { findNavController().navigate(HomeFragmentDirections.actionHomeFragment2ToIndividualJoin(it)) }
            }
        }
    }

    fun openPendingRequestFragment(pendingRequestList: ArrayList<Request>, currentPage: Int) {
        // The list is converted to an array for the navigation argument, and currentPage is
        // forwarded unchanged.
        val action =
            HomeFragmentDirections.actionHomeFragment2ToPendingRequestDialog(
                pendingRequestList.toTypedArray(),
                currentPage
            )
        findNavController().navigate(action)
    }

}
