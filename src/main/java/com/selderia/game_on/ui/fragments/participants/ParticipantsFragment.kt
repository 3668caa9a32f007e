/*
 * Shows a closable list of participants taken from the navigation arguments and forwards taps on
 * them to the host activity. In onCreateView the binding is inflated, an adapter is attached to
 * the RecyclerView and filled from the arguments, and the close button pops the back stack. The
 * fragment is also the adapter's callback, so user and team clicks return here and are passed on
 * by id.
 */
package com.selderia.game_on.ui.fragments.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.ParticipantsFragmentBinding
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.ParticipantsFragmentAdapter
import com.selderia.game_on.ui.adapters.ParticipantsFragmentCallback

class ParticipantsFragment : BaseFragment(), ParticipantsFragmentCallback {

    private val viewModel: ParticipantsViewModel by viewModels()
    private val args: ParticipantsFragmentArgs by navArgs()
    private lateinit var binding: ParticipantsFragmentBinding
    private lateinit var adapter: ParticipantsFragmentAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ParticipantsFragmentBinding.inflate(layoutInflater, container, false)
        adapter = ParticipantsFragmentAdapter(this, viewLifecycleOwner)
        binding.recyclerView.adapter = adapter
        // A new ArrayList is built from the argument array, so the adapter holds its own list
        // rather than the array itself.
        adapter.list = ArrayList(args.participants.toList())
        binding.closeBtn.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onUserClicked(userId: Int) {
        (activity as HomeActivity).openProfile(userId)
    }

    override fun onTeamClicked(teamId: Int) {
        (activity as HomeActivity).openTeamDetails(teamId)
    }

}
