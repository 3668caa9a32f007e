/*
 * Receives item taps and the more action from SocialAdapter rows, plus an edit action.
 */
package com.selderia.game_on.ui.adapters

import com.selderia.game_on.models.Social

interface SocialClickItemCallBack {
    fun onItemClicked(search: Social)
    fun onMoreClicked()
    fun onEditButtonClicked()
}
