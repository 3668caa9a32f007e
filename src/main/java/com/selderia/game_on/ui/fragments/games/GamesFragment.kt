/*
 * Shows a paginated list of games split into category tabs, with search, game suggestion and game
 * detail navigation handed to the parent HomeFragment. A fragment-scoped GameViewModel supplies
 * categories, the game list and loading states. An activity-scoped GamesSubscriptionsViewModel
 * takes like and follow clicks and sends back modified games, which are merged into the visible
 * list. Observers read the lateinit gameViewModel and gamesAdapter, so bindViews must run before
 * initObservers.
 */
package com.selderia.game_on.ui.fragments.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.selderia.game_on.components.PersistentViewFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentGamesBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.models.Category
import com.selderia.game_on.models.Game
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.adapters.GamesAdapter
import com.selderia.game_on.ui.fragments.game.GamesSubscriptionsViewModel
import com.selderia.game_on.ui.fragments.game.GamesSubscriptionsViewModelFactory
import com.selderia.game_on.ui.fragments.home.HomeFragment
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.invisible
import com.selderia.game_on.utils.extensions.main
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.observeEvent
import com.selderia.game_on.utils.extensions.visible
import com.selderia.game_on.utils.openLoginDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GamesFragment : PersistentViewFragment<FragmentGamesBinding>(),
    GamesAdapter.ItemClickCallBack, GamesAdapter.PaginationCallback {
    companion object {
        /**
         * Identifies this screen to the shared view model in the toggle and getConcerningList
         * calls.
         */
        const val GAMES_FRAGMENT_TAG = "games_fragment_tag"
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * modifiedGames stream.
     */
    private val gamesSubscriptionsViewModel: GamesSubscriptionsViewModel by activityViewModels {
        GamesSubscriptionsViewModelFactory(requireActivity().application)
    }

    override fun onPersistentViewCreated() {
        initObservers()
    }

    override fun initializeUI(savedInstanceState: Bundle?) {
        bindViews()
        binding.swipeRefresh.setOnRefreshListener {
            // A null or empty categories event counts as zero categories, which triggers a
            // category reload instead of a full refresh; peekContent reads the event without
            // marking it handled.
            if ((gameViewModel.gamesCategories.value?.peekContent() ?: emptyList()).size < 1)
                gameViewModel.getGamesCategories()
            else
                gameViewModel.refreshAll()
        }
    }

    override fun getBinding(layoutInflater: LayoutInflater,container: ViewGroup?): ViewBinding {
        return FragmentGamesBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Created in bindViews with ViewModelProvider(this), so it is scoped to this fragment, unlike
     * gamesSubscriptionsViewModel.
     */
    lateinit var gameViewModel: GameViewModel
    lateinit var gamesAdapter: GamesAdapter

    private fun bindViews() {
        gameViewModel = ViewModelProvider(this)[GameViewModel::class.java]
        // The lambda is the retry action for a failed page; this fragment serves as both the item
        // click callback and the pagination callback.
        gamesAdapter = GamesAdapter(requireActivity(), { gameViewModel.retryLastPage() },this,this)
        binding.gameRecyclerView.adapter = gamesAdapter

        // Data-binding LiveData expressions in the layout update only once a lifecycle owner is
        // set.
        binding.lifecycleOwner = this
        binding.viewModel = gameViewModel

    }


    fun initObservers() {
        gameViewModel.onSearchPressed.observe(viewLifecycleOwner,
            Observer {
                it.contentIfNotHandled?.let {
                    (parentFragment as HomeFragment).openSearchFragment("games")
                }
            })
        gameViewModel.onSuggestGamePressed.observe(viewLifecycleOwner,
            Observer {
                it.contentIfNotHandled?.let {
                    if (AppPreferences.isLoggedIn().not())
                        openLoginDialog(requireActivity())
                    else
                        openSuggestGameFragment()
                }
            })

        // Rebuilds every tab each time a new categories event arrives.
        gameViewModel.gamesCategories.observeEvent(this){
            initTabs(it)
        }

        gameViewModel.gamesList.observeEvent(this){
            // A fresh ArrayList is passed because ListAdapter ignores a submit of the same list
            // instance and would skip the diff.
            gamesAdapter.submitList(ArrayList(gamesAdapter.currentList).apply {
                clear()
                addAll(it)
            })
        }

        gameViewModel.paginationPageLoading.observe(viewLifecycleOwner,
            Observer {
                gamesAdapter.networkState = it
            })

        gameViewModel.paginationInitialLoading.observe(viewLifecycleOwner, Observer {
            // The refresh spinner stops once the initial page has either loaded or failed; errors
            // are reported to the activity in both cases.
            if (it != NetworkState.LOADING) binding.swipeRefresh.isRefreshing = false
            (activity as SuperActivity).checkErrors(it)
        })

        gameViewModel.categoriesLoadingStatus.observe(viewLifecycleOwner, Observer {
            (activity as SuperActivity).checkErrors(it)
            // The shimmer shows only while categories load, and the swipe spinner mirrors that
            // state.
            binding.tabShimmer.makeGoneIf(it != NetworkState.LOADING)
            binding.swipeRefresh.isRefreshing = it == NetworkState.LOADING
        })


        gameViewModel.placeHolderState.observe(viewLifecycleOwner, Observer {
            when (it) {
                // With no categories, the tabs and the new game button are hidden as well as the
                // placeholder being shown.
                PlaceHolderState.NO_CATEGORIES -> {
                    binding.placeHolder.visible()
                    binding.tabsRoot.invisible()
                    binding.startNewGameBtn.invisible()
                }
                // Only shows the placeholder and leaves the visibility of the tabs and button
                // unchanged.
                PlaceHolderState.ONLY_ONE_EMPTY -> {
                    binding.placeHolder.visible()
                }
                // Restores the tabs and button that NO_CATEGORIES hid.
                PlaceHolderState.INVISIBLE -> {
                    binding.placeHolder.gone()
                    binding.tabsRoot.visible()
                    binding.startNewGameBtn.visible()
                }
            }
        })

        gamesSubscriptionsViewModel.modifiedGames.observe(viewLifecycleOwner, Observer {
            updateGamesSubscriptionStatuses(it)
        })

        gameViewModel.openGameDetails.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                (parentFragment as HomeFragment).openGameDetailFragment(it.second.get(),it.first)
            }
        })

        // loadingStatus also drives the activity's blocking loading dialog, for example while
        // getGameDetails runs.
        gameViewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            (activity as SuperActivity).apply {
                checkErrors(it)
                showHideLoadingDialog(it)
            }
        })
    }


    private fun updateGamesSubscriptionStatuses(modifiedList: List<Pair<String, Game>>) {
        // The merge runs on Dispatchers.Default. A null result from getConcerningList ends the
        // coroutine, leaving both the view model and the adapter untouched.
        lifecycleScope.launch(Dispatchers.Default) {
            val list  = gamesSubscriptionsViewModel.getConcerningList(
                gamesAdapter.currentList,
                GAMES_FRAGMENT_TAG,
                modifiedList
            ) ?: return@launch
            // The view model's copy is updated before the adapter, so a later refresh starts from
            // the merged list.
            gameViewModel.updateCurrentList(list)
            main {
                // Disable item animations while the updated list is applied, then restore them
                val animator = binding.gameRecyclerView.itemAnimator
                binding.gameRecyclerView.itemAnimator = null
                gamesAdapter.submitList(ArrayList(gamesAdapter.currentList).apply {
                    clear()
                    addAll(list)
                }) {
                    // Runs in the commit callback, after the diff is applied, so the original
                    // animator comes back only once the update has finished.
                    binding.gameRecyclerView.itemAnimator = animator
                }
            }
        }
    }

    private fun openSuggestGameFragment() {

        (parentFragment as HomeFragment).openSuggestGameFragment(binding.startNewGameBtn)
    }

    override fun onGameSelected(game: Game, position: Int, imageView: ImageView) {
        // The position argument is not used; the image view is forwarded together with the game
        // id.
        gameViewModel.getGameDetails(game.id,imageView)
    }

    private fun initTabs(categories: List<Category>) {
        binding.tabLayout.removeAllTabs()
        for (category in categories) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(category.name)
                    .setTag(category.id)
            )
        }

        // Reselects the view model's current category after the rebuild. This happens before the
        // listener is attached, so this programmatic selection does not call setCurrentCategory.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab?.tag == gameViewModel.currentCategory.value?.id){
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(i));break
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tags hold category ids. A tag that is missing or not an Int becomes 0, so a tab
                // whose tag is 5 sets category 5 and a tab with a null tag sets 0.
                val categoryId = tab?.tag as? Int
                gameViewModel.setCurrentCategory(
                    categoryId ?: 0,
                    gameViewModel.gamesCategories.currentValue
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun updatePosition(position: Int) {
        // Stores the adapter's reported position in the view model.
        gameViewModel.currentPosition = position
    }

    override fun onLikeClicked(game: Game,like: Boolean) {
        gamesSubscriptionsViewModel.toggleLikeGame(game, like, GAMES_FRAGMENT_TAG)
    }

    override fun onFollowClicked(game: Game,follow: Boolean) {
        gamesSubscriptionsViewModel.toggleFollowGame(game, follow, GAMES_FRAGMENT_TAG)
    }

    /**
     * NO_CATEGORIES and INVISIBLE each set all three views, while ONLY_ONE_EMPTY sets only the
     * placeholder.
     */
    enum class PlaceHolderState {
        NO_CATEGORIES, ONLY_ONE_EMPTY, INVISIBLE
    }

}
