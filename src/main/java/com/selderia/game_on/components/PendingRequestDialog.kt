/*
 * Shows a dialog of pending requests, seeded from navigation arguments and then fed by a paging
 * view model built from the current page number. A tapped row opens one of two sheets depending on
 * the request type. Accept and reject choices, whether from a sheet or from a row, go to the view
 * model with the row position recorded on click. The dialog reports changes back to the screen
 * beneath it by setting flags in that screen's saved state, which the caller reads after the
 * dialog is popped.
 */
package com.selderia.game_on.components

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selderia.game_on.R
import com.selderia.game_on.databinding.DialogPendingRequestBinding
import com.selderia.game_on.model.Request
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.PendingRequestAdapter
import com.selderia.game_on.ui.adapters.PendingRequestClickItemCallBack
import com.selderia.game_on.ui.fragments.friendrequest.FriendRequestFragment
import com.selderia.game_on.ui.fragments.requests.PendingRequestsViewModel
import com.selderia.game_on.ui.fragments.requests.PendingRequestsViewModelFactory
import com.selderia.game_on.ui.fragments.tournamentnotification.TournamentNotificationFragment

class PendingRequestDialog : DialogFragment(),
    PendingRequestClickItemCallBack,
    TournamentNotificationFragment.TournamentNotificationCallBack,
    FriendRequestFragment.FriendRequestSheetCallBack {

    lateinit var binding: DialogPendingRequestBinding
    /**
     * Set from the view model's list-changed events; when true, leaving the dialog also asks the
     * previous screen to reload its requests.
     */
    var isListManipulated = false
    lateinit var pendingRequestsViewModel: PendingRequestsViewModel
    lateinit var friendRequestSheet: FriendRequestFragment
    lateinit var checkInSheet: TournamentNotificationFragment
    /**
     * The retry lambda reads pendingRequestsViewModel only when the adapter invokes it, which can
     * only happen after onCreateView has assigned the view model.
     */
    val adapter = PendingRequestAdapter({ pendingRequestsViewModel.retryLastPage() }, this, true)
    private lateinit var viewModelFactory: PendingRequestsViewModelFactory
    /**
     * Row index saved by onPendingItemClicked; while it is null, onAccept, onReject and
     * checkInCallBack skip the view-model call but still set the refresh flags.
     */
    private var position: Int? = null
    private val tournamentNotificationSheet =
        TournamentNotificationFragment(this)
    private val args: PendingRequestDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_pending_request, container, false
        )
        val currentPage = args.currentPage
        // The factory passes the starting page from the navigation arguments, and
        // ViewModelProvider keeps one view model per owner, here this dialog.
        viewModelFactory = PendingRequestsViewModelFactory(currentPage)
        pendingRequestsViewModel =
            ViewModelProvider(this, viewModelFactory).get(PendingRequestsViewModel::class.java)
        initListener()
        initObservers()
        initRecyclerView()
        addBackButtonListener()
        return binding.root
    }

    private fun initObservers() {
        // Only LOADING shows the refresh spinner, and every other state hides it; every state,
        // including LOADING, is still passed to checkErrors.
        pendingRequestsViewModel.paginationInitialLoading.observe(viewLifecycleOwner, Observer {
            when (it) {
                NetworkState.LOADING -> {
                    binding.swipeRefresh.isRefreshing = true
                }
                NetworkState.EMPTY -> {
                    binding.swipeRefresh.isRefreshing = false
                }
                NetworkState.DONE -> {
                    binding.swipeRefresh.isRefreshing = false
                }
                else -> {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            (activity as SuperActivity).checkErrors(it)
        })
        pendingRequestsViewModel.isListChanged.observe(viewLifecycleOwner, Observer {
            // The flag changes only when contentIfNotHandled returns a value, so a null result
            // leaves the previous flag as it was.
            it.contentIfNotHandled?.let {
                isListManipulated = it
            }
        })
        pendingRequestsViewModel.requestsList.observe(viewLifecycleOwner, Observer {
            // An emptied list closes the dialog through onBackPressed, so the refreshRequests flag
            // is still set when the list was changed.
            if (it.isEmpty()){
                onBackPressed()
            }else{
                // A fresh ArrayList is passed, so the adapter does not get the observed list
                // itself.
                adapter.addData(ArrayList(it))
            }
        })
        pendingRequestsViewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            (activity as SuperActivity).showHideLoadingDialog(it)
            (activity as SuperActivity).checkErrors(it)
        })
        // A pull only clears the spinner and does not reload anything.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
        }
        pendingRequestsViewModel.paginationPageLoading.observe(viewLifecycleOwner, Observer {
            // Passes the paging state of the current page load to the adapter.
            adapter.networkState = it
        })
    }

    private fun initListener() {
        binding.backBtn.setOnClickListener { onBackPressed() }
    }

    private fun addBackButtonListener() {
        // The callback is enabled from the start, and because it is registered with
        // viewLifecycleOwner it is removed when the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        // Shows the requests passed in the navigation arguments at once, before the view model
        // delivers its own list.
        adapter.addData(ArrayList(args.pendingRequest.toList()))
        // With no item animator, rows are updated without change animations.
        binding.recyclerView.itemAnimator = null
    }

    private fun showFriendRequestSheet(pendingRequest: Request) {
        // CHECK_IN requests open the tournament sheet with the group, message and request in its
        // arguments; every other type opens the friend request sheet.
        if (pendingRequest.requestTypeEnum == Request.RequestType.CHECK_IN) {
            checkInSheet = TournamentNotificationFragment(this).apply {
                val args = bundleOf(
                    "tournament" to pendingRequest.tournamentGroup,
                    "messages" to pendingRequest.message,
                    "request" to pendingRequest
                )
                arguments = args
            }
            checkInSheet.show(childFragmentManager, "tournament_notification_fragment_tag")
        } else {
            friendRequestSheet = FriendRequestFragment(this, pendingRequest)
            friendRequestSheet.show(childFragmentManager, "friend_request_fragment_tag")
        }
    }

    /**
     * The refreshRequests flag is set before the pop so the previous entry's saved state already
     * holds it.
     */
    fun onBackPressed() {
        if (isListManipulated) {
            refreshRequestList()
        }
        findNavController().popBackStack()
    }

    override fun updatePosition(position: Int) {
        // Stores the position in the view model, which is separate from the private position
        // field.
        pendingRequestsViewModel.currentPosition = position
    }

    override fun onPendingItemClicked(pendingRequest: Request, position: Int) {
        showFriendRequestSheet(pendingRequest)
        this.position = position
    }

    /**
     * Accept or reject from a row uses that row's own position and flags both teams and requests
     * for refresh.
     */
    override fun onItemDeleted(position: Int, isAccept: Boolean, pendingRequest: Request) {
        pendingRequestsViewModel.acceptRejectRequest(
            pendingRequest,
            isAccept,
            position,
            isPendingDialog = true
        )
        refreshTeamList()
        refreshRequestList()
    }

    override fun checkInCallBack(request: Request) {
        position?.let { pendingRequestsViewModel.acceptRejectRequest(request, true, it, true) }
        refreshTeamList()
        refreshRequestList()
        // friendRequestSheet is lateinit, so the isInitialized check avoids touching it when no
        // friend sheet was ever opened.
        if (this::friendRequestSheet.isInitialized) {
            if (friendRequestSheet.isVisible) {
                friendRequestSheet.dismiss()
            }
        }
    }

    override fun openTournamentDetails(id: Int) {
        // The activity is reached with a safe cast, so outside HomeActivity the dialog just
        // closes.
        dismiss()
        (activity as? HomeActivity)?.openTournamentDetails(id)
    }

    /**
     * Unlike checkInCallBack, this flags only the team list for refresh, not the request list.
     */
    override fun onAccept(request: Request) {
        position?.let { pendingRequestsViewModel.acceptRejectRequest(request, true, it, true) }
        refreshTeamList()
        if (friendRequestSheet.isVisible) {
            friendRequestSheet.dismiss()
        }
    }

    override fun onReject(request: Request) {
        position?.let { pendingRequestsViewModel.acceptRejectRequest(request, false, it, true) }
        refreshTeamList()
        if (friendRequestSheet.isVisible) {
            friendRequestSheet.dismiss()
        }
    }

    private fun refreshTeamList() {
        // The flag is written only when a previous back stack entry exists.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("refreshTeams", true)
    }

    private fun refreshRequestList() {
        findNavController().previousBackStackEntry?.savedStateHandle?.set("refreshRequests", true)
    }

    /**
     * Supplies the dialog style that the base class uses when it builds the window.
     */
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }
}
