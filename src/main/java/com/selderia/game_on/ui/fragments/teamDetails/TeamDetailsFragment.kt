/*
 * Shows one team's details screen: header text and action buttons, a scrolling list of members,
 * and a leader-only popup menu for editing or deleting the team. Navigation arguments seed a
 * fragment-scoped view model and the member adapter, and view-model LiveData drives everything
 * after that. Each emission of the team re-runs setData, which also holds the shared-element enter
 * transition until Glide finishes the header image. Leave, delete and chat actions use
 * actualTeamId when it is set and ask for confirmation first. On a finished network call, or on
 * back after an edit, the screen sets refresh flags on the previous back-stack entry.
 */
package com.selderia.game_on.ui.fragments.teamDetails

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.google.android.material.appbar.AppBarLayout
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentTeamDetailsBinding
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.MemberFriendCallback
import com.selderia.game_on.ui.adapters.SelectedTeamMembersAdapter
import com.selderia.game_on.utils.DIALOG_TYPE
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.invisible
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.visible
import com.selderia.game_on.utils.openChatFragment
import com.selderia.game_on.utils.showMaterialDialog

/**
 * Implements MemberFriendCallback so the member adapter can report taps on a member back to this
 * fragment.
 */
class TeamDetailsFragment : BaseFragment(), MemberFriendCallback {

    /**
     * Inflated in init on every onCreateView, so it always belongs to the current view, not to an
     * older one.
     */
    lateinit var binding: FragmentTeamDetailsBinding
    lateinit var viewModelFactory: TeamDetailViewModelFactory
    lateinit var viewModel: TeamDetailsViewModel
    /**
     * Assigned only by the viewModel.team observer; setData and the menu and dialog callbacks read
     * it, so they must not run before the first team emission.
     */
    lateinit var team: MyTeam
    lateinit var adapter: SelectedTeamMembersAdapter
    /**
     * Mirrors the view model's pagination states so the scroll listener skips its check while a
     * page is loading.
     */
    var isLoading = false

    private val args: TeamDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before initObservers, because the observers read both binding and viewModel.
        init(container)
        initObservers()

