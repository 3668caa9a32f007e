/*
 * Runs the screen where the user asks to join a tournament with a team. The view model is built
 * from the tournament passed as a navigation argument. The layout binds directly to that view
 * model and to the stored user. Picks made on other screens (team, members, qualifier, gaming ID)
 * come back through this back stack entry's saved state handle; each is pushed into the view
 * model, and the team card is then redrawn from the view model's state. View model events drive
 * navigation, the loading dialog and submission, and a successful request ends in a success sheet
 * whose done action pops this screen.
 */
package com.selderia.game_on.ui.fragments.join_team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentRequestJoinTeamBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.Platform
import com.selderia.game_on.models.UserGamingIds
import com.selderia.game_on.ui.fragments.successSheet.SuccessBottomSheet
import com.selderia.game_on.utils.DIALOG_TYPE
import com.selderia.game_on.utils.openSearchFragment
import com.selderia.game_on.utils.showMaterialDialog
import com.selderia.game_on.utils.extensions.previousHandle
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.visible

class RequestJoinTeamFragment : BaseFragment(), SuccessBottomSheet.SuccessSheetCallBack {

    private lateinit var binding: FragmentRequestJoinTeamBinding
    lateinit var sheet: SuccessBottomSheet
    lateinit var navController: NavController
    /**
     * Both this delegate and args are lazy, so the factory reads args.tournament only on first
     * access, once the fragment has its arguments.
     */
    private val viewModel: JoinTeamViewModel by viewModels {
        JoinTeamViewModelFactory(args.tournament)
    }

    private val args: RequestJoinTeamFragmentArgs by navArgs()
    /**
     * Read once, when the fragment instance is created, and bound to the layout in onCreateView.
     */
    var user = AppPreferences.getUser()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestJoinTeamBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.user = user

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this

        // Must run after binding is assigned, because it also wires a click listener on a view
        // inside the binding.
        initObservers()

        // The view model outlives the view, so a team picked earlier is drawn again when the view
        // is recreated, such as on return from another screen.
        viewModel.teamValue.value?.let {
            setTeamData(it)
        }

        // Name and game are force-unwrapped, so a tournament missing either throws here.
        viewModel.tournament.value?.let { tournament ->
            handleGameName(tournament.platforms, tournament.name!!, tournament.game!!)
        }
        handleGamingId()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()

        // listen when async results from search team fragment is returned
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<MyTeam>("selectedTeam")
            ?.observe(
                viewLifecycleOwner, Observer {
                    // The team card is drawn from the view model's value after setTeam, not from
                    // the raw result.
                    viewModel.setTeam(it)
                    setTeamData(viewModel.teamValue.value)

                    // For a team with more than one member a dialog is shown. Its first callback
                    // clears any member selection, so the card falls back to the team's full
                    // member count. Its second callback fetches the team details, using -1 when no
                    // team id is set.
                    if (it.numberOfMembers != 1) {
                        showMaterialDialog(requireContext(),
                            getString(R.string.gameon),
                            getString(R.string.join_all),
                            getString(R.string.yes),
                            getString(R.string.choose_members),
                            DIALOG_TYPE.CREATE_ACCOUNT,
                            {
                                viewModel.clearSelectedMembers()
                                setTeamData(viewModel.teamValue.value)
                            }, {
                                viewModel.getTeamDetails(viewModel.teamValue.value?.id ?: -1)
                            }, false)
                    }
                    // Removing the key stops the same team from being handled again when the
                    // observer re-subscribes on the next return to this screen.
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<MyTeam?>("selectedTeam")

                })


        // listen when async results from select team members fragment is returned
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<HashMap<Int, Boolean>>(
            "selectedFriend"
        )
            ?.observe(
                viewLifecycleOwner, Observer {
                    it?.let {
                        // Only the map's keys are used; for example {5=true, 9=false} gives [5,
                        // 9], whatever the flag values are.
                        viewModel.setSelectedMembers(it.keys.toList())

                        setTeamData(viewModel.teamValue.value)
                        findNavController().currentBackStackEntry?.savedStateHandle?.remove<HashMap<Int, Boolean>>(
                            "selectedFriend"
                        )
                    }
                })

