/*
 * Shows a user's profile, either the signed-in user's own or another user's, under a collapsing
 * app bar with tabs, social links, trophies and a friend button. onCreateView builds
 * ProfileViewModel from the "userProfile" argument, then wires the observers, app bar, trophy list
 * and social list in a fixed order. Each emission of viewModel.user drives the rest: it stores
 * currentUser, rebuilds the tabs, works out the friendship state and fills the header. Friendship
 * changes from the view model flow back into the follow button, and one-shot Event values trigger
 * navigation. The last-seen indicator for other users comes from a Firebase listener tied to the
 * view lifecycle.
 */
package com.selderia.game_on.ui.fragments.profile

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.CustomFirebaseValueListener
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentProfileBinding
import com.selderia.game_on.managers.App
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.model.FirebaseThread
import com.selderia.game_on.model.User
import com.selderia.game_on.models.Game
import com.selderia.game_on.models.Social
import com.selderia.game_on.ui.adapters.ProfilePagerAdapter
import com.selderia.game_on.ui.adapters.SocialAdapter
import com.selderia.game_on.ui.adapters.SocialClickItemCallBack
import com.selderia.game_on.ui.adapters.TopPlayersAdapter
import com.selderia.game_on.ui.fragments.social_bottom_sheet.SocialLinksBottomSheet
import com.selderia.game_on.utils.DIALOG_TYPE
import com.selderia.game_on.utils.getNavOptions
import com.selderia.game_on.utils.isUserOnline
import com.selderia.game_on.utils.openEditProfile
import com.selderia.game_on.utils.openNewsLink
import com.selderia.game_on.utils.setOnlineStatusColor
import com.selderia.game_on.utils.showMaterialDialog
import com.selderia.game_on.utils.startMessagingThread
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.invisible
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.setButtonTintColor
import com.selderia.game_on.utils.extensions.visible

/**
 * The overridden onItemClicked, onMoreClicked, onEditButtonClicked, openLeaderBoard and
 * onUserClicked are the callbacks the social and trophy adapters call back into.
 */
class ProfileFragment : BaseFragment(), SocialClickItemCallBack, TopPlayersAdapter.TopPlayersCallback {
    lateinit var binding: FragmentProfileBinding
    /**
     * Null until viewModel.user first emits; the tabs, friend actions, chat and refresh read it,
     * and a missing id falls back to -1.
     */
    internal var currentUser: User? = null
    lateinit var viewModel: ProfileViewModel
    lateinit var viewModelFactory: ProfileViewModelFactory
    /**
     * Set by checkRelationship or the friendshipStatus observer; toggleFollowButton and
     * setAcceptButtonUI throw UninitializedPropertyAccessException if they run before either
     * assignment.
     */
    private lateinit var friendship: Friendship
    private val args: ProfileFragmentArgs by navArgs()
    /**
     * Stays -1 until checkRelationship or viewModel.pendingRequestId supplies the id of the
     * pending friend request; it is used for both cancelling and accepting.
     */
    private var pendingRequestId = -1
    lateinit var sheet: SocialLinksBottomSheet
    private lateinit var topPlayersAdapter: TopPlayersAdapter


    /**
     * checkRelationship picks PENDING_CANCEL when the signed-in user sent the pending request and
     * PENDING_ACCEPT when the other side sent it.
     */
    enum class Friendship {
        NOT_FRIENDS,
        FRIENDS,
        PENDING_CANCEL,
        PENDING_ACCEPT,
    }

    /**
     * setViewModelFactory must run before ViewModelProvider reads the lateinit factory; without a
     * "userProfile" argument the factory is never assigned and this line throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        setViewModelFactory()
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        // Lets the layout's binding expressions observe the view model's LiveData for as long as
        // this fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        initObservers()
        setupAppbar()
        setupTrophiesAdapter()
        setListeners()
        initSocial()
        return binding.root
    }


    private lateinit var socialAdapter: SocialAdapter

    /**
     * Fills the horizontal social strip and prepares the links sheet with a "user" argument. For
     * the own profile it uses the stored user; otherwise it uses the "userProfile" argument, and
     * when that argument is missing the adapter keeps its default list and the sheet gets an empty
     * bundle.
     */
    private fun initSocial() {
        socialAdapter = SocialAdapter(this, false)
        binding.socialRecyclerView.adapter = socialAdapter

        binding.socialRecyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

        sheet = SocialLinksBottomSheet(this)


        val bundle = Bundle()

        if (args.myProfile) {
            bundle.putParcelable("user", AppPreferences.getUser())
            socialAdapter.list = getUserSocialLinks(AppPreferences.getUser())
        } else {
            this.arguments?.getParcelable<User>("userProfile")?.let {
                bundle.putParcelable("user", it)
            socialAdapter.list = getUserSocialLinks(it)
            }
        }
        sheet.arguments = bundle
    }


