/*
 * Receives taps from RankingAdapter: a row's participant id, or a conflict icon tap.
 */
package com.selderia.game_on.ui.adapters

interface RankingAdapterCallback {
    fun onRankingClicked(id: Int)
    fun onConflictClicked()
}
