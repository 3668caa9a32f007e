/*
 * Shows one user's friends list inside a profile screen, using a ProfileFriendsViewModel built
 * from the "myProfile" and "user" arguments. onCreateView reads the arguments, builds the binding,
 * view model and adapter, and then attaches the observers, in that order. Adapter callbacks pass
 * taps and removals to the view model. Its one-shot events then call back into the parent
 * ProfileFragment to open a profile or reload it. Refresh states switch between the list and a
 * placeholder and drive the swipe spinner, and every state also goes to the host activity's error
 * check.
 */
package com.selderia.game_on.ui.fragments.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.ProfileFriendsFragmentBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.Friend
import com.selderia.game_on.model.User
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.FriendsAdapter
import com.selderia.game_on.ui.adapters.FriendsAdapterCallback
import com.selderia.game_on.ui.fragments.profile.ProfileFragment
import com.selderia.game_on.utils.DIALOG_TYPE
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.showMaterialDialog

class ProfileFriendsFragment : BaseFragment(), FriendsAdapterCallback {

    private lateinit var binding: ProfileFriendsFragmentBinding
    private lateinit var adapter: FriendsAdapter
    private lateinit var viewModel: ProfileFriendsViewModel
    /**
     * This is null only when the fragment has no arguments bundle. In that case `isMyProfile ==
     * false` in init is false.
     */
    private var isMyProfile: Boolean? = false
    private var user: User? = null
    lateinit var viewModelFactory: ProfileFriendsViewModelFactory


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // getArgs must run first because the factory and adapter take isMyProfile and user. init
        // must run before addObservers, which uses the binding, view model and adapter it creates.
        getArgs()
        init()
        addObservers()

        return binding.root
    }

    private fun getArgs() {
        isMyProfile = arguments?.getBoolean("myProfile")
        user = arguments?.getParcelable("user")
    }

    private fun init() {
        // The view is inflated without the container passed to onCreateView. The fragment manager
        // attaches the returned root.
        binding = ProfileFriendsFragmentBinding.inflate(layoutInflater, null, false)
        viewModelFactory = ProfileFriendsViewModelFactory(isMyProfile, user)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileFriendsViewModel::class.java)
        // The retry lambda reads viewModel only when it runs, so the adapter can be built here.
        adapter = FriendsAdapter(true, isMyProfile, this, { viewModel.retry() }, viewLifecycleOwner)
        binding.recyclerView.adapter = adapter

        binding.inviteFriendsBtn.setOnClickListener {
            val homeActivity = activity as HomeActivity
            // With no referrerUrl to share, the contacts to invite open instead (ProfileFragment asks
            // for the contacts permission first).
            AppPreferences.user.referrerUrl?.let { homeActivity.shareString(it) }
                ?: (parentFragment as ProfileFragment).openInviteFriendsList()
        }
        // The invite button is hidden when someone else's profile is shown.
        binding.inviteFriendsBtn.makeGoneIf(isMyProfile == false)
    }

    private fun addObservers() {
        viewModel.friends.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        viewModel.refreshState.observe(viewLifecycleOwner, refreshStateObserver)
        viewModel.networkState.observe(viewLifecycleOwner, Observer { adapter.setNetworkState(it) })
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared right away. refreshStateObserver turns it back on if
            // refreshState emits LOADING.
            binding.swipeRefresh.isRefreshing = false
            viewModel.refresh()
        }

        // Another destination can ask for a reload by setting "refreshFriends" on this back-stack
        // entry. The Boolean value is ignored, and the key is removed after the parent refreshes.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("refreshFriends")
            ?.observe(viewLifecycleOwner, Observer {
                val fragment = parentFragment as? ProfileFragment
                fragment?.refresh()
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("refreshFriends")
            })
        viewModel.openFriendProfile.observe(viewLifecycleOwner, Observer {
            // The first argument tells the parent whether the opened friend is the signed-in user,
            // by comparing ids with AppPreferences.user.
            it.contentIfNotHandled?.let { friend ->
                (parentFragment as ProfileFragment).openProfile(friend.id == AppPreferences.user.id, friend)
            }
        })
        viewModel.refreshProfile.observe(viewLifecycleOwner, Observer {
            // The event's content is not used. Its arrival alone makes the parent profile refresh.
            it.contentIfNotHandled?.let { b ->
                val fragment = parentFragment as? ProfileFragment
                fragment?.refresh()
            }
        })
        // The host activity must be a SuperActivity. Each loading status both shows or hides its
        // dialog and goes through its error check.
        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            (activity as SuperActivity).showHideLoadingDialog(it)
            (activity as SuperActivity).checkErrors(it)
        })
    }

    /**
     * LOADING shows the spinner over the list, EMPTY shows the placeholder, and DONE shows the
     * list.
     */
    private val refreshStateObserver = Observer<NetworkState> { networkState ->
        when (networkState) {
            NetworkState.LOADING -> {
                binding.swipeRefresh.isRefreshing = true
                showPlaceholder(false)
            }
            NetworkState.EMPTY -> {
                showPlaceholder(true)
                binding.swipeRefresh.isRefreshing = false
            }
            NetworkState.DONE -> {
                showPlaceholder(false)
                binding.swipeRefresh.isRefreshing = false
            }
            else -> {
                // Any state other than the three above stops the spinner and shows the
                // placeholder.
                binding.swipeRefresh.isRefreshing = false
                showPlaceholder(true)
            }
        }
        (activity as SuperActivity).checkErrors(networkState)
    }

    override fun onFriendClicked(friend: Friend) {
        // A tap does not navigate directly. The view model loads the profile and emits
        // openFriendProfile, which the observer above hands to the parent.
        viewModel.getFriendProfile(friend)
    }

    override fun onFriendDeleted(friend: Friend) {
        // The friend is removed only if the confirm action is chosen, using friend.id.
        showMaterialDialog(this.requireContext(), getString(R.string.remove_friend),
                getString(R.string.are_you_sure_you_want_to_unfriend, friend.displayedName),
                getString(R.string.remove), getString(R.string.cancel), DIALOG_TYPE.CONFIRM,
                { viewModel.removeFriend(friend.id) }, null, false)
    }

    /**
     * The placeholder and the list always have opposite visibility, so exactly one of them is
     * shown.
     */
    private fun showPlaceholder(isEmpty: Boolean) {
        if (isEmpty) {
            binding.placeHolderLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.placeHolderLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }
}
