/*
 * Shows a user's trophy leaderboard in a LeadershipAdapter backed by TrophiesLeadershipViewModel.
 * onCreateView inflates the layout, attaches the adapter, wires the back button and subscribes to
 * the view model's trophy source. Only then does it hand over the userId navigation argument. List
 * updates replace the adapter's items. Loading updates toggle either a first-page shimmer or a
 * next-page indicator, and every loading state is also passed to the host activity's error check.
 */
package com.selderia.game_on.ui.fragments.TrophiesLeadership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentTrophiesLeadershipBinding
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.adapters.LeadershipAdapter

class TrophiesLeadershipFragment : BaseFragment() {
    lateinit private var binding: FragmentTrophiesLeadershipBinding
    private val viewModel: TrophiesLeadershipViewModel by viewModels()
    var adapter = LeadershipAdapter()
    val args: TrophiesLeadershipFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.change_bound)
        binding =
            FragmentTrophiesLeadershipBinding.inflate(layoutInflater, container, false)
        initRecycler()
        initListeners()
        initObservers()
        getArgs()
        return binding.root
    }


    private fun initRecycler() {
        binding.leadershipRecyclerView.adapter = adapter

    }

    /**
     * Called last in onCreateView, after the observers are registered, and passes the userId
     * argument on to the view model.
     */
    private fun getArgs() {
        viewModel.setUserId(args.userId)
    }

    private fun initListeners() {
        binding.backImage.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    fun initObservers() {
        viewModel.trophiesSource.dataList.observe(viewLifecycleOwner) {
            // A fresh ArrayList copy of the emitted list is handed to the adapter.
            adapter.list = ArrayList(it.list)
        }
        viewModel.trophiesSource.loadingState.observe(viewLifecycleOwner) {
            // The cast on the next line assumes the host activity is a SuperActivity; any other
            // host throws ClassCastException there.
            val isLoading = it.first == NetworkState.LOADING
            (activity as SuperActivity).checkErrors(it.first)
            // The second value tells whether this is the first page or a following one
            if (it.second) adapter.showShimmer = isLoading
            else adapter.loadingNextPage = isLoading
        }
    }
}
