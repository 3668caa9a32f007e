/*
 * Carries the friend list navigation argument, writing it to a Bundle under "friendList" and
 * reading it back. fromBundle sets the class loader so the Friend parcelables can be restored, and
 * it throws when the key is absent; a key that is present but null gives a null friendList.
 */
package com.selderia.game_on.ui.fragments.friendsList

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selderia.game_on.model.Friend

data class FriendsListFragmentArgs(
    val friendList: Array<Friend>?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("friendList", this.friendList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FriendsListFragmentArgs {
            bundle.classLoader = FriendsListFragmentArgs::class.java.classLoader
            val __friendList : Array<Friend>?
            if (bundle.containsKey("friendList")) {
                // Each element is cast to Friend, so a non-Friend element throws
                // ClassCastException, whereas the fragment's filterIsInstance drops it.
                __friendList = bundle.getParcelableArray("friendList")?.map { it as Friend }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"friendList\" is missing and does not have an android:defaultValue")
            }
            return FriendsListFragmentArgs(__friendList)
        }
    }
}
