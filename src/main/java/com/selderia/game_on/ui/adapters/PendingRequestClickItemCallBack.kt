/*
 * Receives row events from PendingRequestAdapter: accept, reject or check taps, row clicks and
 * position updates.
 */
package com.selderia.game_on.ui.adapters

import com.selderia.game_on.model.Request

interface PendingRequestClickItemCallBack {
    fun onItemDeleted(position: Int, isAccept: Boolean, pendingRequest: Request)
    fun updatePosition(position: Int)
    fun onPendingItemClicked(pendingRequest: Request,position: Int)
}
