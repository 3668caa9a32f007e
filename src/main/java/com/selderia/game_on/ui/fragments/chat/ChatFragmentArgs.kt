/*
 * Carries the chat screen's single required navigation argument, a FirebaseThread, to and from a
 * Bundle under the key "firebaseThread". toBundle stores it as Parcelable or as Serializable,
 * depending on which interface the class implements. fromBundle reads it back and rejects a
 * missing or null value with IllegalArgumentException.
 */
package com.selderia.game_on.ui.fragments.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selderia.game_on.model.FirebaseThread
import java.io.Serializable

data class ChatFragmentArgs(
  val firebaseThread: FirebaseThread
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both is stored as Parcelable; if it
    // implements neither, UnsupportedOperationException is thrown.
    if (Parcelable::class.java.isAssignableFrom(FirebaseThread::class.java)) {
      result.putParcelable("firebaseThread", this.firebaseThread as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FirebaseThread::class.java)) {
      result.putSerializable("firebaseThread", this.firebaseThread as Serializable)
    } else {
      throw UnsupportedOperationException(FirebaseThread::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatFragmentArgs {
      // Sets the class loader so unparcelling can load the app's FirebaseThread class.
      bundle.classLoader = ChatFragmentArgs::class.java.classLoader
      val __firebaseThread : FirebaseThread?
      if (bundle.containsKey("firebaseThread")) {
        if (Parcelable::class.java.isAssignableFrom(FirebaseThread::class.java) ||
            Serializable::class.java.isAssignableFrom(FirebaseThread::class.java)) {
          // get returns the stored object however it was put; the cast fails with
          // ClassCastException if the key holds another type.
          __firebaseThread = bundle.get("firebaseThread") as FirebaseThread?
        } else {
          throw UnsupportedOperationException(FirebaseThread::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__firebaseThread == null) {
          throw IllegalArgumentException("Argument \"firebaseThread\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firebaseThread\" is missing and does not have an android:defaultValue")
      }
      return ChatFragmentArgs(__firebaseThread)
    }
  }
}
