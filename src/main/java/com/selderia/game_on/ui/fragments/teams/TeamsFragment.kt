/*
 * Shows the user's teams as a paged list with pull-to-refresh, and a placeholder when the list is
 * empty or fails to load. It also starts navigation to team details, team creation and search.
 * initializeUI creates the fragment-scoped view models, binds them to the layout and builds the
 * adapter. initObservers reads those view models, so initializeUI must have run first. Refresh
 * requests come from the swipe gesture, the parent's home view model or a "refreshTeams"
 * saved-state entry, and each ends in viewModel.refresh(). Every navigation call casts
 * parentFragment to HomeFragment, so this fragment must be hosted by one.
 */
package com.selderia.game_on.ui.fragments.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.viewbinding.ViewBinding
import com.selderia.game_on.R
import com.selderia.game_on.components.PersistentViewFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentTeamsBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.activities.HomeViewModel
import com.selderia.game_on.ui.adapters.MyTeamClickItem
import com.selderia.game_on.ui.adapters.MyTeamsAdapter
import com.selderia.game_on.ui.fragments.home.HomeFragment
import com.selderia.game_on.utils.extensions.currentHandle

class TeamsFragment : PersistentViewFragment<FragmentTeamsBinding>(), MyTeamClickItem {

    lateinit var viewModel: TeamsViewModel
    lateinit var sharedViewModel: EditTextSearchViewModel
    private val homeViewModel: HomeViewModel by activityViewModels()

    private lateinit var teamsAdapter: MyTeamsAdapter
    /**
     * Holds the tapped row's image between the click and the asynchronous openTeamDetails event,
     * which passes it to the parent for the details transition.
     */
    private var selectedImageView: ImageView? = null

    /**
     * Observes the refresh state of the teams list.
     */
    private val refreshStateObserver = Observer<NetworkState> {
        // LOADING and DONE hide the placeholder, while EMPTY and any other state show it. Every
        // state, including LOADING, is also passed to checkErrors.
        if (it == NetworkState.LOADING) {
            binding.swipeRefresh.isRefreshing = true
            showPlaceholder(false)
        } else if (it == NetworkState.EMPTY) {
            showPlaceholder(true)
            binding.swipeRefresh.isRefreshing = false
        } else if (it == NetworkState.DONE) {
            showPlaceholder(false)
            binding.swipeRefresh.isRefreshing = false
        } else {
            binding.swipeRefresh.isRefreshing = false
            showPlaceholder(true)
        }
        (activity as SuperActivity).checkErrors(it)
    }

    override fun onPersistentViewCreated() {
        initObservers()
    }

    override fun initializeUI(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(TeamsViewModel::class.java)
        sharedViewModel = ViewModelProvider(this).get(EditTextSearchViewModel::class.java)
        binding.sharedViewModel = sharedViewModel
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Turns off item animations, so list updates are drawn without animation.
        binding.myTeamsRecycler.itemAnimator = null
        initAdapter()

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once and is turned back on only if refreshState then emits
            // LOADING.
            binding.swipeRefresh.isRefreshing = false
            viewModel.refresh()
        }

        // The label is built in code by putting a plus sign and spaces before the localized
        // string.
        binding.createTeamBtn.text = "+   ${getString(R.string.create_team)}"
    }

    override fun getBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentTeamsBinding.inflate(layoutInflater, container, false)
    }

    private fun initObservers() {
        sharedViewModel.onSearchPressed.observe(viewLifecycleOwner, Observer {
            // The search event opens the search screen only when contentIfNotHandled returns a
            // value.
            if (it.contentIfNotHandled != null)
                (parentFragment as HomeFragment).openSearchFragment("team")
        })

        (parentFragment as HomeFragment).homeViewModel.refreshTeams.observe(
            viewLifecycleOwner,
            Observer {
                // Refreshes only when contentIfNotHandled returns a value.
                if (it.contentIfNotHandled != null)
                    viewModel.refresh()
            })

        viewModel.openTeamDetails.observe(viewLifecycleOwner, Observer {
            // The pair from the view model goes to the parent together with the image remembered
            // in onItemClicked.
            it.contentIfNotHandled?.let { pair ->
                (parentFragment as HomeFragment).openTeamDetailsFragment(selectedImageView, pair)
            }
        })

        viewModel.createTeamPressed.observe(viewLifecycleOwner, Observer {
            if (it.contentIfNotHandled != null)
                openCreateTeamFragment()
        })

        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            (activity as SuperActivity).showHideLoadingDialog(it)
            (activity as SuperActivity).checkErrors(it)
        })

        // Another screen can set this saved-state flag to request a refresh. The flag is removed
        // after refreshing, so observing the same LiveData again does not trigger another refresh.
        currentHandle?.getLiveData<Boolean>("refreshTeams")?.observe(
            viewLifecycleOwner,
            Observer {
                viewModel.refresh()
                currentHandle?.remove<Boolean>("refreshTeams")
            })

        observeMyTeamsList()
    }

    private fun initAdapter() {
        // The lambda is the adapter's retry callback and calls viewModel.retry().
        teamsAdapter = MyTeamsAdapter(this) { viewModel.retry() }
        binding.myTeamsRecycler.adapter = teamsAdapter
    }

    /**
     * When user clicks on one teams, get team details.
     */
    override fun onItemClicked(team: MyTeam, image: ImageView) {
        // Stored before the request, because the openTeamDetails observer reads it when the result
        // arrives.
        selectedImageView = image
        viewModel.getTeamDetails(team.id)
    }

    /**
     * Open CreateTeamFragment
     */
    private fun openCreateTeamFragment() {
        (parentFragment as HomeFragment).openCreateTeamFragment(binding.createTeamBtn)
    }

    /**
     * Display the my-teams in the list
     */
    private fun observeMyTeamsList() {
        // When the user is not logged in, no list, refresh or network observers are attached. The
        // adapter then gets no data, and the swipe spinner is not driven by refreshState.
        if (AppPreferences.isLoggedIn()) {
            viewModel.myTeams.observe(
                viewLifecycleOwner,
                Observer<PagedList<MyTeam>> { teamsAdapter.submitList(it) }
            )

            viewModel.refreshState.observe(viewLifecycleOwner, refreshStateObserver)

            viewModel.networkState.observe(
                viewLifecycleOwner,
                Observer {
                    // networkState goes to the adapter, while refreshState drives the spinner and
                    // placeholder through refreshStateObserver.
                    teamsAdapter.setNetworkState(it)
                })
        }
    }

    /**
     * Display a placeholder when the list is empty.
     */
    private fun showPlaceholder(isEmpty: Boolean) {
        // Exactly one of the placeholder and the recycler is visible at a time.
        if (isEmpty) {
            binding.placeHolderLayout.visibility = View.VISIBLE
            binding.myTeamsRecycler.visibility = View.GONE
        } else {
            binding.placeHolderLayout.visibility = View.GONE
            binding.myTeamsRecycler.visibility = View.VISIBLE
        }
    }
}
