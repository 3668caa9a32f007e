/*
 * Shows one tournament's details screen. It builds the view model from the tournament passed as a
 * navigation argument, then fills the header, date, game and platform line, brackets and footer
 * buttons, and the participants or winners strip from the view model's LiveData. onCreateView
 * inflates the binding and creates the view model before setupTabs, setListeners and initObservers
 * run, because all three read both. Screens opened from here send results back through the
 * back-stack saved-state handle under "tournament_request" and "qualifier_id", and each result is
 * removed once read. An app-bar offset listener fades a small title and an overlay in and out as
 * the header scrolls.
 */
package com.selderia.game_on.ui.fragments.tournamentdetails

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.TournamentDetailsFragmentBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.models.JoinRequest
import com.selderia.game_on.models.Participant
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.models.TournamentDetails
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.ParticipantsAdapter
import com.selderia.game_on.ui.adapters.TournamentDetailsPagerAdapter
import com.selderia.game_on.ui.adapters.WinnersAdapter
import com.selderia.game_on.ui.adapters.WinnersCallback
import com.selderia.game_on.ui.fragments.successSheet.SuccessBottomSheet
import com.selderia.game_on.ui.fragments.tournaments.TournamentsFragment
import com.selderia.game_on.utils.openLoginDialog
import com.selderia.game_on.utils.openSearchFragment
import com.selderia.game_on.utils.extensions.currentHandle
import com.selderia.game_on.utils.extensions.getColorInt
import com.selderia.game_on.utils.extensions.dayMonthYearHours
import com.selderia.game_on.utils.extensions.getPx
import com.selderia.game_on.utils.extensions.getQuantityStringZero
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.invisible
import com.selderia.game_on.utils.extensions.setButtonTintColor
import com.selderia.game_on.utils.extensions.visible
import com.xycoding.richtext.typeface.FontTypefaceSpan

/**
 * Acts as the callback for the participants adapter (user, team and leaderboard clicks), the
 * winners adapter and the success sheet's done button, so those views call back into this
 * fragment.
 */
