/*
 * Shows a cancelable bottom sheet of chat actions. Taps arrive from ChatSheetViewModel as LiveData
 * events, and each observer passes the matching choice to the ChatBottomSheetCallBack given at
 * construction before closing the sheet. The view model is created and put on the binding before
 * the observers attach, since initObservers reads it.
 */
package com.selderia.game_on.ui.fragments.chat_bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selderia.game_on.databinding.ChatBottomSheetBinding

class ChatBottomSheet() : BottomSheetDialogFragment() {
    /**
     * Only the one-argument constructor sets this. Reading it on an instance built through the
     * empty constructor throws UninitializedPropertyAccessException.
     */
    lateinit var callBack: ChatBottomSheetCallBack

    constructor(callBack: ChatBottomSheetCallBack) : this() {
        this.callBack = callBack
    }

    interface ChatBottomSheetCallBack {
        fun onAttachImage()
        fun onInviteInviteTournament()
        fun onShareGamingId()
        fun onShareSocialLink()
    }

    private lateinit var viewModel: ChatSheetViewModel
    private lateinit var binding: ChatBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restart Android re-creates a shown sheet through the empty constructor, without
        // what it was built with, so that copy closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatBottomSheetBinding.inflate(inflater, container, false)
        // Lets the user close the sheet without choosing, for example with the back button or a
        // tap outside. The callback then gets no call.
        isCancelable = true
        initViewModel()
        initObservers()
        return binding.root
    }

    private fun initViewModel() {
        // Scoped to this sheet, so its events come only from this sheet's own binding.
        viewModel = ViewModelProvider(this).get(ChatSheetViewModel::class.java)
        binding.viewModel = viewModel
    }

    // Each sheet option forwards to the callback and then closes the sheet.
    private fun initObservers() {
        // Back only closes the sheet and, unlike the other options, makes no callback call.
        viewModel.backPressed.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                dismiss()
            }
        })

        viewModel.attachBtnPressed.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                // The callback runs before dismiss, while the sheet is still attached.
                callBack.onAttachImage()
                dismiss()
            }
        })

        viewModel.shareIdPressed.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                callBack.onShareGamingId()
                dismiss()
            }
        })

        viewModel.shareSocialLinkPressed.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                callBack.onShareSocialLink()
                dismiss()
            }
        })

        viewModel.inviteBtnPressed.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                callBack.onInviteInviteTournament()
                dismiss()
            }
        })
    }

}