    /**
     * Shows at most four links before a "more" entry with an empty URL. The order is Instagram,
     * Facebook, Twitter, Twitch, Snapchat, YouTube, then Discord. Example: with Instagram,
     * Facebook, Twitter, YouTube and Discord set, the counter reaches 3 after Twitch and 4 after
     * YouTube, so the result is those four links plus "more", and Discord is left out.
     */
    private fun getUserSocialLinks(user: User): ArrayList<Social> {
        val list = arrayListOf<Social>()
        var counter = 0

        // Null and empty URLs are both skipped and not counted, so a blank field never takes one
        // of the four slots.
        user.instgramUrl?.let {
            if (it.isNotEmpty()) {
                list.add(Social("Instagram", R.drawable.ic_instgram, it))
                counter++
            }

        }
        user.facebookUrl?.let {
            if (it.isNotEmpty()) {
                list.add(Social("FaceBook", R.drawable.ic_facebook, it))
                counter++
            }

        }
        user.twitterUrl?.let {
            if (it.isNotEmpty()) {
                list.add(Social("Twitter", R.drawable.ic_twitter, it))
                counter++
            }

        }
        user.twitchUrl?.let {
            if (it.isNotEmpty()) {
                list.add(Social("Twitch", R.drawable.ic_twitch, it))
                counter++
            }
        }

        // The counter is checked after Twitch, Snapchat and YouTube, so the list stops with "more"
        // as soon as four links are collected.
        if (counter == 4) {
            list.add(Social("more", R.drawable.ic_more_options, ""))
            return list
        }

        user.snapchatUrl?.let {
            if (it.isNotEmpty()) {
                list.add(Social("SnapChat", R.drawable.ic_snapchat, it))
                counter++
            }

        }
        if (counter == 4) {
            list.add(Social("more", R.drawable.ic_more_options, ""))
            return list

        }
        user.youtubeUrl?.let {
            if (it.isNotEmpty()) {
                list.add(Social("Youtube", R.drawable.ic_youtube, it))
                counter++
            }

        }
        if (counter == 4) {
            list.add(Social("more", R.drawable.ic_more_options, ""))
            return list
        }
        // Discord does not raise the counter and needs no check, because it is reached only with
        // at most three links, giving four at most and no "more" entry.
        user.dicordId?.let {
            if (it.isNotEmpty())
                list.add(Social("Discord", R.drawable.ic_discord, it))
        }
        return list
    }

    /**
     *  viewModelFactory
     */
    private fun setViewModelFactory() {
        // Assigns the factory only when a "userProfile" parcelable is present in the arguments.
        this.arguments?.getParcelable<User>("userProfile")?.let {
            viewModelFactory = ProfileViewModelFactory(
                it
            )
        }
    }

    /**
     * Runs on every user emission, so for another user's profile the settings button is hidden and
     * the follow click listener is set again each time.
     */
    private fun setupOthersProfile() {
        if (!args.myProfile) {
            binding.settingsBtn.gone()
            binding.followLayout.visible()
            binding.followButton.setOnClickListener { toggleFollowButton() }
        }
    }