        // Observers registered with viewLifecycleOwner deliver nothing until the view is started,
        // so the adapter is in place before the first teamMemberList or paginationPageLoading
        // callback uses it.
        initAdapter()
        addBackButtonListener()
        binding.appbarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
        return binding.root
    }

    private fun init(container: ViewGroup?) {
        binding = FragmentTeamDetailsBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        val team = args.team
        val teamMemberList = args.teamMemberList?.toCollection(ArrayList())
        viewModelFactory = TeamDetailViewModelFactory(team, teamMemberList)
        // Scoped to the fragment rather than to its view, so the existing instance survives view
        // recreation and the factory's arguments only count when the model is first created.
        viewModel = ViewModelProvider(this, viewModelFactory)[TeamDetailsViewModel::class.java]
        binding.viewModel = viewModel
    }

    private fun setData() {
        binding.gameName.text = team.name
        binding.smallTitle.text = team.name


        // Each check compares with true or false, so a null flag counts as neither; with iAmMember
        // null and no other flag set, the leave icon stays visible.
        binding.leaveImg.makeGoneIf(
            team.iAmLeader == true || team.isPending == true || team.iAmMember == false
        )

        // With game "Chess" and 3 members this gives "Chess | " plus the members plural for 3; a
        // null member count picks the quantity form for 1.
        val membersString: String =
            if (team.game?.name != null)
                team.game?.name + " | " + resources.getQuantityString(
                    R.plurals.members,
                    team.numberOfMembers ?: 1,
                    team.numberOfMembers
                )
            else
                resources.getQuantityString(
                    R.plurals.members,
                    team.numberOfMembers ?: 1,
                    team.numberOfMembers
                )

        binding.teamDetails.text = membersString

        // Hidden only when iAmLeader is exactly false; a null value leaves the menu button
        // showing.
        binding.moreBtn.makeGoneIf(team.iAmLeader == false)

        // The container hides only when the team is neither pending nor joined. Inside it, accept
        // shows unless isPending is false and chat shows unless iAmMember is false.
        binding.buttonsContainer.makeGoneIf(
            team.isPending == false && team.iAmMember == false
        )

        binding.acceptButton.makeGoneIf(team.isPending == false)
        binding.startChatButton.makeGoneIf(team.iAmMember == false)

        // Pushes the new values to the views now, before the enter transition is postponed and
        // measured.
        binding.executePendingBindings()

        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.image_shared_element_transition)

        // The screen stays frozen until startEnterTransitionAfterLoadingImage resumes it from a
        // Glide callback, so the shared image animates with its real content.
        postponeEnterTransition()

        val gameImg = binding.gameImg
        // Shared-element transitions pair views by transition name, so this id-based name must
        // equal the one set on the view this screen was opened from.
        gameImg.transitionName =
            getString(R.string.team_image_transition, team.id.toString())

        startEnterTransitionAfterLoadingImage(team.image, gameImg)

    }

    /**
     * Builds the popup anchored to the given view. Only a leader gets items, so for anyone else
     * the section is empty.
     */
    private fun onSingleSectionWithIconsClicked(view: View) {
        popupMenu {
            style = R.style.Widget_MPM_Menu_Dark_CustomBackground
            section {

                if (team.iAmLeader == true) {
                    item {
                        labelRes = R.string.edit_team
                        iconDrawable = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_edit_small
                        )
                        // A team with no actualTeamId opens the create-team screen in edit mode.
                        // Otherwise, after confirmation, HomeActivity opens the details of
                        // actualTeamId, with -1 passed if it became null meanwhile.
                        callback = {
                            if (team.actualTeamId == null)
                                openCreateTeamFragment()
                            else
                                showMaterialDialog(requireContext(),
                                    title = getString(R.string.edit_team),
                                    content = getString(R.string.confirm_action),
                                    positiveMessage = getString(R.string.proceed),
                                    negativeMessage = getString(R.string.cancel),
                                    dialogType = DIALOG_TYPE.CONFIRM,
                                    negative = null,
                                    positive = {
                                        (activity as HomeActivity).openTeamDetails(team.actualTeamId ?: -1)
                                    }
                                )}
                    }

                    item {
                        labelRes = R.string.delete_team
                        iconDrawable = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_delete_gaming_id
                        )
                        // Deletes team.id directly for a plain team, or actualTeamId after a
                        // generic confirm prompt when one is set.
                        callback = {
                            if (team.actualTeamId == null)
                                showMaterialDialog(requireContext(),
                                    title = getString(R.string.delete_team),
                                    content = getString(R.string.are_you_sure_you_want_to_delete),
                                    positiveMessage = getString(R.string.delete),
                                    negativeMessage = getString(R.string.cancel),
                                    dialogType = DIALOG_TYPE.CONFIRM,
                                    negative = null,
                                    positive = {
                                        viewModel.deleteTeam(team.id)
                                    }
                                )
                            else
                                showMaterialDialog(requireContext(),
                                    title = getString(R.string.delete_team),
                                    content = getString(R.string.confirm_action),
                                    positiveMessage = getString(R.string.proceed),
                                    negativeMessage = getString(R.string.cancel),
                                    dialogType = DIALOG_TYPE.CONFIRM,
                                    negative = null,
                                    positive = {
                                        viewModel.deleteTeam(team.actualTeamId)
                                    }
                                )
                        }
                    }
                }
            }

        }.show(requireContext(), view)
    }

    /**
     * Resumes the postponed transition on both success and failure, so a broken or null image
     * address cannot leave the screen stuck. Returning false lets Glide still put the image, or
     * its error handling, on the target.
     */
    private fun startEnterTransitionAfterLoadingImage(imageAddress: String?, imageView: ImageView) {
        Glide.with(this).load(imageAddress).dontAnimate().listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                startPostponedEnterTransition()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                startPostponedEnterTransition()
                return false
            }
        })
            .placeholder(R.drawable.ic_img_placeholder).into(imageView)
    }

    private fun initObservers() {

        // HomeActivity shows errors and the loading dialog for every state. Only DONE marks the
        // previous screen's team and request lists for refresh.
        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            (activity as HomeActivity).apply {
                checkErrors(it)
                showHideLoadingDialog(it)
            }
            if (it == NetworkState.DONE) {
                refreshTeamList()
                refreshRequestList()
            }
        }
        binding.teamRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.teamRecyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount: Int = layoutManager.childCount
                val totalItemCount: Int = layoutManager.itemCount
                val pastVisibleItems: Int = layoutManager.findFirstVisibleItemPosition()
                if (!isLoading) {
                    // Fires when the last item is on screen; pastVisibleItems >= 0 rules out
                    // NO_POSITION (-1) for an empty list. Example: 40 items, 10 visible, first
                    // visible 30 gives 40 >= 40, so the last fully visible position is stored.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0) {
                        val listSize = totalItemCount
                        // Lists shorter than 40 items leave currentPosition unchanged.
                        if (listSize < 40)
                            return

                        val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        viewModel.currentPosition = lastPosition
                    }
                }
            }
        })

        viewModel.paginationPageLoading.observe(viewLifecycleOwner) {
            // The adapter gets the page state for its own rendering. Meanwhile isLoading holds the
            // scroll check back until the page settles.
            adapter.networkState = it
            isLoading = it == NetworkState.LOADING
        }

        viewModel.backPressed.observe(viewLifecycleOwner) {
            // contentIfNotHandled yields a value only the first time an event is read, so a
            // replayed LiveData value after view recreation does not pop the screen again.
            it.contentIfNotHandled?.let {
                onBackPressed()
            }
        }

        viewModel.leaveTeamPressed.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                // Leaves by team.id directly, or by actualTeamId after a generic confirmation when
                // one is set, the same split as the delete item.
                if (team.actualTeamId == null)
                    showMaterialDialog(requireContext(),
                        title = getString(R.string.leave_team),
                        content = getString(R.string.are_you_sure_you_want_to_leave),
                        positiveMessage = getString(R.string.leave),
                        negativeMessage = getString(R.string.cancel),
                        dialogType = DIALOG_TYPE.CONFIRM,
                        negative = null,
                        positive = {
                            viewModel.leaveTeam(team.id)
                        }
                    )
                else
                    showMaterialDialog(requireContext(),
                        title = getString(R.string.delete_team),
                        content = getString(R.string.confirm_action),
                        positiveMessage = getString(R.string.proceed),
                        negativeMessage = getString(R.string.cancel),
                        dialogType = DIALOG_TYPE.CONFIRM,
                        negative = null,
                        positive = {
                            viewModel.leaveTeam(team.actualTeamId)
                        }
                    )
            }
        }

        viewModel.paginationInitialLoading.observe(viewLifecycleOwner) {
            // The initial load also sets isLoading, so scrolling does not record a position while
            // the first page is in flight.
            isLoading = it == NetworkState.LOADING
            (activity as SuperActivity).checkErrors(it)
        }

        viewModel.teamMemberList.observe(viewLifecycleOwner) {
            // Copied into a new ArrayList before the adapter receives it.
            adapter.list = it.toCollection(ArrayList())
        }

        viewModel.startChatPressed.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                // Opens the chat at once for a plain team; when actualTeamId exists, the chat for
                // that id opens only after confirmation. Both pass the current member list, or an
                // empty one.
                if(team.actualTeamId == null)
                    openChatFragment(
                        team.id,
                        true,
                        false,
                        activity as HomeActivity,
                        viewModel.teamMemberList.value ?: arrayListOf()
                    )
                else
                    showMaterialDialog(requireContext(),
                        title = getString(R.string.start_chat),
                        content = getString(R.string.confirm_action),
                        positiveMessage = getString(R.string.proceed),
                        negativeMessage = getString(R.string.cancel),
                        dialogType = DIALOG_TYPE.CONFIRM,
                        negative = null,
                        positive = {
                            openChatFragment(
                                team.actualTeamId,
                                true,
                                false,
                                activity as HomeActivity,
                                viewModel.teamMemberList.value ?: arrayListOf()
                            )
                        }
                    )
            }
        }

        viewModel.team.observe(viewLifecycleOwner) {
            // Must be assigned before setData, which reads team throughout.
            team = it
            setData()
        }

        viewModel.editPressed.observe(viewLifecycleOwner) {
            // The popup is anchored to moreBtn, which setData hides for non-leaders.
            it.contentIfNotHandled?.let { onSingleSectionWithIconsClicked(binding.moreBtn) }
        }

        // The create-team screen sends its result through this entry's saved state. The key is
        // removed after use so the same result is not handled twice, and isTeamUpdated makes a
        // later back press refresh the list screen.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<MyTeam>("teamUpdated")
            ?.observe(viewLifecycleOwner) {
                viewModel.refreshAll()
                isTeamUpdated = true
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<MyTeam>("teamUpdated")
            }

    }

    /**
     * Does nothing until the view model holds a team. The member list falls back to empty.
     */
    private fun openCreateTeamFragment() {
        val teamMembers = viewModel.teamMemberList.value ?: arrayListOf()
        viewModel.team.value?.let {
            findNavController().navigate(
                TeamDetailsFragmentDirections.actionTeamDetailsFragmentToTeams(
                    teamMembers.toTypedArray(),
                    it
                )
            )
        }
    }

    /**
     * The toShow flag on obscure records the target state, so the offset listener, which runs on
     * every scroll step, starts each fade only once per change.
     */
    private fun setCollapsed(collapsed: Boolean) {
        if (collapsed) {
            if (binding.obscure.toShow) {
                binding.obscure.toShow = false
                // Fading ends by hiding the views (obscure gone, title invisible) so they no
                // longer take part in drawing.
                binding.obscure.animate().alpha(0f).withEndAction(binding.obscure::gone).start()
                binding.smallTitle.animate().alpha(0f)
                    .withEndAction { binding.smallTitle.invisible() }.start()
            }
        } else {
            if (!binding.obscure.toShow) {
                binding.obscure.toShow = true
                binding.obscure.visible()
                binding.obscure.animate().alpha(1f).start()
                binding.smallTitle.visible()
                binding.smallTitle.animate().alpha(1f).start()

            }
        }
    }

    /**
     * The retry lambda lets the adapter ask the view model to reload the last page. The list is
     * seeded from the navigation arguments so members show before the view model emits.
     */
    private fun initAdapter() {
        adapter = SelectedTeamMembersAdapter(
            "teamDetails",
            this,
            null,
            viewLifecycleOwner
        ) { viewModel.retryLastPage() }

        binding.teamRecyclerView.adapter = adapter
        val teamMemberList = args.teamMemberList?.toCollection(ArrayList<Any>()) ?: arrayListOf()
        adapter.list = teamMemberList
    }

    /**
     * Set when an edit result arrives; onBackPressed then flags the team list for refresh.
     */
    var isTeamUpdated = false

    private fun refreshTeamList() {
        // Writes to the screen below this one; if there is none, the safe call skips the write.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "refreshTeams",
            true
        )
    }

    private fun refreshRequestList() {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "refreshRequests",
            true
        )
    }

    private fun addBackButtonListener() {

        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        // Bound to viewLifecycleOwner, so the callback is removed with the view and back presses
        // pass through onBackPressed while the screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun onBackPressed() {
        // Only after an edit does the previous screen get the refresh flag; DONE states set it on
        // their own.
        if (isTeamUpdated)
            refreshTeamList()
        findNavController().popBackStack()
    }

    private val onOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (-verticalOffset / appBarLayout.totalScrollRange.toFloat() > 0.9) {
                setCollapsed(false)
            } else {
                setCollapsed(true)
            }
        }

    override fun onMemberClicked(userId: Int) {
        (activity as HomeActivity).openProfile(userId)
    }

    override fun invitedFriendsListSize(hashMap: HashMap<Int, TeamMember>) {

    }

}
