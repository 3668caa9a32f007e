/*
 * Receives the tapped Search and its row position from SearchAdapter.
 */
package com.selderia.game_on.ui.adapters

import com.selderia.game_on.models.Search

interface SearchClickItemCallBack {
    fun onItemClicked(
        search: Search,
        position: Int
    )
}
