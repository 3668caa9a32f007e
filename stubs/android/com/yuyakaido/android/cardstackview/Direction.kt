// Stand-in for com.yuyakaido.android:card-stack-view (JCenter, not served by Maven): the directions a card can be swiped in.
package com.yuyakaido.android.cardstackview

enum class Direction {
    Left, Right, Top, Bottom;

    companion object {
        @JvmField
        val HORIZONTAL: List<Direction> = listOf(Left, Right)
    }
}
