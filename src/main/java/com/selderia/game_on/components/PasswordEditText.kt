/*
 * A FrameLayout that inflates the password_edit_text layout, starts with the text masked and a
 * pumpkin password hint, and shows a strength meter through its message text and round-corner
 * progress bar. Callers pass a PasswordType to handlePasswordValidation, which maps it to a
 * message, color and fill: EMPTY or WEAK is red, MEDIUM is pumpkin at 66, STRONG is green at 100.
 * showHidePassWord flips isPassWordShown and keeps the masking and the toggle icon in step with
 * it. showError and hideError overwrite whatever strength look is shown.
 */
package com.selderia.game_on.components

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.selderia.game_on.R
import com.selderia.game_on.databinding.PasswordEditTextBinding
import com.selderia.game_on.models.PasswordType

class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Declared before the init block because Kotlin runs property initializers and init blocks in
     * source order, and init uses the binding.
     */
    private val binding: PasswordEditTextBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.password_edit_text,
        this,
        true
    )
    /**
     * False means masked, which matches the transformation set from init; only showHidePassWord
     * changes it.
     */
    private var isPassWordShown = false

    init {
        setPassWordType()
        // Makes this view available to the layout's binding expressions.
        binding.passwordEditText = this
    }

    /**
     * Leaves the progress bar untouched, so it starts in the layout's own state.
     */
    private fun setPassWordType() {
        findViewById<EditText>(R.id.edit_text).transformationMethod = PasswordTransformationMethod()
        binding.errorTextView.visibility = VISIBLE
        binding.errorTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
        binding.errorTextView.setTextColor(resources.getColor(R.color.pumpkin,null))
        binding.errorTextView.text = context.resources.getString(R.string.password_hint)
    }

    /**
     * From the start state, the first call unmasks the text and shows ic_show; the second masks it
     * again and shows ic_hide.
     */
    fun showHidePassWord() {
        isPassWordShown = !isPassWordShown
        findViewById<EditText>(R.id.edit_text).transformationMethod =
            if (isPassWordShown) {
                // A null transformation shows the text as typed.
                null
            } else PasswordTransformationMethod()

        binding.showHidePasswordBtn.setImageResource(
            if (isPassWordShown) {
                R.drawable.ic_show
            } else {
                R.drawable.ic_hide
            }
        )

        // Reapply the font and move the cursor to the end after switching the transformation
        ResourcesCompat.getFont(context, R.font.cairo)?.let {
            // getFont can return null; in that case neither the font nor the cursor is reset.
            findViewById<EditText>(R.id.edit_text).typeface = it
            findViewById<EditText>(R.id.edit_text).setSelection(findViewById<EditText>(R.id.edit_text).text.length)
        }
    }

    fun handlePasswordValidation(passwordType: PasswordType) {
        when (passwordType) {
            // EMPTY and WEAK share one method, which picks its look from the field's text rather
            // than from the type.
            PasswordType.EMPTY -> setWeakOrEmptyPassword(PasswordType.EMPTY)
            PasswordType.WEAK -> setWeakOrEmptyPassword(PasswordType.WEAK)
            PasswordType.MEDIUM -> setMediumPassword()
            PasswordType.STRONG -> setStrongPassword()
            else -> {}
        }
    }

    /**
     * Same look as the hint-free error state of the strength meter, but with the caller's message.
     */
    fun showError(message: String) {
        binding.errorTextView.visibility = VISIBLE
        binding.errorTextView.text = message
        binding.errorTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(context, R.drawable.ic_error_edit_text),
            null
        )
        binding.errorTextView.setTextColor(resources.getColor(R.color.pinkish_red, null))
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).setProgressColor(
            binding.root.context.getColor(R.color.pinkish_red)
        )
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).setProgress(100f)
    }

    fun hideError() {
        // Text and icon stay set; the bar turns full pumpkin whatever strength was shown.
        binding.errorTextView.visibility = INVISIBLE
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).setProgressColor(
            binding.root.context.getColor(R.color.pumpkin)
        )
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).setProgress(100f)
    }

    private fun setWeakOrEmptyPassword(passwordType: PasswordType) {
        binding.errorTextView.visibility = VISIBLE
        // Trimming makes a field of only spaces count as empty.
        val passWord = binding.editText.text.toString().trim()
        val nonEmptyMessage = context.resources.getString(R.string.weak)
        val emptyRuleMessage = context.resources.getString(R.string.password_include_number_upper_case)
        // Example: "abc" shows the weak message, while "   " shows the rule about numbers and
        // upper case.
        binding.errorTextView.text = if (passWord.isNotEmpty()) nonEmptyMessage
        else emptyRuleMessage
        binding.errorTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(context, R.drawable.ic_error_edit_text),
            null
        )
        binding.errorTextView.setTextColor(resources.getColor(R.color.pinkish_red, null))
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).setProgressColor(
            binding.root.context.getColor(R.color.pinkish_red)
        )
        // Example: "abc" fills the bar to 33, while an empty field fills it to 100, so the rule
        // message gets a full red bar.
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).setProgress(if (passWord.isNotEmpty()) 33f else 100f)
    }

    private fun setMediumPassword() {
        binding.errorTextView.visibility = VISIBLE
        binding.errorTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
        binding.errorTextView.setTextColor(resources.getColor(R.color.pumpkin,null))
        binding.errorTextView.text = context.resources.getString(R.string.medium)
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).setProgressColor(
            binding.root.context.getColor(R.color.pumpkin)
        )
        // 66 sits between the weak fill of 33 and the strong fill of 100.
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).setProgress(66f)
    }

    private fun setStrongPassword() {
        binding.errorTextView.visibility = VISIBLE
        binding.errorTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
        binding.errorTextView.setTextColor(resources.getColor(R.color.kermit_green,null))
        binding.errorTextView.text = context.resources.getString(R.string.strong)
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).setProgressColor(
            binding.root.context.getColor(R.color.kermit_green)
        )
        // Full green bar with no icon marks the strongest level.
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).setProgress(100f)
    }
}
