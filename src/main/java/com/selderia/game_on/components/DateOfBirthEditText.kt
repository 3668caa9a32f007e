/*
 * A date-of-birth input wrapper that inflates its layout into this FrameLayout and exposes methods
 * to show or clear an error message under it. Both methods fill the progress bar to 100 and change
 * only its color, pinkish_red for an error and pumpkin otherwise. The bar therefore acts as a
 * colored underline rather than a measure of progress.
 */
package com.selderia.game_on.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.selderia.game_on.R
import com.selderia.game_on.databinding.DateOfBirthEditTextBinding

class DateOfBirthEditText : FrameLayout {
    private val binding: DateOfBirthEditTextBinding

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.date_of_birth_edit_text, this, true
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.date_of_birth_edit_text, this, true
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.date_of_birth_edit_text, this, true
        )
    }

    fun showError(errorMessage:String){
        binding.errorTextView.visibility = View.VISIBLE
        binding.errorTextView.text = errorMessage
        binding.progressBar.progressColor = binding.root.context.getColor(R.color.pinkish_red)
        binding.progressBar.progress = 100f
    }

    fun hideError(){
        // INVISIBLE keeps the message row's space, so hiding an error does not shift the views
        // below it.
        binding.errorTextView.visibility = View.INVISIBLE
        binding.progressBar.progressColor = binding.root.context.getColor(R.color.pumpkin)
        binding.progressBar.progress = 100f

    }

}