        // Unlike the team and member results, this value and the gaming ID below are left in the
        // handle, so the last value reaches the view model again each time the observer is
        // attached.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<LookUp>("qualifier_id")
            ?.observe(
                viewLifecycleOwner, Observer {
                    viewModel.setQualifier(it)
                })

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<UserGamingIds>("gaming_id")
            ?.observe(
                viewLifecycleOwner, Observer {
                    viewModel.setUserGamingId(it)

                })
    }


    fun initObservers() {
        viewModel.onBackPressed.observe(viewLifecycleOwner) {
            // Each event's content is taken through getContentIfNotHandled, which keeps a
            // navigation from repeating when the observer is attached again.
            it.getContentIfNotHandled()?.let {
                findNavController().popBackStack()
            }
        }

        viewModel.openSearchTeamFragment.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                findNavController().navigate(
                    RequestJoinTeamFragmentDirections
                        .actionRequestJoinTeamFragmentToSearchTeamFragment()
                )
            }
        }

        viewModel.openGameSearchFragment.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {

                findNavController().navigate(
                    RequestJoinTeamFragmentDirections.actionRequestJoinTeamFragmentToGameIdInfo(
                        viewModel.userGamingId.value, true
                    )
                )
            }
        }

        viewModel.openTeamDetails.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // The pair's second value becomes the array argument and its first value goes
                // next, in that order.
                findNavController().navigate(
                    RequestJoinTeamFragmentDirections.actionRequestJoinTeamFragmentToTeamMembersFragment(
                        it.second?.toTypedArray(), it.first
                    )
                )
            }
        }

        binding.selectQualifierEditText.findViewById<Button>(R.id.btnSelectCategory)
            .setOnClickListener {
                val bundle = Bundle().apply {
                    // The type string matches the saved state key observed in onViewCreated for
                    // the qualifier result. The player count falls back to -1 when no tournament
                    // is loaded.
                    putString("type", "qualifier_id")
                    putParcelableArray(
                        "qualifiers",
                        viewModel.tournament.value?.qualifiers?.toTypedArray()
                    )
                    putInt(
                        "player_number",
                        viewModel.tournament.value?.playersNumber ?: -1
                    )
                }
                openSearchFragment(requireActivity(), bundle)
            }



        viewModel.submitPressed.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // Hands the submitted request to the previous back stack entry under
                // "tournament_request" before the success sheet is shown.
                previousHandle?.set(
                    "tournament_request",
                    it
                )
                showSuccessSheet()
            }
        }

        viewModel.showTeamDialog.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // No dialog is shown here: the event goes straight to requestToJoin.
                viewModel.requestToJoin()
            }
        }


        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // The cast throws if the host activity is not a SuperActivity. The same status
                // object drives both the loading dialog and the error check.
                val superActivity = activity as SuperActivity
                superActivity.showHideLoadingDialog(it)
                superActivity.checkErrors(it)
            }
        }

        viewModel.userGamingId.observe(viewLifecycleOwner) {
            val superActivity = activity as SuperActivity

            it?.let {
                // An empty value is skipped. Otherwise the display entry joins name and value; for
                // example, name "PSN" and value "abc" give "PSN - abc".
                if (it.gamingIdValue.isNotEmpty()) {
                    val gamingId = LookUp(
                        id = it.gamingIdId,
                        name = "${it.gamingIdName} - ${it.gamingIdValue}"
                    )
                    viewModel.setGamingID(gamingId)
                }
            }

        }

        viewModel.disableQualifierSelector.observe(viewLifecycleOwner) {
            if (it) {
                // The selector is disabled before it is hidden, and shown before it is enabled
                // again.
                binding.selectQualifierEditText.disableClicking()
                binding.selectQualifierEditText.gone()
            } else {
                binding.selectQualifierEditText.visible()
                binding.selectQualifierEditText.enableClicking()
            }
        }


        viewModel.discordLink.observe(viewLifecycleOwner) {
            // Every change to the Discord link re-runs the form validation.
            viewModel.checkValidation()

        }


    }

    private fun handleGameName(platforms: List<Platform>?, name: String, game: String) {
        binding.tournamentName.text = name

        val gameName = StringBuilder(game)
        // One platform gives "Game  |  <platform>" with that platform's icon. More than one gives
        // the multiplatform text and icon. With a null or empty list only the game name is shown,
        // and the icon is left as it is.
        if (!platforms.isNullOrEmpty()) {

            val platformsNum = platforms.size

            val platformName = if (platformsNum > 1) {
                getString(R.string.multiplatforms)
            } else {
                platforms[0].name
            }

            gameName.append("  |  ").append(platformName)

            val drawables =
                if (platformsNum > 1) R.drawable.ic_multiplatforms
                else platforms[0].getPlatforms().drawableRes

            binding.gameType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), drawables), null, null, null
            )
        }

        binding.gameType.text = gameName.toString()
    }

    private fun setTeamData(team: MyTeam?) {
        // The details layout is expanded only when it is collapsed, so calling this again does not
        // toggle it.
        if (!binding.groupDetailsLayout.isExpanded)
            binding.groupDetailsLayout.expand()

        binding.teamLeader.text = team?.teamLeader?.username
        val id = viewModel.selectedMembers.value ?: arrayListOf()

        // With no members selected, the team's own member count is shown; otherwise the selection
        // size is used. For example, a team of 5 with 3 members picked shows 3.
        val numberMembers = if (id.isEmpty()) team?.numberOfMembers else id.size

        binding.selectTeamEditText.setTeamData(team, numberMembers)
    }

    private fun handleGamingId() {
        // Preselects the gaming ID the view model holds for this tournament, if there is one.
        viewModel.getUserGamingIdOfTournament()?.let {
            viewModel.setUserGamingId(it)
        }
    }

    private fun showSuccessSheet() {
        // Passing this fragment as the callback means that pressing done on the sheet calls
        // onDonePressed.
        sheet = SuccessBottomSheet("", this)

        // Joins the request text, the quoted tournament name, a line break and the success text.
        var message = resources.getString(R.string.your_request_to_join) + " " + "“ " +
                viewModel.tournament.value?.name + " " + "“"

        message = message + "\n"
        message = message + resources.getString(R.string.sent_successfully)


        sheet.setSuccessSheetText(
            resources.getString(R.string.success),
            message
        )


        sheet.show(childFragmentManager, "")
    }

    override fun onDonePressed() {
        // sheet is lateinit, so this works only after showSuccessSheet has assigned it. Dismissing
        // it before popping closes the sheet along with the screen.
        sheet.dismiss()
        findNavController().popBackStack()
    }
}
