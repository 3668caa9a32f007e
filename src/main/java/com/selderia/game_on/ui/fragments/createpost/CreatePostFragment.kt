/*
 * Shows a full-height bottom sheet where the user writes a post for one game, with the text held
 * in CreatePostViewModel and reached by the layout through data binding. Submit passes gameId to
 * the view model, which sends the request. Observers colour the length counter from the text
 * state, pass loading state to the host SuperActivity, and, after a successful post, close the
 * sheet and call createPostInterface. The sheet must be built with the two-argument constructor,
 * since the success path reads createPostInterface.
 */
package com.selderia.game_on.ui.fragments.createpost

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selderia.game_on.R
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.CreatePostFragmentBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.requestFocusAndShowKeyboard
import com.selderia.game_on.utils.extensions.default
import com.selderia.game_on.utils.extensions.getColorInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreatePostFragment() : BottomSheetDialogFragment() {
    /**
     * Sent unchanged as the game id of the request; stays 0 when the empty constructor is used.
     */
    var gameId = 0
    /**
     * Set only by the secondary constructor; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createPostInterface: CreatePostInterface

    constructor(gameId: Int, createPostInterface: CreatePostInterface) : this() {
        this.gameId = gameId
        this.createPostInterface = createPostInterface
    }

    private lateinit var binding: CreatePostFragmentBinding
    private lateinit var viewModel: CreatePostViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restart Android re-creates a shown sheet through the empty constructor, without
        // what it was built with, so that copy closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CreatePostFragmentBinding.inflate(layoutInflater, container, false)
        // Scoped to this fragment, so a newly built sheet starts with an empty draft.
        viewModel = ViewModelProvider(this).get(CreatePostViewModel::class.java)

        initObservers()
        setupBinding()
        setListeners()

        // Shows the current user's image from AppPreferences.
        binding.imageCard.loadGlideProfilePlaceHolder(AppPreferences.user.image)
        return binding.root
    }

    private fun setListeners() {
        binding.closeBtn.setOnClickListener {
            dismissDialog()
        }

        binding.submitButton.setOnClickListener {
            // Sends whatever the draft holds; the result arrives through the dismiss and
            // loadingStatus observers.
            viewModel.createPost(gameId)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Fitted to content and opened expanded; with dragging off it cannot be swiped away and
        // closes only through the close button or a successful post.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .apply {
                behavior.isFitToContents = true
                behavior.isDraggable = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

    }

    override fun onStart() {
        super.onStart()
        // The fragment's view sits inside the sheet's container; making that container
        // MATCH_PARENT stretches the sheet to full height. If the parent is not a ViewGroup,
        // nothing changes and no focus is requested.
        val group = requireView().parent as? ViewGroup
        if (group != null) {
            group.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            // Give the sheet time to settle before focusing the input
            lifecycleScope.launch {
                default {
                    delay(500)
                }
                // Runs after the wait inside lifecycleScope, so it is cancelled if the fragment is
                // destroyed first.
                requestFocusAndShowKeyboard(binding.editText)
            }
        }
    }

    private fun setupBinding() {
        binding.viewModel = viewModel
        // Lets LiveData used in the layout's binding expressions be observed and refreshed.
        binding.lifecycleOwner = this
    }


    private fun initObservers() {
        viewModel.postTextState.observe(viewLifecycleOwner, {
            // Example: 121 characters give INVALID and a pinkish red counter; else covers a null
            // state.
            when (it) {
                PostTextState.EMPTY -> binding.currentProgress.setTextColor(
                    R.color.brown_grey.getColorInt(
                        requireContext()
                    )
                )
                PostTextState.VALID -> {
                    binding.currentProgress.setTextColor(
                        R.color.pale_lilac.getColorInt(
                            requireContext()
                        )
                    )
                }
                PostTextState.INVALID -> {
                    binding.currentProgress.setTextColor(
                        R.color.pinkish_red.getColorInt(
                            requireContext()
                        )
                    )
                }
                else -> binding.currentProgress.setTextColor(
                    R.color.brown_grey.getColorInt(
                        requireContext()
                    )
                )
            }
        })

        viewModel.dismiss.observe(viewLifecycleOwner, Observer {
            // Acts only when getContentIfNotHandled returns content.
            it.getContentIfNotHandled()?.let {
                dismissDialog()
                // Called after the sheet is closed, so the host learns of a finished post.
                createPostInterface.onDialogDismissed()
            }
        })

        viewModel.loadingStatus.observe(viewLifecycleOwner, {
            (activity as SuperActivity).run {
                showHideLoadingDialog(it)
                checkErrors(it)
            }
        })
    }


    private fun dismissDialog() {
        // Clears the input before the sheet closes.
        binding.editText.setText("")
        dismiss()
    }

    /**
     * Implemented by the host to be told when a successful post has closed the sheet.
     */
    interface CreatePostInterface {
        fun onDialogDismissed()
    }

    enum class PostTextState {
        EMPTY, VALID, INVALID
    }

    companion object {
        const val CREATE_POST_FRAGMENT_TAG = "create_post_fragment"
    }
}
