/*
 * Drives a RecyclerView that shows one of several member lists, choosing each row's layout from
 * the `type` string and the item at that position. In "createTeam" mode the first row is a form
 * bound to the CreateTeam object at list[0], and every later row is an invited Friend.
 * "tournamentMember" mode shows checkable TeamMember rows. Any other type shows plain TeamMember
 * rows, or a network-state row for a TeamMember whose id is -1. Form edits and taps go out through
 * CreateTeamCallback; member taps and selection changes go out through MemberFriendCallback. The
 * tournament selection lives in selectedMap, keyed by user id, which the inner holder reads and
 * toggles.
 */
package com.selderia.game_on.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ktx.getValue
import com.selderia.game_on.R
import com.selderia.game_on.components.CustomFirebaseValueListener
import com.selderia.game_on.components.NetworkStateItemViewHolder
import com.selderia.game_on.databinding.ItemCreateTeamBinding
import com.selderia.game_on.databinding.ItemTeamBinding
import com.selderia.game_on.managers.App
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.Friend
import com.selderia.game_on.model.TeamMember
import com.selderia.game_on.models.CreateTeam
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.utils.OnAfterTextChangedListener
import com.selderia.game_on.utils.convertUriToBase64
import com.selderia.game_on.utils.dpToPx
import com.selderia.game_on.utils.extensions.context
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.visible
import com.selderia.game_on.utils.isUserOnline
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.onTextChange
import com.selderia.game_on.utils.setOnlineStatusColor
import com.selderia.game_on.utils.setSelectImageFromGallery

/**
 * `type` decides the row scheme in getItemViewType. retryCallback is read only when a
 * network-state row is created, and the !! there needs it to be non-null by then.
 */
