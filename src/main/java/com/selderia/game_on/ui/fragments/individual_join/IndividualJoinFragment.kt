/*
 * Shows a single player's request form for joining a tournament and hands the finished request
 * back to the previous screen. A view model built from the navigation argument's tournament drives
 * the form. The fragment fills in the tournament and game/platform labels and connects the two
 * selector fields to other screens: the gaming ID screen and the shared search screen for
 * qualifiers. Their results come back through the activity-scoped SharedSearchViewModel and
 * through the "gaming_id" and "qualifier_id" keys of the current saved-state handle, and each
 * result is passed into the view model. When the view model emits a submit event, the request is
 * stored on the previous back-stack entry and a success sheet opens; its Done button pops this
 * screen.
 */
package com.selderia.game_on.ui.fragments.individual_join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentIndividualJoinBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.model.Platform
import com.selderia.game_on.models.UserGamingIds
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.fragments.search.SharedSearchViewModel
import com.selderia.game_on.ui.fragments.successSheet.SuccessBottomSheet
import com.selderia.game_on.utils.openSearchFragment
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.visible
import com.selderia.game_on.utils.extensions.currentHandle
import com.selderia.game_on.utils.extensions.previousHandle

class IndividualJoinFragment : BaseFragment(), SuccessBottomSheet.SuccessSheetCallBack{
    lateinit var binding: FragmentIndividualJoinBinding
    /**
     * Read from preferences once, when the fragment is constructed, and bound to the layout.
     */
    var user = AppPreferences.getUser()
    private val args: IndividualJoinFragmentArgs by navArgs()
    lateinit var sheet : SuccessBottomSheet
    private lateinit var sharedViewModel: SharedSearchViewModel

