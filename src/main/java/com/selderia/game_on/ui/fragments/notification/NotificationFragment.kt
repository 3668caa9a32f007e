/*
 * Shows a paged list of notifications that the user can refresh, scroll for more, clear, or tap to
 * open a profile, team, game or tournament screen. The layout is bound to a fragment-scoped
 * NotificationViewModel, whose paged source feeds the list, the first-page shimmer and the
 * next-page loading indicator. A tap goes to the view model, and its proceedWithAction event picks
 * the destination. Profiles and teams open through HomeActivity, while games and tournaments are
 * fetched by the activity-scoped HomeViewModel, whose result events then trigger navigation.
 * Events read through contentIfNotHandled are skipped when that returns null, so each one acts at
 * most once.
 */
package com.selderia.game_on.ui.fragments.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentNotificationBinding
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.Notification
import com.selderia.game_on.models.Notification.ClickAction.*
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.activities.HomeViewModel
import com.selderia.game_on.ui.adapters.NotificationAdapter
import com.selderia.game_on.ui.adapters.NotificationsCallback
import com.selderia.game_on.ui.fragments.game.GameDetailsFragment
import com.selderia.game_on.utils.DIALOG_TYPE
import com.selderia.game_on.utils.showMaterialDialog
import com.selderia.game_on.utils.extensions.invisible
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.makeInvisibleIf
import com.selderia.game_on.utils.extensions.visible

