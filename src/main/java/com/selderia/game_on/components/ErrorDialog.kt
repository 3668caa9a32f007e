/*
 * Shows a short message dialog that slides in when shown, then slides out and dismisses itself
 * when tapped. onCreate inflates the layout and wires the listeners. showMessage fills the text
 * and icon. show starts the slide-down animation. super.show() runs onCreate on first use, so
 * showMessage works only after the dialog has been shown or created once.
 */
package com.selderia.game_on.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.selderia.game_on.R
import com.selderia.game_on.databinding.ErrorDialogBinding
import com.selderia.game_on.model.ErrorType

class ErrorDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ErrorDialogBinding

    //Animations
    private val slideDown: Animation =
        AnimationUtils.loadAnimation(context, R.anim.slide_down_error)
    private val slideUp: Animation =
        AnimationUtils.loadAnimation(context, R.anim.slide_up_error)

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.error_dialog,null,false)
        setContentView(binding.root)
        setListeners()

        //set animation durations
        slideUp.duration = 100
        slideDown.duration = 100
    }

    private fun setListeners() {
        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}

            // Dismissal waits for the slide-up to finish, so the exit animation stays visible.
            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }

            override fun onAnimationStart(animation: Animation) {}
        })

        binding.root.setOnClickListener {
            // A tap on the root starts the slide-up, and the listener above then dismisses the
            // dialog.
            binding.rootView.startAnimation(slideUp)
        }
    }

    fun showMessage(errorMessage: String, type: ErrorType){
        binding.messageTextView.text = errorMessage
        binding.errorImageView.setImageResource(
            when(type){
                ErrorType.SUCCESS -> R.drawable.ic_done_2
                // NORMAL and INTERNET_CONNECTION share one icon. The when is used as a value with
                // no else, so each further ErrorType needs a branch here.
                ErrorType.NORMAL , ErrorType.INTERNET_CONNECTION -> R.drawable.ic_done
            }
        )
    }

    override fun show() {
        // Must come first: on first show this runs onCreate, which creates binding.
        super.show()
        binding.rootView.startAnimation(slideDown)
    }
}
