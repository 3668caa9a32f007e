/*
 * Receives row taps from MessageAdapter, along with the row's image view, and delete-button
 * presses.
 */
package com.selderia.game_on.ui.adapters

import android.widget.ImageView
import com.selderia.game_on.model.FirebaseThread

interface MessageItemCallBack {
    fun onMessageItemClicked(message:FirebaseThread,imageView: ImageView)
    fun onDeleteThread(thread: FirebaseThread)
}
