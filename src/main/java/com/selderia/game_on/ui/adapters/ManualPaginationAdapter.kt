/*
 * Base RecyclerView adapter for a paged list that shows one of three layouts: a fixed number of
 * shimmer placeholder rows, the data rows alone, or the data rows plus one trailing loading row.
 * Subclasses supply the view types and view holders, and the base falls back to its own shimmer
 * and loading holders when createCustomViewHolder returns null. Callers push every change through
 * updateList, which applies a diff, a single-item edit, an append or a full replacement. The
 * setters of the two flags send the matching insert and remove notifications, so getItemCount and
 * getItemViewType must agree with the flag values at all times.
 */
package com.selderia.game_on.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selderia.game_on.R
import com.selderia.game_on.components.NetworkStateItemViewHolder
import com.selderia.game_on.models.PaginationModel
import com.selderia.game_on.models.PaginationModel.UpdateAction
import timber.log.Timber

abstract class ManualPaginationAdapter<T>(
    private val shimmerItemCount: Int = 10
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val dataList = arrayListOf<T>()
    /**
     * The loading row's position is dataList.size, so with 20 items it is inserted and removed at
     * index 20.
     */
    var loadingNextPage = false
        set(loading) {
            val wasLoading = field
            field = loading
            if (!wasLoading && loading) {
                notifyItemInserted(dataList.size)
            } else if (wasLoading && !loading) {
                // the loading row sits right after the last data item
                notifyItemRemoved(dataList.size)
            }
        }
    var showShimmer = false
        set(value) {
            val lastShowShimmer = field
            field = value
            if (!lastShowShimmer && value) {
                // Clearing the loading flag first removes the trailing loading row before the data
                // rows are swapped for placeholders.
                if (loadingNextPage) {
                    loadingNextPage = false
                }
                if (dataList.size > 0) {
                    notifyItemRangeRemoved(0, dataList.size)
                }
                notifyItemRangeInserted(0, shimmerItemCount)
            } else if (lastShowShimmer && !value) {
                // Placeholders are swapped back for the data rows, and the loading row is not
                // restored.
                notifyItemRangeRemoved(0, shimmerItemCount)
                notifyItemRangeInserted(0, dataList.size)
            }

        }

    abstract fun getShimmerViewType(): Int
    abstract fun getCustomViewType(position: Int): Int
    abstract fun createCustomViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder?

    open fun getDiff(oldList: List<T>, newList: List<T>): DiffUtil.Callback? {
        return null
    }

    fun updateList(paginationModel: PaginationModel<T>) {
        val updateModel = paginationModel.updateModel
        // Diffs and single-item edits apply only when data is already held, and otherwise the
        // whole list is replaced below.
        if (updateModel != null && dataList.isNotEmpty()) {

            if (updateModel.action == UpdateAction.DIFF) {
                val diff = getDiff(dataList, paginationModel.list)
                diff?.let {
                    val result = DiffUtil.calculateDiff(diff, true)
                    dataList.clear()
                    dataList.addAll(paginationModel.list)
                    result.dispatchUpdatesTo(this)
                }
            } else {
                val updatedItem = updateModel.item
                val itemIndex = updateModel.position
                // With doNotNotify set, the list changes but the RecyclerView is not told.
                val isNotifyEnabled = !updateModel.doNotNotify
                when (updateModel.action) {
                    UpdateAction.UPDATE -> {
                        if (updatedItem != null) {
                            // itemIndex must lie within dataList, otherwise removeAt throws.
                            dataList.removeAt(itemIndex)
                            dataList.add(itemIndex, updatedItem)
                            if (isNotifyEnabled) {
                                notifyItemChanged(itemIndex)
                            }
                        }
                    }
                    UpdateAction.ADD -> {
                        if (updatedItem != null) {
                            dataList.add(updatedItem)
                            if (isNotifyEnabled) {
                                notifyItemInserted(dataList.size - 1)
                            }
                        }
                    }
                    UpdateAction.REMOVE -> {
                        dataList.removeAt(itemIndex)
                        if (isNotifyEnabled) {
                            notifyItemRemoved(itemIndex)
                        }
                    }
                    else -> {}
                }
            }
        } else {
            val list = paginationModel.list
            val newList = paginationModel.isNewList
            // An append assumes the new list begins with the held items: with 20 held and 35
            // received, start is 20 and count is 15.
            if (dataList.isNotEmpty() && !newList) {
                val start = dataList.size
                val count = list.size - start
                dataList.clear()
                dataList.addAll(list)
                notifyItemRangeInserted(start, count)
            } else {
                dataList.clear()
                dataList.addAll(list)
                notifyDataSetChanged()
            }
        }


        Timber.tag("listsizedebug").d("tournament list size is ${dataList.size}")
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Shimmer takes priority over the loading row and the data rows.
            showShimmer -> getShimmerViewType()
            loadingNextPage && position == dataList.size -> R.layout.item_network_state
            else -> getCustomViewType(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // A non-null subclass holder wins, even for the shimmer and loading types.
        createCustomViewHolder(parent, viewType)?.let {
            return it
        }
        return when (viewType) {
            getShimmerViewType() -> ShimmerAdapter.ShimmerViewHolder.from(parent, getShimmerViewType())
            R.layout.item_network_state -> {
                NetworkStateItemViewHolder.create(parent) {
                }
            }
            else -> {
                throw IllegalArgumentException("type not supported")
            }
        }
    }


    override fun getItemCount(): Int {
        return when {
            showShimmer -> shimmerItemCount
            loadingNextPage -> dataList.size + 1
            else -> dataList.size
        }
    }
}
