package com.selderia.game_on.ui.adapters

/**
 * Receives the text of the tapped recommendation.
 */
interface ChatRecommendationCallBack {
    fun onChatRecommendationItemClicked(text: String)
}
