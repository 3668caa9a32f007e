// Stand-in for com.yuyakaido.android:card-stack-view (JCenter, not served by Maven): which side the cards behind the top one peek out from.
package com.yuyakaido.android.cardstackview

enum class StackFrom {
    None, Top, Bottom
}
