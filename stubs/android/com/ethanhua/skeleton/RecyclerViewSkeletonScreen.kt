// Stand-in for com.ethanhua:skeleton (JCenter, not served by Maven): swaps a list's adapter for rows of a placeholder layout.
package com.ethanhua.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSkeletonScreen private constructor(
    private val recyclerView: RecyclerView,
    private val actualAdapter: RecyclerView.Adapter<*>?,
    private val skeletonAdapter: RecyclerView.Adapter<*>
) : SkeletonScreen {

    override fun show() {
        recyclerView.adapter = skeletonAdapter
    }

    override fun hide() {
        recyclerView.adapter = actualAdapter
    }

    class Builder(private val recyclerView: RecyclerView) {
        private var actualAdapter: RecyclerView.Adapter<*>? = null
        private var layoutRes = 0
        private var count = 10

        /** The adapter that hide() puts back. */
        fun adapter(adapter: RecyclerView.Adapter<*>) = apply { actualAdapter = adapter }

        fun load(@LayoutRes layoutRes: Int) = apply { this.layoutRes = layoutRes }

        fun count(count: Int) = apply { this.count = count }

        /** The rows are shown still; there is no shimmer, so its angle and colour are not used. */
        fun angle(angle: Int) = this

        fun color(@ColorRes color: Int) = this

        fun show(): RecyclerViewSkeletonScreen =
            RecyclerViewSkeletonScreen(recyclerView, actualAdapter, PlaceholderAdapter(layoutRes, count))
                .also { it.show() }
    }

    private class PlaceholderAdapter(
        @LayoutRes private val layoutRes: Int,
        private val count: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = count

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
