/*
 * Drives a screen that creates a team or, when a "team" argument is passed, edits that team,
 * showing a header row followed by the picked friends in one recycler list. onCreateView must run
 * its steps in order: the arguments set edit mode and the starting member map, the view model is
 * built from them, the adapter list gets its header at index 0, and only then are observers
 * attached. Game and platform picks come back through an activity-scoped shared view model, and
 * invited friends come back through the back stack's saved state. Member changes flow through the
 * view model's list, which rebuilds the adapter rows. After a submit, the success sheet's Done
 * button passes a result to the previous screen and pops this one.
 */
package com.selderia.game_on.ui.fragments.createTeam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentCreateTeamBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.Friend
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.models.CreateTeam
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.CreateTeamCallback
import com.selderia.game_on.ui.adapters.MemberFriendCallback
import com.selderia.game_on.ui.adapters.SelectedTeamMembersAdapter
import com.selderia.game_on.ui.fragments.search.SharedSearchViewModel
import com.selderia.game_on.ui.fragments.successSheet.SuccessBottomSheet
import com.selderia.game_on.utils.DIALOG_TYPE
import com.selderia.game_on.utils.openSearchFragment
import com.selderia.game_on.utils.showMaterialDialog
import com.selderia.game_on.utils.startMessagingThread

