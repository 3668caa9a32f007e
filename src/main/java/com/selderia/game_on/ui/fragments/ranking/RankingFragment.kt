/*
 * Shows a tournament match's ranking list inside a parent standings screen and lets the user open
 * the score-entry screen. The view model is built from the "matches_list" and "tournamentDetails"
 * arguments. Its rankings and set-score state LiveData drive the adapter, the placeholder and the
 * button. A score entered on the other screen comes back through this entry's saved state under
 * "updatedScore". It is passed to the view model and then removed. Ranking taps open a player
 * profile in solo tournaments and team details otherwise.
 */
package com.selderia.game_on.ui.fragments.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.RankingFragmentBinding
import com.selderia.game_on.models.Match
import com.selderia.game_on.models.MatchesList
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.RankingAdapter
import com.selderia.game_on.ui.adapters.RankingAdapterCallback
import com.selderia.game_on.ui.fragments.standings.StandingsFragment
import com.selderia.game_on.utils.checkIfUserHasRightSetScore
import com.selderia.game_on.utils.getNavOptions
import com.selderia.game_on.utils.showAdminAlreadySetScoreDialog
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.visible

class RankingFragment : BaseFragment(), RankingAdapterCallback {

    /**
     * Button states chosen by the view model; ADMIN_ALREADY_SET keeps the button visible but swaps
     * its click handler.
     */
    enum class SetScoreStatus {
        SET_SCORE,
        UPDATE_SCORE,
        HIDDEN,
        ADMIN_ALREADY_SET
    }

    private lateinit var adapter: RankingAdapter

    /**
     * The owner is this fragment, so the view model is scoped to it alone; the factory reads the
     * arguments only when the view model is first created, and missing arguments reach it as null.
     */
    private val viewModel: RankingViewModel by viewModels(
        ownerProducer = { this }, {
            val parcelableArrayList =
                arguments?.getParcelable<MatchesList>("matches_list")
            RankingViewModelFactory(
                parcelableArrayList?.list,
                arguments?.getParcelable<TournamentDetails>("tournamentDetails"),
            )
        }
    )

    private val binding: RankingFragmentBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //Create and initialize adapter
        adapter = RankingAdapter(this)
        // The adapter must exist before initObservers runs, because the rankings observer writes
        // adapter.list.
        binding.recyclerView.adapter = adapter
        //Initialize observers
        initObservers()
        //Set Listeners
        setListeners()
        return binding.root
    }

    /**
     * Null tournament details count as not solo, so ranking taps then open team details.
     */
    private fun isSolo(): Boolean = viewModel.tournamentDetails?.isSolo() ?: false

    private fun setListeners() {
        binding.setScoreBtn.setOnClickListener {
            setFreeForAllScore()
        }
    }

    private fun setFreeForAllScore() {
        // The navigation block is handed to checkIfUserHasRightSetScore together with true;
        // whether it runs is decided there.
        checkIfUserHasRightSetScore(
            requireContext(),
            viewModel.tournamentDetails,
            viewModel.currentMatch,
            true
        ) {
            val currentPlayerInfo = viewModel.currentPlayerInfo
            // A missing id, score or rank is sent as -1.
            val id = currentPlayerInfo.id ?: -1
            val updatedScore = currentPlayerInfo.currentScore ?: -1
            val rank = currentPlayerInfo.currentRank ?: -1
            val bundle = Bundle()
            bundle.putParcelable(
                "tournamentDetails",
                viewModel.tournamentDetails
            )
            bundle.putParcelable("match", viewModel.currentMatch)
            bundle.putInt("id", id)
            bundle.putInt("updatedScore", updatedScore)
            // Navigation goes through the parent's controller, and the cast requires the parent to
            // be a StandingsFragment.
            bundle.putInt("rank", rank)
            (parentFragment as StandingsFragment).findNavController().navigate(
                R.id.addScoreFragment2,
                bundle,
                getNavOptions()
            )
        }
    }

    private fun initObservers() {
        viewModel.rankings.observe(viewLifecycleOwner) {
            // An empty list shows the placeholder; any ranking hides it.
            binding.tournamentPlaceholderLayout.makeGoneIf(it.isNotEmpty())
            adapter.list = ArrayList(it)
        }
        viewModel.setScoreState.observe(viewLifecycleOwner) {
            // A null state leaves the button unchanged.
            it?.let { state ->
                when (state) {
                    SetScoreStatus.SET_SCORE -> {
                        binding.setScoreBtn.visible()
                        binding.setScoreBtn.text = getString(R.string.set_score)
                    }
                    SetScoreStatus.UPDATE_SCORE -> {
                        binding.setScoreBtn.visible()
                        binding.setScoreBtn.text = getString(R.string.update_score)
                    }
                    SetScoreStatus.HIDDEN -> {
                        binding.setScoreBtn.gone()
                    }
                    // Only setListeners in onCreateView installs the set-score listener, so this
                    // replacement stays until the view is recreated.
                    SetScoreStatus.ADMIN_ALREADY_SET -> {
                        binding.setScoreBtn.visible()
                        binding.setScoreBtn.setOnClickListener {
                            showAdminAlreadySetScoreDialog(requireContext())
                        }
                    }
                }
            }
        }
        //Observe the returning data
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>(
            "updatedScore"
        )?.observe(viewLifecycleOwner) {
            // The returned value is cast to Match. Removing the key afterwards keeps a recreated
            // view from applying the same result twice.
            viewModel.updateRankings(it as Match)
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Match>("updatedScore")
        }
    }

    /**
     * The id is used as a player id in solo tournaments and as a team id otherwise.
     */
    override fun onRankingClicked(id: Int) {
        if (isSolo()) {
            (activity as? HomeActivity)?.openProfile(id)
        } else {
            (activity as? HomeActivity)?.openTeamDetails(id)
        }
    }

    /**
     * With as?, the tap does nothing when the parent is not a StandingsFragment.
     */
    override fun onConflictClicked() {
        (parentFragment as? StandingsFragment)?.showConflictDialog()
    }
}