    /**
     * The factory receives args.tournament, so the navigation arguments must carry a tournament
     * before the view model is first used.
     */
    private val viewModel: IndividualJoinViewModel  by viewModels {IndividualJoinViewModelFactory(args.tournament)}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_individual_join, container, false)
        // The casts require HomeActivity as host, and scoping to it lets the search screen and
        // this fragment share one instance.
        sharedViewModel = ViewModelProvider(activity as HomeActivity).get(SharedSearchViewModel::class.java)
        binding.user = user
        binding.viewModel = viewModel
        // Without a lifecycle owner, the layout's LiveData bindings would not update.
        binding.lifecycleOwner = this
        initObservers()
        val tournamentDetails = viewModel.tournament.value
        if (tournamentDetails != null) {
            // Name and game are force-unwrapped, so a tournament with either one null throws here.
            handleGameName(tournamentDetails.platforms, tournamentDetails.name!!, tournamentDetails.game!!)
        }
        handleGamingId()
        return binding.root
    }

    private fun handleGamingId() {
        // Loads the gaming ID saved for this tournament into the view model; the userGamingId
        // observer then turns it into the displayed lookup item.
        viewModel.setUserGamingId(viewModel.getUserGamingIdOfTournament())
    }

    private fun initObservers() {

        binding.selectGameEditText.findViewById<Button>(R.id.btnSelectCategory).setOnClickListener {
            // Navigates to the game ID screen only while the stored value is empty or missing.
            if (viewModel.userGamingId.value?.gamingIdValue.isNullOrEmpty())
                // Passes the current value and true to the gaming ID screen, which returns its
                // result under "gaming_id" on the current handle.
                findNavController().navigate(IndividualJoinFragmentDirections.actionIndividualJoinFragmentToGameIdInfo(viewModel.userGamingId.value,true))
        }

        binding.selectQualifierEditText.findViewById<Button>(R.id.btnSelectCategory).setOnClickListener {
            val bundle = Bundle()
            // "type" selects the list the search screen shows; player_number falls back to -1 when
            // the tournament or its count is missing.
            bundle.putString("type", "qualifier_id")
            bundle.putParcelableArray("qualifiers", viewModel.tournament.value?.qualifiers?.toTypedArray())
            bundle.putInt("player_number", viewModel.tournament.value?.playersNumber?:-1)
            openSearchFragment(requireActivity(), bundle)
        }

        sharedViewModel.selectedGameID.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { id ->
                binding.selectGameEditText.findViewById<EditText>(R.id.categoryEditText)
                    .setText(id)
                // An empty id leaves the error showing, but gameId is still stored and validation
                // runs again.
                if(id != ""){
                    binding.selectGameEditText.hideError()
                }
                viewModel.gameId = id
                viewModel.checkValidation()
            }
        })

        viewModel.submitPressed.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {tournamentRequest ->
                previousHandle?.set("tournament_request",tournamentRequest)
                showSuccessSheet()
            }
        })

        viewModel.onBackPressed.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                findNavController().popBackStack()
            }
        })

        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            // Each wrapped status is handled once, and the same value drives both the loading
            // dialog and the error check.
            it.getContentIfNotHandled()?.let {
                (activity as SuperActivity).showHideLoadingDialog(it)
                (activity as SuperActivity).checkErrors(it)
            }
        })

        viewModel.userGamingId.observe(viewLifecycleOwner, Observer {
            // Only non-empty values are shown, labelled "name - value"; for example, name "Tag"
            // and value "x1" give "Tag - x1".
            if (activity as SuperActivity != null && it != null && it.gamingIdValue.isNotEmpty()){
                val item = LookUp(it.gamingIdId,"${it.gamingIdName} - ${it.gamingIdValue}")
                viewModel.setGamingID(item)
            }
        })

        viewModel.disableQualifierSelector.observe(viewLifecycleOwner,{
            if (it) {
                // The selector is hidden and made unclickable together, so a hidden field cannot
                // still open the search screen.
                binding.selectQualifierEditText.disableClicking()
                binding.selectQualifierEditText.gone()
            } else {
                binding.selectQualifierEditText.visible()
                binding.selectQualifierEditText.enableClicking()
            }


        })

        currentHandle?.getLiveData<UserGamingIds>("gaming_id")?.observe(viewLifecycleOwner, Observer {
            viewModel.setUserGamingId(it)
        })

        currentHandle?.getLiveData<LookUp>("qualifier_id")?.observe(viewLifecycleOwner, Observer {
           viewModel.setQualifier(it)
        })

        // Any change to the link runs validation again.
        viewModel.discordLink.observe(viewLifecycleOwner,{
            viewModel.checkValidation()
        })

    }

    private fun showSuccessSheet() {
        // Passing this as the callback is what routes the sheet's Done button to onDonePressed.
        sheet = SuccessBottomSheet("", this)
        var text = resources.getString(R.string.your_request_to_join) + " “ "
        text += viewModel.tournament.value?.name + " “" + "\n"
        text += resources.getString(R.string.sent_successfully)
        sheet.setSuccessSheetText(resources.getString(R.string.success),text)
        sheet.show(childFragmentManager,"")
    }

    private fun handleGameName(platforms: List<Platform>?, tournamentName: String, gameName: String) {
        binding.tournamentName.setText(tournamentName)

        // The label is the game name plus "  |  " and either the single platform's name or the
        // multiplatform string; for example, game "Chess" on one platform "PC" gives "Chess  |
        // PC".
        var gameNamePlatform = StringBuilder()
        gameNamePlatform.append(gameName)

        platforms?.let {
            if(platforms.isNotEmpty()){
                val platformsCount = platforms.size
                val platformsName = when{
                    platformsCount > 1 -> {
                        requireContext().getString(R.string.multiplatforms)
                    }
                    else -> {
                        platforms[0].name
                    }
                }

                gameNamePlatform.append("  |  ")
                gameNamePlatform.append(platformsName)

                // Show Drawable icon of game platform
                var drawableId = if(platformsCount > 1) R.drawable.ic_multiplatforms
                else
                    platforms[0].getPlatforms().drawableRes
                // The icon is set only for a non-empty list, and drawableId is force-unwrapped, so
                // a platform without a drawable throws.
                binding.gameNamePlatform.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(),drawableId!!),null,null,null)
            }
        }

        binding.gameNamePlatform.text = gameNamePlatform.toString()
    }

    override fun onDonePressed() {
        // Dismisses the sheet before popping, so the previous screen comes back with the stored
        // request.
        sheet.dismiss()
        findNavController().popBackStack()
    }

}