    /**
     * Sending and accepting requests go straight to the view model. Unfriending and cancelling a
     * sent request first ask for confirmation, and the cancel path removes the request by
     * pendingRequestId rather than by user id.
     */
    private fun toggleFollowButton() {
        when (friendship) {
            Friendship.NOT_FRIENDS -> viewModel.addFriend(currentUser?.id)
            Friendship.FRIENDS ->  {
                showMaterialDialog(
                    requireContext(), getString(R.string.remove_friend),
                    getString(
                        R.string.are_you_sure_you_want_to_unfriend,
                        currentUser?.name
                    ),
                    getString(R.string.remove), getString(R.string.cancel),
                    DIALOG_TYPE.CONFIRM, {
                        viewModel.removeFriend(currentUser?.id)
                    }, null
                )
            }
            Friendship.PENDING_CANCEL -> {
                showMaterialDialog(
                    requireContext(), getString(R.string.cancel_friend_request),
                    getString(
                        R.string.are_you_sure_you_want_to_cancel
                    ),
                    getString(R.string.yes), getString(R.string.cancel),
                    DIALOG_TYPE.CONFIRM, {
                        viewModel.removeRequest(pendingRequestId)
                    }, null
                )
            }
            Friendship.PENDING_ACCEPT -> viewModel.acceptRequest(pendingRequestId)
        }
    }

    private fun setListeners() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    /**
     * Runs in onCreateView and again on each non-empty trophies emission, so each call replaces
     * the adapter with a fresh one before its list is set.
     */
    private fun setupTrophiesAdapter() {

        binding.trophiesRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Passing this fragment as the callback routes trophy clicks to openLeaderBoard and
        // onUserClicked.
        topPlayersAdapter = TopPlayersAdapter(this, viewLifecycleOwner)
        topPlayersAdapter.isTrophies = true
        binding.trophiesRecyclerView.adapter = topPlayersAdapter
    }


    private fun setupAppbar() {
        binding.appBar.addOnOffsetChangedListener(onOffsetChangedListener)
    }

    /**
     *  setupTabs
     */
    private fun setupTabs() {
        // selectedTabPosition is -1 when no tab is selected, so takeIf falls back to the first
        // tab. The position is read before the adapter is replaced, so rebuilding on each user
        // emission keeps the user on the same tab.
        val selectedTabPosition = binding.tabLayout.selectedTabPosition.takeIf { it >= 0 } ?: 0
        // A new ProfilePagerAdapter is built with the current currentUser, which is why the user
        // observer assigns currentUser before calling setupTabs.
        binding.pager.adapter =
            ProfilePagerAdapter(this, args.myProfile, currentUser)

        TabLayoutMediator(binding.tabLayout, binding.pager, true) { tab, position ->
            with(binding.root.context.resources) {
                // Three pages are labelled by position: liked games, playing history and friends.
                when (position) {
                    0 -> tab.text = getString(R.string.liked_games)
                    1 -> tab.text = getString(R.string.playing_history)
                    2 -> tab.text = getString(R.string.friends)
                }
            }
        }.attach()

        // Reselects the tab remembered above, because attaching the new adapter and mediator
        // resets the selection.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(selectedTabPosition))

        // Prevent Swipe tabs
        binding.pager.isUserInputEnabled = false

    }


