/*
 * Wraps a data-bound layout in a FrameLayout and exposes calls that drive its text field, verified
 * label, error text and progress bar. The progress bar acts as a status strip: setPhoneNumber and
 * hideError paint it pumpkin at 100, showError paints it pinkish red at 100, and setToDefault sets
 * it to 0. No call records earlier state, so the last call made decides what is shown.
 */
package com.selderia.game_on.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.selderia.game_on.R
import com.selderia.game_on.databinding.VerifiedPhonedViewBinding
import com.selderia.game_on.model.PhoneNumber

class VerifiedEditText : FrameLayout {
    /**
     * Assigned in every constructor because it is a val with no initializer; inflating with
     * attachToRoot true makes the layout a child of this view.
     */
    private val binding: VerifiedPhonedViewBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.verified_phoned_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.verified_phoned_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.verified_phoned_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.verified_phoned_view, this, true)
    }

    /**
     * Puts countryCode + phoneNumber into the field but leaves the error text alone, so a shown
     * error stays until hideError or setToDefault runs.
     */
    fun setPhoneNumber(phoneNumber: PhoneNumber): Unit = with(binding) {
        editText.setText(phoneNumber.countryCode+phoneNumber.phoneNumber)
        progressBar.progressColor = root.context.getColor(R.color.pumpkin)
        progressBar.setProgress(100)
    }



    fun setIsVerified(isVerified: Boolean?): Unit = with(binding){
        // Both null and false hide the label; INVISIBLE, unlike GONE, keeps its space in the
        // layout.
        verifiedTv.visibility = if (isVerified == true) View.VISIBLE else View.INVISIBLE
    }
    fun showError(errorMessage: String): Unit = with(binding){
        errorTextView.visibility = View.VISIBLE
        errorTextView.text = errorMessage
        progressBar.progressColor = root.context.getColor(R.color.pinkish_red)
        progressBar.progress = 100f
    }

    fun hideError(){
        binding.errorTextView.visibility = View.INVISIBLE
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).progressColor = binding.root.context.getColor(R.color.pumpkin)
        binding.progressBar.progress = 100f
    }

    fun setToDefault(){
        binding.errorTextView.visibility = View.INVISIBLE
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).progress = 0f
    }

}
