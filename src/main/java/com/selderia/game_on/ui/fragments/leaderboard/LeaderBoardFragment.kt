/*
 * Shows leaderboards received as a navigation argument, with one tab per platform above a list and
 * a title that switches between single elimination and free-for-all. The view model is built from
 * that argument and publishes LiveData that the observers turn into tabs, list data and title
 * text. Selecting a tab hands its LeaderBoard to the view model, which then emits new list data.
 * Tapping the title opens a search screen with two LookUp choices, and the choice comes back
 * through the saved state handle under "look_ups". Adapter callbacks forward solo toggling to the
 * view model and user or team taps to HomeActivity.
 */
package com.selderia.game_on.ui.fragments.leaderboard

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.LeaderBoardFragmentBinding
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.models.LeaderBoard
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.LeaderBoardAdapter
import com.selderia.game_on.ui.adapters.LeaderBoardAdapterCallback
import com.selderia.game_on.utils.extensions.currentHandle
import com.selderia.game_on.utils.extensions.disable
import com.selderia.game_on.utils.openSearchFragment

class LeaderBoardFragment : BaseFragment(), LeaderBoardAdapterCallback {

    private val binding by viewBinding<LeaderBoardFragmentBinding>(CreateMethod.INFLATE)
    private lateinit var adapter: LeaderBoardAdapter
    private val args: LeaderBoardFragmentArgs by navArgs()
    private val viewModel: LeaderBoardViewModel by viewModels<LeaderBoardViewModel>(factoryProducer = {
        LeaderBoardViewModelFactory(
            args.leaderBoards
        )
    })

    companion object {
        // These ids are sent as LookUp choices in selectLeaderBoardType and compared again when
        // the choice returns.
        const val singleEliminationId = 1
        const val freeForAllId = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setupToolBar()
        // Observers are registered before the adapter is created, but LiveData only delivers once
        // the view lifecycle is started, so the adapter is assigned by then.
        initObservers()
        setupRecyclerView()
        setupTabs()
        binding.smallTitle.setOnClickListener {
            selectLeaderBoardType()
        }

        return binding.root
    }

    private fun initObservers() {
        viewModel.leaderBoards.observe(viewLifecycleOwner) {
            // Tabs are rebuilt on every emission, and each tab's tag carries its LeaderBoard for
            // onTabSelected. When the layout is empty, TabLayout selects the first tab added, so
            // the tab listener picks the first leaderboard.
            binding.tabLayout.removeAllTabs()
            it.forEach { leaderBoard ->
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setText(leaderBoard.platform.name)
                        .setTag(leaderBoard)
                )
            }

        }
        viewModel.adapterList.observe(viewLifecycleOwner) {
            adapter.updateData(it.first, it.second)
        }

        viewModel.ffaLiveData.observe(viewLifecycleOwner) {
            binding.smallTitle.text =
                getString(if (it) R.string.free_for_all else R.string.single_elimination)
        }
        viewModel.oneTypeOnly.observe(viewLifecycleOwner) {
            // The wrapped event is consumed once, so the title is disabled and its four compound
            // drawables are cleared only on the first delivery.
            it.getContentIfNotHandled()?.let {
                binding.smallTitle.disable()
                binding.smallTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        }
        // This holds the choice returned by the search screen.
        currentHandle?.getLiveData<LookUp>("look_ups")
            ?.observe(viewLifecycleOwner) { selectedLookUps ->

                if (selectedLookUps != null) {
                    // The key is removed after reading so that a re-attached observer does not
                    // apply the same choice again.
                    currentHandle?.remove<LookUp>("look_ups")
                    // For example, id 2 sets free-for-all to true, and id 1 (or any other id) sets
                    // it to false.
                    val ffa = selectedLookUps.id == freeForAllId
                    viewModel.setFfa(ffa)
                }
            }
    }

    private fun setupToolBar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupRecyclerView() {
        adapter = LeaderBoardAdapter(this)
        binding.recyclerView.adapter = adapter
    }

    private fun setupTabs() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The cast relies on every tab having a LeaderBoard tag, as set in initObservers.
                viewModel.selectLeaderBoard(tab?.tag as LeaderBoard)
                // Fade the list out and back in when switching platforms
                val animator = ValueAnimator.ofFloat(binding.recyclerView.alpha, 0f, 1f)
                animator.duration = 1000
                animator.addUpdateListener {
                    // If the animated value is not a Float, the list falls back to full opacity.
                    binding.recyclerView.alpha = animator.animatedValue as? Float ?: 1f
                }
                animator.start()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    private fun selectLeaderBoardType() {
        val bundle = Bundle()
        val dataList = arrayListOf<LookUp>()
        dataList.add(LookUp(singleEliminationId, getString(R.string.single_elimination)))
        dataList.add(LookUp(freeForAllId, getString(R.string.free_for_all)))
        // The array key must match the key read back through currentHandle.
        bundle.putParcelableArray(
            "look_ups",
            dataList.toTypedArray()
        )
        bundle.putString("type", "leadership")
        openSearchFragment(requireActivity(), bundle)
    }

    override fun selectSolo(solo: Boolean) {
        viewModel.setSolo(solo)
    }

    /**
     * This assumes the fragment is hosted by HomeActivity, and the cast fails otherwise.
     */
    override fun onUserClicked(userId: Int) {
        (activity as HomeActivity).openProfile(userId)
    }

    override fun onTeamClicked(teamId: Int) {
        (activity as HomeActivity).openTeamDetails(teamId)
    }
}
