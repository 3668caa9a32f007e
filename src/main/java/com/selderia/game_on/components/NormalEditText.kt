/*
 * A FrameLayout that inflates the normal_edit_text layout into itself and exposes methods that
 * switch the look of its message text and its round-corner progress bar. Callers choose among a
 * red error (message plus an end-side error icon, full red bar), a plain state (message hidden,
 * full pumpkin bar), an empty state (message hidden, bar at 0) and a pumpkin user-name hint. Each
 * call overwrites only the properties it sets, so any look left unset stays from the previous
 * call.
 */
package com.selderia.game_on.components

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.selderia.game_on.R
import com.selderia.game_on.databinding.NormalEditTextBinding

class NormalEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * attachToRoot is true, so the layout's views become children of this FrameLayout, and the
     * binding exists as soon as construction ends.
     */
    private val binding: NormalEditTextBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.normal_edit_text,
        this,
        true
    )

    private fun setNormalType() {
        binding.editText.inputType = InputType.TYPE_CLASS_TEXT
    }

    private fun setEmailType(){
        binding.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }


    /**
     * Relative drawables put the icon at the end side, which is the right in left-to-right layouts
     * and the left in right-to-left ones.
     */
    fun showError(errorMessage: String) {
        binding.errorTextView.visibility = VISIBLE
        binding.errorTextView.text = errorMessage
        binding.errorTextView.setTextColor(binding.root.context.getColor(R.color.pinkish_red))
        binding.errorTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.ic_error_edit_text,
                null
            ),
            null
        )
        binding.progressBar.setProgressColor(
            binding.root.context.getColor(R.color.pinkish_red)
        )
        binding.progressBar.setProgress(100f)
    }

    /**
     * INVISIBLE keeps the message's space, so the field does not shift. The text and icon stay set
     * and come back if only visibility is changed later.
     */
    fun hideError() {
        binding.errorTextView.visibility = INVISIBLE
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).setProgressColor(
            binding.root.context.getColor(R.color.pumpkin)
        )
        binding.progressBar.setProgress(100f)
    }

    /**
     * The bar's color is left as it was; with progress 0 the bar shows no fill.
     */
    fun setToDefault() {
        binding.errorTextView.visibility = INVISIBLE
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).setProgress(0f)
    }

    fun setUserName(userName: String) {
        binding.editText.setText(userName)
        // Clears any error look left from earlier input once a name is filled in.
        hideError()
    }

    fun setMaxLength(length: Int) {
        // Replaces every filter the field had, including any set in XML, with this single length
        // limit.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun showUserNameHint(isInitial: Boolean = false) {
        binding.errorTextView.apply {
            visibility = VISIBLE
            setTextColor(
                resources.getColor(
                    R.color.pumpkin,
                    null
                )
            )
            text = context.resources.getString(
                R.string.user_name_hint
            )
            // Clears the error icon that showError may have left.
            setCompoundDrawablesRelative(
                null,
                null,
                null,
                null
            )
        }
        // A hint shown on first display leaves the bar empty (0); a later hint fills it (100).
        binding.progressBar.setProgress(if (isInitial) 0f else 100f)
        binding.progressBar.setProgressColor(binding.root.context.getColor(R.color.pumpkin))
    }

    fun setImeOptionToDone() {
        // The keyboard reads imeOptions when it connects to the field, so this should be set
        // before the field gains focus.
        findViewById<EditText>(R.id.edit_text).imeOptions = EditorInfo.IME_ACTION_DONE
    }

}
