// Stand-in for com.yuyakaido.android:card-stack-view (JCenter, not served by Maven): callbacks about the cards of a CardStackLayoutManager.
package com.yuyakaido.android.cardstackview

import android.view.View

interface CardStackListener {
    fun onCardDragging(direction: Direction, ratio: Float)

    fun onCardSwiped(direction: Direction)

    fun onCardRewound()

    fun onCardCanceled()

    fun onCardAppeared(view: View?, position: Int)

    fun onCardDisappeared(view: View?, position: Int)
}
