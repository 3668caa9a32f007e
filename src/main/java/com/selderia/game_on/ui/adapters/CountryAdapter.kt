/*
 * Adapts a paged list of countries to rows and appends a network-state row whenever hasExtraRow
 * says so. getItemCount, getItemViewType and onBindViewHolder all consult that same flag, so the
 * state row is always the last position. setNetworkState is the only place networkState changes,
 * and it tells RecyclerView exactly what changed. The view type doubles as the layout resource id,
 * and country rows report taps through CountryCallback.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.components.NetworkStateItemViewHolder
import com.selderia.game_on.databinding.ItemCountryCodeBinding
import com.selderia.game_on.model.Country
import com.selderia.game_on.network.NetworkState

/**
 * Paged country list. While a page is loading or has failed, one extra row after the countries
 * shows the network state, with a retry button that calls retryCallback.
 */
class CountryAdapter(
    private val retryCallback: () -> Unit,
    private val countryCallback: CountryCallback
) : PagedListAdapter<Country, RecyclerView.ViewHolder>(CountryDiffCallBack()) {

    /**
     * Null or DONE means there is no extra row; any other state shows it.
     */
    private var networkState: NetworkState? = null

    /**
     * viewType is the layout id returned by getItemViewType, so the two must agree; any other id
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_country_code -> CountryViewHolder.from(parent)
            R.layout.item_network_state -> NetworkStateItemViewHolder.create(parent, retryCallback)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_network_state -> (holder as NetworkStateItemViewHolder).bindTo(
                networkState
            )
            R.layout.item_country_code -> {
                // Placeholders are off in the country listing, so every loaded position holds a
                // country.
                (holder as CountryViewHolder).bind(getItem(position)!!, countryCallback)
            }
        }
    }

    /**
     * Example: 20 loaded countries while a page is loading gives itemCount 21, so position 20 is
     * the state row. With DONE, itemCount is 20 and every position is a country.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.item_network_state
        } else {
            R.layout.item_country_code
        }
    }

    /**
     * super.getItemCount() counts only the paged countries; the state row adds one.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    private fun hasExtraRow() = networkState != null && networkState != NetworkState.DONE

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        // Read before the field changes, because hasExtraRow reads networkState.
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        // The row appearing or disappearing is an insert or remove after the last country. A
        // changed state while it stays visible rebinds it.
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() is the position just after the last country, where the row
                // sat or now sits. itemCount can't be used here, since it already reflects the new
                // state.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // Covers a move from one non-DONE state to another, which rebinds the existing row in
            // place.
            notifyItemChanged(itemCount - 1)
        }
    }

    class CountryDiffCallBack : DiffUtil.ItemCallback<Country>() {
        /**
         * Countries are matched by id, so a changed field under the same id rebinds the row
         * instead of moving it.
         */
        override fun areItemsTheSame(oldItem: Country, newItem: Country) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Country, newItem: Country) = oldItem == newItem
    }

    class CountryViewHolder private constructor(val binding: ItemCountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the name followed by the dial code, e.g. "Kuwait (+965)".
         */
        fun bind(country: Country, countryCallback: CountryCallback) {
            binding.countryTv.text = "${country.name} (${country.dialCode})"
            binding.executePendingBindings()
            itemView.setOnClickListener {
                countryCallback.onCountrySelected(country)
            }
        }

        companion object {
            fun from(parent: ViewGroup): CountryViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return CountryViewHolder(ItemCountryCodeBinding.inflate(inflater, parent, false))
            }
        }
    }

    interface CountryCallback {
        fun onCountrySelected(country: Country)
    }
}
