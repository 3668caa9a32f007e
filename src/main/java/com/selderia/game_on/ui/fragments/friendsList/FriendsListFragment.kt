/*
 * Shows a selectable list of friends from FriendsListViewModel, pre-selects any friends passed in
 * the "friendList" argument, and returns the chosen set to the previous screen. onCreateView runs
 * a fixed order: the arguments fill selectedList, the view model is bound, observers are attached,
 * and then the adapter is installed and seeded with selectedList. One-shot events from the view
 * model drive the search toolbar, back navigation, submit and sharing. The friend list and network
 * states go to the adapter and the swipe-refresh view. Selection changes come back from the
 * adapter through invitedFriendsListSize and land in the view model's selectedFriendsList.
 */
package com.selderia.game_on.ui.fragments.friendsList

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentFriendsListBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.Friend
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.InviteFriendAdapter
import com.selderia.game_on.utils.Event
import java.util.HashMap

class FriendsListFragment : BaseFragment(), InviteFriendAdapter.InviteFriendAdapterCallback {

    lateinit var binding: FragmentFriendsListBinding
    lateinit var viewModel: FriendsListViewModel

    /**
     * The retry lambda reads viewModel only when it is invoked, so it depends on init() having
     * assigned viewModel first.
     */
    private val inviteFriendsAdapter: InviteFriendAdapter by lazy { InviteFriendAdapter(this, { viewModel.retry() }) }

