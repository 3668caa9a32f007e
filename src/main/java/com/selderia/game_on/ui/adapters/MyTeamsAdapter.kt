/*
 * Adapts a paged list of teams to rows and appends a network-state row whenever hasExtraRow says
 * so. Item count, view type and binding all read that flag, so the state row is always last.
 * setNetworkState is the only writer of networkState and notifies RecyclerView of the row's
 * insert, removal or change. Team rows load the image through Glide and report taps through
 * MyTeamClickItem.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selderia.game_on.R
import com.selderia.game_on.components.NetworkStateItemViewHolder
import com.selderia.game_on.databinding.ItemTeamBinding
import com.selderia.game_on.model.MyTeam
import com.selderia.game_on.network.NetworkState

/**
 * Paged list of teams. A tap reports the team and its image view, which carries the team's
 * transition name. While a page is loading or has failed, one extra row after the teams shows the
 * network state, with a retry button that calls retryCallback.
 */
class MyTeamsAdapter(
    private val myTeamClickItem: MyTeamClickItem,
    private val retryCallback: () -> Unit
) : PagedListAdapter<MyTeam, RecyclerView.ViewHolder>(MyTeamDiffCallBack()) {

    /**
     * Null or DONE means there is no extra row; any other state shows it.
     */
    private var networkState: NetworkState? = null

    /**
     * viewType is the layout id from getItemViewType; any other id throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_team -> MyTeamViewHolder.from(parent)
            R.layout.item_network_state -> NetworkStateItemViewHolder.create(parent, retryCallback)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_network_state -> (holder as NetworkStateItemViewHolder).bindTo(
                networkState
            )
            // Assumes each position before the state row holds a loaded team, since getItem
            // returns null only for placeholders.
            R.layout.item_team -> (holder as MyTeamViewHolder).bind(
                getItem(position)!!,
                myTeamClickItem
            )
        }
    }

    /**
     * Example: 8 teams after a failed page load gives itemCount 9, so position 8 is the state row;
     * with DONE, all 8 positions are teams.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_team
        }
    }

    /**
     * super.getItemCount() counts only the paged teams.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    private fun hasExtraRow() = networkState != null && networkState != NetworkState.DONE

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        // Read before the assignment, since hasExtraRow reads networkState.
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() is the slot after the last team, where the row sat or now
                // sits; itemCount already reflects the new state.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // One non-DONE state replacing another rebinds the visible row.
            notifyItemChanged(itemCount - 1)
        }
    }

    class MyTeamDiffCallBack : DiffUtil.ItemCallback<MyTeam>() {
        /**
         * Teams are matched by id; changed contents under the same id rebind the row.
         */
        override fun areItemsTheSame(oldItem: MyTeam, newItem: MyTeam) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MyTeam, newItem: MyTeam) = oldItem == newItem
    }

    class MyTeamViewHolder private constructor(val binding: ItemTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(team: MyTeam, myTeamClickItem: MyTeamClickItem) {
            // The binding sets the image's transition name from the team id.
            binding.team = team
            // The placeholder shows until the image loads, and also when team.image gives nothing
            // to load.
            Glide.with(binding.root.context)
                .load(team.image)
                .placeholder(R.drawable.ic_img_placeholder_team)
                .into(binding.teamImage)
            binding.teamName.text = team.name
            // With a game name the text is the name, " | ", then the members string. Without one,
            // only the members string is shown.
            val members = binding.root.resources.getQuantityString(
                R.plurals.members,
                team.numberOfMembers ?: 1,
                team.numberOfMembers
            )
            // members is built above, and a null count picks the singular form through ?: 1.
            // Example: 3 members in a game named "Chess" gives "Chess | " followed by the plural
            // string for 3.
            binding.teamDetails.text =
                if (team.game?.name != null) "${team.game.name} | $members" else members
            binding.executePendingBindings()
            itemView.setOnClickListener {
                // The receiver gets both the team and its image view, the view whose transition
                // name the binding set.
                myTeamClickItem.onItemClicked(team, binding.teamImage)
            }
        }

        companion object {
            fun from(parent: ViewGroup): MyTeamViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return MyTeamViewHolder(ItemTeamBinding.inflate(inflater, parent, false))
            }
        }
    }
}
