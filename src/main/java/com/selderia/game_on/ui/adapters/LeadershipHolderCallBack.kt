/*
 * A callback with one method, used when a leadership entry is selected.
 */
package com.selderia.game_on.ui.adapters

fun interface LeadershipHolderCallBack {
     fun onLeadershipSelected()
}
