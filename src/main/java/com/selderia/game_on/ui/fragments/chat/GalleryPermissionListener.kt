/*
 * Reacts to a Dexter permission request from the chat screen. Once the permission is granted, it
 * opens a bottom-sheet image picker and sends the chosen image as an image message. A denial does
 * nothing.
 */
package com.selderia.game_on.ui.fragments.chat

import android.net.Uri
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.selderia.game_on.model.MessageType
import gun0912.tedbottompicker.TedBottomPicker
import gun0912.tedbottompicker.TedBottomSheetDialogFragment

class GalleryPermissionListener(private val fragment: ChatFragment) :
    PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        TedBottomPicker.with(fragment.activity)
            .show(object : TedBottomSheetDialogFragment.OnImageSelectedListener {
                override fun onImageSelected(uri: Uri?) {
                    // The text argument is the literal NOTSET and the third argument is empty; the
                    // picked uri, which may be null, carries the image.
                    fragment.sendMessage(
                        "NOTSET",
                        MessageType.IMAGE.stringName,
                        "",
                        null,
                        uri
                    )
                }
            })
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?,
        token: PermissionToken?
    ) {
        // Continues the request straight away, so no rationale is shown before the prompt.
        token?.continuePermissionRequest()
    }
}