class NotificationFragment : BaseFragment(), NotificationsCallback {
    private lateinit var viewModel: NotificationViewModel
    private lateinit var adapter: NotificationAdapter
    private lateinit var binding: FragmentNotificationBinding
    /**
     * Scoped to the host activity, so game and tournament lookups go through the activity's shared
     * instance rather than one owned by this fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationBinding.inflate(layoutInflater, container, false)
        viewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)
        binding.viewModel = viewModel
        // The adapter must exist before the observers and listeners run, because both read or
        // write the lateinit adapter; in any other order, accessing it throws.
        initAdapter()
        initObserver()
        setListeners()
        return binding.root
    }

    private fun setListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getSource().refreshAll()
        }
        // While the shimmer is shown, the first page is still loading, so position checks are
        // skipped and no further page is requested.
        binding.notificationRecycler.addPaginationChecker { lastPosition ->
            if (!adapter.showShimmer)
                viewModel.getSource().checkPosition(lastPosition)
        }
    }

    private fun initObserver() {
        viewModel.getSource().dataList.observe(viewLifecycleOwner, Observer {
            // An empty list makes the refresh layout invisible but keeps its space, while the
            // clear button is removed from the layout entirely.
            binding.swipeRefresh.makeInvisibleIf(it.list.isEmpty())
            binding.clearNotificationBtn.makeGoneIf(it.list.isEmpty())
            adapter.updateList(it)
        })
        viewModel.getSource().loadingState.observe(viewLifecycleOwner, Observer {
            // The pair holds the network state and whether it belongs to the first page. For
            // example, (LOADING, true) turns the shimmer on, and (LOADING, false) only sets
            // adapter.loadingNextPage to true.
            val state = it.first
            val fisrtPage = it.second
            val showConnected = state == NetworkState.LOADING
            (activity as SuperActivity).checkErrors(state)
            if (fisrtPage) {
                // On the first page, a no-data state hides the whole list instead of showing the
                // shimmer.
                if (state.noData)
                    binding.swipeRefresh.invisible()
                else {
                    binding.swipeRefresh.visible()
                    adapter.showShimmer = showConnected
                    if (!showConnected)
                        // The pull-to-refresh spinner stops only once first-page loading has
                        // ended, so a manual refresh stays visible until its result arrives.
                        binding.swipeRefresh.isRefreshing = false
                }

            } else
                adapter.loadingNextPage = showConnected
        })

        viewModel.backPressed.observe(viewLifecycleOwner, Observer {
            // An event that has already been handled returns here, so a re-delivered value does
            // not pop the back stack a second time.
            it.contentIfNotHandled ?: return@Observer
            findNavController().popBackStack()
        })

        viewModel.showConfirmation.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled ?: return@Observer

            showMaterialDialog(
                requireContext(),
                getString(R.string.clear_notification),
                getString(R.string.are_you_sure_you_want_to_clear_notifications),
                getString(R.string.clear),
                getString(R.string.cancel),
                DIALOG_TYPE.CONFIRM,
                {
                    // Clearing runs only from the confirm button; cancel has no callback and just
                    // closes the dialog.
                    viewModel.clearNotifications()
                },
                null
            )
        })

        // This status drives the activity's blocking loading dialog and is separate from the
        // list's own paged loading state.
        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            val activity = this.activity as SuperActivity
            activity.checkErrors(it)
            activity.showHideLoadingDialog(it)
        })

        viewModel.proceedWithAction.observe(viewLifecycleOwner, Observer {
            val notification = it.contentIfNotHandled ?: return@Observer
            // A notification whose click action does not map to a known enum value does nothing.
            val clickAction = notification.getEnumClickAction() ?: return@Observer
            val id = notification.actionId
            when (clickAction) {
                OPEN_PROFILE -> {
                    (activity as HomeActivity).openProfile(id)
                }

                OPEN_TEAM -> {
                    (activity as HomeActivity).openTeamDetails(id)
                }

                // Posts and news both fetch the same game details and differ only in the tab index
                // passed along. The result comes back through openGameDetails, not from this call.
                OPEN_POSTS -> {
                    homeViewModel.getGameDetails(id, GameDetailsFragment.POSTS_TAB)
                }
                OPEN_NEWS -> {
                    homeViewModel.getGameDetails(id, GameDetailsFragment.NEWS_TAB)
                }

                OPEN_TOURNAMENT -> {
                    homeViewModel.getTournamentDetails(id)
                }

                else -> {

                }
            }
        })

        // Each event carries the fetched Game and the tab index to open on it.
        homeViewModel.openGameDetails.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                openGameDetailFragment(null, it.first, it.second)
            }
        })

        homeViewModel.openTournamentDetails.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                openTournamentDetails(null, it)
            }
        })
    }

    /**
     * With no image, navigation uses fade animations. With an image, that view is shared into the
     * destination under its transitionName. Both calls in this fragment pass null, so the fade
     * path is the one used here.
     */
    private fun openGameDetailFragment(img: ImageView?, game: Game, tab: Int = 0) {
        if (img == null) {
            val options = NavOptions.Builder()
                .setEnterAnim(R.anim.fragment_fade_enter)
                .setExitAnim(R.anim.fragment_fade_exit)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.fade_out)
            findNavController().navigate(
                NotificationFragmentDirections.actionNotificationFragmentToGameDetails(game, tab), options.build()
            )
        } else {
            val extra = FragmentNavigatorExtras(img to img.transitionName)
            findNavController().navigate(
                NotificationFragmentDirections.actionNotificationFragmentToGameDetails(game, tab),
                extra
            )
        }
    }

    /**
     * This mirrors openGameDetailFragment: a null image gives fade animations, and an image gives
     * a shared-element transition to the tournament screen.
     */
    private fun openTournamentDetails(img: ImageView?, tournament: TournamentDetails) {
        if (img == null) {
            val options = NavOptions.Builder()
                .setEnterAnim(R.anim.fragment_fade_enter)
                .setExitAnim(R.anim.fragment_fade_exit)
                .setPopEnterAnim(R.anim.fade_in)
                .setPopExitAnim(R.anim.fade_out)
            findNavController().navigate(
                NotificationFragmentDirections.actionNotificationFragmentToTournaments(tournament), options.build()
            )
        } else {
            val extra = FragmentNavigatorExtras(img to img.transitionName)
            findNavController().navigate(
                NotificationFragmentDirections.actionNotificationFragmentToTournaments(tournament),
                extra
            )
        }
    }

    private fun initAdapter() {
        adapter = NotificationAdapter(this)
        binding.notificationRecycler.adapter = adapter
        binding.notificationRecycler.observeNewItems()
    }

    /**
     * This callback only forwards the tapped notification to the view model; any navigation in
     * this fragment is driven by the proceedWithAction observer.
     */
    override fun onNotificationClicked(notification: Notification) {
        viewModel.setNotificationAsSeen(notification)
    }
}
