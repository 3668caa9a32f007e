/*
 * Blocking loading dialog: it inflates its layout on creation, sets the translucent status flag on
 * its window, and cannot be cancelled by the user. Whatever shows it must dismiss it in code. Its
 * show and dismiss listener methods do nothing.
 */
package com.selderia.game_on.components

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import com.selderia.game_on.databinding.LoadingDialogBinding

class LoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId),DialogInterface.OnShowListener,DialogInterface.OnDismissListener {

    private lateinit var binding: LoadingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = LoadingDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setCancelable(false)
    }

    override fun onShow(dialog: DialogInterface?) {

    }

    override fun onDismiss(dialog: DialogInterface?) {

    }


}
