/*
 * Shows one chat thread (team, support or one-to-one) stored in Firebase Realtime Database and
 * lets the user send text, gaming IDs, social links, tournaments and images. onCreateView reads
 * the thread from the navigation arguments, then wires the view model, adapters, header and live
 * Firebase listeners, and starts a one-time bulk read of the messages. When that read finishes, a
 * child listener takes over and pushes new and changed messages through mutableMessages into the
 * chat adapter. Sending a message pushes a node, bumps the other participants' unseen counters,
 * updates the latest-message fields and requests notifications. An image message also asks the
 * view model for credentials, and the credentials observer uploads the file to S3 and writes its
 * URL into the message's content.
 */
package com.selderia.game_on.ui.fragments.chat

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.getValue
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.CustomFirebaseChildEventListener
import com.selderia.game_on.components.CustomFirebaseValueListener
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentChatBinding
import com.selderia.game_on.managers.App
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.managers.GameOnMessagingService
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.model.FirebaseMessage
import com.selderia.game_on.model.FirebaseThread
import com.selderia.game_on.model.MessageType
import com.selderia.game_on.models.ChatImage
import com.selderia.game_on.models.Notification
import com.selderia.game_on.models.Social
import com.selderia.game_on.models.Tournament
import com.selderia.game_on.models.UserGamingIds
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.activities.HomeViewModel
import com.selderia.game_on.ui.adapters.ChatAdapter
import com.selderia.game_on.ui.adapters.ChatCallBack
import com.selderia.game_on.ui.adapters.ChatRecommendationAdapter
import com.selderia.game_on.ui.adapters.ChatRecommendationCallBack
import com.selderia.game_on.ui.adapters.ShimmerAdapter
import com.selderia.game_on.ui.fragments.chat_bottom_sheet.ChatBottomSheet
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.extensions.currentHandle
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.getReceiverId
import com.selderia.game_on.utils.getUserTokens
import com.selderia.game_on.utils.isMessageVisible
import com.selderia.game_on.utils.isUserOnline
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.openHomeSearchFragment
import com.selderia.game_on.utils.openTournamentDetailsFragment
import com.selderia.game_on.utils.parseFirebaseUser
import com.selderia.game_on.utils.parseHashMapToThread
import com.selderia.game_on.utils.parseMessagesHashMapToList
import com.selderia.game_on.utils.setLastSeen
import com.selderia.game_on.utils.setMyLastSeen
import com.selderia.game_on.utils.setOnlineStatusColor
import java.io.File
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import timber.log.Timber

/**
 * Acts as the callback target for three sources: recommendation chips, the attachment bottom sheet
 * and item clicks inside the chat adapter.
 */
