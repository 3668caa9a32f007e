/*
 * Shows an incoming notification's body in a dialog that slides down when displayed. A tap on the
 * rootView child passes the notification to the optional callback and dismisses at once. A tap
 * elsewhere on the root plays the slide-up and dismisses when it ends. Use display rather than
 * show alone, because the rootView listener reads notification, and only display sets it.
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
import com.selderia.game_on.databinding.ForegroundNotificationDialogBinding
import com.selderia.game_on.models.Notification

/**
 * When callback is null, a tap on the message only dismisses the dialog.
 */
class ForegroundNotificationDialog(context: Context, themeResId: Int,private val callback: ForegroundNotificationCallback?) : Dialog(context, themeResId) {

    lateinit var binding: ForegroundNotificationDialogBinding
    //Animations
    private val slideDown: Animation =
        AnimationUtils.loadAnimation(context, R.anim.slide_down_error)
    private val slideUp: Animation =
        AnimationUtils.loadAnimation(context, R.anim.slide_up_error)
    /**
     * Assigned only by display; a rootView tap before that would throw.
     */
    lateinit var notification: Notification

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.foreground_notification_dialog,null,false)
        setContentView(binding.root)
        setListeners()

        //set animation durations
        slideUp.duration = 100
        slideDown.duration = 100
    }

    fun display(notification: Notification) {
        this.notification = notification
        // show runs before the text is set because on first use it triggers onCreate, which
        // creates binding.
        show()
        binding.message.text = notification.body
    }

    private fun setListeners() {
        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }

            override fun onAnimationStart(animation: Animation) {}
        })

        binding.root.setOnClickListener {
            binding.rootView.startAnimation(slideUp)
        }

        // A tap on this inner view is handled here instead of by the root listener, so this path
        // dismisses without the slide-up.
        binding.rootView.setOnClickListener {
            callback?.onClick(notification)
            dismiss()
        }
    }

    override fun show() {
        super.show()
        binding.rootView.startAnimation(slideDown)
    }
}
