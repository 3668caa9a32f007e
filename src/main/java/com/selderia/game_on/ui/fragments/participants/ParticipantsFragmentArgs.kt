/*
 * Carries the participants array for ParticipantsFragment between a Bundle and a typed object.
 * toBundle stores it as a parcelable array under the "participants" key, and fromBundle reads it
 * back, casting each element to Participant.
 */
package com.selderia.game_on.ui.fragments.participants

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selderia.game_on.models.Participant

data class ParticipantsFragmentArgs(
  val participants: Array<Participant>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("participants", this.participants)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ParticipantsFragmentArgs {
      // The class loader is set before reading so the Participant parcelables can be rebuilt from
      // the bundle.
      bundle.classLoader = ParticipantsFragmentArgs::class.java.classLoader
      val __participants : Array<Participant>?
      if (bundle.containsKey("participants")) {
        val parcelableArray = bundle.getParcelableArray("participants")
        __participants = parcelableArray?.map { it as Participant }?.toTypedArray()
        // A key that is present but holds null is rejected, just as a missing key is below.
        if (__participants == null) {
          throw IllegalArgumentException("Argument \"participants\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"participants\" is missing and does not have an android:defaultValue")
      }
      return ParticipantsFragmentArgs(__participants)
    }
  }
}
