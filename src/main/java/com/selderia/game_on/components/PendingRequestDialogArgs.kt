/*
 * Carries a dialog's two arguments through a Bundle. fromBundle reads and checks them, and
 * toBundle writes them back under the same two keys.
 */
package com.selderia.game_on.components

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selderia.game_on.model.Request

data class PendingRequestDialogArgs (
  val pendingRequest:Array<Request>,
  val currentPage:Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle) : PendingRequestDialogArgs {
      // Set before reading so the Request parcelables in the array can be unpacked with this
      // class's loader.
      bundle.classLoader = PendingRequestDialogArgs::class.java.classLoader
      val __pendingRequest : Array<Request>?
      if (bundle.containsKey("pendingRequest")) {
        val parcelableArray = bundle.getParcelableArray("pendingRequest")
        // Each element is cast to Request, and a null array becomes null and is rejected just
        // below.
        __pendingRequest = parcelableArray?.map { it as Request }?.toTypedArray()
        if (__pendingRequest == null) {
          throw IllegalArgumentException("Argument \"pendingRequest\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pendingRequest\" is missing and does not have an android:defaultValue")
      }
      val __currentPage : Int
      if (bundle.containsKey("currentPage")) {
        __currentPage = bundle.getInt("currentPage")
      } else {
        throw IllegalArgumentException("Required argument \"currentPage\" is missing and does not have an android:defaultValue")
      }
      return PendingRequestDialogArgs(__pendingRequest, __currentPage)
    }
  }
  fun toBundle(): Bundle {
    val bundle = Bundle()
    // These keys must match the ones read in fromBundle.
    bundle.putParcelableArray("pendingRequest", pendingRequest)
    bundle.putInt("currentPage", currentPage)
    return bundle
  }
}
