/*
 * Shows a search screen whose list, adapter and observers all depend on the navigation argument
 * adapterType, which is one of "games", "team" or "myTournament". HomeSearchViewModel supplies the
 * lists, loading states and one-shot events. A click from an adapter goes to the view model first,
 * and the navigation happens later, when the matching event arrives, using the clicked image for a
 * shared-element transition. For games, like and follow toggles go through the activity-scoped
 * GamesSubscriptionsViewModel, whose modifiedGames output is merged back into the adapter's list
 * off the main thread. bindViews runs before initObservers, so each list has its adapter before
 * data reaches it.
 */
package com.selderia.game_on.ui.fragments.home_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.database.searchedgames.SearchedGamesDataBase
import com.selderia.game_on.database.searchedtournaments.SearchedTournamentsDataBase
import com.selderia.game_on.databinding.HomeSearchFragmentBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.PaginationModel
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.GameManualAdapter
import com.selderia.game_on.ui.adapters.HomeTournamentAdapter
import com.selderia.game_on.ui.adapters.MyTeamClickItem
import com.selderia.game_on.ui.adapters.MyTeamsAdapter
import com.selderia.game_on.ui.fragments.game.GamesSubscriptionsViewModel
import com.selderia.game_on.ui.fragments.game.GamesSubscriptionsViewModelFactory
import com.selderia.game_on.ui.fragments.tournaments.TournamentsFragment
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.main
import com.selderia.game_on.utils.extensions.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.selderia.game_on.repositories.collectTournamentDetails