class TournamentDetailsFragment : BaseFragment(),ParticipantsAdapter.ParticipantsCallback,
    WinnersCallback,SuccessBottomSheet.SuccessSheetCallBack {

    /**
     * Created in onCreateView with a factory built from args.tournament. Reading it earlier
     * throws, because it is lateinit.
     */
    private lateinit var viewModel:TournamentDetailsViewModel
    private val args: TournamentDetailsFragmentArgs by navArgs()
    private lateinit var binding:TournamentDetailsFragmentBinding
    /**
     * Uses viewLifecycleOwner, so it may only be first touched while the view exists. Its first
     * use is in handlePlayers, which runs from a view-lifecycle observer.
     */
    private val participantsAdapter by lazy {
        ParticipantsAdapter(
            this@TournamentDetailsFragment,
            viewLifecycleOwner)
    }
    private val winnersAdapter by lazy {
        WinnersAdapter(this)
    }

    // Reading the flag consumes it
    private var openingParticipants = false
        get() {
            // The value is copied before the field is cleared, so only one read sees true. For
            // example, openLeaderBoard sets it to true, the qualifier observer then reads true,
            // and any later read returns false until openLeaderBoard runs again.
            val value = field
            field = false
            return value
        }
    /**
     * Shown by requestToJoin when the user's email is unverified, and dismissed in onDonePressed.
     */
    lateinit var sheet : SuccessBottomSheet

    /**
     * Returns false when tournamentsValue is null, because null never equals FREE_FOR_ALL.
     */
    private val isFreeForAll:Boolean
    get() = viewModel.tournamentsValue?.getBracketTypeEnum() == Tournament.BracketType.FREE_FOR_ALL
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding =
            TournamentDetailsFragmentBinding.inflate(layoutInflater, container, false)
        // Giving the image the same transition name as the list screen lets the move transition
        // set below animate it between the two screens.
        binding.backGroundImage.transitionName = TournamentsFragment.tournamentTransitionName
        val factory = TournamentDetailsViewModelFactory(args.tournament)
        // Scoped to this fragment, so the same instance survives configuration changes and the
        // factory is used only on first creation.
        viewModel = ViewModelProvider(this,factory).get(TournamentDetailsViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner =this
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)
        // Created once for each view, ahead of any tap on the join buttons that may show it.
        sheet = SuccessBottomSheet("verify_email",this)

        // These must follow the view model assignment. setupTabs reads tournamentsValue, and the
        // observers deliver the current LiveData values at once.
        setupTabs()
        setListeners()
        initObservers()

        return binding.root
    }

    /**
     * Runs after handleBracketsButton in the tournament observer, so for free-for-all it hides the
     * brackets button that method may have shown, and it adds a bottom margin to the divider in
     * its place. For other bracket types the margin goes back to 0.
     */
    private fun handleFreeForAllButtons(){
        if (isFreeForAll){
            binding.bracketsBtn.gone()
            val layoutParams = binding.divider.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = 8.getPx()
            binding.divider.layoutParams = layoutParams
        } else {
            // A null state is not COMPLETED, so the button is shown when no tournament value is
            // loaded.
            if (viewModel.tournamentsValue?.getEnumState() != Tournament.TournamentStatus.COMPLETED)
                binding.bracketsBtn.visible()
            val layoutParams = binding.divider.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = 0
            binding.divider.layoutParams = layoutParams
        }
    }

    private fun setListeners(){
        binding.closeBtn.setOnClickListener { findNavController().popBackStack() }

        // Later emissions of the tournament may replace this listener in handleFooterViewButton,
        // depending on the tournament and request state.
        binding.followButton.setOnClickListener {
            if (!AppPreferences.isLoggedIn())
                openLoginDialog(requireActivity())
            else requestToJoin()
        }

        // When tournamentGroupUrl is null, the elvis returns from the lambda and nothing is
        // shared.
        binding.shareButton.setOnClickListener {
            (activity as HomeActivity).shareString(args.tournament.tournamentGroupUrl ?: return@setOnClickListener)
        }
    }

    private fun requestToJoin() {
        // Only an explicit false shows the sheet. A null or true emailVerified goes on to the join
        // screens.
        if (AppPreferences.user.emailVerified == false)
        {
            sheet.setSuccessSheetText(getString(R.string.email_verification),getString(R.string.email_verification_first))
            // The isAdded check keeps a second tap from adding the same sheet fragment again while
            // it is already showing.
            if (!sheet.isAdded) sheet.showNow(childFragmentManager,"")
        }
        else {
            val tournament = viewModel.tournament.value

            // When the tournament LiveData has no value yet, nothing happens.
            tournament?.run {
                // Only the exact value "teams" opens the team request screen. Any other type,
                // including null, opens the individual join screen.
                if (tournament.tournamentType == "teams")
                {
                    findNavController().navigate(TournamentDetailsFragmentDirections.actionTournamentDetailsFragment2ToRequestJoinTeamFragment(
                        tournament
                    ))
                }else {
                    findNavController().navigate(
                        TournamentDetailsFragmentDirections.actionTournamentDetailsFragment2ToIndividualJoin(tournament)
                    )
                }

            }
        }
    }

    /**
     * Lists matches for the user's own qualifier when myQualifierId is known. The fallback block
     * runs when the first run yields null, and it uses the tournament's first qualifier instead.
     * With no qualifiers at all, nothing is requested.
     */
    private fun handleBracketButtonAction() {
        val matchId = viewModel.myQualifierId

        matchId?.run {
            viewModel.listMatches(this)
        } ?: run {
            viewModel.tournamentsValue?.qualifiers?.firstOrNull()?.id?.run {
                viewModel.listMatches(this)
            }
        }
    }

    /**
     * Opens the search screen as a qualifier picker. The chosen LookUp comes back on the
     * saved-state handle under "qualifier_id", which initObservers watches. A null list opens
     * nothing.
     */
    private fun openSelectQualifier(qualifiers: List<TournamentDetails>?) {
        val bundle = Bundle().apply {
            putInt("player_number", -1)
            putString("type", "qualifier_id")
        }

        qualifiers?.toTypedArray()?.run {
            bundle.putParcelableArray("qualifiers",this)
            openSearchFragment(requireActivity(), bundle)
        }
    }



    private fun setupTabs(){

        binding.pager.run {
            // The !! throws if the view model has no tournament value when onCreateView runs.
            adapter = TournamentDetailsPagerAdapter(this@TournamentDetailsFragment,viewModel.tournamentsValue!!)
            // The true argument makes the mediator rebuild the tabs when the adapter's data
            // changes. The title chosen for each position comes from the when below.
            TabLayoutMediator(binding.tabLayout,this,true){
                    tab,position->
                when (position) {
                    0 -> {
                        tab.text = getString(R.string.about_tournament)
                    }
                    1-> {
                        // The second tab's title depends on login: prizes for a logged-in user,
                        // rules otherwise.
                        tab.text = if (AppPreferences.isLoggedIn()) getString(R.string.game_prizes) else getString(R.string.game_rules)
                        }
                    2->{
                        tab.text = getString(R.string.game_rules)
                    }
                    else -> {
                        tab.text = "Tournament"
                    }
                }
            }.attach()

            binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED

            // Disables swiping, so pages change only by tapping tabs.
            isUserInputEnabled = false

        }
    }


    /**
     * Fills the participant strip. Completed tournaments show the winners adapter and hide the
     * count and brackets button. Other states show participants, or a message when the list is
     * empty.
     */
    private fun handlePlayers(list:List<Participant>){

        // Uses participantsNumber from the tournament rather than the size of the list, and 0 when
        // it is missing, which selects the no-participants string.
        binding.numberOfParticipants.text = requireContext().getQuantityStringZero(viewModel.tournamentsValue?.participantsNumber?:0,R.plurals.participants_number,R.string.no_participants)
        binding.topPlayerRecyclerView.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        // The state may be null here. A null state takes the else branch, like a tournament that
        // has not completed.
        viewModel.tournamentsValue?.getEnumState().also {
            if (it == Tournament.TournamentStatus.COMPLETED){
                binding.bracketsBtn.gone()
                binding.numberOfParticipants.gone()
                binding.topPlayerRecyclerView.adapter = winnersAdapter
            } else {
                binding.topPlayerRecyclerView.adapter = participantsAdapter
                // Gets a copy, so later changes to the list passed in do not reach the adapter.
                participantsAdapter.list = ArrayList(list)
                if (list.isEmpty()){
                    binding.topPlayerRecyclerView.gone()
                    binding.noParticipantsText.visible()
                    // An ongoing tournament with no participants gets a different message from one
                    // that is starting soon.
                    if (it == Tournament.TournamentStatus.ONGOING){
                        binding.noParticipantsText.text = getString(R.string.tournament_with_no_participants)
                    } else {
                        binding.noParticipantsText.text = getString(R.string.be_first_to_join)
                    }
                } else {
                    binding.topPlayerRecyclerView.visible()
                    binding.noParticipantsText.gone()
                }
            }
        }
    }

    private fun initObservers(){
        // Forwards each loading state to the host activity, which both checks it for errors and
        // shows or hides the loading dialog.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            (activity as SuperActivity).run {
                checkErrors(it)
                showHideLoadingDialog(it)
            }
        })

        viewModel.onTournamentDeleted.observe(viewLifecycleOwner, Observer {
            // contentIfNotHandled yields the event only once. The refresh flag is set on the
            // previous back-stack entry before popping, so that screen can reload its list.
            it.contentIfNotHandled?.run {
                findNavController().previousBackStackEntry?.savedStateHandle?.set("refreshTournaments",true)
                findNavController().popBackStack()
            }
        })

        viewModel.openStandings.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.run {
                // Passes the event's components in the order third, first, second, followed by the
                // view model's lastQualifierId.
                findNavController().navigate(TournamentDetailsFragmentDirections.actionTournamentDetailsFragment2ToStandingsFragment(
                    third,
                    first,
                    second,
                    viewModel.lastQualifierId
                ))
            }
        })

        viewModel.tournament.observe(viewLifecycleOwner,{
            // The winners list is refreshed only for completed tournaments. Otherwise the adapter
            // keeps what it had.
            if (it.getEnumState() == Tournament.TournamentStatus.COMPLETED){
                winnersAdapter.list = ArrayList(it.participantsRanking ?: emptyList())
            }
            handleFooterViewButton(it)
            handleDate(it)
            handleTitle()
            // handleBracketsButton must run before handleFreeForAllButtons, so the free-for-all
            // rule gets the final say on the brackets button.
            handleBracketsButton(it)
            handleStateImage(it)
            handleGameName(it)
            handleFreeForAllButtons()
        })

        viewModel.participants.observe(viewLifecycleOwner,{
            // Null values are ignored. A copy of the collection is passed on as a list.
            it?.let {
                handlePlayers(it.toList())
            }
        })

        currentHandle?.getLiveData<JoinRequest>("tournament_request")?.observe(viewLifecycleOwner, Observer {
            // Removed before use, so the same join result is not delivered again when this screen
            // is shown again.
            currentHandle?.remove<JoinRequest>("tournament_request")
            viewModel.updateRequestState(it)
        })

        currentHandle?.getLiveData<LookUp>("qualifier_id")?.observe(viewLifecycleOwner, Observer {
            it?.let { lookUp ->
                currentHandle?.remove<LookUp>("qualifier_id")
                // Only acts on a qualifier picked through openLeaderBoard. Reading the flag clears
                // it, so any other "qualifier_id" result is removed and ignored.
                if (openingParticipants){
                    // Looks the qualifier up in the navigation argument, not in the view model's
                    // current tournament. An id with no match does nothing.
                    args.tournament.qualifiers?.firstOrNull { it.id == lookUp.id }?.run {
                        (participants ?: emptyList()).run {
                            if (isNotEmpty())
                            {
                                findNavController().navigate(
                                   TournamentDetailsFragmentDirections.actionTournamentDetailsFragment2ToParticipantsFragment(toTypedArray())
                                )
                            } else (activity as SuperActivity).showErrorDialog(resources.getString(R.string.no_participants_available),ErrorType.NORMAL)
                        }
                    }
                }
            }
        })

        // Each share event is consumed once and passed to the host activity as the text to share.
        viewModel.shareTournament.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.run {
                (activity as HomeActivity).shareString(this)
            }
        })

    }

    /**
     * The when has no else branch, so these three states cover every value getEnumState returns
     * here.
     */
    private fun handleStateImage(tournamentDetails: TournamentDetails){
        binding.tournamentStateImage.setImageResource(when(tournamentDetails.getEnumState()){
            Tournament.TournamentStatus.ONGOING -> R.drawable.ic_tournament_ongoing
            Tournament.TournamentStatus.STARTING_SOON -> R.drawable.ic_tournament_pending
            Tournament.TournamentStatus.COMPLETED -> R.drawable.ic_tournament_completed
        })
    }

    /**
     * Builds a two-line button label: a bold title, then a regular line that reads "view next
     * match" when ongoing and "available soon" otherwise. The button is enabled only while
     * ongoing, and completed tournaments hide it.
     */
    private fun handleBracketsButton(tournamentDetails: TournamentDetails){

        if (tournamentDetails.getEnumState() == Tournament.TournamentStatus.COMPLETED){
            binding.bracketsBtn.gone()
            return
        }
        binding.bracketsBtn.visible()

        // The fonts are loaded from the assets on each call, and each tournament emission makes
        // one call.
        val font = Typeface.createFromAsset(requireContext().assets,"cairo.ttf")
        val fontBold = Typeface.createFromAsset(requireContext().assets,"cairo_bold.ttf")

        SpannableStringBuilder().apply {

            append(getString(R.string.brackets),FontTypefaceSpan(fontBold),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            append("\n" +
                    (if(tournamentDetails.getEnumState() == Tournament.TournamentStatus.ONGOING)
                        getString(R.string.view_next_match)
                    else getString(R.string.will_be_available_soon)), FontTypefaceSpan(font),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.also {
            binding.bracketsBtn.text = SpannableString.valueOf(it)
            binding.bracketsBtn.isEnabled =
                tournamentDetails.getEnumState() == Tournament.TournamentStatus.ONGOING
        }

        binding.bracketsBtn.setOnClickListener {
            handleBracketButtonAction()
        }
    }

    /**
     * Sets the footer button's color, text, enabled state and click action from the tournament
     * state and, before start, from the user's join request state.
     */
    private fun handleFooterViewButton(tournament: TournamentDetails){

        when(tournament.getEnumState()){
            Tournament.TournamentStatus.ONGOING -> {
                binding.followButton.run {
                    setButtonTintColor(R.color.kermit_green)
                    setText(if (isFreeForAll) R.string.view_rankings
                    else R.string.view_brackets)
                    isEnabled = true
                    alpha = 1f
                    setOnClickListener {
                        handleBracketButtonAction()
                    }
                }
            }

            Tournament.TournamentStatus.STARTING_SOON -> {
                binding.followButton.run {
                    setButtonTintColor(R.color.pinkish_red)
                    val requestState = tournament.getEnumRequestState()
                    // A null request state means the user has no request yet, so joining is
                    // offered behind the same login check as setListeners.
                    if (requestState == null){
                        isEnabled = true
                        alpha = 1f
                        setText(R.string.request_to_join)
                        setOnClickListener {
                            if (!AppPreferences.isLoggedIn())
                                openLoginDialog(requireActivity())
                            else requestToJoin()
                        }
                    } else {
                        // Every existing request state disables the button at 0.6 alpha. The
                        // previous click listener stays set, but a disabled button does not
                        // receive clicks.
                        when(requestState){
                            TournamentDetails.TournamentRequestStatus.PENDING -> {
                                isEnabled = false
                                alpha = 0.6f
                                setText(R.string.pending_approval)

                            }
                            TournamentDetails.TournamentRequestStatus.APPROVED -> {
                                isEnabled = false
                                alpha = 0.6f
                                setText(if (isFreeForAll) R.string.view_rankings
                                else R.string.view_brackets)
                            }
                            TournamentDetails.TournamentRequestStatus.REJECTED -> {
                                isEnabled = false
                                alpha = 0.6f
                                setText(R.string.request_reject)
                            }
                            TournamentDetails.TournamentRequestStatus.KICKED_OUT -> {
                                isEnabled = false
                                alpha = 0.6f
                                setText(R.string.kicked_out)
                            }
                        }
                    }
                }
            }

            Tournament.TournamentStatus.COMPLETED -> {
                binding.followButton.run {
                    isEnabled = true
                    alpha = 1f
                    setButtonTintColor(R.color.black_two)
                    setText(R.string.watch_result)
                    setOnClickListener {
                        handleBracketButtonAction()
                    }
                }
            }
        }
    }

    /**
     * Builds two lines. The first is a start label with the date in bold, worded by whether the
     * tournament has started. The second is "hosted by" with the host's name in pale lilac.
     */
    private fun handleDate(tournament: TournamentDetails){
        SpannableStringBuilder().apply {
            if (tournament.getEnumState() == Tournament.TournamentStatus.STARTING_SOON)
            {
                // The label is formatted with an empty argument and trimmed, so the bold date can
                // be appended as its own span after a single space.
                val string = getString(R.string.start_on,"")
                append(string.trim())
            } else {
                val string = getString(R.string.started_on,"")
                append(string.trim())
            }
            val context = requireContext()
            val fontBold = Typeface.createFromAsset(context.assets, "cairo_bold.ttf")
            append(" "+tournament.startDate.dayMonthYearHours,FontTypefaceSpan(fontBold),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("\n")
            append(getString(R.string.hosted_by))
            append(" "+tournament.host,ForegroundColorSpan(R.color.pale_lilac.getColorInt(requireContext())),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.also {
            binding.dateHosted.text = SpannableString.valueOf(it)
        }
    }

    /**
     * Shows the game followed by its platform. With several platforms, a shared label and icon are
     * used. For example, game "X" with two platforms reads "X  |  " plus the multiplatforms
     * string. With no platforms the text is only the game name, and the previous icon stays.
     */
    private fun handleGameName(tournament: TournamentDetails){
        val stringBuilder = StringBuilder().apply {
            append(tournament.game.orEmpty())
            tournament.platforms?.let {
                if (it.isNotEmpty())
                {
                    val size = it.size
                    val string = if (size > 1) getString(R.string.multiplatforms) else it[0].name

                    append("  |  ")
                    append(string)

                    val primaryIcon = if (size > 1) R.drawable.ic_multiplatforms else it[0].getPlatforms().drawableRes
                    binding.gameNamePlatform.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireContext(),
                            primaryIcon
                        ),
                        null,
                        null,
                        null,
                    )
                }
            }
        }

        binding.gameNamePlatform.text = stringBuilder.toString()

        // Labels the bracket type as free-for-all or single elimination, followed by the
        // capitalized tournament type.
        binding.tournamentTypeTv.text = if (tournament.getBracketTypeEnum() == Tournament.BracketType.FREE_FOR_ALL) getString(R.string.free_for_all) + " | " + tournament.tournamentType?.capitalize()
        else getString(R.string.single_elimination) + " | " + tournament.tournamentType?.capitalize()
    }

    /**
     * Called on each tournament emission, and each call adds onOffsetChangedListener to the app
     * bar.
     */
    private fun handleTitle(){
        binding.appBar.addOnOffsetChangedListener(onOffsetChangedListener)
    }

    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        binding.appBar.resetTimer()

        appBarLayout?.totalScrollRange?.toFloat()!!

        val layoutParams: CoordinatorLayout.LayoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as AppBarLayout.Behavior

        // Reduces to offset <= -backgroundHeight + toolbarHeight. For example, a 600 px image with
        // a 56 px toolbar gives a threshold of -544, so an offset of -550 passes.
        val offsetLimit = (behavior.topAndBottomOffset <= (-binding.backGroundImage.height
                + binding.titleShade.height
                - ( binding.titleShade.height - binding.toolbar.height)))

        // Past the threshold, setCollapsed(false) fades the overlay and small title in. Above it,
        // setCollapsed(true) fades them out.
        if (offsetLimit) {
            setCollapsed(false)

        } else {
            setCollapsed(true)
        }


    }

    /**
     * The obscure view's toShow flag records the current target, so each fade starts only when the
     * target changes and not on every offset callback. Fading out ends with the overlay gone and
     * the small title invisible.
     */
    private fun setCollapsed(collapsed: Boolean) {
        if (collapsed) {

            if (binding.obscure.toShow) {
                binding.obscure.toShow = false
                binding.obscure.animate().alpha(0f).withEndAction {
                    binding.obscure.gone()
                }.start()

                binding.smallTitle.animate().alpha(0f).withEndAction {
                    binding.smallTitle.invisible()
                }.start()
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
     * Delegates to the host activity, which must be HomeActivity for the cast to succeed.
     */
    override fun onUserClicked(userId: Int) {
        (activity as HomeActivity).openProfile(userId)
    }

    override fun onTeamClicked(teamId: Int) {
        (activity as HomeActivity).openTeamDetails(teamId)
    }

    /**
     * Sets the flag first, so the qualifier observer accepts the picker's result. With more than
     * one qualifier, the picker opens. With exactly one, its participants open directly, or an
     * empty array when it has none. With none, nothing opens and the flag stays set until its next
     * read.
     */
    override fun openLeaderBoard() {
        openingParticipants = true
        val list = args.tournament.qualifiers
        if ((list?.size ?: 0) > 1)
            openSelectQualifier(list)
        else if (list?.isNotEmpty() == true)
            findNavController().navigate(
               TournamentDetailsFragmentDirections.actionTournamentDetailsFragment2ToParticipantsFragment(list[0].participants?.toTypedArray() ?:  emptyArray())
            )
    }

    /**
     * Closes the email verification sheet opened by requestToJoin.
     */
    override fun onDonePressed() {
        sheet.dismiss()
    }

}
