/*
 * Shows the matches marked as the user's own in a list and lets the user open a profile or team or
 * start entering a score. The view model is built from the "matches_list" argument, and its
 * LiveData fills the adapter. A Match that comes back from another screen is read from this
 * back-stack entry's saved state under "updatedScore" and merged into the view model. Taps from
 * the adapter go to the hosting HomeActivity, or to the parent StandingsFragment's nav controller
 * once the score checks pass.
 */
package com.selderia.game_on.ui.fragments.mymatches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.MyMatchesFragmentBinding
import com.selderia.game_on.models.Match
import com.selderia.game_on.models.MatchesList
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.MyMatchesAdapter
import com.selderia.game_on.ui.fragments.standings.StandingsFragment
import com.selderia.game_on.utils.checkIfUserHasRightSetScore
import com.selderia.game_on.utils.getNavOptions
import com.selderia.game_on.utils.showAdminAlreadySetScoreDialog

class MyMatchesFragment : BaseFragment(), MyMatchesAdapter.MyMatchesClickCallback {


    /**
     * The factory lambda runs only when viewModel is first read, so the arguments are read at that
     * point; a missing list gives a view model whose matches never get a value.
     */
    private val viewModel: MyMatchesViewModel by viewModels {
        val list = arguments?.getParcelable<MatchesList>("matches_list")
        MyMatchesViewModelFactory(list)
    }
    private lateinit var binding: MyMatchesFragmentBinding
    private lateinit var adapter: MyMatchesAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyMatchesFragmentBinding.inflate(layoutInflater, container, false)
        // The adapter must exist before initObservers runs, because the matches observer writes
        // into it.
        adapter =  MyMatchesAdapter(this, arguments?.getParcelable<TournamentDetails>("tournamentDetails"))
        binding.recyclerView.adapter = adapter
        initObservers()
        return binding.root
    }

    private fun initObservers(){
        viewModel.matches.observe(viewLifecycleOwner, Observer {
            // Passes a copy, so the adapter never holds the view model's own list object.
            adapter.setDataList(ArrayList(it))
        })

        // getLiveData here is created with no initial value, so this observer fires only after
        // some screen stores a Match under this key.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Match>("updatedScore")
            ?.observe(viewLifecycleOwner, Observer { match ->
                viewModel.updateMatch(match)
                // Removing the key once it is handled stops a re-created view from applying the
                // same match a second time.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Match>("updatedScore")
            })

    }

    /**
     * Assumes the host activity is a HomeActivity; any other host throws ClassCastException.
     */
    override fun onUserClicked(userId: Int) {
        (activity as HomeActivity).openProfile(userId)
    }

    override fun onTeamClicked(teamId: Int) {
        (activity as HomeActivity).openTeamDetails(teamId)
    }

    /**
     * If the score was already set, only the dialog is shown; otherwise the navigation is handed
     * to checkIfUserHasRightSetScore as a lambda, and that call decides whether it runs.
     */
    override fun onSetScoreClicked(match: Match, adminSetScoreAlready: Boolean) {
        if(adminSetScoreAlready){
            showAdminAlreadySetScoreDialog(requireContext())
        }else{
            val tournamentDetails =
                arguments?.getParcelable<TournamentDetails>("tournamentDetails")
            checkIfUserHasRightSetScore(requireContext(), tournamentDetails, match, false) {
                val bundle = Bundle()
                bundle.putParcelable("tournamentDetails", tournamentDetails)
                bundle.putParcelable("match", match)
                (parentFragment as StandingsFragment).findNavController()
                    .navigate(R.id.addScoreFragment2, bundle, getNavOptions())
            }
        }
    }

}
