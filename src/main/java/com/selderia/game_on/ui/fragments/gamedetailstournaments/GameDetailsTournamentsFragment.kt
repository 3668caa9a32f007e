/*
 * Shows a game's tournaments in one recycler view, fed by three view-model sources (starting soon,
 * ongoing, completed), with the view model built from the game id in the fragment arguments.
 * Observers push each source's list into the adapter, switch to a placeholder once all three have
 * finished loading, and pass loading state to the host activity. A tap stores the tapped image and
 * asks the view model for details. When the details event arrives, the fragment navigates with a
 * shared-element transition on that image. The three scroll positions are saved in instance state
 * and handed to the next adapter.
 */
package com.selderia.game_on.ui.fragments.gamedetailstournaments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.GameDetailsTournamentsFragmentBinding
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.ui.adapters.TournamentListAdapter
import com.selderia.game_on.ui.adapters.TournamentsAdapter
import com.selderia.game_on.ui.adapters.TournamentsListCallBack
import com.selderia.game_on.ui.fragments.game.GameDetailsFragment
import com.selderia.game_on.ui.fragments.game.GameDetailsFragmentDirections
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.visible

class GameDetailsTournamentsFragment : BaseFragment(), TournamentsListCallBack,
    TournamentListAdapter.TournamentClickCallback {
    //binding
    private lateinit var binding: GameDetailsTournamentsFragmentBinding

    //viewmodel
    private val viewModel: GameDetailsTournamentsViewModel by viewModels {
        // If arguments is null, the !! throws. If only the key is missing, getInt returns 0 and
        // that becomes the game id.
        GameDetailsTournamentsViewModelFactory(arguments?.getInt("game_id")!!)
    }

    /**
     * Scoped to the activity, so its events can come from other fragments in the same activity.
     * Here it is used only to stop this list's scrolling.
     */
    private val overScrollViewModel: GameDetailsFragment.OverScrollViewModel by activityViewModels()

    //adapter
    private lateinit var adapter: TournamentsAdapter

    //shared ImageView variable
    private var sharedImageView: ImageView? = null
    /**
     * Hands out the pending image once and clears it. A later details event with no new tap then
     * opens nothing.
     */
    private fun getSharedImageView(): ImageView? {
        val temp = sharedImageView ?: return null
        sharedImageView = null
        return temp
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //binding
        binding = GameDetailsTournamentsFragmentBinding.inflate(layoutInflater, container, false)
        //init adapter
        initAdapter(savedInstanceState)
        binding.recyclerView.adapter = adapter
        //init observers
        initObservers()
        //return root
        return binding.root
    }

    private fun initAdapter(savedInstanceState: Bundle?) {
        // Each position defaults to -1 on a first launch or when its key is absent from the saved
        // bundle.
        val ongoinPos = savedInstanceState?.getInt(ONGOING_SCROLL_POSITION, -1) ?: -1
        val softSoonPos = savedInstanceState?.getInt(STARTING_SOON_SCROLL_POSITION, -1) ?: -1
        val completedPos = savedInstanceState?.getInt(COMPLETED_SCROLL_POSITION, -1) ?: -1
        adapter = TournamentsAdapter(this, this, ongoinPos, softSoonPos, completedPos)
    }

    private fun initObservers() {
        //over scroll observer
        overScrollViewModel.stopNewsOverScroll.observe(viewLifecycleOwner) {
            // getContentIfNotHandled lets each stop event act once, so recreating the view does
            // not replay an old stop.
            it.getContentIfNotHandled()?.let {
                binding.recyclerView.stopScroll()
            }
        }
        //load starting soon
        viewModel.getStartingSoonSource().dataList.observe(viewLifecycleOwner) {
            // The isNewList flag is passed through unchanged, and the adapter decides how to apply
            // it.
            adapter.updateStartingSoonList(it.list, it.isNewList)
        }
        //load on going
        viewModel.getOnGoingSource().dataList.observe(viewLifecycleOwner) {
            adapter.updateOnGoingList(it.list, it.isNewList)
        }
        //load completed
        viewModel.getCompletedSource().dataList.observe(viewLifecycleOwner) {
            adapter.updateCompletedList(it.list, it.isNewList)
        }
        //if all three lists are empty, show the placeholder layout
        viewModel.allThreeCompleted.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // A false value changes nothing, so the current visibility stays as it is. When
                // true and all three lists are empty, the placeholder replaces the list. Otherwise
                // the list is shown.
                if (it) {
                    if (viewModel.allThreeEmpty) {
                        binding.placeHolder.visible()
                        binding.recyclerView.gone()
                    } else {
                        binding.placeHolder.gone()
                        binding.recyclerView.visible()
                    }
                }
            }
        }
        //observe the tournament details object to be opened
        viewModel.openTournamentDetails.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // Depends on onTournamentClicked having stored the image before the view model
                // emits this event. Nothing is opened if no image is pending.
                getSharedImageView()?.let { image -> openTournamentDetails(image, it) }
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // The cast assumes the host is a SuperActivity and throws a ClassCastException
            // otherwise. Every loading-state value goes to both the error check and the loading
            // dialog.
            val superActivity = activity as SuperActivity
            superActivity.checkErrors(it)
            superActivity.showHideLoadingDialog(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        //saving the scroll positions
        outState.putInt(ONGOING_SCROLL_POSITION, adapter.onGoingScrollPosition)
        outState.putInt(STARTING_SOON_SCROLL_POSITION, adapter.startingSoonScrollPosition)
        outState.putInt(COMPLETED_SCROLL_POSITION, adapter.completedScrollPosition)
        super.onSaveInstanceState(outState)
    }

    //open the tournament details
    private fun openTournamentDetails(imageView: ImageView, tournament: TournamentDetails) {
        // Pairs the image with its own transitionName, so the destination can match the shared
        // element by that name.
        val extras = FragmentNavigatorExtras(
            imageView to imageView.transitionName
        )
        val directions = GameDetailsFragmentDirections.actionGameDetailsFragmentToTournaments(tournament)
        findNavController().navigate(directions, extras)
    }

    /**
     * Forwards the adapter's position reports, with the list's status, to the view model.
     */
    override fun checkPosition(position: Int, type: Tournament.TournamentStatus) {
        viewModel.checkPosition(position, type)
    }

    override fun onTournamentClicked(tournament: Tournament, image: ImageView) {
        // Stored before the request so the image is already pending when the details event comes
        // back.
        sharedImageView = image
        viewModel.openTournament(tournament.id)
    }

    companion object {
        const val ONGOING_SCROLL_POSITION = "ongoing_scroll_pos"
        const val STARTING_SOON_SCROLL_POSITION = "starting_soon_scroll_pos"
        /**
         * Save and restore both use this exact spelling. Renaming it would orphan positions saved
         * under the old key.
         */
        const val COMPLETED_SCROLL_POSITION = "complted_scroll_pos"
    }
}
