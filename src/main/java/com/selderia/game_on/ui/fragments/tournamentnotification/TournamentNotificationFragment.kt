/*
 * Shows a tournament notification as a bottom sheet. The tournament, the request and a message
 * text arrive as arguments and are read when the view is built. They then fill the name, a
 * game-and-platform line and a banner image. The sheet opens fully expanded. Its buttons close it
 * or pass the request or the tournament id back through the callback given at construction, so
 * that callback must be set before any button is tapped.
 */
package com.selderia.game_on.ui.fragments.tournamentnotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selderia.game_on.R
import com.selderia.game_on.databinding.TournamentNotificationFragmentBinding
import com.selderia.game_on.model.Request
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.utils.loadGlidePlaceHolder

class TournamentNotificationFragment() : BottomSheetDialogFragment() {
    /**
     * Set only by the secondary constructor; if the empty constructor is used and nothing assigns
     * it, a tap on check-in or on the name throws because the property is uninitialised.
     */
    lateinit var callback: TournamentNotificationCallBack

    constructor(callback: TournamentNotificationCallBack) : this() {
        this.callback = callback
    }


    interface TournamentNotificationCallBack {
        fun checkInCallBack(request: Request)
        fun openTournamentDetails(id: Int)
    }

    companion object {
        const val TOURNAMENT_NOTIFICATION_FRAGMENT_TAG = "tournament_notification_fragment_tag"
    }

    private lateinit var binding: TournamentNotificationFragmentBinding
    private val viewModel: TournamentNotificationViewModel by viewModels()
    private lateinit var tournament: Tournament
    private lateinit var request: Request
    private lateinit var message: String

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
        binding = TournamentNotificationFragmentBinding.inflate(layoutInflater, container, false)
        // The three lateinit fields are filled only here, so without arguments they stay unset and
        // the reads below throw. A missing tournament or request throws at the !!, while a missing
        // message becomes an empty string.
        arguments?.let {
            tournament = it.getParcelable("tournament")!!
            request = it.getParcelable("request")!!
            message = it.getString("messages", "")
        }
        setupBottomSheetDialog()
        binding.details.text = message
        binding.tournamentName.text = tournament.name
        handleGameName(tournament)
        binding.tournamentImage.loadGlidePlaceHolder(tournament.banner)
        setListeners()
        return binding.root
    }


    private fun setupBottomSheetDialog() {
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val bottomSheet = dialog.behavior
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setListeners() = with(binding) {
        closeBtn.setOnClickListener { dismiss() }
        checkInBtn.setOnClickListener {
            dismiss()
            callback.checkInCallBack(request)
        }
        tournamentName.setOnClickListener {
            callback.openTournamentDetails(tournament.id)
        }
    }

    /**
     * Builds the line under the name from the game, which is empty when null. When platforms exist
     * it adds a separator, a platform label and a matching start icon; for example, game Chess
     * with two platforms gives "Chess  |  " followed by the multiplatforms string.
     */
    private fun handleGameName(tournament: Tournament) {
        var platformsName = getString(R.string.multiplatforms)
        val builder = StringBuilder()
        builder.append(tournament.game.orEmpty())
        tournament.platforms?.let { platform ->
            if (platform.isNotEmpty()) {
                if (platform.size > 1) {
                    builder.append("  |  ")
                    builder.append(platformsName)
                    binding.gameNamePlatform.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_multiplatforms
                        ), null, null, null
                    )
                } else {
                    // A single platform uses its own name and icon, so one platform named PC gives
                    // "Chess  |  PC".
                    platformsName = platform[0].name
                    builder.append("  |  ")
                    builder.append(platformsName)
                    binding.gameNamePlatform.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireContext(),
                            platform[0].getPlatforms().drawableRes
                        ), null, null, null
                    )
                }
            }
        }
        // With null or empty platforms no icon is set and the text is just the game name.
        binding.gameNamePlatform.text = builder.toString()

    }

}
