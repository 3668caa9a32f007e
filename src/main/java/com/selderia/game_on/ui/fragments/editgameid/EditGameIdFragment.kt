/*
 * Shows a bottom sheet for one game that the user can close or use to delete that game. The host
 * passes a callback through the secondary constructor and sets `game` before showing the sheet.
 * Pressing delete hands the game to that callback, then dismisses the sheet. The view model is
 * obtained lazily but not used yet.
 */
package com.selderia.game_on.ui.fragments.editgameid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selderia.game_on.databinding.EditGameIdFragmentBinding
import com.selderia.game_on.model.FakeGame

class EditGameIdFragment() : BottomSheetDialogFragment() {
    /**
     * Set only by the secondary constructor, so the sheet must be built through it for delete to
     * reach the host.
     */
    private lateinit var callback: EditGameIdFragmentCallback

    constructor(callback: EditGameIdFragmentCallback) : this() {
        this.callback = callback
    }

    private lateinit var binding: EditGameIdFragmentBinding

    private val viewModel by viewModels<EditGameIdViewModel>()

    /**
     * While this is null, the delete button does nothing and the sheet stays open.
     */
    var game: FakeGame? = null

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
    ): View? {
        // The binding must exist before setListeners runs, because the listeners are attached to
        // its buttons.
        binding = EditGameIdFragmentBinding.inflate(layoutInflater, container, false)
        setListeners()
        return binding.root
    }

    private fun setListeners() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.deleteBtn.setOnClickListener {
            // The host handles the deletion first and the sheet closes after it.
            game?.let { g ->
                callback.onDeleteGame(g)
                dismiss()
            }
        }
    }

    companion object {
        const val EDIT_GAME_ID_TAG = "edit_game_id_bottom_sheet"
    }

    /**
     * Implemented by the host that creates the sheet, which receives the game the user chose to
     * delete.
     */
    interface EditGameIdFragmentCallback {
        fun onDeleteGame(game: FakeGame)
    }
}