class ChatFragment : BaseFragment(), ChatRecommendationCallBack,
    ChatBottomSheet.ChatBottomSheetCallBack, ChatCallBack {
    /**
     * The lazy adapter captures viewLifecycleOwner at first access, so it must not be touched
     * before the view exists; its first use is inside the mutableMessages observer.
     */
    internal val chatAdapter: ChatAdapter by lazy { ChatAdapter(viewLifecycleOwner, this) }

    /**
     * When true, addChildAddedObserver starts its query at lastMessage's key instead of at the
     * first message in the current list.
     */
    internal var isClearedBefore = false
    /**
     * Set after the bulk read to the newest visible message, which is index 0 because that read
     * inserts each message at the front.
     */
    var lastMessage: FirebaseMessage? = null
    /**
     * Keeps the bulk read to once per view: connectListener returns early while it is true, and
     * onDestroyView resets it so a recreated view loads again.
     */
    var gotBulkMessages = false
    lateinit var binding: FragmentChatBinding
    private val chatArgs: ChatFragmentArgs by navArgs()
    internal lateinit var thread: FirebaseThread
    private lateinit var viewModel: ChatViewModel
    /**
     * Each list is wrapped in an Event so observers consume it once through
     * getContentIfNotHandled, while addChildAddedObserver can still read it with peekContent.
     */
    val mutableMessages = MutableLiveData<Event<ArrayList<FirebaseMessage>>>()
    /**
     * Shared with the hosting activity, so notification-dialog state set elsewhere in the activity
     * is visible here.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Shown in the recycler until the first real message list arrives; the mutableMessages
     * observer then swaps in chatAdapter.
     */
    private val chatShimmerAdapter: ShimmerAdapter by lazy {
        ChatShimmerAdapterProvider()
    }

    private val recommendationAdapter: ChatRecommendationAdapter by lazy {
        ChatRecommendationAdapter(this)
    }

    /**
     * The order of the calls matters: getArgs must run first because thread is lateinit and every
     * later step reads it, and initViewModel must run before initListener and addThreadObserver,
     * which observe the view model.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        getArgs()
        initViewModel()
        initAdapter()
        setChatInfo()
        setChatListeners()
        initListener()
        addThreadObserver()
        getChatBulkMessages()
        // ADJUST_RESIZE shrinks the layout when the keyboard opens, so the input row stays
        // visible, and STATE_VISIBLE opens the keyboard on entry.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        // Cancels the notification whose tag is this thread's id, so only the alert for the opened
        // chat is dismissed.
        removeConcerningNotification()
        return binding.root
    }

    /**
     * removing Chat notification every time open the chat
     */
    private fun removeConcerningNotification() {
        (requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(
            thread.id,
            GameOnMessagingService.IN_APP_MESSAGE_NOTIFICATION_ID
        )
    }

    /**
     * Runs on every return to the screen, not just the first, so the user's own last-seen marker
     * also moves after coming back from another screen.
     */
    override fun onResume() {
        super.onResume()
        setMyLastSeen(thread)
    }

    /**
     * Firebase dumb listeners for the thread
     */
    private fun setChatListeners() {
        // A team thread shows the team's record from teamsDatabase. Any other thread shows the
        // other participant's user record and their online dot.
        if (thread.isTeam == true) {
            val teamListener: CustomFirebaseValueListener =
                object : CustomFirebaseValueListener() {
                    override fun onDataChange(
                            dataSnapshot: DataSnapshot
                    ) {
                        // A missing node, or one that cannot be read as a string map, returns
                        // early and leaves the header as setChatInfo set it.
                        val data: HashMap<String, String> =
                            dataSnapshot.getValue<HashMap<String, String>>()
                                ?: return
                        val user = parseFirebaseUser(data)

                        binding.run {
                            // dontTransform loads the team image without cropping or scaling
                            // transformations, and the team placeholder is used until it loads.
                            Glide.with(this.root.context).load(user.image)
                                .apply(RequestOptions().dontTransform())
                                .placeholder(R.drawable.ic_img_placeholder_team)
                                .into(chatImage)
                            teamName.text = user.name
                        }
                    }

                    // Removes the listener from the same teamId child it was added to, so the add
                    // and remove paths must stay identical.
                    override fun disconnectListener() {
                        App.teamsDatabase
                            .child(thread.teamId.toString())
                            .removeEventListener(this)
                    }
                }
            // The listener is attached to Firebase here and then registered with the view
            // lifecycle, whose callbacks it uses to disconnect.
            App.teamsDatabase.child(thread.teamId.toString())
                .addValueEventListener(teamListener)
            viewLifecycleOwner.lifecycle.addObserver(teamListener)
        } else {
            // Resolved once per call; the user and last-seen listeners below both capture this id
            // for their add and remove paths.
            val receiverId: String = getReceiverId(thread)
            val chatUserDbListener: CustomFirebaseValueListener =
                object : CustomFirebaseValueListener() {
                    override fun onDataChange(
                            dataSnapshot: DataSnapshot
                    ) {
                        val data: HashMap<String, String> =
                            dataSnapshot.getValue<HashMap<String, String>>()
                                ?: return
                        val user = parseFirebaseUser(data)
                        binding.run {
                            chatImage.loadGlideProfilePlaceHolder(user.image)
                            teamName.text = user.name
                        }
                    }

                    override fun disconnectListener() {
                        App.usersDatabase
                            .child(receiverId)
                            .removeEventListener(this)
                    }
                }

            App.usersDatabase
                .child(receiverId).addValueEventListener(chatUserDbListener)
            val onlineUserListener: CustomFirebaseValueListener =
                object : CustomFirebaseValueListener() {
                    override fun onDataChange(
                            dataSnapshot: DataSnapshot
                    ) {
                        // The last-seen value is read as a Long. A missing node gives null, which
                        // hides the dot instead of showing a status.
                        val res: Long? = dataSnapshot.getValue<Long>()
                        binding.onlineImageView.run {
                            makeGoneIf(res == null)
                            if (res != null) {
                                val online = isUserOnline(res)
                                setOnlineStatusColor(online)
                            }
                        }
                    }

                    override fun disconnectListener() {
                        App.lastSeenDatabase
                            .child(receiverId)
                            .child(receiverId).removeEventListener(this)
                    }
                }
            App.lastSeenDatabase
                .child(receiverId)
                .child(receiverId).addValueEventListener(onlineUserListener)
            viewLifecycleOwner.lifecycle.addObserver(chatUserDbListener)
            viewLifecycleOwner.lifecycle.addObserver(onlineUserListener)
        }
    }


    /**
     * Must run before any other setup step, because thread is lateinit and a read before this
     * assignment throws.
     */
    private fun getArgs() {
        thread = chatArgs.firebaseThread
    }

    private fun initViewModel() {
        // Scoped to the fragment rather than its view, so the view model outlives a destroyed and
        // recreated view.
        viewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun initAdapter() {
        // The recycler starts with the shimmer adapter inside an animation wrapper. The real
        // adapter is later set directly, without the wrapper.
        val context = binding.root.context
        /**
         * Adapters setup
         */

        binding.chatRecycler.run {
            //adding the layout manager (reverse mode)
            layoutManager = LinearLayoutManager(context).apply { reverseLayout = true }

            //adding the adapter
            adapter = AlphaInAnimationAdapter(chatShimmerAdapter).apply {
                // Each shimmer row fades in over 1000 ms.
                setDuration(1000)
                setInterpolator(OvershootInterpolator())//setting the animation interpolator
                // Rows already animated once are not animated again when they are rebound during
                // scrolling.
                setFirstOnly(true)//animate the items only for the first time we show them
            }
        }

        // Horizontal strip of suggested messages above the input.
        binding.recommendationRecyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = recommendationAdapter
        }
        // The strip gets the fixed eight-item list built below.
        recommendationAdapter.list = dummyRecommendationList()
    }

    /**
     * Fixed placeholder recommendation messages
     */
    private fun dummyRecommendationList(): ArrayList<String> {
        // Four loop passes each append the same two strings, giving eight items that alternate
        // between the greeting and the invitation.
        val dummyArr = arrayListOf<String>()
        for (i in 1..4) {
            dummyArr.addAll(
                listOf(
                    "Hello, Strikers 👋 ",
                    "I'm inviting you to join..🏆"
                )
            )
        }
        return dummyArr
    }

    /**
     * Runs at creation and again whenever the thread node changes, so every step here must be safe
     * to repeat with the new thread values.
     */
    private fun setChatInfo() {
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext())
                .inflateTransition(R.transition.image_shared_element_transition)

        binding.run {
            // The transition name embeds the thread id so the shared-element image matches the one
            // with the same name on the previous screen.
            chatImage.transitionName =
                getString(R.string.message_image_transition, this@ChatFragment.thread.id)
            // Null flags count as false here. For example, isTeam=null with isSupport=false shows
            // the online dot and also leaves the members label visible, because only an explicit
            // false hides it.
            onlineImageView.makeGoneIf(this@ChatFragment.thread.isTeam == true || this@ChatFragment.thread.isSupport == true)
            teamMembers.makeGoneIf(this@ChatFragment.thread.isTeam == false || this@ChatFragment.thread.isSupport == true)

            // The first count picks the plural form and the second fills the number placeholder;
            // three participants pick the "other" form with 3.
            teamMembers.text = resources.getQuantityString(
                R.plurals.members,
                this@ChatFragment.thread.participantsIds.size,
                this@ChatFragment.thread.participantsIds.size
            )
            // Support threads get a camera icon because tapping it opens the gallery directly;
            // other threads open the attachment sheet.
            if (this@ChatFragment.thread.isSupport == true) {
                attachBtn.setImageResource(R.drawable.ic_iccamera)
            } else {
                attachBtn.setImageResource(R.drawable.ic_add)
            }
            broadcastTv.run {
                // The broadcast banner is hidden when the thread's broadcast text is empty.
                makeGoneIf(this@ChatFragment.thread.broadcast.isEmpty())
                text = this@ChatFragment.thread.broadcast
            }

            // Support threads always show the admin label and a profile image loaded from an empty
            // path.
            if (this@ChatFragment.thread.isSupport == true) {
                teamName.text = getString(R.string.admin)
                chatImage.loadGlideProfilePlaceHolder("")
            }
        }
    }

    /**
     * Connects view-model button events, Firebase-driven message lists and results returned from
     * other screens to their actions.
     */
    private fun initListener() {
        // Support threads go straight to the gallery. Other threads open the bottom sheet, which
        // reports back through onAttachImage, onInviteInviteTournament, onShareSocialLink and
        // onShareGamingId.
        viewModel.attachBtnPressed.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.run {
                if (thread.isSupport == true) {
                    openGallery()
                } else {
                    ChatBottomSheet(this@ChatFragment).show(childFragmentManager, "")
                }
            }
        })

        // Profile taps are wired only when isSupport is explicitly false, so a null flag leaves
        // the header image without a tap action.
        if (thread.isSupport == false) {
            viewModel.profileImagePressed.observe(viewLifecycleOwner, Observer {
                it.getContentIfNotHandled()?.run {
                    // toInt needs the team id or receiver id to be a numeric string.
                    if (thread.isTeam == true) {
                        (activity as HomeActivity).openTeamDetails(thread.teamId.toInt())
                    } else {
                        (activity as HomeActivity).openProfile(getReceiverId(thread).toInt())
                    }
                }
            })
        }

        // Goes back by popping this fragment from the navigation back stack.
        viewModel.backPressed.observe(
            viewLifecycleOwner,
            Observer { it.getContentIfNotHandled()?.run { findNavController().popBackStack() } })

        // Sends the trimmed text as a TEXT message, then clears the input; postValue applies the
        // empty string on a later main-thread pass.
        viewModel.sendPressed.observe(
            viewLifecycleOwner,
            Observer {
                it.getContentIfNotHandled()?.run {
                    sendMessage(
                        viewModel.chatText.value?.trim(),
                        MessageType.TEXT.stringName
                    )
                    viewModel.chatText.postValue("")
                }
            })

        // This is not wrapped in an Event, so every value, including the last one LiveData replays
        // to a new observer, reaches the loading dialog and the error check.
        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            (activity as SuperActivity).run {
                showHideLoadingDialog(it)
                checkErrors(it)
            }
        })

        // The view model emits this after showTournamentDetails calls getTournamentDetails.
        viewModel.openTournamentDetails.observe(
            viewLifecycleOwner,
            Observer {
                it.getContentIfNotHandled()?.run {
                    openTournamentDetailsFragment(this, requireActivity())
                }
            }
        )

        /**
         * Firebase Dump Listeners observers
         */

        mutableMessages.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { messages ->
                // replace the loading shimmer with the chat messages
                if (binding.chatRecycler.adapter != chatAdapter) {
                    // Runs only on the first list, replacing the animated shimmer wrapper with the
                    // chat adapter.
                    binding.chatRecycler.adapter = chatAdapter
                }
                // toList gives the adapter a separate copy of the list the listeners keep
                // mutating. Scrolling to position 0 shows the newest message, which sits at the
                // bottom in the reversed layout.
                chatAdapter.submitList(messages.toList()) { binding.chatRecycler.scrollToPosition(0) }
            }
        })
        /**
         * Observer to retrieve the user gaming ids
         */
        currentHandle?.getLiveData<UserGamingIds>("my_gaming_ids")?.observe(
            viewLifecycleOwner,
            Observer { selectedGamingIds ->
                sendMessage(
                    getString(
                        R.string.here_is_gaming_id,
                        selectedGamingIds.gamingIdName,
                        selectedGamingIds.gamingIdValue
                    ),
                    MessageType.GAME_ID.stringName,
                    code = selectedGamingIds.gamingIdValue
                )
                // The entry is removed after sending so the same stored gaming ID is not sent
                // again when the observer reattaches to the handle's LiveData.
                currentHandle?.remove<UserGamingIds>("my_gaming_ids")
            }
        )

        // The key "socialLink" matches the one passed by onShareSocialLink; the chosen link is
        // sent as both text and code.
        currentHandle?.getLiveData<Social>("socialLink")?.observe(
            viewLifecycleOwner,
            Observer { selectedSocial ->
                sendMessage(
                    "${selectedSocial.name}: ${selectedSocial.url}",
                    MessageType.SOCIAL_LINK.stringName,
                    code = selectedSocial.url
                )
                // The entry is cleared for the same reason as the gaming-ID result above.
                currentHandle?.remove<Social>("socialLink")
            }
        )

        // The key "myTournament" matches the one passed by onInviteInviteTournament; the
        // tournament is sent with empty text.
        currentHandle?.getLiveData<Tournament>("myTournament")?.observe(
            viewLifecycleOwner,
            Observer { tournamentDetails ->
                sendMessage(
                    "",
                    MessageType.TOURNAMENT.stringName,
                    tournament = tournamentDetails
                )
                // The tournament result is cleared so a reattached observer does not send it
                // again.
                currentHandle?.remove<Tournament>("myTournament")
            }
        )

        // The dialog is cancelled only when the incoming notification's action is OPEN_THREAD for
        // this same thread id, which the user already has open.
        homeViewModel.preventDialogCheck.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.run {
                if (getEnumClickAction() == Notification.ClickAction.OPEN_THREAD && stringId == thread.id) {
                    homeViewModel.cancelDialog()
                }
            }
        })
    }

    /**
     * Resetting the flag lets the next view of this fragment do a fresh bulk read.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        gotBulkMessages = false
    }

    /**
     * Starts a child listener that keeps the local list current. The list is seeded from whatever
     * the bulk read last posted, so mutableMessages must already hold that list before this call.
     */
    internal fun addChildAddedObserver() {
        val messages = arrayListOf<FirebaseMessage>()
        mutableMessages.value?.run { messages.addAll(peekContent()) }

        // The list is captured by this listener and shared by onChildAdded and onChildChanged.
        val messageListener = object : CustomFirebaseChildEventListener() {
            override fun disconnectListenerOnStop() {
                App.messageThreadsDatabase
                    .child(thread.id)
                    .child("messages")
                    .removeEventListener(this)
            }

            // With an empty list, every message is read in key order. Otherwise the query starts
            // at the newest known key, so Firebase first replays that message and then delivers
            // only newer ones.
            override fun connectListener() {

                when {
                    messages.isEmpty() && !isClearedBefore -> {
                        App.messageThreadsDatabase
                            .child(thread.id)
                            .child("messages")
                            .orderByKey()
                            .addChildEventListener(this)
                    }
                    isClearedBefore -> {
                        App.messageThreadsDatabase
                            .child(thread.id)
                            .child("messages")
                            .orderByKey()
                            .startAt(lastMessage?.id)
                            .addChildEventListener(this)
                    }
                    else -> {
                        // For example, with a list [k9, k8, ...] the query starts at k9: k9
                        // arrives first and is skipped as a duplicate in onChildAdded, and k10 is
                        // then inserted at the front.
                        App.messageThreadsDatabase
                            .child(thread.id)
                            .child("messages")
                            .orderByKey()
                            .startAt(messages[0].id)
                            .addChildEventListener(this)
                    }
                }
            }

            // Each child is parsed and, if visible in this thread, put at index 0, keeping the
            // list newest-first for the reversed recycler.
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                val data: HashMap<String, Any>? = snapshot.getValue<HashMap<String, Any>>()
                val message = parseMessagesHashMapToList(snapshot.key ?: "", data) ?: return

                if (messages.isNotEmpty()) {
                    // Only the front message is checked for a duplicate; this covers the key that
                    // startAt replays.
                    if (messages[0].id != message.id && isMessageVisible(message, thread)) {
                        messages.add(
                            0,
                            message
                        )
                        // A message from someone else arrives while the chat is open, so the
                        // user's own last-seen marker is advanced.
                        if (message.senderId != AppPreferences.user?.id.toString()) {
                            setMyLastSeen(thread)
                        }
                        // The same ArrayList is posted in a new Event; the observer copies it with
                        // toList before handing it to the adapter.
                        mutableMessages.postValue(
                            Event(
                                messages
                            )
                        )
                    }
                } else {
                    if (isMessageVisible(message, thread)) {
                        messages.add(
                            0,
                            message
                        )
                        if (message.senderId != AppPreferences.user?.id.toString()) {
                            setMyLastSeen(thread)
                        }
                        mutableMessages.postValue(
                            Event(
                                messages
                            )
                        )
                    }
                }
            }

            // Replaces the cached message that has the same id and posts a copy of the list; a
            // changed message with no cached match is ignored.
            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                val data: HashMap<String, Any>? = snapshot.getValue<HashMap<String, Any>>()

                val message = parseMessagesHashMapToList(snapshot.key ?: "", data) ?: return
                messages.forEachIndexed { index, firebaseMessage ->
                    if (firebaseMessage.id == message.id) {
                        messages[index] = message
                        mutableMessages.postValue(
                            Event(
                                arrayListOf<FirebaseMessage>().apply {
                                    addAll(
                                        messages
                                    )
                                }
                            )
                        )
                        // Stops at the first match, since message ids are keys and cannot repeat
                        // within one thread.
                        return
                    }
                }
            }
        }
        // A lifecycle observer added after start still receives the current state, so the listener
        // can connect right away even though the bulk read callback adds it late.
        viewLifecycleOwner.lifecycle.addObserver(messageListener)
    }

    /**
     * Reads the entire messages node once, publishes it, and only then starts the incremental
     * child listener.
     */
    private fun getChatBulkMessages() {
        val messages = arrayListOf<FirebaseMessage>()
        val messageListener = object : CustomFirebaseChildEventListener() {
            // loads the existing messages once, then starts listening for new ones
            private val bulkListener = object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Children arrive in ascending key order and each visible one is inserted at
                    // index 0, so keys k1, k2, k3 give [k3, k2, k1] and lastMessage becomes k3.
                    dataSnapshot.children.forEach { child ->
                        val data: HashMap<String, Any>? = child.getValue<HashMap<String, Any>>()
                        val message = parseMessagesHashMapToList(child.key ?: "", data)
                        if (message != null && isMessageVisible(message, thread)) {
                            messages.add(0, message)
                        }
                    }
                    lastMessage = messages.firstOrNull()
                    gotBulkMessages = true
                    // setValue, not postValue, makes the list readable right away by
                    // addChildAddedObserver on the next line, which seeds itself from it.
                    mutableMessages.value = Event(messages)
                    addChildAddedObserver()
                }

                override fun onCancelled(error: DatabaseError) {
                }
            }

            override fun connectListener() {
                // After a stop and start in the same view, the bulk read is skipped because the
                // child listener is already keeping the list current.
                if (gotBulkMessages) return
                App.messageThreadsDatabase
                    .child(thread.id)
                    .child("messages")
                    .orderByKey()
                    .addListenerForSingleValueEvent(bulkListener)
            }

            // Removing the single-value listener keeps a read that is still pending from
            // delivering after stop.
            override fun disconnectListenerOnStop() {
                App.messageThreadsDatabase
                    .child(thread.id)
                    .child("messages")
                    .removeEventListener(bulkListener)
            }

            // Child events are not used by this object; it only uses the lifecycle hooks to run
            // the one-time read.
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(messageListener)
    }

    /**
     * Writes the preview text (null becomes empty) and the device clock time as two separate
     * writes on the thread node.
     */
    private fun setLatestMessage(text: String?) {
        App.messageThreadsDatabase.run {
            child(thread.id)
                .child("latest_message")
                .setValue(text ?: "")
            child(thread.id)
                .child("latest_message_time")
                .setValue(System.currentTimeMillis())
        }
    }

    /**
     * Increments every other participant's unseen counter and writes the whole map back. For
     * example, {"7":2,"9":0} sent by user 7 becomes {"7":2,"9":1}.
     */
    private fun setOthersLastSeen() {
        // This is the same map object as thread.unSeen, so the increments also change the cached
        // thread in place.
        val lastSeen: HashMap<String, Long> = thread.unSeen
        lastSeen.forEach {
            if (it.key != AppPreferences.user?.id.toString())
                lastSeen[it.key] = it.value.toLong() + 1
        }

        // The write uses counts from the last received thread snapshot, not a fresh read of the
        // server value.
        App.messageThreadsDatabase.child(thread.id).child("un_seen").setValue(lastSeen)
    }

    /**
     * Keeps the thread property in sync with its server node and refreshes the header on each
     * change. It also starts the image upload whenever the view model delivers credentials.
     */
    private fun addThreadObserver() {
        val threadListener: CustomFirebaseValueListener =
            object : CustomFirebaseValueListener() {
                override fun onDataChange(
                        dataSnapshot: DataSnapshot
                ) {
                    // The local value shadows the property; a node that cannot be parsed returns
                    // early and keeps the previous thread.
                    val thread: FirebaseThread =
                        parseHashMapToThread(dataSnapshot.getValue<HashMap<String, Any>>())
                            ?: return

                    // Later sends and counter updates read from this replaced thread.
                    this@ChatFragment.thread = thread
                    setChatInfo()
                }

                override fun disconnectListener() {
                    App.messageThreadsDatabase
                        .child(thread.id)
                        .removeEventListener(this)
                }
            }
        App.messageThreadsDatabase
            .child(thread.id).addValueEventListener(threadListener)
        viewLifecycleOwner.lifecycle.addObserver(threadListener)
        // The event carries the access key, the secret key and the ChatImage built in sendMessage,
        // which holds the uri, the file name and the message key.
        viewModel.credentials.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.run {
                uploadAWSFile(
                    third.uri, third.fileName,
                    third.messageKey, first, second
                )
            }
        })
    }

    /**
     * Writes one message under a new push key. Push keys are generated on the client and sort by
     * creation time, which keeps the key-ordered queries above in send order.
     */
    internal fun sendMessage(
            content: String?,
            type: String,
            code: String? = "",
            tournament: Tournament? = null,
            uri: Uri? = null
    ) {
        val data: HashMap<String?, Any?> = hashMapOf()
        val threadsDatabase = App.messageThreadsDatabase
        threadsDatabase.child(thread.id)
            .child("messages").push().key?.let { key ->
                threadsDatabase
                    .child(thread.id)
                    .child("messages")
                    .child(key)
                    .run {
                        // The code field defaults to an empty string; gaming IDs and social links
                        // fill it with their value or URL.
                        data["code"] = code
                        data["content"] = content ?: ""
                        data["sender_id"] = AppPreferences.user?.id.toString()
                        data["time"] = System.currentTimeMillis()
                        data["type"] = type
                        if (tournament == null) {
                            data["tournament"] = ""
                        } else {
                            // Tournaments are stored as their toString text, not as a nested
                            // object.
                            data["tournament"] = tournament.toString()
                        }
                        setValue(data)
                        // For images, the message is written first with the given content, and the
                        // content child is overwritten once the upload finishes.
                        if (type == MessageType.IMAGE.stringName) {
                            // The file name joins the thread id, the current millis and ".jpeg",
                            // so thread "t1" at 123456 gives "t1123456.jpeg".
                            val fileName: String =
                                thread.id + System.currentTimeMillis() + ".jpeg"
                            val image: ChatImage =
                                ChatImage(
                                    uri,
                                    fileName,
                                    key
                                )

                            val url =
                                threadsDatabase
                                    .child(thread.id)
                                    .child("messages")
                                    .child(key)
                                    .child("content")
                            // The view model is given the image and the content reference; its
                            // credentials reply comes back through the observer registered in
                            // addThreadObserver.
                            viewModel.getAWSCredentials(
                                image, url
                            )
                        }
                    }
                setOthersLastSeen()
                // The preview is the raw text for text, gaming-ID and social-link messages, and a
                // fixed resource string for tournaments and for every other type.
                val lastMessage: String? = when (type) {
                    MessageType.TEXT.stringName, MessageType.GAME_ID.stringName,
                    MessageType.SOCIAL_LINK.stringName -> {
                        content
                    }
                    MessageType.TOURNAMENT.stringName -> getString(R.string.sent_a_tournament)
                    else -> getString(R.string.sent_an_image)
                }
                setLatestMessage(lastMessage)
                setLastSeen(System.currentTimeMillis())
                // A new token observer is added for each sent message. Team chats send the team
                // name shown in the header as the sender name, and other chats send the user's
                // displayed name.
                getUserTokens(thread.participantsIds)
                    .observe(viewLifecycleOwner, Observer
                    { userTokens ->
                        viewModel.sendNotifications(
                            thread.id,
                            userTokens,
                            if (thread.isTeam == true) binding.teamName.text.toString() else
                                AppPreferences.user?.displayedName ?: "",
                            lastMessage
                        )
                    })
            }

    }

    /**
     * Asks Dexter for the storage write permission; the permission outcome is handled by
     * GalleryPermissionListener with this fragment.
     */
    private fun openGallery() {
        Dexter.withActivity(activity).withPermission(
            Manifest.permission
                .WRITE_EXTERNAL_STORAGE
        )
            // picks an image through the bottom picker and sends it as an image message
            .withListener(GalleryPermissionListener(this)).check()
    }

    /**
     * Does nothing when the message key or the uri is null. Otherwise it uploads the picked file
     * and writes either the public URL or a fixed fallback URL into the message's content.
     */
    private fun uploadAWSFile(
            fileUri: Uri?, fileName: String,
            messageKey: String?, accessKey: String?,
            secretKey: String?
    ) {
        messageKey?.let { key ->
            val awsCredentials: BasicAWSCredentials =
                BasicAWSCredentials(
                    accessKey, secretKey
                )
            // A new client is built for each upload from the keys in the credentials event, using
            // the US East 1 region.
            val s3Client: AmazonS3Client = AmazonS3Client(awsCredentials)
            s3Client.setRegion(Region.getRegion(Regions.US_EAST_1))
            // The system property gameon.s3.url, when set, points the client at another S3 endpoint.
            System.getProperty("gameon.s3.url")?.let { s3Client.setEndpoint(it) }

            val fileUrl =
                App.messageThreadsDatabase
                    .child(thread.id)
                    .child("messages")
                    .child(key)
                    .child("content")

            fileUri?.run {
                // The picker hands back a content Uri, which has no file path: upload a copy of its bytes.
                val file = File(requireContext().cacheDir, fileName)
                // use closes both the input and output streams even if the copy throws; a file
                // with the same name in the cache is overwritten.
                requireContext().contentResolver.openInputStream(this)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                // Uploads with a public-read ACL so the resource URL written on completion can be
                // opened directly by chat clients.
                val uploadListener = TransferUtility.builder()
                    .context(requireContext())
                    .s3Client(s3Client)
                    .build()
                    .upload(
                        "example-uploads-bucket", fileName, file
                        , CannedAccessControlList.PublicRead
                    )
                uploadListener.setTransferListener(
                    object : TransferListener {
                        override fun onStateChanged(id: Int, state: TransferState) {
                            // Every state change is logged, but only COMPLETED and FAILED act.
                            Timber.d("state: $state")
                            when (state) {
                                TransferState.COMPLETED -> {
                                    // getResourceUrl builds the object's URL from the bucket and
                                    // file name; writing it triggers onChildChanged, which
                                    // refreshes the message in the list.
                                    fileUrl.setValue(
                                        s3Client.getResourceUrl(
                                            "example-uploads-bucket",
                                            fileName
                                        )
                                    )
                                }
                                TransferState.FAILED -> {
                                    // A failed transfer replaces the content with a fixed fallback
                                    // image URL so the message does not keep its original content,
                                    // and the user is shown an error.
                                    fileUrl.setValue(
                                        "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/broken-image.png?alt=media&token=YOUR_STORAGE_TOKEN"
                                    )
                                    (activity as? SuperActivity)?.run {
                                        showErrorDialog(
                                            getString(R.string.upload_failed),
                                            ErrorType.NORMAL
                                        )
                                    }
                                }
                                else -> {
                                }
                            }
                        }

                        override fun onProgressChanged(
                            id: Int,
                            bytesCurrent: Long,
                            bytesTotal: Long
                        ) {
                        }

                        // Errors are handled the same way as a FAILED state, and the stack trace
                        // is also printed.
                        override fun onError(id: Int, ex: Exception) {
                            fileUrl.setValue(
                                "https://firebasestorage.googleapis.com/v0/b/sample-app.example/o/broken-image.png?alt=media&token=YOUR_STORAGE_TOKEN"
                            )
                            (activity as? SuperActivity)?.run {
                                showErrorDialog(
                                    getString(R.string.upload_failed),
                                    ErrorType.NORMAL
                                )
                            }
                            ex.printStackTrace()
                        }
                    }
                )
            }
        }
    }

    /**
     * Tapping a recommendation has no effect in this fragment.
     */
    override fun onChatRecommendationItemClicked(text: String) {
        // recommendation clicks are not handled
    }

    /**
     * Called from the bottom sheet; uses the same gallery flow that support threads reach from the
     * attach button.
     */
    override fun onAttachImage() {
        openGallery()
    }

    override fun onInviteInviteTournament() {
        // The key "myTournament" is the one read by the result observer in initListener.
        openHomeSearchFragment("myTournament", requireActivity(), true)
    }

    /**
     * The chat search screen receives the key "socialLink", which the handle observer in
     * initListener reads back.
     */
    override fun onShareSocialLink() {
        findNavController().navigate(
            ChatFragmentDirections.actionChatFragment2ToChatSearchFragment(
                "socialLink"
            )
        )
    }

    /**
     * The chat search screen receives the key "my_gaming_ids", which the handle observer in
     * initListener reads back.
     */
    override fun onShareGamingId() {
        findNavController().navigate(
            ChatFragmentDirections.actionChatFragment2ToChatSearchFragment(
                "my_gaming_ids"
            )
        )
    }

    /**
     * The as? cast makes this do nothing when the host is not a HomeActivity.
     */
    override fun onImageClicked(uri: String) {
        (activity as? HomeActivity)?.setBigImageVisible(true, uri)
    }

    /**
     * The hard cast requires the host to be a HomeActivity.
     */
    override fun onUserClicked(userId: Int) {
        (activity as HomeActivity).openProfile(userId)
    }

    /**
     * Only the tournament is used; the details reach the screen through the openTournamentDetails
     * observer.
     */
    override fun showTournamentDetails(tournament: Tournament, imageView: ImageView) {
        viewModel.getTournamentDetails(tournament)
    }

}