    private fun initObservers() {
        // Each Event is consumed through getContentIfNotHandled, so navigation fires once and is
        // not repeated when the observer re-attaches after a configuration change.
        viewModel.backPressed.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                findNavController().popBackStack()
            }
        }
        viewModel.openChat.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Uses -1 when no user is loaded; startMessagingThread returns LiveData of a
                // FirebaseThread, and each emission opens the chat screen.
                startMessagingThread(currentUser?.id ?: -1, false, viewLifecycleOwner).observe(viewLifecycleOwner) {
                    openChatFragment(it)
                }
            }
        }

        viewModel.navigateToSetting.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                openSetting()
            }
        }

        viewModel.openLink.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                openLinkIfCLicked(it)
            }
        }

        viewModel.navigateToSearch.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Each navigateToSearch event adds another observer to searchList; the links sheet
                // is shown whenever searchList emits after that.
                viewModel.searchList.observe(viewLifecycleOwner) {
                    sheet.show(childFragmentManager, "")
                }
            }
        }

        viewModel.user.observe(viewLifecycleOwner, { user ->
            currentUser = user
            setupTabs()
            // The relationship is worked out only when the shown user is not the signed-in user,
            // so the follow button never reflects a friendship with oneself.
            if (currentUser == null || currentUser!!.id != AppPreferences.getUser().id) {
                checkRelationship()
                setAcceptButtonUI()
            }
            // For the own profile the header uses the stored user from AppPreferences, not the
            // emitted one.
            if (args.myProfile)
                setUserData(AppPreferences.getUser())
            else
                setUserData(user)
            setupOthersProfile()
        })
        // The hosting activity must be a SuperActivity; it shows or hides the loading dialog and
        // reports errors for each status.
        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            (activity as SuperActivity).showHideLoadingDialog(it)
            (activity as SuperActivity).checkErrors(it, false)
        }
        viewModel.pendingRequestId.observe(viewLifecycleOwner, {
            // This value from the view model replaces whatever id checkRelationship read from the
            // user's request list.
            pendingRequestId = it
        })
        viewModel.friendshipStatus.observe(viewLifecycleOwner, {
            // When a change settles into FRIENDS or NOT_FRIENDS, the previous screen gets a
            // "refreshFriends" flag in its saved state and the profile is fetched again; pending
            // states only update the button.
            if (it == Friendship.FRIENDS || it == Friendship.NOT_FRIENDS) {
              findNavController().previousBackStackEntry?.savedStateHandle?.set("refreshFriends",true)
                viewModel.getFriendProfile(currentUser?.id ?: -1)

            }
            friendship = it
            setAcceptButtonUI()
        })
        viewModel.openEditProfile.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                openEditProfile(requireActivity())
            }
        }

        viewModel.getTrophies.observe(viewLifecycleOwner) {
            // An empty trophy list hides both the strip and its heading; a non-empty one rebuilds
            // the adapter and shows a copy of the list.
            if (it.isNotEmpty()) {
                setupTrophiesAdapter()
                binding.trophiesRecyclerView.visible()
                binding.leadershipText.visible()

                topPlayersAdapter.list = ArrayList(it)
            } else {
                binding.trophiesRecyclerView.gone()
                binding.leadershipText.gone()
            }
        }

    }


    /**
     *  reload the displayed profile
     */
    fun refresh() {
        // Fetches with -1 when no user has been loaded yet.
        viewModel.getFriendProfile(currentUser?.id ?: -1)
    }

    /**
     * Maps each friendship state to a button tint and label: add friend, remove friend, pending or
     * accept.
     */
    private fun setAcceptButtonUI() {
        when (friendship) {
            Friendship.NOT_FRIENDS -> setButtonColor(R.color.pinkish_red, R.string.add_friend)
            Friendship.FRIENDS -> setButtonColor(R.color.black_three, R.string.remove_friend)
            Friendship.PENDING_CANCEL -> setButtonColor(R.color.black_three, R.string.pending)
            Friendship.PENDING_ACCEPT -> setButtonColor(R.color.green_two, R.string.accept)
        }
    }


    private fun setButtonColor(color: Int, string: Int) {
        binding.followButton.setButtonTintColor(color)
        binding.followButton.setText(string)
    }

    /**
     * Only the first entry of the user's requests is consulted, and only when its type is
     * "friend_request". Example: a "pending" request whose senderId equals the signed-in user's id
     * gives PENDING_CANCEL; a null or different senderId gives PENDING_ACCEPT. "accepted" gives
     * FRIENDS, and any other status, type or an empty list gives NOT_FRIENDS.
     */
    private fun checkRelationship() {
        if (currentUser?.requests?.isNullOrEmpty() == false) {
            val oldestRequest = currentUser?.requests?.first()
            if (oldestRequest?.requestType == "friend_request") {
                when (oldestRequest.status) {
                    "pending" -> {
                        pendingRequestId = oldestRequest.id
                        friendship =
                            if (oldestRequest.senderId == null || oldestRequest.senderId != AppPreferences.getUser().id)
                                Friendship.PENDING_ACCEPT
                            else
                                Friendship.PENDING_CANCEL
                    }
                    "accepted" -> {
                        friendship = Friendship.FRIENDS
                    }
                    else -> friendship = Friendship.NOT_FRIENDS
                }
            } else {
                friendship = Friendship.NOT_FRIENDS
            }
        } else {
            friendship = Friendship.NOT_FRIENDS
        }
    }

    /**
     *  openProfile
     */
    fun openProfile(myProfile: Boolean, user: User) {
        // Opens a new instance of this screen through its self action, with the given user and
        // own-profile flag and the shared navigation options.
        findNavController().navigate(

            ProfileFragmentDirections.actionProfileFragmentSelf(
                myProfile,
                user
            ), getNavOptions()
        )
    }

    /**
     *  openSetting
     */
    private fun openSetting() {
        findNavController().navigate(

            ProfileFragmentDirections.actionProfileFragmentToSettingFragment()
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The enter transition is postponed before super runs, so it is held until the view is
        // about to draw.
        reverseSharedElementTransition(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onItemClicked(social: Social) {
        // A value that passes URLUtil.isValidUrl opens as a link. Any other value, such as a
        // handle or id, is copied to the clipboard as plain text, and a success dialog names the
        // platform.
        if (URLUtil.isValidUrl(social.url)) {
            openNewsLink(social.url!!, requireContext())
        } else {
            val clipboard: ClipboardManager? =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("copied text", social.url)
            clipboard!!.setPrimaryClip(clip)
            (activity as SuperActivity).showErrorDialog(
                resources.getString(
                    R.string.x_code_has_been_copied,
                    social.name
                ), ErrorType.SUCCESS
            )
        }
    }

    override fun onMoreClicked() {
        // The isAdded check keeps a second tap from showing the already-added sheet again.
        if (!sheet.isAdded)
            sheet.show(childFragmentManager, "")
    }

    override fun onEditButtonClicked() {
        openEditProfile(requireActivity())
    }

    private fun openLinkIfCLicked(link: String) {
        // Wrapping the VIEW intent in a chooser lets the user pick which app opens the link each
        // time.
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_VIEW, Uri.parse(link)),
                "select application"
            )
        )
    }

    /**
     *  openGameDetailFragment
     */
    fun openGameDetailFragment(imageView: ImageView, game: Game) {
        // Maps the tapped image to its own transitionName so the game details screen can animate
        // it as a shared element.
        val extras =
            FragmentNavigatorExtras(imageView to imageView.transitionName)

        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToGameDetailsFragment(game),
            extras
        )
    }


    fun openInviteFriendsList() {
        // Navigation to the invite list happens only when READ_CONTACTS is granted; a denied or
        // blocked permission shows a toast and then hands off to the library's default handling.
        val permissions: Array<String> = arrayOf(Manifest.permission.READ_CONTACTS)


        Permissions.check(requireContext(), permissions, null, null, object : PermissionHandler() {
            override fun onGranted() {
                findNavController().navigate(
                    ProfileFragmentDirections.actionProfileFragmentToInviteFriendsFragment()
                )
            }

            override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                Toast.makeText(context, "Permission not granted!", Toast.LENGTH_SHORT)
                    .show()
                super.onDenied(context, deniedPermissions)
            }

            override fun onBlocked(context: Context?, blockedList: ArrayList<String>?): Boolean {
                Toast.makeText(context, "Please enable the permissions from settings", Toast.LENGTH_SHORT)
                    .show()
                return super.onBlocked(context, blockedList)
            }
        })
    }

    private fun reverseSharedElementTransition(view: View) {
        // hold the enter transition until the view is about to be drawn
        postponeEnterTransition()
        // OneShotPreDrawListener removes itself after the first pre-draw, so the postponed
        // transition is started only once per view.
        OneShotPreDrawListener.add(view) { startPostponedEnterTransition() }
    }

    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        appBarLayout?.totalScrollRange!!.toFloat()
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior

        // The behavior's offset grows more negative as the bar scrolls up. Example: with divider.y
        // at 600 and an obscure height of 150, the threshold is -450, so an offset of -500 calls
        // setCollapsed(false) and shows the overlay and the small name, while -300 hides them.
        if (behavior.topAndBottomOffset.toFloat() <= -(binding.divider.y - binding.obscure.height)
        ) {
            setCollapsed(false)
        } else {
            setCollapsed(true)
        }
    }

    /**
     * The obscure view's toShow flag acts as a guard, so the animations start only when the state
     * flips and not on every offset callback. Hiding fades the overlay and the small name to zero
     * and then sets them gone or invisible; showing makes them visible before fading them in.
     */
    private fun setCollapsed(collapsed: Boolean) {
        if (collapsed) {
            if (binding.obscure.toShow) {
                binding.obscure.toShow = false
                binding.obscure.animate()
                    .alpha(0f)
                    .withEndAction {
                        binding.obscure.gone()
                    }
                    .start()
                binding.userNameSmall.animate().alpha(0f).withEndAction {
                    binding.userNameSmall.invisible()
                }
                    .start()
            }
        } else {
            if (!binding.obscure.toShow) {
                binding.obscure.toShow = true
                binding.obscure.visible()
                binding.obscure.animate()
                    .alpha(1f)
                    .start()

                binding.userNameSmall.visible()
                binding.userNameSmall.animate().alpha(1f).start()
            }
        }
    }

    private fun setUserData(user: User) {
        binding.userName.text = user.displayedName
        binding.userNameSmall.text = user.displayedName


        binding.profileImage.clipToOutline = true
        // The verification badge is hidden only when kuwaitVerified is explicitly false; a null
        // value leaves its visibility unchanged.
        binding.kescImg.makeGoneIf(user.kuwaitVerified == false)
        user.image?.let {
            Glide.with(this)
                .load(it)
                .placeholder(R.drawable.ic_person)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.profileImage)

        }
        // Everything below runs only when the user has a country, including the flag, friend
        // count, online indicator and edit button visibility.
        user.country?.let { country ->
            val drawableResourceName = country.shortCode!!.toLowerCase()
            val resourceId = resources.getIdentifier(
                drawableResourceName,
                "drawable",
                context?.packageName
            )
            if (resourceId != 0)
                binding.flagCountry.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        requireActivity().resources,
                        resourceId, null
                    )
                )
            // The quantity and the format argument fall back to 0 when numberOfFriends is null.
            // With 3 friends, the text is the country name, " | ", then the plural
            // string for 3.
            val countryNameText =
                country.name + " | " + binding.root.resources.getQuantityString(
                    R.plurals.number_of_friends,
                    user.numberOfFriends ?: 0, user.numberOfFriends ?: 0
                )
            binding.countryFriendsTextView.text = countryNameText

            if(!args.myProfile){
                // For another user's profile, the online dot follows a Firebase value at
                // lastSeenDatabase/id/id; a missing value hides the dot, and a timestamp colours
                // it by isUserOnline.
                val userLastSeenListener = object : CustomFirebaseValueListener() {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {

                        val lastSeen: Long? = dataSnapshot.getValue(object : GenericTypeIndicator<Long?>() {})
                        binding.onlineImageView.makeGoneIf(lastSeen == null)
                        lastSeen?.let { lastSeen ->
                            binding.onlineImageView.setOnlineStatusColor(
                                isUserOnline(lastSeen)
                            )
                        }
                    }
                            // Removes the listener from the same nested path it was added to in
                            // the lines below.
                            override fun disconnectListener() {
                                App.lastSeenDatabase.child(user.id!!.toString())
                                    .child(user.id!!.toString())
                                    .removeEventListener(this)
                            }


                        }

                App.lastSeenDatabase.child(user.id!!.toString()).child(user.id!!.toString())
                    .addValueEventListener(userLastSeenListener)
                // The listener is also registered as an observer of the view lifecycle, next to
                // its Firebase registration.
                viewLifecycleOwner.lifecycle.addObserver(userLastSeenListener)
                binding.editBtn.visibility = View.GONE

            }else{
                // The own profile has no Firebase listener; its dot uses the stored isActive flag,
                // and the edit button is shown.
                binding.onlineImageView.setOnlineStatusColor(AppPreferences.getUser().isActive == true)
                binding.editBtn.visibility = View.VISIBLE
            }
        }

    }

    override fun openLeaderBoard() {


        // Navigates to the trophies leaderboard only once a user has loaded, passing its id, with
        // the heading animated under the "leadership_Text" transition name.
        viewModel.user.value?.let {
            val extras =
                FragmentNavigatorExtras(binding.leadershipText to "leadership_Text")
            findNavController().navigate(
                ProfileFragmentDirections.actionProfileFragmentToTrophiesLeadershipFragment(
                    it.id
                )
                ,extras
            )
        }

    }

    /**
     * Opens the chat screen for the thread that startMessagingThread produced in the openChat
     * observer.
     */
    internal fun openChatFragment(data: FirebaseThread) {
        findNavController()
            .navigate(ProfileFragmentDirections.actionProfileFragmentToChatFragment2(data))
    }

    override fun onUserClicked(userId: Int) {
    }
}
