/*
 * Shows a paged list of games for the user passed in the fragment arguments, feeding a
 * GamesAdapter from GamesILikeViewModel's LiveData. onCreateView builds the adapter, then wires
 * the scroll and refresh listeners and the observers. Like and follow taps go to an
 * activity-scoped GamesSubscriptionsViewModel. Its modifiedGames stream is merged into the shown
 * list on a background coroutine, and the result is submitted on the main thread. The isLoading
 * flag, set by both loading observers, gates the scroll trigger.
 */
package com.selderia.game_on.ui.fragments.gamesilike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.GamesILikeFragmentBinding
import com.selderia.game_on.model.User
import com.selderia.game_on.models.Game
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.adapters.GamesAdapter
import com.selderia.game_on.ui.fragments.game.GamesSubscriptionsViewModel
import com.selderia.game_on.ui.fragments.game.GamesSubscriptionsViewModelFactory
import com.selderia.game_on.ui.fragments.games.GamesFragment
import com.selderia.game_on.ui.fragments.profile.ProfileFragment
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.main
import com.selderia.game_on.utils.extensions.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GamesILikeFragment : BaseFragment(), GamesAdapter.ItemClickCallBack {

    internal lateinit var binding: GamesILikeFragmentBinding

    /**
     * The user comes from the "user" argument and may be null when that argument is absent.
     */
    internal val viewModel: GamesILikeViewModel by viewModels {
        GamesILikeViewModelFactory(arguments?.getParcelable<User>("user"))
    }
    /**
     * activityViewModels gives every fragment in the same activity one shared instance, so like or
     * follow changes made elsewhere arrive here through modifiedGames.
     */
    internal val gamesSubscriptionsViewModel: GamesSubscriptionsViewModel by activityViewModels {
        GamesSubscriptionsViewModelFactory(requireActivity().application)
    }

    lateinit var gamesAdapter: GamesAdapter

    /**
     * Both loading observers write this flag, so it holds whichever state was emitted last.
     */
    var isLoading = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GamesILikeFragmentBinding.inflate(layoutInflater, container, false)
        gamesAdapter = GamesAdapter(requireActivity(),
            { viewModel.retryLastPage() }, this, null)
        binding.recyclerView.adapter = gamesAdapter
        binding.lifecycleOwner = this
        setListeners()
        addObservers()
        return binding.root
    }

    private fun setListeners() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

                // Example: with 4 items visible, the first at index 16, and 20 items in total, 4 +
                // 16 >= 20 holds and the position is set. Lists with fewer than 10 items never
                // trigger this, and neither does a load in progress.
                if (!isLoading
                    && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0
                    && totalItemCount >= 10
                ) {
                    viewModel.currentPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                }
            }
        })
        binding.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is hidden at once rather than kept until the refresh finishes.
            binding.swipeRefresh.isRefreshing = false
            viewModel.refreshAll()
        }
    }


    private fun addObservers() {

        viewModel.likeGamesList.observe(viewLifecycleOwner) {
            // Copying into a new ArrayList gives submitList a different list instance, since
            // ListAdapter ignores a submit of the list it already holds.
            gamesAdapter.submitList(ArrayList<Game>(gamesAdapter.currentList).apply {
                clear()
                addAll(it)
            })
        }
        viewModel.placeHolderState.observe(viewLifecycleOwner) {
            when (it) {
                // Any other state leaves the placeholder as it is.
                GamesFragment.PlaceHolderState.ONLY_ONE_EMPTY -> binding.placeHolder.visible()
                GamesFragment.PlaceHolderState.INVISIBLE -> binding.placeHolder.gone()
                else -> {}
            }
        }
        viewModel.paginationPageLoading.observe(viewLifecycleOwner) {
            // The adapter uses the page-loading state for its network state, while isLoading
            // blocks new scroll triggers.
            gamesAdapter.networkState = it
            isLoading = it == NetworkState.LOADING
        }
        viewModel.paginationInitialLoading.observe(viewLifecycleOwner) {
            isLoading = it == NetworkState.LOADING
            (activity as SuperActivity).checkErrors(it)
        }
        gamesSubscriptionsViewModel.modifiedGames.observe(viewLifecycleOwner) {
            updateGamesSubscriptionStatuses(it)
        }
    }

    private fun updateGamesSubscriptionStatuses(modifiedList: List<Pair<String, Game>>) {
        lifecycleScope.launch(Dispatchers.Default) {
            // A null result means nothing applies to this list, so the coroutine ends without
            // touching the adapter.
            val currentList = gamesSubscriptionsViewModel.getConcerningList(
                gamesAdapter.currentList,
                "games_fragment_tag",
                modifiedList
            ) ?: return@launch
            // This runs on a Dispatchers.Default thread, before the switch to the main thread.
            viewModel.updateCurrentList(currentList)
            main {
                // Disable item animations while the updated list is applied
                val itemAnimator = binding.recyclerView.itemAnimator
                // The saved animator is put back only in submitList's commit callback, after the
                // diff has been applied.
                binding.recyclerView.itemAnimator = null
                gamesAdapter.submitList(
                    ArrayList<Game>(gamesAdapter.currentList).apply {
                        clear()
                        addAll(currentList)
                    }
                ) {
                    binding.recyclerView.itemAnimator = itemAnimator
                }
            }
        }
    }

    override fun onLikeClicked(game: Game, like: Boolean) {
        gamesSubscriptionsViewModel.toggleLikeGame(game, like, "games_fragment_tag")
        // Removal happens only on an unlike, when "myProfile" is true or missing. The LiveData's
        // own list is changed in place and then passed back through updateCurrentList.
        if (arguments?.getBoolean("myProfile") != false && !like)
            viewModel.likeGamesList.value?.let {
                it.remove(game)
                viewModel.updateCurrentList(it)
            }
    }

    override fun onFollowClicked(game: Game, follow: Boolean) {
        super.onFollowClicked(game, follow)
        gamesSubscriptionsViewModel.toggleFollowGame(game, follow, "games_fragment_tag")
    }

    /**
     * The parent fragment must be a ProfileFragment, or the cast throws.
     */
    override fun onGameSelected(game: Game, position: Int, imageView: ImageView) {
        (parentFragment as ProfileFragment).openGameDetailFragment(imageView, game)
    }

}
