/*
 * Displays the playing history of the user passed in the "user" argument as a list fed by the view
 * model's paginated source. onCreateView runs its steps in a fixed order: the user id goes to the
 * view model first, then the lateinit adapter is created, then observers and listeners that use it
 * are attached. Loading-state pairs drive the shimmer and swipe-refresh spinner for the first page
 * and a separate adapter flag for later pages. A clicked row asks the activity-scoped
 * HomeViewModel for tournament details, and its openTournamentDetails event opens the details
 * screen.
 */
package com.selderia.game_on.ui.fragments.playinghistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.PlayingHistoryFragmentBinding
import com.selderia.game_on.model.User
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.activities.HomeViewModel
import com.selderia.game_on.ui.adapters.PlayingHistoryAdapter
import com.selderia.game_on.ui.adapters.PlayingHistoryClickCallback
import com.selderia.game_on.utils.extensions.makeInvisibleIf
import com.selderia.game_on.utils.extensions.visible
import com.selderia.game_on.utils.openTournamentDetailsFragment

class PlayingHistoryFragment : BaseFragment(), PlayingHistoryClickCallback {

    private lateinit var binding: PlayingHistoryFragmentBinding
    lateinit var adapter: PlayingHistoryAdapter

    private val viewModel: PlayingHistoryViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PlayingHistoryFragmentBinding.inflate(layoutInflater, container, false)
        binding.recyclerView.smoothScrollToPosition(0)
        getArgs()
        initAdapter()
        initObservers()
        return binding.root
    }

    /**
     * When the argument is missing no id is set, so no refresh is started from here.
     */
    private fun getArgs() {
        // get user object from arguments
        val user = arguments?.getParcelable<User>("user")
        // set user id
        if (user != null) viewModel.setUserId(user.id)
    }

    fun initAdapter() {
        adapter = PlayingHistoryAdapter(this)
        binding.recyclerView.adapter = adapter
    }

    fun initObservers() {
        // observe for loading new list
        viewModel.historySource.dataList.observe(viewLifecycleOwner) {
            val list = it.list
            // The adapter receives the whole emitted value, not only its list.
            adapter.updateList(it)
            // An empty list shows the placeholder and passes true to makeInvisibleIf for the
            // swipe-refresh container.
            binding.placeHolder.isVisible = list.isEmpty()
            binding.swipeRefresh.makeInvisibleIf(list.isEmpty())
        }
        // open tournament details once they are loaded
        homeViewModel.openTournamentDetails.observe(viewLifecycleOwner) { event ->
            val leagueId = event.contentIfNotHandled
            // A null id means there is nothing to act on, so nothing opens.
            if (leagueId != null) {
                openTournamentDetailsFragment(leagueId, requireActivity())
            }

        }
        // pair of loading state and whether it is for the first page
        viewModel.historySource.loadingState.observe(viewLifecycleOwner) {
            val state = it.first
            val firstPage = it.second
            // if the state LOADING
            val isLoading = state == NetworkState.LOADING

            // For the first page the shimmer stands in for the list while loading. The spinner is
            // stopped once loading ends, and the container is made visible when loading starts so
            // an earlier empty result does not keep it hidden.
            if (firstPage) {
                // if first page
                adapter.showShimmer = isLoading
                // if loading stopped
                if (!isLoading)
                    binding.swipeRefresh.isRefreshing = false
                if (isLoading)
                    binding.swipeRefresh.visible()
            } else {
                // Later pages leave the shimmer and spinner alone and only toggle the adapter's
                // loadingNextPage flag.
                adapter.loadingNextPage = isLoading
            }
        }

        /** Check the last visible item position to load the next page if needed */
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                // Positions are not reported while showShimmer is true, which is while the first
                // page is loading.
                if (!adapter.showShimmer) {
                    viewModel.historySource.checkPosition(layoutManager.findLastVisibleItemPosition())
                }
            }
        })
        /** Refresh the list */
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner started by the pull is stopped by the loading-state observer once the
            // first page finishes.
            viewModel.historySource.refreshAll()
        }
    }

    /**
     * The details are not opened here; they arrive through the openTournamentDetails observer.
     */
    override fun onHistoryClicked(tournamentId: Int) {
        homeViewModel.getTournamentDetails(tournamentId)
    }
}
