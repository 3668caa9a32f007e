/*
 * Shows a list of Request objects in a RecyclerView, where each row is either a pending-request
 * row or, only in dialog mode for a request whose id is -1, a network-state row with a retry
 * action. addData swaps in a new list and dispatches DiffUtil updates. onBindViewHolder binds each
 * request row: it builds the description text, sets up the accept, reject and check buttons and
 * routes their taps to the PendingRequestClickItemCallBack. The isPendingRequestDialog flag is
 * fixed at construction and changes both the row styling and which position value is reported
 * through updatePosition.
 */
package com.selderia.game_on.ui.adapters

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selderia.game_on.R
import com.selderia.game_on.components.NetworkStateItemViewHolder
import com.selderia.game_on.databinding.ItemPendingRequestBinding
import com.selderia.game_on.model.Request
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.utils.extensions.context
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.visible
import timber.log.Timber

class PendingRequestAdapter(
    var retryCallback: () -> Unit,
    private val pendingRequestClickItemCallBack: PendingRequestClickItemCallBack,
    private val isPendingRequestDialog: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when a network-state row is bound; nothing here notifies the adapter when it
     * changes.
     */
    var networkState: NetworkState? = null
    /**
     * Backing store for all rows; addData replaces its contents in place, so the adapter keeps
     * holding this same instance.
     */
    var list = arrayListOf<Request>()

    class PendingRequestViewHolder private constructor(
        val binding: ItemPendingRequestBinding,
        isPendingRequestDialog: Boolean
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // Runs once per holder: in dialog mode the container is tinted with black_two_70 and the
        // blur layer is hidden, otherwise the layout's own styling stays.
        init {
            if (isPendingRequestDialog) {
                binding.container.backgroundTintList =
                    binding.root.context.resources.getColorStateList(R.color.black_two_70, null)
                binding.blurLayout.visibility = View.GONE
            }
        }

        fun bind(
            pendingRequest: Request,
            pendingRequestClickItemCallBack: PendingRequestClickItemCallBack,
            list: ArrayList<Request>
        ) {
            binding.request = pendingRequest
            val emptyString = ""
            // Action text shown after the sender name: a string resource for friend, team and
            // tournament requests, the request's own message for CHECK_IN, and empty when the type
            // is null or a CHECK_IN has no message.
            val text = when (pendingRequest.requestTypeEnum) {
                null -> emptyString
                Request.RequestType.FRIEND_REQUEST -> binding.root.context.getString(R.string.sent_you_friend)
                Request.RequestType.TEAM_REQUEST -> binding.root.context.getString(R.string.sent_you_team_request)
                Request.RequestType.TOURNAMENT_REQUEST -> binding.root.context.getString(R.string.sent_you_tournament_request)
                Request.RequestType.CHECK_IN -> pendingRequest.message ?: emptyString
            }
            val sender = pendingRequest.sender?.displayedName ?: emptyString
            val isFromTournament = pendingRequest.requestTypeEnum == Request.RequestType.CHECK_IN

            val senderName = if (isFromTournament) pendingRequest.message ?: emptyString else sender
            val mutableTextSpan = SpannableStringBuilder()
            val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
            val spanStart = mutableTextSpan.length
            // Only non-CHECK_IN requests get a name prefix. For example, sender "Ann" appends "Ann
            // ", and the bold span covers indices 0 to 5. The action text appended next stays
            // regular, because appending at the end of an INCLUSIVE_EXCLUSIVE span does not extend
            // it.
            if (pendingRequest.requestTypeEnum != Request.RequestType.CHECK_IN) {
                mutableTextSpan.append("$senderName  ")
            }
            mutableTextSpan.setSpan(boldSpan, spanStart, mutableTextSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mutableTextSpan.append(text)

            binding.requestDesc.text = mutableTextSpan
            // Applies the request binding immediately, so the row's bound views are current within
            // this bind pass rather than on the next frame.
            binding.executePendingBindings()
            // Check-in rows show a single check button and a fixed tournament icon, tinted
            // brown_grey, in place of the sender image.
            if (isFromTournament) {
                binding.apply {
                    checkButton.visible()
                    acceptButton.gone()
                    rejectButton.gone()

                    Glide.with(context).load(R.drawable.ic_tournaments_pressed)
                        .into(senderImage)
                    val colorStates = ColorStateList.valueOf(context.getColor(R.color.brown_grey))
                    senderImage.backgroundTintList = colorStates
                }

            }
            binding.dateTextView.makeGoneIf(isFromTournament)
            // Check and accept both report isAccept = true and reject reports false;
            // adapterPosition is read at tap time, so it reflects any moves since the row was
            // bound.
            binding.checkButton.setOnClickListener {
                pendingRequestClickItemCallBack.onItemDeleted(
                    adapterPosition, true, pendingRequest
                )
            }
            binding.acceptButton.setOnClickListener {
                pendingRequestClickItemCallBack.onItemDeleted(
                    adapterPosition,
                    true,
                    pendingRequest
                )
            }
            binding.rejectButton.setOnClickListener {
                pendingRequestClickItemCallBack.onItemDeleted(
                    adapterPosition,
                    false,
                    pendingRequest
                )

            }

            // A row tap clears the foreground of all three buttons before reporting the request
            // and its current position.
            binding.root.setOnClickListener {
                binding.acceptButton.foreground = null
                binding.rejectButton.foreground = null
                binding.checkButton.foreground = null
                pendingRequestClickItemCallBack.onPendingItemClicked(
                    pendingRequest,
                    adapterPosition
                )
            }

        }

        companion object {
            /**
             * Inflates without attaching to parent, since RecyclerView attaches holders itself,
             * and hands on the dialog flag for the init styling.
             */
            fun from(parent: ViewGroup, isPendingRequestDialog: Boolean): PendingRequestViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemPendingRequestBinding.inflate(layoutInflater, parent, false)
                return PendingRequestViewHolder(binding, isPendingRequestDialog)
            }
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType, so any other value throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            R.layout.item_network_state -> NetworkStateItemViewHolder.create(parent, retryCallback)
            R.layout.item_pending_request -> PendingRequestViewHolder.from(parent, isPendingRequestDialog)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is fetched before the type check, so both row kinds need an entry in list,
        // including the id -1 network-state entry.
        val item = list[position]
        when (getItemViewType(position)) {
            R.layout.item_network_state -> (holder as NetworkStateItemViewHolder).bindTo(
                networkState
            )
            R.layout.item_pending_request -> {
                (holder as PendingRequestViewHolder).bind(item, pendingRequestClickItemCallBack, list)
                Timber.d("Request id after removal :" + item.id)
                // In dialog mode the callback gets the bound row's position; otherwise it gets the
                // list size, e.g. 4 for any row of a four-item list.
                if (isPendingRequestDialog)
                    pendingRequestClickItemCallBack.updatePosition(position)
                else
                    pendingRequestClickItemCallBack.updatePosition(list.size)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The diff must run before the clear, because the callback holds this same list instance as
     * its old list. Dispatching after the swap lets RecyclerView apply inserts, removals and
     * changes with the new items already in place.
     */
    fun addData(pendingList: ArrayList<Request>) {
        val result = DiffUtil.calculateDiff(
            PendingRequestDiffCallback(
                list,
                pendingList
            )
        )
        list.clear()
        list.addAll(pendingList)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        val request = list[position]
        // In the dialog, a request with id -1 is shown as the network state row
        return if (request.id == -1 && isPendingRequestDialog)
            R.layout.item_network_state
        else R.layout.item_pending_request
    }

    class PendingRequestDiffCallback(
        private val oldList: List<Request>,
        private val newList: List<Request>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows count as the same request when their ids match.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        /**
         * Uses Request's equals, so a row whose id matches but whose content differs is dispatched
         * as a change and rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
