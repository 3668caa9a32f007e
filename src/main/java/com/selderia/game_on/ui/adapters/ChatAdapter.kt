/*
 * Renders a chat as a RecyclerView list of FirebaseMessage items, with separate row layouts for
 * text, image and tournament invitation messages from the current user and from others.
 * getItemViewType picks a row type from each message's sender type and message type, and for text
 * rows also from whether the item at position + 1 has the same sender. onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder casts back to that holder and calls its bind. Rows
 * that show another sender's header, and invitation rows, attach Firebase value listeners that
 * fill in names, images and online state. Each such listener is also added as an observer of
 * viewLifecycleOwner's lifecycle, and the listener from a row's previous bind is detached before a
 * new one is stored.
 */
package com.selderia.game_on.ui.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ktx.getValue
import com.selderia.game_on.R
import com.selderia.game_on.components.CustomFirebaseValueListener
import com.selderia.game_on.databinding.ItemChatImageLeftBinding
import com.selderia.game_on.databinding.ItemChatImageRightBinding
import com.selderia.game_on.databinding.ItemChatInvitaionLeftBinding
import com.selderia.game_on.databinding.ItemChatInvitaionRightBinding
import com.selderia.game_on.databinding.ItemChatTextLeftBinding
import com.selderia.game_on.databinding.ItemChatTextLeftFirstMessageBinding
import com.selderia.game_on.databinding.ItemChatTextRightBinding
import com.selderia.game_on.databinding.ItemChatTextRightFirstMessageBinding
import com.selderia.game_on.databinding.ItemChatUserInfoBinding
import com.selderia.game_on.managers.App
import com.selderia.game_on.model.FirebaseMessage
import com.selderia.game_on.model.MessageType
import com.selderia.game_on.models.ChatUserType
import com.selderia.game_on.utils.appLocale
import com.selderia.game_on.utils.isUserOnline
import com.selderia.game_on.utils.loadGlidePlaceHolder
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.parseFirebaseUser
import com.selderia.game_on.utils.setOnlineStatusColor
import com.selderia.game_on.utils.setTopMargin
import com.selderia.game_on.utils.extensions.context
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.visible
import java.util.WeakHashMap

/**
 * viewLifecycleOwner is the lifecycle that every Firebase listener added by the rows is registered
 * with, and chatCallBack receives user, image and tournament taps. Rows read their neighbours from
 * ListAdapter's currentList, which is diffed with MessagesDiffCallBack.
 */
