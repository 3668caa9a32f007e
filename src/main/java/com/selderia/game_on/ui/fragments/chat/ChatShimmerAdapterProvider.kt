/*
 * Builds, on each call, a new placeholder adapter showing ten rows of the chat skeleton layout.
 */
package com.selderia.game_on.ui.fragments.chat

import com.selderia.game_on.R
import com.selderia.game_on.ui.adapters.ShimmerAdapter

internal object ChatShimmerAdapterProvider : () -> ShimmerAdapter {
    override fun invoke(): ShimmerAdapter {
        return ShimmerAdapter(
            R.layout.item_chat_skeleton, 10
        )
    }
}
