/*
 * Dialog that inflates its network layout on creation. Unlike LoadingDialog, it is cancelable, so
 * the back key can close it. Its show and dismiss listener methods do nothing.
 */
package com.selderia.game_on.components

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import com.selderia.game_on.databinding.NetworkDialogBinding

class NetworkDialog(context: Context, themeResId: Int) : Dialog(context, themeResId),DialogInterface.OnShowListener,DialogInterface.OnDismissListener {

    private lateinit var binding: NetworkDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = NetworkDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(true)
    }

    override fun onShow(dialog: DialogInterface?) {

    }

    override fun onDismiss(dialog: DialogInterface?) {

    }


}
