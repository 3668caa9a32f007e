/*
 * Shows a tournament's standings in a tabbed pager, first built from the navigation arguments and
 * rebuilt whenever another qualifier is picked. The view model is created from the qualifier id
 * and tournament details passed in navigation. Each current-qualifier emission installs a new
 * pager adapter, then reattaches the tabs, then updates the title selector. Tapping the title
 * opens a search screen listing the group's qualifiers. The pick comes back through the saved
 * state handle under "qualifier_id" and is handed to the view model's listMatches. Loading state
 * is forwarded to the host activity.
 */
package com.selderia.game_on.ui.fragments.standings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.StandingsFragmentBinding
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.models.MatchesList
import com.selderia.game_on.models.Tournament.BracketType
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.ui.adapters.StandingsPagerAdapter
import com.selderia.game_on.utils.extensions.currentHandle
import com.selderia.game_on.utils.extensions.disable
import com.selderia.game_on.utils.extensions.enable
import com.selderia.game_on.utils.openSearchFragment

class StandingsFragment : BaseFragment() {
    private lateinit var binding: StandingsFragmentBinding
    private var tabMediator: TabLayoutMediator? = null
    private val args: StandingsFragmentArgs by navArgs()
    /**
     * The factory receives the navigation arguments, so the view model knows the starting
     * qualifier and tournament before anything loads.
     */
    private val viewModel: StandingsViewModel by viewModels {
        StandingsViewModelFactory(args.qualifierId, args.tournamentDetails)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is force-unwrapped, so this fragment must be inflated inside a parent view
        // group.
        binding = StandingsFragmentBinding.inflate(layoutInflater, container!!, false)
        setListeners()
        initObservers()
        return binding.root
    }

    private fun setListeners() {
        binding.closeBtn.setOnClickListener { findNavController().popBackStack() }
        binding.smallTitle.setOnClickListener {
            openSelectQualifier(viewModel.tournamentGroup.qualifiers)
        }
    }

    private fun initObservers() {
        // The name set here is replaced by the group name in handleQualifierSelector when there
        // are fewer than two qualifiers.
        viewModel.getCurrentQualifier().observe(viewLifecycleOwner) {
            binding.smallTitle.text = it?.name
            // The first emission for the navigation qualifier builds pages from the navigation
            // arguments; other emissions rebuild them from the matches the view model loaded for
            // the newly picked qualifier.
            if (binding.pager.adapter == null && (it == null || it.id == args.qualifierId)) setupAdapter(
                StandingsPagerAdapter(
                    this,
                    args.tournamentDetails,
                    args.matches,
                    args.myMatches,
                    args.qualifierId
                )
            ) else {
                // If the view model has no matches or no my-match flag yet, the observer returns
                // early. The old pages and tabs then stay, even though the title text already
                // changed.
                setupAdapter(
                    StandingsPagerAdapter(
                        this,
                        args.tournamentDetails,
                        MatchesList(viewModel.getMatchesList() ?: return@observe),
                        viewModel.getAnyMatchIsMyMatch() ?: return@observe,
                        it!!.id
                    )
                )
            }
            // Tabs are set after the adapter because the mediator reads the pager's adapter when
            // it attaches.
            setupTabs()
            handleQualifierSelector()
        }

        viewModel.getLoadingState().observe(viewLifecycleOwner) {
            (activity as SuperActivity).apply {
                showHideLoadingDialog(it)
                checkErrors(it)
            }
        }

        // Qualifier picked in the search screen comes back through the saved state handle
        currentHandle?.getLiveData<LookUp>("qualifier_id")?.observe(viewLifecycleOwner) {
            if (it != null) {
                // The value is cleared right after it is read, so a later re-delivery of the
                // LiveData does not reload the same qualifier.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<LookUp>("qualifier_id")
                viewModel.listMatches(it.id)
            }
        }
    }

    private fun handleQualifierSelector() {
        // A null qualifier list counts as zero, so the selector is enabled only for two or more
        // qualifiers.
        if ((viewModel.tournamentGroup.qualifiers?.size ?: 0) > 1) {
            binding.smallTitle.enable()
            binding.smallTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_btn_drop_down),
                null
            )
        } else {
            binding.smallTitle.disable()
            // With one qualifier or none there is nothing to choose, so the group name replaces
            // the qualifier name.
            binding.smallTitle.text = viewModel.tournamentGroup.name
            binding.smallTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

    private fun openSelectQualifier(tournamentsList: List<TournamentDetails>?) {
        // The "type" value equals the saved state key observed in initObservers, which is where
        // the chosen LookUp returns.
        val bundle = bundleOf(
            Pair("type", "qualifier_id"),
            Pair("player_number", -1)
        )


        // With no qualifier list, the search screen is not opened.
        tournamentsList?.let {
            bundle.putParcelableArray("qualifiers", tournamentsList.toTypedArray())
            openSearchFragment(requireActivity(), bundle)
        }
    }

    /**
     * Free-for-all groups get their own message. Every other bracket type gets the
     * single-elimination message.
     */
    fun showConflictDialog() {
        val msg =
            if (viewModel.tournamentGroup.getBracketTypeEnum() == BracketType.FREE_FOR_ALL) getString(R.string.ffa_conflict)
            else
                getString(R.string.single_elimination_conflict)
        MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog_Delete).setTitle(
            getString(R.string.gameon)
        ).setMessage(
            msg
        ).setPositiveButton(
            getString(R.string.ok)
        ) { _, _ -> }.show()
    }

    private fun setupTabs() {
        // A limit of 2 keeps both neighbouring pages alive instead of recreating them when tabs
        // switch.
        binding.pager.offscreenPageLimit = 2
        // The previous mediator is detached first so that it stops driving the tab layout before
        // the new one attaches.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager, true) { tab, position ->
            tab.text = when (position) {
                0 -> {
                    // The first tab's title follows the bracket type in the navigation arguments,
                    // not the group's bracket type.
                    if (args.tournamentDetails.getBracketTypeEnum() == BracketType.FREE_FOR_ALL) getString(R.string.ranking) else getString(
                        R.string.elimination
                    )
                }
                1 -> {
                    getString(R.string.my_matches)
                }
                else -> {
                    "Tournament"
                }
            }
        }.apply { attach() }
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // Swiping is turned off, so pages change only by tapping tabs.
        binding.pager.isUserInputEnabled = false
    }

    private fun setupAdapter(standingsPagerAdapter: StandingsPagerAdapter) {
        // Assigning a new adapter discards the pages built by the previous one.
        binding.pager.adapter = standingsPagerAdapter
    }

}
