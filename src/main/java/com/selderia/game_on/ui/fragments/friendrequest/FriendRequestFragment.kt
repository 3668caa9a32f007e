/*
 * Shows a bottom sheet for one incoming friend or team request, with the sender's image and name
 * and a line of text chosen by the request kind. Accept and reject taps go to the callback given
 * at construction. Tapping the image opens the sender's profile or the team's details through the
 * host activity. The secondary constructor must set callBack and request before the view is built,
 * because onCreateView and setData read both.
 */
package com.selderia.game_on.ui.fragments.friendrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selderia.game_on.R
import com.selderia.game_on.databinding.FriendRequestFragmentBinding
import com.selderia.game_on.model.Request
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder

class FriendRequestFragment() : BottomSheetDialogFragment() {
    lateinit var callBack: FriendRequestSheetCallBack
    lateinit var request: Request

    /**
     * Only this constructor sets the two lateinit fields; the empty primary constructor leaves
     * them unset, so a sheet built that way would throw when its view is created.
     */
    constructor(callBack: FriendRequestSheetCallBack, request: Request) : this() {
        this.callBack = callBack
        this.request = request
    }

    companion object {
        const val FRIEND_REQUEST_FRAGMENT_TAG = "friend_request_fragment_tag"
    }

    private lateinit var binding: FriendRequestFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restart Android re-creates a shown sheet through the empty constructor, without
        // what it was built with, so that copy closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FriendRequestFragmentBinding.inflate(layoutInflater, container, false)
        // Neither button dismisses the sheet here; each passes the same request object it was
        // built with.
        binding.acceptButton.setOnClickListener() {
            callBack.onAccept(request)
        }
        binding.rejectButton.setOnClickListener {
            callBack.onReject(request)
        }
        setData()
        return binding.root
    }

    private fun setData() {
        binding.userImage.loadGlideProfilePlaceHolder(request.sender?.image)
        binding.userName.text = request.sender?.displayedName
        // Any request whose isFriendRequest is false gets the team text, even when isTeamRequest
        // is also false.
        binding.details.text = if (request.isFriendRequest) binding.root.context.getString(R.string.sent_you_friend) else
            binding.root.context.getString(R.string.sent_you_team_request)
        binding.userImage.setOnClickListener {
            // A null senderId or teamId makes the tap do nothing, and a request of neither kind is
            // ignored. The sheet must be hosted by HomeActivity, or the cast throws.
            if (request.isFriendRequest) {
                request.senderId?.toInt()?.let { it1 -> (activity as HomeActivity).openProfile(it1) }
            } else if (request.isTeamRequest) {
                request.teamId?.toInt()?.let { it1 -> (activity as HomeActivity).openTeamDetails(it1) }
            }

        }
    }

    /**
     * The sheet's host implements this to act on the user's choice for the shown request.
     */
    interface FriendRequestSheetCallBack {
        fun onAccept(request: Request)
        fun onReject(request: Request)
    }

}
