/*
 * Shows a user's gaming IDs in a RecyclerView list and passes edit and delete taps to the host
 * through OnGamesIdCallback. Lists arrive through ListAdapter's submitList, and
 * GamesIdDiffCallBack decides which rows changed. Each bound row gets new click listeners that
 * capture its item.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ItemGameIdBinding
import com.selderia.game_on.models.UserGamingIds
import com.selderia.game_on.utils.extensions.getAvatarName

class GamesIDsAdapter(private val callBack: OnGamesIdCallback) :
    ListAdapter<UserGamingIds, GamesIDsAdapter.GamesIdViewHolder>(GamesIdDiffCallBack()) {
    /**
     * The host implements this. Edit receives the bound item itself, but delete receives only a
     * position, so the host must map that position back into its own list.
     */
    interface OnGamesIdCallback {
        fun onDeleteUserGamingId(position: Int)
        fun onEditUserGamingId(userGamingIds: UserGamingIds)
    }

    class GamesIdViewHolder(val binding: ItemGameIdBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): GamesIdViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemGameIdBinding.inflate(inflater, parent, false)
                return GamesIdViewHolder(binding)
            }
        }

        fun bind(item: UserGamingIds, callBack: OnGamesIdCallback) {
            with(binding) {
                avatarView.text = item.gamingIdName.getAvatarName()
                gameName.text = item.gamingIdName
                gameIdText.text = this.root.context.resources.getString(R.string.game_id_x, item.gamingIdValue)
                editBtn.setOnClickListener {
                    callBack.onEditUserGamingId(item)
                }
                deleteBtn.setOnClickListener {
                    // The position is read when the tap happens, not at bind time, so it follows
                    // moves made since binding. During a removal it can be
                    // RecyclerView.NO_POSITION (-1).
                    callBack.onDeleteUserGamingId(adapterPosition)
                }
            }
        }
    }

    class GamesIdDiffCallBack : DiffUtil.ItemCallback<UserGamingIds>() {
        /**
         * This compares identity, so an equal but newly created object counts as a different item
         * and is removed and inserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: UserGamingIds, newItem: UserGamingIds): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: UserGamingIds, newItem: UserGamingIds): Boolean =
            oldItem == newItem

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamesIdViewHolder =
        GamesIdViewHolder.from(parent)

    override fun onBindViewHolder(holder: GamesIdViewHolder, position: Int) {
        holder.bind(getItem(position), callBack)
    }
}
