/*
 * Shows a team's members in a paged list, lets the user pick members, and hands the picks back to
 * the previous screen. onCreateView builds the view model from the navigation arguments, registers
 * observers, pre-selects the current user's own membership, and then attaches the adapter. The
 * fragment and the adapter share one selection map keyed by user id. The adapter reports changes
 * through invitedFriendsListSize, which pushes the map into the view model. On submit, the
 * adapter's map is stored in the previous back stack entry under "selectedFriend" before the
 * screen pops.
 */
package com.selderia.game_on.ui.fragments.teammembers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentTeamMembersBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.adapters.MemberFriendCallback
import com.selderia.game_on.ui.adapters.SelectedTeamMembersAdapter

class TeamMembersFragment : BaseFragment(), MemberFriendCallback {
    private val args: TeamMembersFragmentArgs by navArgs()
    lateinit var viewModelFactory: TeamMembersViewModelFactory
    lateinit var viewModel: TeamMembersViewModel
    lateinit var binding: FragmentTeamMembersBinding
    /**
     * Set by both loading observers and read by the scroll listener, so the scroll position is not
     * reported while a load is in progress.
     */
    var isLoading: Boolean = false
    lateinit var adapter: SelectedTeamMembersAdapter
    /**
     * Keyed by user id, so a user appears at most once however many times they are selected.
     */
    var selectedList: HashMap<Int, TeamMember> = HashMap(0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        init()
        initObservers()
        // Must run before initRecyclerView, because that method hands this same map instance to
        // the adapter; entries added later would still be shared, but the initial view model
        // update would miss them.
        fillHashMap(args.teamMemberList)
        initRecyclerView()
        return binding.root
    }

    fun init() {
        viewModelFactory = TeamMembersViewModelFactory(args.team, args.teamMemberList?.toCollection(ArrayList()))
        viewModel = ViewModelProvider(this, viewModelFactory).get(TeamMembersViewModel::class.java)
        binding = FragmentTeamMembersBinding.inflate(layoutInflater, null, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun initRecyclerView() {
        // The trailing lambda is the adapter's retry action, which re-requests the last page
        // through the view model.
        adapter = SelectedTeamMembersAdapter("tournamentMember", this, null, viewLifecycleOwner) { viewModel.retryLastPage() }
        adapter.selectedList = selectedList
        binding.recyclerView.adapter = adapter
        // Starts from the argument array, or an empty list when it is null; the teamMemberList
        // observer replaces it when the view model emits.
        adapter.list = args.teamMemberList?.toCollection(ArrayList()) ?: arrayListOf()
        // Publishes the pre-selected map so the view model's selection state matches before the
        // user selects anything.
        updateSubmitBtnColor(selectedList)
    }

    private fun initObservers() {
        viewModel.onBackPressed.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                findNavController().popBackStack()
            }
        })
        viewModel.paginationPageLoading.observe(viewLifecycleOwner, {
            adapter.networkState = it
            isLoading = it == NetworkState.LOADING
        })
        viewModel.paginationInitialLoading.observe(viewLifecycleOwner, {
            isLoading = it == NetworkState.LOADING
            (activity as SuperActivity).checkErrors(it)
        })
        viewModel.teamMemberList.observe(viewLifecycleOwner, {
            adapter.list = it.toCollection(ArrayList())
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: LinearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount: Int = layoutManager.childCount
                val totalItemCount: Int = layoutManager.itemCount
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

                if (!isLoading) {
                    // Example: childCount 5, first visible 15, itemCount 20 gives 5 + 15 >= 20, so
                    // the last completely visible index is reported. The check for a first
                    // position of at least 0 rules out the -1 returned for an empty list. Lists
                    // shorter than 10 items never report a position.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                        && firstVisibleItemPosition >= 0 && totalItemCount >= 10
                    ) {
                        viewModel.currentPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    }
                }
            }
        })
        viewModel.onSubmitPressed.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                // Takes the adapter's map, which holds every toggle made since the adapter was
                // created.
                selectedList = adapter.selectedList
                // If there is no previous entry, nothing is stored, but the screen still pops.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("selectedFriend", selectedList)
                findNavController().popBackStack()
            }
        })
    }

    private fun fillHashMap(memberArray: Array<TeamMember>?) {
        memberArray?.let {
            // Only the member whose user id equals the stored user's id is pre-selected. Members
            // with a null user are skipped.
            it.forEach { member ->
                member.user?.let { user ->
                    if (user.id == AppPreferences.user.id) {
                        selectedList[user.id] = member
                    }
                }
            }
        }
    }

    /**
     * Called by the adapter with its current selection, so each change is forwarded to the view
     * model.
     */
    override fun invitedFriendsListSize(hashMap: HashMap<Int, TeamMember>) {
        updateSubmitBtnColor(hashMap)
    }

    override fun onMemberClicked(userId: Int) {

    }

    private fun updateSubmitBtnColor(list: HashMap<Int, TeamMember>) {
        viewModel.selectedFriendsList.value = list
    }
}
