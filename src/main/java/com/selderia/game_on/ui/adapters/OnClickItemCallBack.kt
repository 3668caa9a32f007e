/*
 * Reports a tapped item by its string and adapter position.
 */
package com.selderia.game_on.ui.adapters

interface OnClickItemCallBack{
    fun onItemClicked(selectedString : String ,position:Int)

}