class HomeSearchFragment :
    BaseFragment(),
    GameManualAdapter.ItemClickCallBack,
    MyTeamClickItem,
    HomeTournamentAdapter.TournamentClickCallback {
    /**
     * Read lazily from the fragment arguments; adapterType decides every branch in bindViews and
     * initObservers.
     */
    private val args: HomeSearchFragmentArgs by navArgs()

    // Clicked tournament image kept for the shared element transition; cleared once read
    private var sharedImageView: ImageView? = null
        get() = field.also { field = null }

    /**
     * The factory block runs on the first access to viewModel, which is in bindViews, so args and
     * the activity are available by then. The tournaments DAO is opened only for "myTournament";
     * every other type passes null.
     */
    internal val viewModel: HomeSearchViewModel by viewModels {
        val searchedGamesDAO =
            SearchedGamesDataBase
                .getInstance(requireActivity().application)
                .searchedGamesDAO

        val searchedTournamentsDao =
            if (args.adapterType == "myTournament") {
                SearchedTournamentsDataBase
                    .getInstance(requireActivity().application)
                    .searchedTournamentsDao
            } else null

        HomeSearchViewModelFactory(args.adapterType, searchedGamesDAO, searchedTournamentsDao)
    }

    internal val gamesAdapter: GameManualAdapter by lazy {
        GameManualAdapter(requireActivity(), this)
    }

    private val tournamentsAdapter by lazy {
        HomeTournamentAdapter(this)
    }

    private val teamsAdapter: MyTeamsAdapter by lazy {
        // The trailing lambda is the retry action the adapter can invoke, and it asks the view
        // model to reload the teams.
        MyTeamsAdapter(this) {
            viewModel.teamsRetry()
        }
    }
    /**
     * Set in onItemClicked and read in openTeamDetailFragment, so a team click must happen before
     * the openTeamDetails event is handled.
     */
    private lateinit var clickedImageView: ImageView

    /**
     * Scoped to the activity, so like and follow changes made on other screens of the same
     * activity also reach this fragment's modifiedGames observer.
     */
    internal val gamesSubscriptionsViewModel: GamesSubscriptionsViewModel by activityViewModels {
        GamesSubscriptionsViewModelFactory(requireActivity().application)
    }

    private lateinit var binding: HomeSearchFragmentBinding

    companion object {
        /**
         * Passed with like and follow toggles and to getConcerningList, so the shared view model
         * can tell which screen an action came from.
         */
        const val HOME_SEARCH_FRAGMENT_TAG = "home_search_fragment_tag"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_search_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindViews()
        initObservers()
    }

    private fun bindViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val recyclerView = binding.recyclerView

        // Only these three values attach an adapter; for any other value the list gets a layout
        // manager but no adapter.
        when (args.adapterType) {
            "games" -> {
                recyclerView.adapter = gamesAdapter
                binding.recyclerView.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int,
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            // The cast relies on the LinearLayoutManager assigned at the end of
                            // bindViews; scroll callbacks only fire after layout, so it is set by
                            // then.
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                            // Each scroll passes the index of the last visible row to the games
                            // source, which decides from it whether to request more. The index is
                            // -1 when no row is visible.
                            viewModel.gamesSource.checkPosition(lastVisibleItem)
                        }
                    },
                )
            }

            "team" -> {
                recyclerView.adapter = teamsAdapter
            }

            "myTournament" -> {
                recyclerView.adapter = tournamentsAdapter
                binding.recyclerView.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int,
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                            // Does the same as the games listener, but feeds the tournament
                            // source.
                            viewModel.tournamentSource.checkPosition(lastVisibleItem)
                        }
                    },
                )
            }
        }
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Sends DONE to the activity's loading dialog so it is hidden if a load is still running when
     * this view is destroyed.
     */
    override fun onDestroyView() {
        (activity as HomeActivity).showHideLoadingDialog(NetworkState.DONE)
        super.onDestroyView()
    }

    private fun initObservers() {
        // Pops the back stack only when contentIfNotHandled returns a non-null value.
        viewModel.backPressed.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                findNavController().popBackStack()
            }
        }

        // Each state is first checked for errors by the activity and then shown or hidden through
        // its loading dialog.
        viewModel.loadingStatus.observe(viewLifecycleOwner) { state ->
            (activity as HomeActivity).checkErrors(state)
            (activity as HomeActivity).showHideLoadingDialog(state)
        }

        // HISTORY and EMPTY show the title with their own text, and every other state hides it.
        viewModel.searchTitleState.observe(viewLifecycleOwner) { sate ->
            when (sate) {
                SearchTitleSates.HISTORY -> {
                    binding.title.text = getString(R.string.search_history)
                    binding.title.visible()
                }

                SearchTitleSates.EMPTY -> {
                    binding.title.text = getString(R.string.search_result_empty)
                    binding.title.visible()
                }

                SearchTitleSates.INVISIBLE -> binding.title.gone()
                else -> {
                    binding.title.gone()
                }
            }
        }

        viewModel.searchTrigger.observe(viewLifecycleOwner) {
        }

        when (args.adapterType) {
            "games" -> {
                viewModel.openGameDetails.observe(viewLifecycleOwner) {
                    // The event carries the clicked image and the game; the image becomes the
                    // shared element.
                    it.contentIfNotHandled?.let { (imageView, game) ->
                        openGameDetailFragment(imageView, game)
                    }
                }

                viewModel.gamesSource.dataList.observe(viewLifecycleOwner) { pagList ->
                    gamesAdapter.updateList(pagList)
                }

                // The state is a pair of network state and refresh flag. For example, (LOADING,
                // true) turns on the full shimmer, (LOADING, false) shows the next-page loader,
                // and (DONE, false) turns that loader off. Errors are checked on every emission.
                viewModel.gamesSource.loadingState.observe(viewLifecycleOwner) { state ->
                    val networkState: NetworkState = state.first
                    val isRefresh = state.second
                    val isLoading: Boolean = networkState == NetworkState.LOADING
                    if (isRefresh) gamesAdapter.showShimmer = isLoading else gamesAdapter.loadingNextPage = isLoading
                    (activity as SuperActivity).checkErrors(networkState)
                }

                // Receives pairs of a tag and a game from the shared view model whenever a game's
                // subscription state changes.
                gamesSubscriptionsViewModel.modifiedGames.observe(viewLifecycleOwner) {
                    updateGamesSubscriptionStatuses(it)
                }
            }

            "team" -> {
                viewModel.myTeams.observe(viewLifecycleOwner) {
                    teamsAdapter.submitList(it)
                }

                // The adapter receives this state, and its retry lambda is the one set where
                // teamsAdapter is created.
                viewModel.networkState.observe(viewLifecycleOwner) {
                    teamsAdapter.setNetworkState(it)
                }

                viewModel.openTeamDetails.observe(viewLifecycleOwner) {
                    it.contentIfNotHandled?.let {
                        openTeamDetailFragment(it)
                    }
                }

                // EMPTY shows the empty-result title and DONE hides it. Any other state leaves the
                // title as it is, including text set by the searchTitleState observer.
                viewModel.refreshState.observe(viewLifecycleOwner) { state ->
                    if (state == NetworkState.EMPTY) {
                        binding.title.text = getString(R.string.search_result_empty)
                        binding.title.visible()
                    } else if (state == NetworkState.DONE) {
                        binding.title.gone()
                    }
                }
            }

            "myTournament" -> {
                viewModel.tournamentSource.dataList.observe(viewLifecycleOwner) { pagList ->
                    tournamentsAdapter.updateList(pagList)
                }

                viewModel.tournamentSource.loadingState.observe(viewLifecycleOwner) { state ->
                    val networkState: NetworkState = state.first
                    val isRefresh = state.second
                    val isLoading = networkState == NetworkState.LOADING
                    if (isRefresh) tournamentsAdapter.showShimmer = isLoading else tournamentsAdapter.loadingNextPage = isLoading
                    (activity as SuperActivity).checkErrors(networkState)
                }

                // Reading sharedImageView returns the image stored by onTournamentClicked and
                // clears it, so each event needs a fresh click that stored an image first.
                viewModel.openTournamentDetails.observe(viewLifecycleOwner) {
                    it.contentIfNotHandled?.let { tournament ->
                        openTournamentDetailsFragment(tournament, sharedImageView!!)
                    }
                }
            }
        }
    }

    private fun updateGamesSubscriptionStatuses(modifiedList: List<Pair<String, Game>>) {
        // The merge runs on Dispatchers.Default, and it reads the adapter's dataList from that
        // thread.
        lifecycleScope.launch(Dispatchers.Default) {
            val concerningList = gamesAdapter.dataList

            // When getConcerningList returns null, the coroutine ends and the adapter keeps its
            // current list.
            val finalListToDisplay =
                gamesSubscriptionsViewModel.getConcerningList(
                    concerningList,
                    HOME_SEARCH_FRAGMENT_TAG,
                    modifiedList,
                ) ?: return@launch

            // Copies and then clears, so the new list holds exactly the items of
            // finalListToDisplay, in a separate ArrayList from the adapter's own list.
            val newListToDisplay =
                ArrayList(concerningList).apply {
                    clear()
                    addAll(finalListToDisplay)
                }
            val pagingModel = PaginationModel(newListToDisplay, true)

            // The adapter update is wrapped in main, because it is the only step here that touches
            // views.
            main { gamesAdapter.updateList(pagingModel) }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        reverseSharedElementTransition(view)
    }

    private fun reverseSharedElementTransition(view: View) {
        // Postpones the enter transition until the view's first pre-draw, so that a returning
        // shared element can find its target laid out.
        postponeEnterTransition()
        OneShotPreDrawListener.add(view) {
            startPostponedEnterTransition()
        }
    }

    override fun onGameSelected(
        game: Game,
        position: Int,
        imageView: ImageView,
    ) {
        // Records the selection through the view model, which then emits openGameDetails with this
        // image and game; navigation happens in that observer.
        viewModel.addSearchedGame(game, imageView)
    }

    private fun openGameDetailFragment(
        imageView: ImageView,
        game: Game,
    ) {
        // The image's own transitionName is reused as the shared name, so the destination view
        // must carry the same name.
        val extras = FragmentNavigatorExtras(Pair(imageView, imageView.transitionName))
        findNavController().navigate(
            HomeSearchFragmentDirections.actionHomeSearchFragmentToGameDetails(game),
            extras,
        )
    }

    private fun openTournamentDetailsFragment(
        tournament: TournamentDetails,
        image: ImageView,
    ) {
        // The name is built from a string resource and the tournament id, then stored in
        // TournamentsFragment's static field for the destination to read. The extras still use the
        // image's current transitionName.
        val imageTransitionName = getString(R.string.tournament_image_transition, tournament.id.toString())
        TournamentsFragment.tournamentTransitionName = imageTransitionName
        val extras =
            FragmentNavigatorExtras(
                image to image.transitionName,
            )
        findNavController().navigate(
            HomeSearchFragmentDirections.actionSearchFragmentToTournaments(tournament),
            extras,
        )
    }

    override fun onItemClicked(
        team: MyTeam,
        image: ImageView,
    ) {
        // Only asks for the team details here; the openTeamDetails event then navigates using the
        // stored image.
        viewModel.getTeamDetails(team.id)
        clickedImageView = image
    }

    private fun checkEmailValidation(tournament: Tournament) {
        // A null emailVerified counts as not verified, so the error dialog is shown.
        val emailVerified = AppPreferences.user.emailVerified ?: false
        if (emailVerified) {
            navigateToIndividualJoin(tournament)
        } else {
            showErrorDialog()
        }
    }

    private fun navigateToIndividualJoin(tournament: Tournament) {
        openIndividualJoin(tournament)
    }

    /** The join screen needs the tournament's details (qualifiers, gaming id), which a list item lacks. */
    private fun openIndividualJoin(tournament: Tournament) {
        viewLifecycleOwner.lifecycleScope.launch {
            collectTournamentDetails(tournament.id) { _, details ->
                details?.let { findNavController().navigate(HomeSearchFragmentDirections.actionSearchToIndividualJoin(it)) }
            }
        }
    }

    private fun showErrorDialog() {
        (activity as SuperActivity).showErrorDialog(
            resources.getString(R.string.verify_email),
            ErrorType.NORMAL,
        )
    }

    private fun openTeamDetailFragment(teamPair: Pair<MyTeam, List<TeamMember>?>) {
        val extras =
            FragmentNavigatorExtras(Pair(clickedImageView, clickedImageView.transitionName))
        // Passes null as the first argument, then the team, then its members as an array, or null
        // when the members list is null.
        findNavController().navigate(
            HomeSearchFragmentDirections.actionHomeSearchFragmentToTeamDetailsFragment(
                null,
                teamPair.first,
                teamPair.second?.toTypedArray(),
            ),
            extras,
        )
    }

    override fun onLikeClicked(
        game: Game,
        like: Boolean,
    ) {
        // The tag lets the shared view model tag the resulting change with this screen.
        gamesSubscriptionsViewModel.toggleLikeGame(game, like, HOME_SEARCH_FRAGMENT_TAG)
    }

    override fun onFollowClicked(
        game: Game,
        follow: Boolean,
    ) {
        gamesSubscriptionsViewModel.toggleFollowGame(game, follow, HOME_SEARCH_FRAGMENT_TAG)
    }

    override fun onTournamentClicked(
        tournament: Tournament,
        image: ImageView,
    ) {
        // When the "from_chat" argument is true, the tournament goes back to the previous screen
        // through its SavedStateHandle under the key "myTournament". This screen is then popped
        // without opening any details.
        if (arguments?.getBoolean("from_chat") == true) {
            val navController = findNavController()
            val previousBackStackEntry = navController.previousBackStackEntry
            previousBackStackEntry?.savedStateHandle?.set("myTournament", tournament)
            navController.popBackStack()
        } else {
            // Stored before the view model call, so the image is ready when openTournamentDetails
            // is observed.
            sharedImageView = image
            viewModel.addSearchedTournament(tournament = tournament)
        }
    }

    override fun onJoinClickedCallBack(tournament: Tournament) {
        // Records the search with false as the second argument, then sends the user to the join
        // screen only if the email is verified.
        viewModel.addSearchedTournament(tournament, false)
        checkEmailValidation(tournament)
    }

    /**
     * Values handled by the searchTitleState observer; HISTORY and EMPTY show the title, and
     * INVISIBLE hides it.
     */
    enum class SearchTitleSates {
        HISTORY,
        EMPTY,
        INVISIBLE,
    }
}
