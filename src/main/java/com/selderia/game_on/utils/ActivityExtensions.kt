/*
 * Activity helpers for laying content out under the status bar and for picking an image from the
 * gallery. makeStatusBarTransparent lets the window draw beneath a transparent status bar, and
 * setStatusBarMeasurements calls it before padding a view's top edge. setSelectImageFromGallery
 * asks Dexter for the storage write permission and opens a TedBottomPicker only once that
 * permission is granted. The picker has no camera tile and passes the chosen Uri to the caller's
 * callback.
 */
package com.selderia.game_on.utils

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import gun0912.tedbottompicker.TedBottomPicker

fun Activity.makeStatusBarTransparent() {
    window.apply {
        // The translucent flag must be cleared and system-bar background drawing enabled, or the
        // statusBarColor set below would have no effect.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // From API 23 the light-status-bar flag is added so the bar draws dark icons. Older
        // versions get only the fullscreen layout flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        statusBarColor = Color.TRANSPARENT
    }
}

fun Activity.setStatusBarMeasurements(view: View) {
    makeStatusBarTransparent()
    // The top padding uses the height that getStatusBarHeight returns, so the view's content
    // starts below the now transparent bar that overlaps it.
    view.setPadding(0, getStatusBarHeight(this), 0, 0)
}

fun FragmentActivity.setSelectImageFromGallery(onImageSelected: (Uri) -> Unit) {
    Dexter.withActivity(this)
        .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                TedBottomPicker.with(this@setSelectImageFromGallery)
                    .showCameraTile(false)
                    .show { onImageSelected(it) }
            }

            // A denial is ignored, so onImageSelected never runs and the user gets no feedback.
            override fun onPermissionDenied(response: PermissionDeniedResponse) {}

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest?,
                token: PermissionToken?
            ) {
                // No rationale is shown, and the request goes straight on to the system prompt. A
                // null token leaves the request unanswered.
                token?.continuePermissionRequest()
            }
        }).check()
}