class ChatAdapter(
    val viewLifecycleOwner: LifecycleOwner,
    val chatCallBack: ChatCallBack
) : ListAdapter<FirebaseMessage, RecyclerView.ViewHolder>(MessagesDiffCallBack()) {

    /**
     * View type ids used by getItemViewType and onCreateViewHolder. The two FIRST_MESSAGE ids are
     * text rows whose item at position + 1 has a different sender or does not exist.
     */
    companion object {
        private const val TYPE_ME_TEXT = 0
        private const val TYPE_OTHER_TEXT = 1
        private const val TYPE_ME_IMAGE = 2
        private const val TYPE_OTHER_IMAGE = 3
        private const val TYPE_ME_INVITATION = 4
        private const val TYPE_OTHER_INVITATION = 5

        private const val TYPE_ME_TEXT_FIRST_MESSAGE = 6
        private const val TYPE_OTHER_TEXT_FIRST_MESSAGE = 7

        /** The sender listeners last added for each header, removed when the header is bound again. */
        private val senderListeners = WeakHashMap<ItemChatUserInfoBinding, List<CustomFirebaseValueListener>>()

        /**
         * Returns true only when an item exists at position + 1 and has the same senderId as the
         * item at position. For a list of 3 items, position 1 compares items 1 and 2, while
         * position 2 fails the size check (3 > 3 is false) and returns false, so the last item is
         * never "same". A position of RecyclerView.NO_POSITION (-1) would read list[-1] and throw,
         * which is why the invitation listeners check for it before calling this.
         */
        fun checkPreviousSenderTheSame(
            position: Int,
            list: List<FirebaseMessage>
        ): Boolean {
            return if (list.size > position + 1) {
                list[position].senderId == list[position + 1].senderId
            } else false
        }

        /**
         * Fills a sender header (name, image, online dot) from Firebase. It reads the admin record
         * once; if its id equals the message's senderId, the header shows the admin string and a
         * placeholder image with no live listeners, otherwise addUserListener attaches live
         * listeners on the sender's user and last-seen nodes. Because the header binding is the
         * map key, rebinding a recycled header replaces its listeners instead of adding more.
         */
        fun setUserInfo(
            chatCallBack: ChatCallBack,
            userInfo: ItemChatUserInfoBinding,
            chatMessage: FirebaseMessage,
            viewLifecycleOwner: LifecycleOwner,
        ) {
            // The listeners of the header's previous bind are removed first.
            senderListeners.remove(userInfo)?.forEach {
                // disconnectListener detaches from Firebase and removeObserver detaches from the
                // lifecycle; both are needed because each listener is registered in both places.
                it.disconnectListener()
                viewLifecycleOwner.lifecycle.removeObserver(it)
            }
            val valueEventListener = object :
                CustomFirebaseValueListener() {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // The admin node is read as a string map; a missing node gives null and leaves
                    // the header as it was.
                    val admin = dataSnapshot.getValue<HashMap<String, String>>()
                    if (admin != null) {
                        val adminId = admin["id"] ?: ""

                        if (adminId == chatMessage.senderId) {
                            userInfo.chatSenderName.text =
                                userInfo.root.resources.getString(R.string.admin)
                            userInfo.chatSenderImage.loadGlideProfilePlaceHolder(
                                ""
                            )
                        } else {
                            // Only non-admin senders get live listeners and a click handler on
                            // their image.
                            addUserListener()
                        }
                    }
                }

                fun addUserListener() {
                    userInfo.chatSenderImage.setOnClickListener {
                        // senderId is a string key in Firebase but the callback takes an Int, so a
                        // non-numeric id makes toInt throw NumberFormatException when the image is
                        // tapped.
                        chatCallBack.onUserClicked(chatMessage.senderId.toInt())
                    }

                    val userListener =
                        object : CustomFirebaseValueListener() {
                            // Runs on every change of the sender's user node, so the name and
                            // image follow profile edits for as long as the listener stays
                            // attached.
                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                val userValue = dataSnapshot.getValue<HashMap<String, String>>()
                                if (userValue != null) {
                                    val user = parseFirebaseUser(userValue)

                                    userInfo.chatSenderName.text = user.name
                                    userInfo.chatSenderImage.loadGlideProfilePlaceHolder(user.image)
                                }

                            }

                            // Removes from the same usersDatabase child it was added to; Firebase
                            // matches listeners by identity, so this exact object must be passed.
                            override fun disconnectListener() {
                                App.usersDatabase
                                    .child(chatMessage.senderId)
                                    .removeEventListener(this)
                            }
                        }
                    App.usersDatabase.child(chatMessage.senderId).addValueEventListener(userListener)

                    val lastSeenListener = object : CustomFirebaseValueListener() {
                        override fun onDataChange(dataSnapshot: DataSnapshot) {
                            val lastSeen = dataSnapshot.getValue<Long>()
                            // The online dot is hidden when no last-seen timestamp exists, and
                            // otherwise coloured from isUserOnline(lastSeen).
                            userInfo.onlineImageView.makeGoneIf(lastSeen == null)
                            if (lastSeen != null) {
                                val isOnline = isUserOnline(lastSeen)
                                userInfo.onlineImageView.setOnlineStatusColor(isOnline)
                            }
                        }

                        override fun disconnectListener() {
                            // Detaches from the same nested child path used when the listener was
                            // added below.
                            App.lastSeenDatabase.child(chatMessage.senderId)
                                .child(chatMessage.senderId).removeEventListener(this)
                        }

                    }

                    App.lastSeenDatabase.child(chatMessage.senderId).child(chatMessage.senderId)
                        .addValueEventListener(lastSeenListener)


                    // Both listeners are registered as lifecycle observers, so anything that
                    // disconnects them early must also call removeObserver, as the code above and
                    // below does.
                    viewLifecycleOwner.lifecycle.addObserver(userListener)
                    viewLifecycleOwner.lifecycle.addObserver(lastSeenListener)
                    // put returns the listeners already stored for this header, which are
                    // disconnected here. This covers two admin reads finishing in turn: bind 1 and
                    // bind 2 each find nothing to remove, read 1 then stores list 1, and read 2
                    // stores list 2 and gets list 1 back, so only list 2 stays attached.
                    senderListeners.put(userInfo, listOf(userListener, lastSeenListener))?.forEach {
                        it.disconnectListener()
                        viewLifecycleOwner.lifecycle.removeObserver(it)
                    }
                }
            }
            // The admin check is a single read, so the admin or user choice is made once per bind
            // and a later change to the admin record does not update this header.
            App.adminDatabase.addListenerForSingleValueEvent(valueEventListener)

        }
    }

    /**
     * Own messages map IMAGE and TOURNAMENT to their own types and the remaining message types to
     * a text type; messages from others use text types for TEXT, SOCIAL_LINK and GAME_ID. A text
     * row becomes FIRST_MESSAGE when checkPreviousSenderTheSame is false, so the final item of the
     * list, if it is text, is always a FIRST_MESSAGE row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).senderType) {
            ChatUserType.ME -> {
                when {

                    getItem(position).messageType == MessageType.IMAGE -> {
                        TYPE_ME_IMAGE
                    }

                    getItem(position).messageType == MessageType.TOURNAMENT -> {
                        TYPE_ME_INVITATION
                    }

                    getItem(position).messageType == MessageType.OTHER -> {
                        TODO()
                    }

                    else -> {
                        if (!checkPreviousSenderTheSame(position, currentList)) {
                            TYPE_ME_TEXT_FIRST_MESSAGE
                        } else {
                            TYPE_ME_TEXT
                        }
                    }
                }
            }

            ChatUserType.OTHER -> {
                when {
                    getItem(position).messageType == MessageType.TEXT
                            || getItem(position).messageType == MessageType.SOCIAL_LINK
                            || getItem(position).messageType == MessageType.GAME_ID -> {
                        if (checkPreviousSenderTheSame(position, currentList))
                            TYPE_OTHER_TEXT
                        else TYPE_OTHER_TEXT_FIRST_MESSAGE
                    }

                    getItem(position).messageType == MessageType.IMAGE -> {
                        TYPE_OTHER_IMAGE
                    }

                    getItem(position).messageType == MessageType.TOURNAMENT -> {
                        TYPE_OTHER_INVITATION
                    }

                    getItem(position).messageType == MessageType.OTHER -> {
                        TODO()
                    }

                    else -> {
                        TODO()
                    }

                }
            }
        }
    }

    /**
     * Each view type id maps to exactly one binding and holder class, and onBindViewHolder's casts
     * depend on that pairing. Bindings are inflated with attachToParent false because RecyclerView
     * attaches the row itself. Any id outside the eight constants throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ME_TEXT -> {
                val binding = ItemChatTextRightBinding.inflate(inflater, parent, false)
                MeTextHolder(binding)
            }

            TYPE_OTHER_TEXT -> {
                val binding = ItemChatTextLeftBinding.inflate(inflater, parent, false)
                OtherTextHolder(binding)
            }

            TYPE_ME_IMAGE -> {
                val binding = ItemChatImageRightBinding.inflate(inflater, parent, false)
                MeImageHolder(binding)
            }

            TYPE_OTHER_IMAGE -> {
                val binding = ItemChatImageLeftBinding.inflate(inflater, parent, false)
                OtherImageHolder(binding)
            }

            TYPE_ME_INVITATION -> {
                val binding = ItemChatInvitaionRightBinding.inflate(inflater, parent, false)
                MeInvitationHolder(binding)
            }

            TYPE_OTHER_INVITATION -> {
                val binding = ItemChatInvitaionLeftBinding.inflate(inflater, parent, false)
                OtherInvitationHolder(binding)
            }

            TYPE_ME_TEXT_FIRST_MESSAGE -> {
                val binding = ItemChatTextRightFirstMessageBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                MeTextFirstMessageHolder(binding)
            }

            TYPE_OTHER_TEXT_FIRST_MESSAGE -> {
                val binding = ItemChatTextLeftFirstMessageBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                OtherTextFirstMessageHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Recomputes the view type from the current item rather than reading holder.itemViewType, then
     * casts the holder to the class that onCreateViewHolder creates for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ME_TEXT -> (holder as MeTextHolder).bind(
                getItem(position)
            )

            TYPE_OTHER_TEXT -> (holder as OtherTextHolder).bind(
                getItem(position)
            )

            TYPE_ME_IMAGE -> (holder as MeImageHolder).bind(getItem(position))
            TYPE_OTHER_IMAGE -> (holder as OtherImageHolder).bind(
                getItem(position)
            )

            TYPE_ME_INVITATION -> (holder as MeInvitationHolder).bind(
                getItem(position)
            )

            TYPE_OTHER_INVITATION -> (holder as OtherInvitationHolder).bind(
                getItem(position)
            )

            TYPE_ME_TEXT_FIRST_MESSAGE -> (holder as MeTextFirstMessageHolder).bind(
                getItem(position)
            )

            TYPE_OTHER_TEXT_FIRST_MESSAGE -> (holder as OtherTextFirstMessageHolder).bind(
                getItem(position)
            )
        }
    }

    /**
     * SOCIAL_LINK and GAME_ID messages copy their code field and all other messages copy content;
     * the toast text is chosen by the same test. Both tests compare the string in chatMessage.type
     * with each type's stringName, not the messageType used for view types.
     */
    fun copyToClipboard(context: Context, chatMessage: FirebaseMessage) {
        var message = ""
        var displayedMessage = ""

        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        message = when {
            chatMessage.type == MessageType.SOCIAL_LINK.stringName -> {
                chatMessage.code
            }

            chatMessage.type == MessageType.GAME_ID.stringName -> {
                chatMessage.code
            }
            else -> {
                chatMessage.content
            }
        }

        displayedMessage = when {
            chatMessage.type == MessageType.SOCIAL_LINK.stringName -> {
                context.getString(R.string.url_copied)
            }

            chatMessage.type == MessageType.GAME_ID.stringName -> {
                context.getString(R.string.code_copied)
            }
            else -> {
                context.getString(R.string.text_copied)
            }
        }

        // The clip is labelled "text" and replaces whatever the clipboard held before.
        val clip: ClipData = ClipData.newPlainText("text", message)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, displayedMessage, Toast.LENGTH_SHORT).show()
    }

    // Define the holders for different view types
    inner class MeTextHolder(val binding: ItemChatTextRightBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The bubble and the whole row both copy the message, so a tap anywhere in the row copies
         * it. binding.message feeds the layout's data binding, and content is also written
         * straight into messageContent.
         */
        fun bind(chatMessage: FirebaseMessage) {
            binding.message = chatMessage
            binding.messageContent.text = chatMessage.content
            binding.messageContent.setOnClickListener {
                copyToClipboard(context, chatMessage)
            }

            itemView.setOnClickListener {
                copyToClipboard(context, chatMessage)
            }
        }
    }

    inner class MeTextFirstMessageHolder(val binding: ItemChatTextRightFirstMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(chatMessage: FirebaseMessage) {
            // Bubble background depends on the app locale
            if (appLocale == "en")
            {
                // With "en" the send balloon is used untinted; any other locale uses the receive
                // balloon with a pinkish_red tint. Only the bubble copies on tap in this row.
                binding.messageContent.setBackgroundResource(R.drawable.ballon_send_message)
            }
            else
            {
                binding.messageContent.setBackgroundResource(R.drawable.ballon_receive_message)
                binding.messageContent.backgroundTintList = binding.root.context.resources.getColorStateList(R.color.pinkish_red,binding.root.context.theme)
            }
            binding.message = chatMessage
            binding.messageContent.setOnClickListener {
                copyToClipboard(context, chatMessage)
            }
        }
    }

    inner class MeImageHolder(val binding: ItemChatImageRightBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The spinner is shown at bind and hidden only in onResourceReady, so it stays visible
         * when the load fails.
         */
        fun bind(chatMessage: FirebaseMessage) {
            binding.progressBar.visible()
            binding.message = chatMessage
            Glide.with(binding.root.context).load(chatMessage.content)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false leaves Glide's own failure handling in place for
                        // chatImage.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // The full-image tap is enabled only once the image has loaded.
                        binding.chatImage.setOnClickListener {
                            chatCallBack.onImageClicked(chatMessage.content)
                        }

                        binding.progressBar.gone()
                        // Returning false lets Glide set the drawable into chatImage itself.
                        return false
                    }

                })
                .into(binding.chatImage)

            // The top margin is 12 when the item at position + 1 has the same sender and 29
            // otherwise, so a run of images from one sender sits closer together.
            if (checkPreviousSenderTheSame(absoluteAdapterPosition, currentList)) {
                binding.chatImage.setTopMargin(12)
            } else {
                binding.chatImage.setTopMargin(29)
            }
        }
    }

    inner class MeInvitationHolder(val binding: ItemChatInvitaionRightBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Profile listener from this holder's latest bind, kept so the next bind can detach it.
         */
        private var senderListener: CustomFirebaseValueListener? = null

        fun bind(chatMessage: FirebaseMessage) {
            val multiPlatforms: String
            // The tournament and its platforms must be non-null, or bind throws
            // NullPointerException. With more than one platform the row shows the multiplatforms
            // string; otherwise it shows the first platform's name.
            val categories = chatMessage.tournament?.platforms
                ?: throw NullPointerException()
            if (categories.size > 1) {
                multiPlatforms = binding.root.context.getString(R.string.multiplatforms)
            } else {
                multiPlatforms = (chatMessage.tournament?.platforms
                    ?: throw NullPointerException())[0].name

            }

            binding.tournamentNameTextView.text = chatMessage.tournament?.name
            binding.tournamentCategory.text = multiPlatforms
            binding.gameImageView.loadGlidePlaceHolder(chatMessage.tournament?.banner)

            binding.watchResultButton.setOnClickListener {
                // Passes the tournament together with the banner view it is shown in.
                chatCallBack.showTournamentDetails(chatMessage.tournament, binding.gameImageView)
            }

            binding.message = chatMessage
            val valueEventListener =
                object :
                    CustomFirebaseValueListener() {
                    // Runs asynchronously, possibly after the row was rebound, so the position and
                    // the text slot are read when the callback fires, not captured during bind.
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        val userValue = dataSnapshot.getValue<HashMap<String, String>>()
                        // A row that was recycled or removed has no position and shows no message.
                        if (userValue != null && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                            val user = parseFirebaseUser(userValue)
                            val text = binding.root.context.getString(R.string.invited_you_to_play,
                                user.name)
                            // Writes into the block that bind made visible: invitationText when
                            // the item at position + 1 has the same sender, invitationTextFirst
                            // otherwise. The text is the invited_you_to_play string filled with
                            // the sender's name.
                            if (checkPreviousSenderTheSame(absoluteAdapterPosition, currentList)) {
                                binding.invitationText.messageContent.text = text
                            } else {
                                binding.invitationTextFirst.messageContent.text = text
                            }
                        }
                    }


                    override fun disconnectListener() {
                        App.usersDatabase.child(chatMessage.senderId)
                            .removeEventListener(this)
                    }
                }
            // A fresh profile listener is added on every bind of this holder. Each one is tied to
            // the view lifecycle through addObserver.
            // The listener of this holder's previous bind is removed first.
            senderListener?.let {
                it.disconnectListener()
                viewLifecycleOwner.lifecycle.removeObserver(it)
            }
            senderListener = valueEventListener
            App.usersDatabase.child(chatMessage.senderId).addValueEventListener(valueEventListener)
            viewLifecycleOwner.lifecycle.addObserver(valueEventListener)

            // Previous message has the same sender
            if (checkPreviousSenderTheSame(
                    absoluteAdapterPosition,
                    currentList
                )
            ) {
                // Only one of the two invitation text blocks is shown, and its date view is hidden
                // in both cases.
                binding.invitationText.root.visibility = View.VISIBLE
                binding.invitationTextFirst.root.visibility = View.GONE
                binding.invitationText.messageDateTv.gone()

            } else {
                binding.invitationTextFirst.root.visibility = View.VISIBLE
                binding.invitationText.root.visibility = View.GONE
                binding.invitationTextFirst.messageDateTv.gone()
                // Same locale choice as MeTextFirstMessageHolder: "en" gets the untinted send
                // balloon, other locales the receive balloon tinted pinkish_red.
                if (appLocale == "en")
                {
                    binding.invitationTextFirst.messageContent.setBackgroundResource(R.drawable.ballon_send_message)
                }
                else
                {
                    binding.invitationTextFirst.messageContent.setBackgroundResource(R.drawable.ballon_receive_message)
                    binding.invitationTextFirst.messageContent.backgroundTintList = binding.root.context.resources.getColorStateList(R.color.pinkish_red,binding.root.context.theme)
                }

            }

        }
    }

    inner class OtherTextHolder(val binding: ItemChatTextLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same as MeTextHolder on the left-side layout: the bubble and the row both copy the
         * message.
         */
        fun bind(chatMessage: FirebaseMessage) {
            binding.message = chatMessage
            binding.messageContent.text = chatMessage.content
            binding.messageContent.setOnClickListener {
                copyToClipboard(context, chatMessage)
            }
            itemView.setOnClickListener {
                copyToClipboard(context, chatMessage)
            }
        }
    }

    inner class OtherTextFirstMessageHolder(val binding: ItemChatTextLeftFirstMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(chatMessage: FirebaseMessage) {
            // Bubble background depends on the app locale
            if (appLocale == "en")
            {
                // Balloons are swapped from MeTextFirstMessageHolder: "en" gets the untinted
                // receive balloon, other locales the send balloon tinted black_two.
                binding.messageContent.setBackgroundResource(R.drawable.ballon_receive_message)
            }
            else
            {
                binding.messageContent.setBackgroundResource(R.drawable.ballon_send_message)
                binding.messageContent.backgroundTintList = binding.root.context.resources.getColorStateList(R.color.black_two,binding.root.context.theme)
            }
            binding.message = chatMessage
            binding.messageContent.setOnClickListener {
                copyToClipboard(context, chatMessage)
            }
            // The header is filled on every bind, because this layout is used only for rows whose
            // item at position + 1 has a different sender.
            setUserInfo(
                chatCallBack,
                binding.chatUserInfo,
                chatMessage,
                viewLifecycleOwner
            )
        }
    }

    inner class OtherImageHolder(val binding: ItemChatImageLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Glide handling matches MeImageHolder: the spinner hides and the image tap is enabled
         * only on a successful load.
         */
        fun bind(chatMessage: FirebaseMessage) {
            binding.progressBar.visible()
            Glide.with(binding.root.context).load(chatMessage.content)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.chatImage.setOnClickListener {
                            chatCallBack.onImageClicked(chatMessage.content)
                        }

                        binding.progressBar.gone()
                        return false
                    }

                })
                .into(binding.chatImage)

            // The sender header is hidden when the item at position + 1 has the same sender;
            // otherwise it is shown and filled through setUserInfo.
            if (checkPreviousSenderTheSame(absoluteAdapterPosition, currentList)) {
                binding.chatUserInfo.root.visibility = View.GONE
            } else {
                binding.chatUserInfo.root.visibility = View.VISIBLE
                setUserInfo(
                    chatCallBack,
                    binding.chatUserInfo,
                    chatMessage,
                    viewLifecycleOwner
                )
            }
            binding.message = chatMessage

        }
    }

    inner class OtherInvitationHolder(val binding: ItemChatInvitaionLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Profile listener from this holder's latest bind, detached and replaced on the next bind.
         */
        private var senderListener: CustomFirebaseValueListener? = null

        /**
         * Same flow as MeInvitationHolder, except the profile listener is attached before the
         * tournament fields are read, and the block shown for a new sender also fills its embedded
         * sender header. A null tournament or null platforms throws NullPointerException after the
         * listener is attached.
         */
        fun bind(chatMessage: FirebaseMessage) {

            val valueEventListener =
                object :
                    CustomFirebaseValueListener() {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        val userValue = dataSnapshot.getValue<HashMap<String, String>>()
                        // A row that was recycled or removed has no position and shows no message.
                        if (userValue != null && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                            val user = parseFirebaseUser(userValue)
                            val text = binding.root.context.getString(R.string.invited_you_to_play,
                                user.name)
                            if (checkPreviousSenderTheSame(absoluteAdapterPosition, currentList)) {
                                binding.invitationText.messageContent.text = text
                            } else {
                                binding.invitationTextFirst.messageContent.text = text
                            }
                        }
                    }


                    override fun disconnectListener() {
                        App.usersDatabase.child(chatMessage.senderId)
                            .removeEventListener(this)
                    }
                }
            // The listener of this holder's previous bind is removed first.
            senderListener?.let {
                it.disconnectListener()
                viewLifecycleOwner.lifecycle.removeObserver(it)
            }
            senderListener = valueEventListener
            App.usersDatabase.child(chatMessage.senderId).addValueEventListener(valueEventListener)
            viewLifecycleOwner.lifecycle.addObserver(valueEventListener)


            val multiPlatforms: String
            val categories = chatMessage.tournament?.platforms
                ?: throw NullPointerException()
            // More than one platform shows the multiplatforms string; otherwise the first
            // platform's name is shown.
            if (categories.size > 1) {
                multiPlatforms = binding.root.context.getString(R.string.multiplatforms)
            } else {
                multiPlatforms = (chatMessage.tournament?.platforms
                    ?: throw NullPointerException())[0].name

            }

            binding.message = chatMessage
            binding.tournamentNameTextView.text = chatMessage.tournament?.name
            binding.tournamentCategory.text = multiPlatforms
            binding.gameImageView.loadGlidePlaceHolder(chatMessage.tournament?.banner)

            binding.watchResultButton.setOnClickListener {
                chatCallBack.showTournamentDetails(chatMessage.tournament, binding.gameImageView)
            }

            // Only one invitation text block is visible, and its date view is hidden either way.
            if (checkPreviousSenderTheSame(absoluteAdapterPosition, currentList)) {
                binding.invitationText.root.visibility = View.VISIBLE
                binding.invitationTextFirst.root.visibility = View.GONE
                binding.invitationText.messageDateTv.gone()

            } else {
                binding.invitationTextFirst.root.visibility = View.VISIBLE
                binding.invitationText.root.visibility = View.GONE
                binding.invitationTextFirst.messageDateTv.gone()

                // The header inside invitationTextFirst is filled only when that block is the
                // visible one.
                setUserInfo(
                    chatCallBack,
                    binding.invitationTextFirst.chatUserInfo,
                    chatMessage,
                    viewLifecycleOwner
                )
                // Same swapped balloons as OtherTextFirstMessageHolder: "en" gets the untinted
                // receive balloon, other locales the send balloon tinted black_two.
                if (appLocale == "en")
                {
                    binding.invitationTextFirst.messageContent.setBackgroundResource(R.drawable.ballon_receive_message)
                }
                else
                {
                    binding.invitationTextFirst.messageContent.setBackgroundResource(R.drawable.ballon_send_message)
                    binding.invitationTextFirst.messageContent.backgroundTintList = binding.root.context.resources.getColorStateList(R.color.black_two,binding.root.context.theme)
                }
            }


        }
    }

    /**
     * Messages are the same item when their Firebase keys match, so an edited message updates its
     * row in place.
     */
    class MessagesDiffCallBack : DiffUtil.ItemCallback<FirebaseMessage>() {
        override fun areItemsTheSame(oldItem: FirebaseMessage, newItem: FirebaseMessage) =
            oldItem.id == newItem.id

        /**
         * Uses FirebaseMessage's equals: rows whose ids match but whose contents differ are
         * rebound in place, and equal items are left untouched.
         */
        override fun areContentsTheSame(oldItem: FirebaseMessage, newItem: FirebaseMessage) =
            oldItem == newItem
    }
}
