/*
 * Shows the paged news feed for one game, reading the game id from the fragment arguments and
 * passing it to NewsViewModel through NewsViewModelFactory. onCreateView builds the binding and
 * the news adapter before initObservers runs, because the observers write to both. The refresh
 * state swaps the list between a skeleton shimmer adapter and the real adapter and toggles the
 * placeholder. Loaded pages and per-page network state go to the news adapter. An activity-scoped
 * view model lets another screen stop this list's scrolling.
 */
package com.selderia.game_on.ui.fragments.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.NewsFragmentBinding
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.adapters.NewsFeedAdapter
import com.selderia.game_on.ui.adapters.ShimmerAdapter
import com.selderia.game_on.ui.fragments.game.GameDetailsFragment
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.openNewsLink

class NewsFragment : BaseFragment(), NewsFeedAdapter.NewsFeedItemClickCallback {

    /**
     * With no "game_id" argument, the view model is built with -1 as the game id.
     */
    private val viewModel by viewModels<NewsViewModel> { NewsViewModelFactory(arguments?.getInt("game_id") ?: -1) }
    /**
     * Scoped to the activity, so events posted by another fragment in the same activity reach this
     * one.
     */
    private val overScrollViewModel: GameDetailsFragment.OverScrollViewModel by activityViewModels()

    private lateinit var binding: NewsFragmentBinding
    private lateinit var newsAdapter: NewsFeedAdapter

    /**
     * Built on first use and reused for every later loading state.
     */
    private val newsShimmerAdapter by lazy {
        ShimmerAdapter(R.layout.item_news_skeleton, 10)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NewsFragmentBinding.inflate(layoutInflater, container, false)
        // The retry lambda runs the view model's retry, and this fragment receives item clicks.
        newsAdapter = NewsFeedAdapter({ viewModel.retryNews() }, this, true)
        initObservers()
        return binding.root
    }

    private fun initObservers() {
        viewModel.newsNetworkState.observe(viewLifecycleOwner, { state ->
            newsAdapter.setNetworkState(state)
        })

        // The cast throws if the host activity is not a SuperActivity.
        viewModel.newsRefreshState.observe(viewLifecycleOwner, { state ->
            (activity as SuperActivity).checkErrors(state)

            // A LOADING state shows the skeleton rows, and any other state puts the real adapter
            // back with its loaded pages.
            binding.recyclerView.adapter = if (state == NetworkState.LOADING) {
                newsShimmerAdapter
            } else {
                newsAdapter
            }
            // makeGoneIf receives false only when the state is EMPTY.
            binding.placeHolder.makeGoneIf(state != NetworkState.EMPTY)
        })

        viewModel.news.observe(viewLifecycleOwner, { pagedList ->
            newsAdapter.submitList(pagedList)
        })

        overScrollViewModel.stopNewsOverScroll.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled?.let {
                binding.recyclerView.stopScroll()
            }

        })
    }

    /**
     * Called by the news adapter when a news item is tapped.
     */
    override fun onNewsItemClicked(url: String) {
        openNewsLink(url, requireContext())
    }

}
