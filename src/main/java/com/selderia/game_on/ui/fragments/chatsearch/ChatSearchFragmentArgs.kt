/*
 * Carries the single required string argument "type" between a Bundle and a typed object: toBundle
 * stores it under the key "type", and fromBundle reads it back and rejects a missing or null
 * value.
 */
package com.selderia.game_on.ui.fragments.chatsearch

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChatSearchFragmentArgs(
        val type: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatSearchFragmentArgs {
            bundle.classLoader = ChatSearchFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // A key that is present but holds null is rejected too, since the type field
                // cannot hold null.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ChatSearchFragmentArgs(__type)
        }
    }
}
