/*
 * Fills a RecyclerView with a fixed number of copies of one layout resource; the rows carry no
 * data, so binding sets nothing.
 */
package com.selderia.game_on.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ShimmerAdapter(private val layoutId: Int, private val itemCount: Int) :
    RecyclerView.Adapter<ShimmerAdapter.ShimmerViewHolder>() {


    class ShimmerViewHolder private constructor(val view: View) :
        RecyclerView.ViewHolder(view) {

        companion object {
            /**
             * Inflates layoutId without attaching it, because RecyclerView adds the view to the
             * parent itself.
             */
            fun from(parent: ViewGroup, layoutId: Int): ShimmerViewHolder {
                return ShimmerViewHolder(
                    LayoutInflater.from
                        (parent.context).inflate(layoutId, parent, false)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        return ShimmerViewHolder.from(parent, layoutId)
    }

    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
        // No need to set any data in shimmer item view holder
    }

    override fun getItemCount(): Int {
        // At least one row is always shown: an itemCount of 0 or -2 yields 1, while 5 yields 5.
        return if (itemCount <= 0) 1 else itemCount
    }
}