class SelectedTeamMembersAdapter(
    var type: String?, private val memberFriendCallback: MemberFriendCallback,
    private val createTeamCallBack: CreateTeamCallback?,
    private val viewLifecycleOwner: LifecycleOwner,
    var retryCallback: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Toggles the member's user id in selectedMap: a present id is removed, and an absent one is
     * added with this TeamMember as the value. For example, id 7 absent gives {7}, and a second
     * call gives {}. A member with a null user is never added, yet the callback still receives the
     * whole map after every call, including that no-op.
     */
    fun addRemoveFromSelectedHashMap(teamMember: TeamMember) {
        val member = teamMember.user
        if (selectedMap.containsKey(member?.id)) {
            selectedMap.remove(member?.id)
        } else {
            member?.let { selectedMap[it.id] = teamMember }
        }
        memberFriendCallback.invitedFriendsListSize(selectedMap)
    }

    /**
     * Only assigning a new list redraws the rows; adding or removing items in the current list
     * goes through no setter and announces nothing.
     */
    var list: ArrayList<Any> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read only when the network-state row is bound; setting it alone does not redraw that row.
     */
    var networkState: NetworkState? = null
    /**
     * Keyed by user id. Filled by the tournament rows' toggles and by merges through selectedList.
     */
    var selectedMap = TeamMemberMap()

    // Setting merges the given members into the current selection
    var selectedList: TeamMemberMap
        get() = selectedMap
        set(previousSelectedList) {
            // Entries whose TeamMember has no user are skipped. Entries already selected stay, and
            // an incoming member with an id that is already present overwrites the old value.
            for (teamMemberHM in previousSelectedList) {
                teamMemberHM.value.let { teamMember ->
                    if (teamMember.user != null) {
                        selectedMap.put(teamMember.user.id, teamMember)
                    }
                }
            }
        }

    /**
     * Maps each value returned by getItemViewType to its holder. The network-state type reuses its
     * layout resource id as the view type value, and any unknown value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TEAM_DETAILS -> TeamDetailsHolder.from(parent, list, createTeamCallBack)
            INVITED_FRIENDS -> InvitedFriendViewHolder.from(parent, type, createTeamCallBack, list)
            TEAM_MEMBER -> TeamMemberViewHolder.from(parent, type, createTeamCallBack, list)
            TOURNAMENT_MEMBER -> SelectTournamentMemberViewHolder(
                ItemTeamBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.item_network_state -> NetworkStateItemViewHolder.create(
                parent,
                retryCallback!!
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The item is cast to the class its view type implies: Friend for invited rows, TeamMember for
     * member and tournament rows. The details row ignores `item` and reads list[0] itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        when (getItemViewType(position)) {
            TEAM_DETAILS -> {
                (holder as TeamDetailsHolder).bind()
            }

            INVITED_FRIENDS -> {
                (holder as InvitedFriendViewHolder).bind(item as Friend, memberFriendCallback)
            }
            TEAM_MEMBER -> {
                (holder as TeamMemberViewHolder).bind(
                    item as TeamMember,
                    memberFriendCallback,
                    viewLifecycleOwner
                )
            }
            TOURNAMENT_MEMBER -> {
                (holder as SelectTournamentMemberViewHolder).bind(item as TeamMember)
            }
            R.layout.item_network_state -> {
                (holder as NetworkStateItemViewHolder).bindTo(networkState)
            }
        }
    }

    /**
     * Checks run in order, so `type` wins over item content. In createTeam mode position 0 is
     * always the form and every later position is an invited friend, whatever the item is. Only
     * the default mode inspects the item: for example, a TeamMember with id -1 at position 5
     * yields R.layout.item_network_state.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            type == "createTeam" && position == 0 -> TEAM_DETAILS
            type == "createTeam" -> INVITED_FRIENDS
            type == "tournamentMember" -> TOURNAMENT_MEMBER
            else -> if (list[position] is TeamMember && (list[position] as TeamMember).id == -1) {
                R.layout.item_network_state
            } else {
                TEAM_MEMBER
            }
        }
    }

    /**
     * Binds the create/edit team form to the CreateTeam at list[0] and writes every edit back into
     * that same object, so the adapter's list carries the form state.
     */
    class TeamDetailsHolder private constructor(
        val binding: ItemCreateTeamBinding,
        var list: ArrayList<Any>,
        private val createTeamCallBack: CreateTeamCallback?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(
                parent: ViewGroup,
                list: ArrayList<Any>,
                createTeamCallBack: CreateTeamCallback?
            ): TeamDetailsHolder {
                return TeamDetailsHolder(
                    ItemCreateTeamBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    list,
                    createTeamCallBack
                )
            }
        }

        /**
         * Runs every setup step on each bind, so listeners are reattached and all fields are
         * refilled from the CreateTeam at list[0] whenever the row is rebound.
         */
        fun bind() {
            listeners()
            setTitles()
            editTextSetting(binding, binding.root.context)
            teamNameSetting()
            gameAndPlatform()
            showSavedImage()
            changeTitleSize(list)
            binding.enterTeamEditText.setImeOptionToDone()
        }

        /**
         * Game and platform fields are disabled for typing; their text comes only from CreateTeam
         * through gameAndPlatform, and taps reach the inner buttons wired in listeners(). Hints go
         * on the inner EditTexts found by id inside each custom field.
         */
        fun editTextSetting(binding: ItemCreateTeamBinding, context: Context) {
            binding.selectGameEditText.isEnabled = false
            binding.selectPlatformEditText.isEnabled = false
            binding.selectGameEditText.findViewById<EditText>(R.id.categoryEditText)
                .setHint(context.resources.getString(R.string.select_game))
            binding.selectPlatformEditText.findViewById<EditText>(R.id.categoryEditText)
                .setHint(context.resources.getString(R.string.select_platform))
            binding.enterTeamEditText.findViewById<EditText>(R.id.edit_text)
                .setHint(context.resources.getString(R.string.enter_team_name))
        }

        /**
         * Only the edit case changes the titles; in create mode the layout's own text stays.
         */
        private fun setTitles() {
            if ((list[0] as CreateTeam).isEdit) {
                binding.mainTitle.text =
                    binding.root.context.resources.getString(R.string.edit_team)
                binding.addTeamImageText.text =
                    binding.root.context.resources.getString(R.string.edit_team_image)
            }
        }

        /**
         * After a gallery pick, the image is shown at once and sent to the callback as Base64. Its
         * URI string is also stored in CreateTeam.image, so showSavedImage can reload it on the
         * next bind.
         */
        private fun chooseImage(imageView: ImageView, context: Context) {
            (imageView.context as FragmentActivity).setSelectImageFromGallery {
                Glide.with(context)
                    .load(it)
                    .placeholder(R.drawable.ic_teams_normal)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
                createTeamCallBack?.onTeamImageClicked(it.convertUriToBase64())
                (list[0] as CreateTeam).image = it.toString()
            }
        }

        /**
         * A size of 1 means only the form row exists, with no invited friends yet. In that case
         * the large title and the spacer show, and the small title is hidden but still takes its
         * space. Once any friend is in the list, the small title replaces both.
         */
        private fun changeTitleSize(list: ArrayList<Any>) {
            binding.mainTitle.visibility = if (list.size == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.smallCreateTeamText.visibility = if (list.size == 1) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            binding.spaceView.visibility = if (list.size == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        /**
         * Every tap on the form is forwarded to CreateTeamCallback; with a null callback the taps
         * do nothing.
         */
        fun listeners() {
            // Clips the image to its background's outline, so the background's shape also bounds
            // the picture.
            binding.createTeamImage.clipToOutline = true
            binding.inviteFriendsBtn.setOnClickListener {
                createTeamCallBack?.onInviteFriendsClicked()
            }
            binding.createTeamImage.setOnClickListener {
                chooseImage(binding.createTeamImage, itemView.context)
            }
            binding.enterTeamEditText.setOnClickListener {
                createTeamCallBack?.onTeamNameClicked()
            }

            binding.selectGameEditText.findViewById<Button>(R.id.btnSelectCategory)
                .setOnClickListener {
                    createTeamCallBack?.onGameClicked()
                }
            binding.selectPlatformEditText.findViewById<Button>(R.id.btnSelectCategory)
                .setOnClickListener {
                    createTeamCallBack?.onPlatformClicked()
                }
            binding.closeImage.setOnClickListener {
                createTeamCallBack?.onCLoseButtonPressed()
            }
        }

        /**
         * Empty text shows the name_empty error and any other text clears it. Either way, the text
         * is stored as CreateTeam.name and passed to the callback.
         */
        fun teamNameSetting() {
            binding.enterTeamEditText.findViewById<EditText>(R.id.edit_text).onTextChange(object :
                OnAfterTextChangedListener {
                override fun complete(text: String) {
                    if (text != "") {
                        binding.enterTeamEditText.hideError()
                    } else {
                        binding.enterTeamEditText.showError(itemView.context.resources!!.getString(R.string.name_empty))
                    }
                    (list[0] as CreateTeam).name = text
                    createTeamCallBack?.onTextChanged(text)
                }
            })
            // Refills the field from the stored name, so a rebound row shows what was typed
            // earlier.
            binding.enterTeamEditText.findViewById<EditText>(R.id.edit_text)
                .setText((list[0] as CreateTeam).name)
        }

        /**
         * Errors are only cleared here, never shown; an empty game or platform leaves whatever
         * error state the field already had.
         */
        fun gameAndPlatform() {
            binding.selectGameEditText.findViewById<EditText>(R.id.categoryEditText)
                .setText((list[0] as CreateTeam).game)
            if ((list[0] as CreateTeam).platform != "") {
                binding.selectPlatformEditText.hideError()
            }
            if ((list[0] as CreateTeam).game != "") {
                binding.selectGameEditText.hideError()
            }
            binding.selectPlatformEditText.findViewById<EditText>(R.id.categoryEditText)
                .setText((list[0] as CreateTeam).platform)
        }

        /**
         * An empty image string means nothing was picked or saved, and the layout's default image
         * remains. Otherwise the stored URI or URL string is center-cropped and given 20 dp
         * rounded corners.
         */
        private fun showSavedImage() {
            if ((list[0] as CreateTeam).image != "") {
                val options = RequestOptions()
                    .transforms(
                        CenterCrop(), RoundedCorners(dpToPx(itemView.context, 20))
                    )
                Glide.with(itemView.context)
                    .load((list[0] as CreateTeam).image)
                    .apply(options)
                    .into(binding.createTeamImage)
            }
        }
    }

    /**
     * Shows one team member in the default mode and keeps a live Firebase last-seen listener for
     * the bound user.
     */
    class TeamMemberViewHolder private constructor(
        val binding: ItemTeamBinding,
        type: String?,
        var createTeamCallBack: CreateTeamCallback?,
        var list: ArrayList<Any>

    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener from the latest bind, kept so it can be detached once the holder is rebound
         * to another member.
         */
        private var lastSeenListener: CustomFirebaseValueListener? = null

        /**
         * The remove button's visibility is fixed here from the adapter type at creation; bind
         * never changes it.
         */
        init {
            binding.closeImage.visibility = if (type == "createTeam") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                type: String?,
                createTeamCallBack: CreateTeamCallback?,
                list: ArrayList<Any>
            ): TeamMemberViewHolder {
                return TeamMemberViewHolder(
                    ItemTeamBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    type,
                    createTeamCallBack,
                    list
                )
            }
        }

        /**
         * Called on each rebind of a recycled holder, so every view it touches is reset for the
         * new member.
         */
        fun bind(
            teamMember: TeamMember,
            memberFriendCallback: MemberFriendCallback,
            viewLifecycleOwner: LifecycleOwner
        ) {
            binding.teamImage.clipToOutline = true
            Glide.with(binding.root.context).load(teamMember.user?.image)
                .placeholder(R.drawable.ic_person).into(binding.teamImage)
            binding.teamDetails.visibility = View.GONE
            // The badge is hidden only when kuwaitVerified is exactly false; a null user or a null
            // flag does not count as false.
            binding.kescImg.makeGoneIf(teamMember.user?.kuwaitVerified == false)
            binding.teamName.text = teamMember.user?.displayedName
            // Only team_leader and pending get a label. Any other status clears the text so a
            // recycled row shows no stale label.
            when (teamMember.status) {
                "team_leader" -> {
                    binding.memberStatus.text = binding.root.context.getString(R.string.leader)
                }
                "pending" -> {
                    binding.memberStatus.text = binding.root.context.getString(R.string.pending)
                }
                else -> {binding.memberStatus.text = ""}
            }
            binding.root.setOnClickListener {
                // A member without a user reports -1 as the id.
                memberFriendCallback.onMemberClicked(teamMember.user?.id ?: -1)
            }

            //Check if a user is online

            val eventListener = object : CustomFirebaseValueListener() {
                // A null value hides the online dot; otherwise isUserOnline turns the timestamp
                // into the dot's color.
                override fun onDataChange(snapshot: DataSnapshot) {
                    val lastSeen = snapshot.getValue<Long>()
                    binding.activeImg.makeGoneIf(lastSeen == null)
                    lastSeen?.let { timestamp ->
                        binding.activeImg.setOnlineStatusColor(isUserOnline(timestamp))
                    }
                }

                // Removes the listener from the same path it was added to in bind, where the user
                // id string serves as both child keys.
                override fun disconnectListener() {
                    App.lastSeenDatabase.child(teamMember.user?.id.toString())
                        .child(teamMember.user?.id.toString()).removeEventListener(this)
                }
            }
            // Each bind registers a new observer and Firebase listener, after removing the ones
            // from this holder's previous bind.
            lastSeenListener?.let {
                it.disconnectListener()
                viewLifecycleOwner.lifecycle.removeObserver(it)
            }
            lastSeenListener = eventListener
            // The observer and the Firebase listener are registered together, and both are undone
            // together at the holder's next bind.
            viewLifecycleOwner.lifecycle.addObserver(eventListener)
            App.lastSeenDatabase.child(teamMember.user?.id.toString())
                .child(teamMember.user?.id.toString()).addValueEventListener(eventListener)

            binding.closeImage.setOnClickListener {
                createTeamCallBack?.onDeletedItem(list[position] as Friend, position)
            }
        }
    }

    /**
     * Shows an invited friend in createTeam mode, with a remove button for everyone except the
     * user held in AppPreferences.
     */
    class InvitedFriendViewHolder private constructor(
        val binding: ItemTeamBinding,
        type: String?,
        private var createTeamCallBack: CreateTeamCallback?,
        var list: ArrayList<Any>
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.closeImage.visibility = if (type == "createTeam") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        companion object {
            fun from(
                parent: ViewGroup,
                type: String?,
                createTeamCallBack: CreateTeamCallback?,
                list: ArrayList<Any>
            ): InvitedFriendViewHolder {
                return InvitedFriendViewHolder(
                    ItemTeamBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    type,
                    createTeamCallBack,
                    list
                )
            }
        }

        /**
         * Resets every field on each call, because recycled holders carry the previous friend's
         * state.
         */
        fun bind(friend: Friend, memberFriendCallback: MemberFriendCallback) {
            binding.teamImage.clipToOutline = true
            binding.teamImage.loadGlideProfilePlaceHolder(friend.image)
            binding.teamDetails.visibility = View.GONE
            binding.teamName.text = friend.displayedName

            // The current user cannot remove themselves. The branch sets visibility both ways so a
            // recycled row never keeps the wrong state.
            if (friend.id == AppPreferences.user.id) {
                binding.closeImage.gone()
            } else binding.closeImage.visible()

            binding.root.setOnClickListener {
                memberFriendCallback.onMemberClicked(friend.id)
            }
            // Reads the holder's position at tap time and uses it to fetch the friend from the
            // list and report it with its index.
            binding.closeImage.setOnClickListener {
                createTeamCallBack?.onDeletedItem(list[position] as Friend, position)
            }
        }
    }

    /**
     * Inner so it can read and toggle the adapter's selectedMap directly. Locked rows can be
     * neither checked nor toggled by tapping: the current user's own leader row, participants, and
     * pending invites.
     */
    inner class SelectTournamentMemberViewHolder(val binding: ItemTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(teamMember: TeamMember) {
            binding.checkBox.visibility = (View.VISIBLE)
            binding.teamImage.clipToOutline = true
            Glide.with(binding.root.context).load(teamMember.user?.image)
                .placeholder(R.drawable.ic_person).into(binding.teamImage)
            binding.teamDetails.setTextColor(ContextCompat.getColor(context, R.color.pinkish_red))
            // The label text is set for every member but shown only for participants and pending
            // invites. A pending member shows invitation_sent even when isParticipant is true.
            binding.teamDetails.text = if (teamMember.status == "pending") {
                context.getString(R.string.invitation_sent)
            } else {
                context.getString(R.string.already_joined)
            }
            if (teamMember.isParticipant == true || teamMember.status == "pending") {
                binding.teamDetails.visible()
            } else {
                binding.teamDetails.gone()
            }
            binding.teamName.text = teamMember.user?.displayedName

            binding.kescImg.makeGoneIf(teamMember.user?.kuwaitVerified == false)

            // The check state always comes from selectedMap, so a recycled row shows the right
            // state for its member.
            binding.checkBox.isChecked = selectedMap.containsKey(teamMember.user?.id)

            // In order, the current user's own leader row, then participants, then pending invites
            // are locked; every other member is selectable.
            if (teamMember.status == "team_leader" && teamMember.user?.id == AppPreferences.user.id) {
                binding.checkBox.isEnabled = false
            } else if (teamMember.isParticipant == true) {
                binding.checkBox.isEnabled = false
            } else if (teamMember.status == "pending") {
                binding.checkBox.isEnabled = false
            } else {
                binding.checkBox.isEnabled = true
            }

            // A CheckBox flips its own state before its click listener runs, so only the map needs
            // updating here.
            binding.checkBox.setOnClickListener {
                addRemoveFromSelectedHashMap(teamMember)
            }

            // Mirrors the checkbox: the same locked cases are skipped. Otherwise the box is
            // flipped by hand, because setting isChecked does not fire its click listener, and
            // then the map is updated.
            itemView.setOnClickListener {
                if (teamMember.status == "team_leader" && teamMember.user?.id == AppPreferences.user.id) {
                    return@setOnClickListener
                } else if (teamMember.isParticipant == true || teamMember.status == "pending") {
                    return@setOnClickListener
                } else {
                    binding.checkBox.isChecked =
                        !binding.checkBox.isChecked
                    addRemoveFromSelectedHashMap(teamMember)
                }
            }
        }
    }


    /**
     * Counts every row, including the form row and any network-state row.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * View type values. R.layout.item_network_state also serves as a type, and since generated
     * layout ids are large values, these small constants do not collide with it.
     */
    companion object {
        private const val TEAM_MEMBER = 2
        private const val INVITED_FRIENDS = 1
        private const val TEAM_DETAILS = 0
        private const val TOURNAMENT_MEMBER = 3
    }
}

/**
 * Keys are user ids; each value is the TeamMember selected for that user.
 */
typealias TeamMemberMap = HashMap<Int, TeamMember>
