/*
 * Bottom sheet with a "my tournaments" checkbox that mirrors a shared filter LiveData and reports
 * the chosen filter through FilterCallback. Both fields come from the two-argument constructor,
 * and the no-argument one exists for the framework to re-create the fragment. When the view is
 * built, listeners and the observer are attached, and Apply turns the checkbox into MY_TOURNAMENTS
 * or NO_FILTER, submits it and closes the sheet.
 */
package com.selderia.game_on.ui.fragments.tournaments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox

import androidx.core.view.children
import androidx.lifecycle.LiveData

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selderia.game_on.databinding.TournamentsFilterDialogBinding
import com.selderia.game_on.model.TournamentFilter
import com.selderia.game_on.utils.extensions.withGuestHandling

class TournamentsFilterDialog() :
    BottomSheetDialogFragment() {
    /**
     * Must be set through the two-argument constructor before Apply is pressed, or reading it
     * throws.
     */
    lateinit var filterCallback: FilterCallback
    private lateinit var currentFilter: LiveData<TournamentFilter>

    constructor(filterCallback: FilterCallback, currentFilter: LiveData<TournamentFilter>) : this() {
        this.filterCallback = filterCallback
        this.currentFilter = currentFilter
    }

    companion object {
        const val TAG = "TournamentsFilterDialog"
    }

    private lateinit var binding: TournamentsFilterDialogBinding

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
        // Inflated with no parent, so the root's layout params come from the layout file alone.
        binding = TournamentsFilterDialogBinding.inflate(inflater, null, false)
        binding.root.children.forEach {
            if (it is Button) {
                // Clips each direct-child button to its outline, so the drawing follows the
                // background's shape.
                it.clipToOutline = true
            }
        }
        setListeners()
        initObservers()
        return binding.root
    }

    private fun initObservers() {
        // Tied to the view lifecycle, so the observer is dropped when the sheet's view is
        // destroyed.
        currentFilter.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    TournamentFilter.MY_TOURNAMENTS -> {
                        binding.myTournaments.isChecked = true
                    }
                    TournamentFilter.NO_FILTER -> {
                        binding.myTournaments.isChecked = false
                    }
                }
            }
        }

    }

    private fun setListeners() {
        binding.applyBtn.setOnClickListener {
            // Only the MY_TOURNAMENTS path is wrapped in withGuestHandling, and its dismiss is
            // inside the block, so the sheet closes there only when that block runs.
            if (binding.myTournaments.isChecked) withGuestHandling {
                filterCallback.submitFilter(TournamentFilter.MY_TOURNAMENTS)
                this.dismiss()
            }
            else {
                filterCallback.submitFilter(TournamentFilter.NO_FILTER)
                this.dismiss()
            }
        }
        binding.closeBtn.setOnClickListener {
            this.dismiss()
        }
        binding.resetBtn.setOnClickListener {
            // Only unchecks the boxes; nothing is submitted until Apply is pressed.
            checkBoxes().forEach {
                it.isChecked = false
            }
        }
    }

    /**
     * Looks only at direct children of the root view, so nested checkboxes are not reset.
     */
    private fun checkBoxes() = binding.root.children.filterIsInstance<CheckBox>()

    interface FilterCallback {
        fun submitFilter(filter: TournamentFilter)
    }
}