    /**
     * Keyed by friend id, so a friend passed twice in the arguments keeps only the last entry; on
     * submit it is replaced wholesale by the adapter's selection.
     */
    var selectedList = hashMapOf<Int, Friend>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends_list, container, false)
        // getArgs must come before initAdapter, which seeds the adapter with selectedList, and
        // init must come before initObservers, whose observers read viewModel.
        getArgs()
        init()
        initObservers()
        initAdapter()
        return binding.root
    }

    private fun getArgs() {
        // filterIsInstance drops any non-Friend element instead of failing; a missing argument or
        // a null array leaves selectedList empty.
        val friendListArgs = arguments?.getParcelableArray("friendList")?.filterIsInstance<Friend>()?.toTypedArray()
        friendListArgs?.let { fillHashMap(it) }
    }

    private fun fillHashMap(arrayOfFriends: Array<Friend>) {
        arrayOfFriends.forEach {
            selectedList.put(it.id, it)
        }
    }

    private fun init() {
        viewModel = ViewModelProvider(this).get(FriendsListViewModel::class.java)
        binding.viewModel = this.viewModel
        binding.lifecycleOwner = this
    }

    private fun initObservers() {
        // Each event handler acts only when contentIfNotHandled is non-null; the search field is
        // emptied both on opening and on closing, so each search starts blank.
        viewModel.onSearchPressed.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                binding.searchTv.text.clear()
                binding.toolbarMotionLayout.transitionToEnd()
            }
        })

        viewModel.onCloseSearchPressed.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                binding.searchTv.text.clear()
                binding.toolbarMotionLayout.transitionToStart()
            }
        })

        viewModel.onBackPressed.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                findNavController().popBackStack()
            }
        })

        viewModel.friends.observe(viewLifecycleOwner, Observer {
            inviteFriendsAdapter.submitList(it)
        })

        viewModel.openFriendsList.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                openToFriendsList()
            }
        })

        viewModel.onSubmitPressed.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                // The adapter's selection is stored under "selectedFriend" in the previous
                // back-stack entry's SavedStateHandle before popping, so that screen can read it
                // on return; with no previous entry the store is skipped but the pop still
                // happens.
                selectedList = inviteFriendsAdapter.getSelectedList()
                findNavController().previousBackStackEntry?.savedStateHandle?.set("selectedFriend", selectedList)
                findNavController().popBackStack()
            }
        })

        // The handler casts the host to HomeActivity, and if the user has no referrerUrl,
        // return@Observer leaves without sharing anything.
        viewModel.onInviteFriendPressed.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                (activity as HomeActivity).shareString(AppPreferences.user.referrerUrl?:return@Observer)
            }
        })

        // refreshStateObserver is a property initialised at construction, so it already exists by
        // the time onCreateView runs.
        viewModel.refreshState.observe(viewLifecycleOwner, refreshStateObserver)

        viewModel.networkState.observe(viewLifecycleOwner, Observer {
            inviteFriendsAdapter.setNetworkState(it)
        })

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared at once and shows again only if refreshState reports LOADING.
            binding.swipeRefresh.isRefreshing = false
            viewModel.refresh()
        }
    }

    private fun initAdapter() {
        binding.friendsListRecyclerView.adapter = inviteFriendsAdapter
        // The argument-filled map goes to the adapter and to viewModel.selectedFriendsList, so the
        // submit button reflects the initial selection.
        inviteFriendsAdapter.setSelectedList(selectedList)
        updateSubmitBtnColor(selectedList)
    }

    /**
     * Called by the adapter when the selection changes; it forwards the whole map, not just a
     * count.
     */
    override fun invitedFriendsListSize(list: HashMap<Int, Friend>) {
        updateSubmitBtnColor(list)
    }

    private fun updateSubmitBtnColor(list: HashMap<Int, Friend>) {
        // Assigning value directly requires the main thread, unlike postValue.
        viewModel.selectedFriendsList.value = list
    }

    private fun openInviteFriends() {
        val permissions = arrayOf(Manifest.permission.READ_CONTACTS)
        Permissions.check(requireContext(),
                permissions,
                null,
                null,
                object : PermissionHandler() {
                    override fun onGranted() {
                        // postValue lets this callback run on any thread; the openFriendsList
                        // observer then navigates to the invite screen.
                        viewModel.openFriendsList.postValue(Event(true))
                    }

                    override fun onDenied(context: Context?, deniedPermissions: java.util.ArrayList<String>?) {
                        Toast.makeText(context,
                                "Permission not granted!",
                                Toast.LENGTH_SHORT).show()
                        super.onDenied(context, deniedPermissions)
                    }

                    override fun onBlocked(
                            context: Context?,
                            blockedList: java.util.ArrayList<String>?
                    ): Boolean {
                        Toast.makeText(context,
                                "Please enable the permissions from settings",
                                Toast.LENGTH_SHORT).show()
                        return super.onBlocked(context, blockedList)
                    }
                }
        )
    }


    private fun openToFriendsList() {
        findNavController().navigate(FriendsListFragmentDirections.actionFriendsListFragmentToInviteFriendsFragment2())
    }

    /**
     * Exactly one of the placeholder and the list is visible after each call.
     */
    private fun showPlaceholder(isEmpty: Boolean) {
        if (isEmpty) {
            binding.placeHolderLayout.visibility = View.VISIBLE
            binding.friendsListRecyclerView.visibility = View.GONE
        } else {
            binding.placeHolderLayout.visibility = View.GONE
            binding.friendsListRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * LOADING and DONE keep the list visible, while EMPTY and any other state show the
     * placeholder. Only LOADING turns the spinner on, and every state is also passed to
     * SuperActivity.checkErrors.
     */
    private val refreshStateObserver = object : Observer<NetworkState> {
        override fun onChanged(it: NetworkState) {
            if (it == NetworkState.LOADING) {
                binding.swipeRefresh.isRefreshing = true
                showPlaceholder(false)
            } else if (it == NetworkState.EMPTY) {
                showPlaceholder(true)
                binding.swipeRefresh.isRefreshing = false
            } else if (it == NetworkState.DONE) {
                showPlaceholder(false)
                binding.swipeRefresh.isRefreshing = false
            } else {
                binding.swipeRefresh.isRefreshing = false
                showPlaceholder(true)
            }
            (activity as SuperActivity).checkErrors(it)
        }
    }
}