class CreateTeamFragment : BaseFragment(), CreateTeamCallback,
    SuccessBottomSheet.SuccessSheetCallBack, MemberFriendCallback {

    lateinit var viewModelFactory: CreateTeamViewModelFactory
    lateinit var viewModel: CreateTeamViewModel
    lateinit var membersAdapter: SelectedTeamMembersAdapter
    /**
     * Set only by getArgs when a non-null "team" argument is present. It switches the submit text
     * to Save, routes member removal through the view model and decides which result onDonePressed
     * sends.
     */
    private var isEditTeam = false
    /**
     * Becomes true after a submit or after the view model reports a deleted member. onDonePressed
     * sends the edited team back only when both this and isEditTeam are true.
     */
    private var isTeamUpdated = false
    /**
     * Starts as the team passed in for editing. It is replaced by the team the view model returns
     * on submit, so the result sent back holds the saved team.
     */
    private var myTeam: MyTeam? = null
    /**
     * Picked friends keyed by user id. It is handed to the view model factory at creation and is
     * later replaced by every map that viewModel.list emits.
     */
    private var selectedFriendsMap: HashMap<Int, Friend> = hashMapOf()
    private var initialHashMap: HashMap<Int, Friend> = hashMapOf()
    private lateinit var sharedSearchViewModel: SharedSearchViewModel
    /**
     * Adapter rows, where index 0 holds the CreateTeam header seeded by initAdapter and the rest
     * are Friend entries. setGame and setPlatform cast index 0, and fillAdapterList keeps it, so
     * nothing may be inserted before it.
     */
    var list = ArrayList<Any>()
    /**
     * Assigned only in showSuccessSheet. onDonePressed dismisses it, so Done has to come from a
     * sheet that has already been shown.
     */
    lateinit var sheet: SuccessBottomSheet
    lateinit var binding: FragmentCreateTeamBinding

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments are read first because the factory in initViewModel needs the isEditTeam,
        // myTeam and member map values they fill in.
        getArgs()
        // This step also inflates the binding, which initAdapter and every later step depend on.
        initViewModel()
        // The header row must exist before the observers run, because fillAdapterList reads
        // list[0].
        initAdapter()
        initObservers()

        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.change_bound)
        return binding.root
    }

    private fun getArgs() {
        arguments?.let {
            // A non-null team switches the screen to edit mode. A missing or null value leaves it
            // in create mode.
            val myTeam = it.getParcelable<MyTeam>("team")
            myTeam?.let {
                isEditTeam = true
                this.myTeam = myTeam
            }
        }

        // Members arrive as a Parcelable array and are cast one by one, so any element that is not
        // a TeamMember throws ClassCastException here.
        arguments?.getParcelableArray("teamMemberList")?.let {
            val members = it.map { member -> member as TeamMember }
            showMembersInEdit(members.toCollection(ArrayList()))
        }


    }

    private fun setViewModelData(myTeam: MyTeam) {
        // Only for the first view (the header is not built yet): a recreated view keeps the picks.
        if (list.isEmpty()) {
            viewModel.platformPair = Pair(myTeam.platform.id, myTeam.platform.name)
            // The game id may be null, and the game name falls back to "" when the team has no
            // game.
            viewModel.gamePair = Pair(myTeam.game?.id, myTeam.game?.name ?: "")
        }
        if (isEditTeam) {
            binding.submitBtn.text = getString(R.string.save)
        }
    }

    private fun initBackStackObservers() {
        val currentBackStackEntry = findNavController().getBackStackEntry(R.id.createTeamFragment)
        val observer: LifecycleEventObserver = LifecycleEventObserver { owner, event ->
            if (event == Lifecycle.Event.ON_RESUME
                && currentBackStackEntry.savedStateHandle.contains("dialogDismissed")
            ) {
                if (isEditTeam) {
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "teamUpdated",
                        myTeam
                    )
                }
                else {
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "refreshTeams",
                        true
                    )
                }
                findNavController().popBackStack()
            }
        }
        currentBackStackEntry.lifecycle.addObserver(observer)

        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { owner, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                currentBackStackEntry.lifecycle.removeObserver(observer)
            }
        })

    }

    private fun initViewModel() {
        // The binding is inflated here, not in onCreateView, and initAdapter relies on it already
        // being set.
        binding = FragmentCreateTeamBinding.inflate(layoutInflater, null, false)
        // ViewModelProvider uses the factory only when it creates a new view model. A view model
        // already held for this fragment is returned as it is, with its earlier state.
        viewModelFactory = CreateTeamViewModelFactory(isEditTeam, myTeam, selectedFriendsMap)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(CreateTeamViewModel::class.java)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Scoped to the activity, so the search screen opened by onGameClicked and
        // onPlatformClicked can post its pick where this fragment reads it.
        sharedSearchViewModel =
            ViewModelProvider(activity as HomeActivity).get(SharedSearchViewModel::class.java)
        if (isEditTeam) {
            myTeam?.let { setViewModelData(it) }
        }
    }

    private fun initObservers() {

        sharedSearchViewModel.selectedGame.observe(this.viewLifecycleOwner, Observer {
            // A null from getContentIfNotHandled is skipped, so only an event that has not been
            // consumed updates the header.
            it.getContentIfNotHandled()?.let { game ->
                setGame(game)
            }

        })
        sharedSearchViewModel.selectedPlatform.observe(this.viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { platform ->
                setPlatform(platform)
            }

        })

        viewModel.loadingStatus.observe(this.viewLifecycleOwner, Observer {
            // Assumes the host activity is a SuperActivity. The same status drives both the
            // loading dialog and the error check.
            val context = activity as SuperActivity
            context.showHideLoadingDialog(it)
            context.checkErrors(it)
        })


        viewModel.submitPressed.observe(this.viewLifecycleOwner, Observer {
            // The returned team replaces myTeam before the sheet appears, and isTeamUpdated is set
            // before the user can press Done on it.
            it.getContentIfNotHandled()?.let { myTeam ->
                this.myTeam = myTeam
                showSuccessSheet()
                isTeamUpdated = true
            }
        })
        viewModel.createThread.observe(this.viewLifecycleOwner, Observer {
            // Opens a messaging thread for the team id, listing only the current user from
            // AppPreferences, as team_leader.
            it.getContentIfNotHandled()?.let { myTeam ->
                startMessagingThread(
                    myTeam.id,
                    true,
                    viewLifecycleOwner,
                    false,
                    arrayListOf(TeamMember(null, "team_leader", AppPreferences.user))
                )
            }
        })

        viewModel.onMemberDeleted.observe(this.viewLifecycleOwner, Observer {
            // Arrives after the view model deletes a member in edit mode. The id is dropped from
            // the local map, and the map is handed back through setInvitedList.
            it.getContentIfNotHandled()?.let { deletedId ->
                isTeamUpdated = true
                selectedFriendsMap.remove(deletedId)
                viewModel.setInvitedList(selectedFriendsMap)
            }
        })

        viewModel.list.observe(this.viewLifecycleOwner, Observer {
            // Each emitted map replaces selectedFriendsMap and rebuilds the rows after the header.
            selectedFriendsMap = it
            fillAdapterList(it)
        })

        viewModel.isAllFieldValid.observe(this.viewLifecycleOwner, Observer {
            // Any invalid field gives a grey, disabled button; a fully valid form gives a pinkish
            // red, enabled one.
            changeSubmitBtnColor(it)
        })

        // The friends list screen returns its picks under "selectedFriend" in this entry's saved
        // state. The key is removed after use, so the same result is not applied again the next
        // time this LiveData is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<HashMap<Int, Friend>?>(
            "selectedFriend"
        )?.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                selectedFriendsMap = result
                viewModel.setInvitedList(selectedFriendsMap)
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<HashMap<Int, Friend>?>(
                    "selectedFriend"
                )
            }
        }
    }

    private fun appendOnHashMap(argHashMap: HashMap<Int, Friend>): HashMap<Int, Friend> {
        selectedFriendsMap.forEach { (key, _) ->
            if (selectedFriendsMap.containsKey(key)) {
                argHashMap[key] = selectedFriendsMap[key]!!
            }
        }
        argHashMap.putAll(selectedFriendsMap)
        return argHashMap
    }

    private fun initAdapter() {
        membersAdapter =
            SelectedTeamMembersAdapter("createTeam", this, this, viewLifecycleOwner)
        binding.createTeamRecycler.adapter = membersAdapter

        // The header is seeded only once. On a recreated view the list already holds it, which
        // keeps the values shown earlier.
        if (list.size == 0) {
            if (isEditTeam) {
                // Edit mode prefills the header from myTeam, using "" for any missing field.
                list.add(
                    0,
                    CreateTeam(
                        isEdit = isEditTeam,
                        game = myTeam?.game?.name ?: "",
                        platform = myTeam?.platform?.name ?: "",
                        name = myTeam?.name ?: "",
                        image = myTeam?.image ?: ""
                    )
                )
            } else {
                list.add(
                    0,
                    CreateTeam(
                        isEdit = isEditTeam,
                        game = "",
                        platform = "",
                        name = "",
                        image = ""
                    )
                )
            }
        }
    }

    private fun openFriendsList() {
        // The current picks are passed as an array so the friends list can show them as already
        // chosen.
        findNavController().navigate(
            CreateTeamFragmentDirections.actionCreateTeamFragmentToFriendsListFragment(
                ArrayList(selectedFriendsMap.values).toTypedArray()
            )
        )
    }

    private fun changeSubmitBtnColor(isAllValid: Boolean) {
        if (isAllValid.not()) {
            binding.submitBtn.background.setTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.black_two
                )
            )
            binding.submitBtn.isEnabled = false
        } else {
            binding.submitBtn.background.setTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.pinkish_red
                )
            )
            binding.submitBtn.isEnabled = true

        }
    }

    override fun onInviteFriendsClicked() {
        openFriendsList()
    }

    override fun onTeamImageClicked(uri: String) {
        // The string given by the header is stored as imageBase64 unchanged. Validation then
        // reruns so the submit button can update.
        viewModel.imageBase64 = uri
        viewModel.checkValidation()
    }

    override fun onGameClicked() {
        val bundle = Bundle().apply {
            putString("type", "games")
        }
        // The pick comes back later through sharedSearchViewModel.selectedGame, not as a return
        // value.
        openSearchFragment(requireActivity(), bundle)
    }

    override fun onPlatformClicked() {
        val bundle = Bundle().apply {
            putString("type", "platform")
        }
        // The pick comes back later through sharedSearchViewModel.selectedPlatform.
        openSearchFragment(requireActivity(), bundle)
    }

    override fun onDeletedItem(friend: Friend, position: Int) {
        // The position argument is not used; removal is keyed by friend.id.
        showMaterialDialog(requireContext(),
            getString(R.string.remove_member),
            getString(R.string.are_you_sure_you_want_to_remove, friend.displayedName),
            getString(R.string.remove),
            getString(R.string.cancel),
            DIALOG_TYPE.CONFIRM,
            positive = {
                if (isEditTeam) {
                    // In edit mode the removal goes through the view model. The local map changes
                    // only when onMemberDeleted reports the id.
                    viewModel.deleteMember(friend.id)
                } else {
                    // In create mode nothing is sent anywhere; the friend is only dropped from the
                    // local picks.
                    selectedFriendsMap.remove(friend.id)
                    viewModel.setInvitedList(selectedFriendsMap)

                }
            }, negative = null)


    }

    override fun onTeamNameClicked() {
    }

    override fun onTextChanged(text: String) {
        // The name is kept in the view model, and showSuccessSheet reads it back for its message.
        viewModel.teamNameText = text
        viewModel.checkValidation()
    }

    override fun onCLoseButtonPressed() {
        // Leaves without setting any result for the previous screen.
        findNavController().popBackStack()
    }

    private fun showSuccessSheet() {
        sheet = SuccessBottomSheet("", this)
        val message: String = if (isEditTeam) {
            getString(R.string.updated_successfully)
        } else {
            getString(R.string.created_successfully)
        }

        // With a teamNameText of Falcons, the text is the your_team string, two spaces, then
        // "Falcons" in quotes. A newline and the updated or created message follow it.
        val text = resources.getString(R.string.your_team) + "  \"" +
                "${viewModel.teamNameText}" + "\""
        sheet.setSuccessSheetText(resources.getString(R.string.success), "" + "$text\n$message")
        // The sheet is shown with the child fragment manager, so it belongs to this fragment.
        sheet.show(this.childFragmentManager, "")
    }

    /**
     * Writes the picked name into the header row and redraws only row 0. It then stores the id and
     * name pair in the view model and reruns validation.
     */
    private fun setPlatform(platform: Pair<Int, String>) {
        (list[0] as CreateTeam).platform = platform.second
        membersAdapter.notifyItemChanged(0)

        viewModel.platformPair = platform
        viewModel.checkValidation()

    }

    private fun fillAdapterList(hashMap: HashMap<Int, Friend>) {
        // The header at index 0 is kept, and friends are appended in HashMap iteration order,
        // which need not match the order they were picked. For example, the header plus {9: B, 5:
        // A} gives three rows with the header first.
        val x = list[0]
        list.clear()
        list.add(x)
        list.addAll(hashMap.values)
        membersAdapter.list = list
    }

    private fun showMembersInEdit(arrayList: ArrayList<TeamMember>) {
        // Members without a user are skipped. A repeated user id keeps the data of the last member
        // with that id.
        val hashMap = HashMap<Int, Friend>()
        arrayList.forEach {
            it.user?.let {
                val friend = Friend(
                    it.id,
                    it.username,
                    it.phoneNumber,
                    it.image,
                    it.country,
                    it.email,
                    it.gender,
                    it.name,
                    it.kuwaitVerified,
                    it.displayedName,
                    it.blocked,

                    )

                hashMap.put(it.id, friend)
            }
        }

        initialHashMap = hashMap
        selectedFriendsMap = hashMap

    }

    /**
     * Mirrors setPlatform, but for the game field of the header.
     */
    private fun setGame(game: Pair<Int, String>) {
        (list[0] as CreateTeam).game = game.second
        membersAdapter.notifyItemChanged(0)
        viewModel.gamePair = game
        viewModel.checkValidation()

    }

    override fun onDonePressed() {
        // The sheet is dismissed first, and then the result is chosen. An edited and saved team
        // goes back as "teamUpdated" with myTeam; any other case, including every new team, sends
        // "refreshTeams" as true.
        sheet.dismiss()
        if (isTeamUpdated && isEditTeam) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "teamUpdated",
                myTeam
            )
        } else {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "refreshTeams",
                true
            )
        }
        this.findNavController().popBackStack()
    }

    override fun onMemberClicked(userId: Int) {
        (activity as HomeActivity).openProfile(userId)
    }

    override fun invitedFriendsListSize(hashMap: HashMap<Int, TeamMember>) {
    }
}
