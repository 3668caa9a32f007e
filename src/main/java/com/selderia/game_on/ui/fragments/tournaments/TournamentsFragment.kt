/*
 * Shows a paged list of tournaments split into status tabs inside a parent home fragment, and
 * forwards search, detail, join and filter actions to that parent or to the view model.
 * initializeUI sets up the view model, tabs, binding and listeners, while onPersistentViewCreated
 * attaches the observers, which need viewModel and adapter already set. Page data and loading
 * state from tournamentsSource drive the adapter's shimmer and footer flags and the swipe-refresh
 * view. A tapped card's image is held in sharedImageView until the openTournamentDetails observer
 * takes it once for the shared-element transition.
 */
package com.selderia.game_on.ui.fragments.tournaments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.selderia.game_on.R
import com.selderia.game_on.components.PersistentViewFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentTournamentsBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.model.TournamentFilter
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.adapters.HomeTournamentAdapter
import com.selderia.game_on.ui.fragments.home.HomeFragment
import com.selderia.game_on.utils.extensions.makeInvisibleIf
import com.selderia.game_on.utils.extensions.visible
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

class TournamentsFragment :
    PersistentViewFragment<FragmentTournamentsBinding>(),
    HomeTournamentAdapter.TournamentClickCallback, TournamentsFilterDialog.FilterCallback {

    companion object {
        /**
         * Lives in the companion, so every instance shares it; it is overwritten each time a
         * tournament's details are opened.
         */
        var tournamentTransitionName = ""
    }

    lateinit var adapter: HomeTournamentAdapter
    /**
     * Holds the image of the last tapped card until getSharedImageView hands it over and clears
     * it.
     */
    private var sharedImageView: ImageView? = null

    /**
     * Created on the first showFilter call and reused after that.
     */
    lateinit var filterDialog: TournamentsFilterDialog

    lateinit var viewModel: TournamentViewModel

    override fun onPersistentViewCreated() {
        initObservers()
    }

    override fun initializeUI(savedInstanceState: Bundle?) {

        // Scoped to this fragment, so the same view model instance comes back for this fragment.
        viewModel = ViewModelProvider(this)[TournamentViewModel::class.java]

        initTabs()

        bindViews()

        setListeners()
    }

    override fun getBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentTournamentsBinding.inflate(layoutInflater, container, false)
    }

    private fun bindViews() {

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        adapter = HomeTournamentAdapter(this)
        // The adapter is wrapped in a 1000 ms overshoot scale-in animation; setFirstOnly(false)
        // animates items every time they bind, not only the first time.
        binding.tournamentRecyclerView.adapter = ScaleInAnimationAdapter(adapter).apply {
            setDuration(1000)
            setInterpolator(OvershootInterpolator())
            setFirstOnly(false)
        }
    }

    fun initObservers() {

        // When contentIfNotHandled yields null, nothing is opened; the unchecked cast means the
        // parent must be a HomeFragment.
        viewModel.onSearchPressed.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                (parentFragment as HomeFragment).openSearchFragment("myTournament")
            }
        }

        val refreshNavBackStackEntry = findNavController().currentBackStackEntry
        // Another screen can put "refreshTournaments" into this back stack entry's saved state;
        // the emitted value is never read, so any emission triggers a full reload.
        refreshNavBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("refreshTournaments")
            ?.observe(
                viewLifecycleOwner
            ) {
                viewModel.tournamentsSource.refreshAll()
                // Remove the state,
                // since we already refreshed (no need to refresh again)
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                    "refreshTournaments"
                )
            }

        // The swipe-refresh container is made invisible whenever the current list is empty.
        viewModel.tournamentsSource.dataList.observe(viewLifecycleOwner, { paginationModel ->
            binding.swipeRefresh.makeInvisibleIf(paginationModel.list.isEmpty())
            adapter.updateList(paginationModel)
        })

        // The state arrives as a pair; first-page loads control the shimmer and pull-to-refresh
        // spinner, while later pages only toggle the adapter's loading-next-page flag.
        viewModel.tournamentsSource.loadingState.observe(viewLifecycleOwner, { (state, isFirstPage) ->

            val isLoading = state == NetworkState.LOADING
            if (isFirstPage) {
                adapter.showShimmer = isLoading
                if (!isLoading) binding.swipeRefresh.isRefreshing = false
                // Makes the container visible again during a first-page load, even if an earlier
                // empty list hid it.
                if (isLoading) binding.swipeRefresh.visible()
            } else {
                adapter.loadingNextPage = isLoading
            }
        })

        viewModel.openTournamentDetails.observe(viewLifecycleOwner, { data ->
            data.contentIfNotHandled?.let { TournamentDetails ->
                getString(
                    R.string.tournament_image_transition,
                    TournamentDetails.id.toString()
                ).also {
                    // The transition name is stored before the image is handed to the parent, so
                    // it matches this tournament's id.
                    tournamentTransitionName = it
                }
                (parentFragment as? HomeFragment)?.openTournamentDetails(
                    img = getSharedImageView(),
                    tournament = TournamentDetails,
                )
            }
        })
        // Each loading-state value goes to the hosting SuperActivity for both error checking and
        // the loading dialog.
        viewModel.loadingState.observe(viewLifecycleOwner, {
            (activity as SuperActivity).checkErrors(it)
            (activity as SuperActivity).showHideLoadingDialog(it)
        })

        // A null filter is ignored; MY_TOURNAMENTS tints the button pinkish_red, NO_FILTER tints
        // it white, and any other value leaves the current tint.
        viewModel.currentFilter.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val primaryColor = ColorStateList.valueOf(requireContext().getColor(R.color.pinkish_red))
            val secondaryColor = ColorStateList.valueOf(requireContext().getColor(R.color.white))
            when (it) {
                TournamentFilter.MY_TOURNAMENTS -> {
                    binding.filterBtn.imageTintList = primaryColor
                }
                TournamentFilter.NO_FILTER -> {
                    binding.filterBtn.imageTintList = secondaryColor
                }
                else -> {}
            }
        }
    }

    private fun showFilter() {
        if (!this::filterDialog.isInitialized) {
            // The dialog gets the view model's currentFilter at creation, so later filter changes
            // reach the same dialog instance.
            filterDialog = TournamentsFilterDialog(this, viewModel.currentFilter)
        }
        // showNow commits at once, so isAdded is already true for a second quick tap and the
        // dialog is not shown twice.
        if (filterDialog.isAdded) return
        filterDialog.showNow(childFragmentManager, "TournamentsFilterDialog")
    }

    private fun hideFilter() {
        if (this::filterDialog.isInitialized)
            // Does nothing if the dialog was never created.
            filterDialog.dismiss()
    }

    private fun setListeners() {

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Switching tabs scrolls back to the top and passes the tab's key to the view
                // model; a missing tag becomes an empty string.
                binding.tournamentRecyclerView.smoothScrollToPosition(0)
                viewModel.setState((tab?.tag as? String) ?: "")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        binding.tournamentRecyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    super.onScrolled(recyclerView, dx, dy)
                    val mLayoutManager = binding.tournamentRecyclerView.layoutManager as LinearLayoutManager
                    // While the first page is loading (shimmer on), the last visible position is
                    // not reported, so scrolling cannot trigger another page request at that time.
                    if (!adapter.showShimmer) {
                        viewModel.tournamentsSource.checkPosition(
                            mLayoutManager.findLastVisibleItemPosition()
                        )
                    }
                }
            })

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.tournamentsSource.refreshAll()
        }

        binding.filterBtn.setOnClickListener {
            showFilter()
        }
    }

    private fun initTabs() {
        binding.tabLayout.apply {
            // One tab per TournamentStatus value, in enum order, with the status key as the tab
            // tag.
            Tournament.TournamentStatus.values().forEach {
                addTab(newTab().apply {
                    text = getString(it.localizedName)
                    tag = it.key
                })
            }

            // Select default tournament tab
            (0..tabCount).forEach { i ->
                getTabAt(i).let { tab ->
                    if (((tab?.tag as? String) ?: "") == viewModel.currentState.key) {
                        // Selects the first tab whose tag matches the view model's current state
                        // and leaves the whole apply block; out-of-range indexes give a null tab,
                        // which never matches.
                        selectTab(tab)
                        return@apply
                    }
                }
            }
        }
    }

    /**
     * Read-and-clear: the image is returned only once, so a later details event without a new tap
     * gets null.
     */
    private fun getSharedImageView(): ImageView? {
        val imageView = sharedImageView
        sharedImageView = null

        return imageView
    }


    /**
     * The image is stored first because the view model answers later through
     * openTournamentDetails, whose observer takes it.
     */
    override fun onTournamentClicked(tournament: Tournament, image: ImageView) {
        sharedImageView = image
        viewModel.openTournament(tournament.id)
    }

    override fun onJoinClickedCallBack(tournament: Tournament) {

        // Goes straight to the individual join screen through the parent HomeFragment.
        navigateToIndividualJoin(tournament)
    }

    private fun checkEmailValidation(tournament: Tournament) {
        // Only true opens the join screen; any other value shows the verify_email error dialog.
        when (AppPreferences.user.emailVerified) {
            true -> {
                navigateToIndividualJoin(tournament)
            }

            else -> {
                showErrorDialog()
            }
        }
    }

    private fun navigateToIndividualJoin(tournament: Tournament) {
        (parentFragment as HomeFragment).openIndividualJoin(tournament.id)
    }

    private fun showErrorDialog() {
        val message = resources.getString(R.string.verify_email)
        (activity as SuperActivity).showErrorDialog(message, ErrorType.NORMAL)
    }

    /**
     * Called by TournamentsFilterDialog; the new filter reaches the view model, whose
     * currentFilter then updates the button tint.
     */
    override fun submitFilter(filter: TournamentFilter) {
        viewModel.setFilter(filter)
    }
}
