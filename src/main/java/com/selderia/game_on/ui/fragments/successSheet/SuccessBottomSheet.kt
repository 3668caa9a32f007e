/*
 * Shows a non-cancellable bottom sheet with a header and message, and reports the Done press to
 * its caller. onCreateView inflates the binding, builds the view model from type, observes its
 * one-shot done event, and then fills the text views. A Done press travels through the view
 * model's LiveData into SuccessSheetCallBack.
 */
package com.selderia.game_on.ui.fragments.successSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selderia.game_on.databinding.SuccessBottomSheetBinding

class SuccessBottomSheet() :
    BottomSheetDialogFragment() {
    /**
     * Compared with "verify_email" only when the view model is built; getArgs may change it
     * afterwards.
     */
    var type: String = ""
    /**
     * Must be set before Done is pressed, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callBack: SuccessSheetCallBack

    constructor(type: String = "", callBack: SuccessSheetCallBack) : this() {
        this.type = type
        this.callBack = callBack
    }

    private lateinit var binding: SuccessBottomSheetBinding
    private lateinit var viewModelFactory: SuccessSheetViewModelFactory
    private lateinit var viewModel: SuccessSheetViewModel
    /**
     * Copied into the views only in onCreateView, so setSuccessSheetText must be called before the
     * view exists.
     */
    private var headerText: String = ""
    private var contentText: String = ""
    private var backSoonVisibility = View.INVISIBLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restart Android re-creates a shown sheet through the empty constructor, without
        // what it was built with, so that copy closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SuccessBottomSheetBinding.inflate(inflater, container, false)

        // Order matters: the view model needs binding, the observer needs the view model, and the
        // text is set after getArgs.
        initViewModel()
        initObservers()
        getArgs()
        setDialogText(headerText, contentText)
        isCancelable = false
        return binding.root
    }

    private fun getArgs() {
        // Missing keys become empty strings, so when arguments exist, a header given through
        // setSuccessSheetText but absent from them turns into an empty string.
        arguments?.apply {
            type = getString("type") ?: ""
            val header = getString("header") ?: ""
            val content = getString("successMessage") ?: ""
            setSuccessSheetText(header, content)
        }
    }

    private fun initViewModel() {
        val isVerifyEmail = type == "verify_email"
        viewModelFactory = SuccessSheetViewModelFactory(isVerifyEmail)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            SuccessSheetViewModel::class.java
        )
        binding.viewModel = viewModel
    }

    private fun initObservers() {
        viewModel.donePressed.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                callBack.onDonePressed()
            }
        })
    }

    private fun setDialogText(header: String, content: String) {
        binding.successWord.text = header
        binding.successMsgDesc.text = content
    }

    fun setSuccessSheetText(headerText: String, contentText: String) {
        this.headerText = headerText
        this.contentText = contentText
    }

    interface SuccessSheetCallBack {
        fun onDonePressed()
    }

    fun changeBackSoonVisibility(visibility: Int) {
        backSoonVisibility = visibility
    }
}
