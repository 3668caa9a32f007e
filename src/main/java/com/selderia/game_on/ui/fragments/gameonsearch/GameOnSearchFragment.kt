/*
 * Shows users matching the typed search text in a paged list, and opens a profile when a row is
 * tapped. onCreateView must call init before addObservers, because the observers use the binding,
 * view model and adapter that init creates. The view model's LiveData supplies the adapter's list
 * and network state. The refresh state decides which of the prompt text, placeholder and list are
 * visible. A one-time navigation event pops the back stack.
 */
package com.selderia.game_on.ui.fragments.gameonsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentGameOnSearchBinding
import com.selderia.game_on.model.Friend
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.FriendsAdapter
import com.selderia.game_on.ui.adapters.FriendsAdapterCallback
import com.selderia.game_on.utils.extensions.makeGoneIf

class GameOnSearchFragment : BaseFragment(), FriendsAdapterCallback {

    private lateinit var binding: FragmentGameOnSearchBinding
    private lateinit var viewModel: GameOnSearchViewModel
    private lateinit var adapter: FriendsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        init()
        addObservers()
        return binding.root
    }

    fun init() {
        binding = FragmentGameOnSearchBinding.inflate(layoutInflater, null, false)
        viewModel = ViewModelProvider(this).get(GameOnSearchViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The retry lambda lets the adapter rerun a failed page load through the view model.
        adapter =
            FriendsAdapter(false, false, this, { viewModel.retry() }, viewLifecycleOwner)
        binding.recyclerView.adapter = adapter
    }

    override fun onFriendDeleted(friend: Friend) {
    }

    override fun onFriendClicked(friend: Friend) {
        (activity as HomeActivity).openProfile(friend.id)
    }

    private fun addObservers() {
        viewModel.friends.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        viewModel.refreshState.observe(viewLifecycleOwner, refreshStateObserver)
        viewModel.networkState.observe(viewLifecycleOwner, Observer { adapter.networkState = it })
        viewModel.navigateToPreviousPage.observe(viewLifecycleOwner, Observer {
            // The back stack pops only while the event's content is still unhandled, so a
            // redelivered event does not navigate again.
            it.getContentIfNotHandled()?.let {
                findNavController().popBackStack()
            }
        })
    }

    /**
     * LOADING and DONE hide the placeholder, while EMPTY and every other state show it. Whatever
     * the state, it is then passed to the hosting activity's error check.
     */
    private val refreshStateObserver = Observer<NetworkState> {
        when (it) {
            NetworkState.LOADING -> {
                showPlaceholder(false)
            }
            NetworkState.EMPTY -> {
                showPlaceholder(true)
            }
            NetworkState.DONE -> {
                showPlaceholder(false)
            }
            else -> {
                showPlaceholder(true)
            }
        }
        (activity as SuperActivity).checkErrors(it)
    }


    /**
     * With empty search text, only the prompt text is visible. With text and isEmpty true, only
     * the placeholder is visible. With text and isEmpty false, only the list is visible.
     */
    private fun showPlaceholder(isEmpty: Boolean) {
        binding.typeTv.makeGoneIf(!viewModel.searchText.value.isNullOrEmpty())
        binding.placeHolderLayout.makeGoneIf(!isEmpty || viewModel.searchText.value.isNullOrEmpty())
        binding.recyclerView.makeGoneIf(isEmpty || viewModel.searchText.value.isNullOrEmpty())
    }

}
