/*
 * Displays a tournament bracket as horizontally paged columns, with each column taken from the
 * view model's sorted list and given to a BracketColumnAdapter inside a ViewPager2. A page
 * transformer and a right-margin item decoration shift the pages so neighbouring columns show at
 * the edges. Clicks in the adapter come back through the callback overrides, which open profile or
 * team screens, show the parent's conflict dialog, or navigate to the add-score screen after a
 * rights check. A match edited there returns through the back-stack saved state handle and is
 * passed to the view model.
 */
package com.selderia.game_on.ui.fragments.brackets

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.BracketsFragmentBinding
import com.selderia.game_on.models.Match
import com.selderia.game_on.models.MatchesList
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.BracketColumnAdapter
import com.selderia.game_on.ui.fragments.standings.StandingsFragment
import com.selderia.game_on.utils.checkIfUserHasRightSetScore
import com.selderia.game_on.utils.getNavOptions
import com.selderia.game_on.utils.showAdminAlreadySetScoreDialog

class BracketsFragment : BaseFragment(), BracketColumnAdapter.ItemClickCallback {

    /**
     * The factory gets the "matches_list" argument, which is null when that argument is absent.
     */
    private val viewModel: BracketsViewModel by viewModels {
        BracketsViewModelFactory(
            arguments?.getParcelable<Parcelable>("matches_list") as MatchesList?
        )
    }
    private lateinit var binding: BracketsFragmentBinding
    private lateinit var pagerAdapter: BracketColumnAdapter
    /**
     * Resolves to 0 when there are no arguments, and is read only once because it is lazy.
     */
    private val qualifierId by lazy { arguments?.getInt("qualifier_id") ?: 0 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BracketsFragmentBinding.inflate(layoutInflater, container, false)
        // The adapter must be created first, because the doneSorting observer calls
        // pagerAdapter.submitList and the lateinit field would throw if it were unset.
        intialiseViewPagerAdapter()
        iniObservers()
        return binding.root
    }

    private fun iniObservers() {
        viewModel.doneSorting.observe(viewLifecycleOwner) {
            pagerAdapter.submitList(it)
            // This keeps every column laid out. An empty list is skipped because ViewPager2
            // rejects a limit of 0.
            if (it.size > 0) binding.container.offscreenPageLimit = it.size
            // Each new list sends the view back to the first column.
            binding.container.currentItem = 0
        }

        // Score updated on the add-score screen is handed back through the saved state handle
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Match?>("updatedScore")
            ?.observe(viewLifecycleOwner) {
                viewModel.updateData(it!!)
                // Removing the key stops the saved state from still holding the already-applied
                // match.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Match?>("updatedScore")
            }
    }


    private fun intialiseViewPagerAdapter() {
        pagerAdapter = BracketColumnAdapter(
            this@BracketsFragment.viewLifecycleOwner,
            this@BracketsFragment,
            arguments?.getParcelable("tournamentDetails"),
            qualifierId
        )
        binding.container.adapter = pagerAdapter

        binding.container.isHorizontalFadingEdgeEnabled = true
        binding.container.setFadingEdgeLength(50)

        binding.container.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Passes the selected page to the adapter so its columns can react to it.
                pagerAdapter.pagerCurrentPosition.value = position
                super.onPageSelected(position)
            }
        })

        val offsetPx =
            this@BracketsFragment.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)

        val pageTransformer =
            ViewPager2.PageTransformer { page: View, position: Float -> page.translationX = -offsetPx * position }
        binding.container.setPageTransformer(pageTransformer)

        val itemDecoration = HorizontalMarginItemDecoration(
            requireContext(),
            R.dimen.viewpager_current_item_horizontal_margin
        )
        binding.container.addItemDecoration(itemDecoration)
    }


    /**
     * The second parameter is a dimension resource id, and getDimension resolves it to pixels,
     * truncated to Int.
     */
    class HorizontalMarginItemDecoration(context: Context, horizontalMarginInDp: Int) :
        RecyclerView.ItemDecoration() {
        private val horizontalMarginInPx: Int =
            context.resources.getDimension(horizontalMarginInDp).toInt()

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only a right gap is added, and it uses the same dimension as the transformer's
            // offset.
            outRect.right = horizontalMarginInPx

        }
    }

    override fun onSetScoreClicked(match: Match, adminSetScoreAlready: Boolean) {
        // When an admin score already exists, only the dialog is shown, with no rights check and
        // no navigation.
        if (adminSetScoreAlready) {
            showAdminAlreadySetScoreDialog(requireContext())
        } else {
            val tournamentDetails: TournamentDetails? =
                arguments?.getParcelable("tournamentDetails")
            // Navigation happens only inside the lambda given to this check, and bracket matches
            // are passed as non-FFA.
            checkIfUserHasRightSetScore(
                requireContext(),
                tournamentDetails,
                match,
                isFFA = false
            ) {
                // The bundle carries the tournament details and the match, and it is navigated
                // through the parent StandingsFragment's controller.
                val bundle = Bundle()
                bundle.putParcelable("tournamentDetails", tournamentDetails)
                bundle.putParcelable("match", match)

                (parentFragment as StandingsFragment).findNavController()
                    .navigate(R.id.addScoreFragment2, bundle, getNavOptions())
            }
        }
    }

    override fun onUserClicked(userId: Int) {
        (activity as HomeActivity).openProfile(userId)
    }

    override fun onTeamClicked(teamId: Int) {
        (activity as HomeActivity).openTeamDetails(teamId)
    }

    /**
     * Because of the as? cast, nothing happens when the parent is not a StandingsFragment.
     */
    override fun onConflictClicked() {
        (parentFragment as? StandingsFragment)?.showConflictDialog()
    }
}
