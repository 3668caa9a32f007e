/*
 * A compound input field that inflates one layout and switches it between plain text, phone,
 * password and email modes. Each mode shows or hides the phone and password groups and sets the
 * keyboard input type to match. Callers pick the mode with setEditTextType and then drive the rest
 * from outside: setCountry fills the phone prefix, showHidePassWord toggles masking, and
 * showError, hideError and handlePasswordValidation recolor the progress bar and the message line
 * under the field. No input is validated here; callers pass in the outcome.
 */
package com.selderia.game_on.components

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.selderia.game_on.R
import com.selderia.game_on.databinding.CustomEditTextBinding
import com.selderia.game_on.model.Country
import com.selderia.game_on.models.CustomEditTextType
import com.selderia.game_on.models.PasswordType

class CustomEditText : ConstraintLayout {

    /**
     * Kotlin requires this val to be assigned in every constructor, and it is the main handle the
     * methods use to reach the inflated widgets.
     */
    private val binding: CustomEditTextBinding
    private var type: CustomEditTextType? = null
    /**
     * Starts false, so the first showHidePassWord call unmasks the text; setEditTextType does not
     * reset it.
     */
    private var isPassWordShown = false

    constructor(context: Context) : super(context) {
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout
        // rather than being returned detached.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.custom_edit_text, this, true
        )
        // Hands this view to the layout's data-binding variable, so expressions in the layout can
        // reference it.
        binding.customEditText = this
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.custom_edit_text, this, true
        )
        binding.customEditText = this
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.custom_edit_text, this, true
        )
        binding.customEditText = this
    }

    /**
     * All four constructors repeat the same inflate-and-bind steps, so a change to one must be
     * copied to the others.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.custom_edit_text, this, true
        )
        binding.customEditText = this

    }

    /**
     * Only visibility and input type change here, so calling it again switches mode without
     * clearing the text already entered or any error shown.
     */
    fun setEditTextType(type: CustomEditTextType) {
        this.type = type
        when (type) {
            CustomEditTextType.NORMAL -> {
                setNormalType()
            }
            CustomEditTextType.PHONE -> {
                setPhoneType()
            }
            CustomEditTextType.PASSWORD -> {
                setPassWordType()
            }
            CustomEditTextType.EMAIL -> {
                setEmailType()
            }
            else -> {

            }
        }
    }

    private fun setPassWordType() {
        binding.phoneGroup.visibility = View.GONE
        binding.passwordGroup.visibility = View.VISIBLE
        // TYPE_TEXT_VARIATION_PASSWORD only has meaning when combined with a class, hence the OR
        // with TYPE_CLASS_TEXT.
        binding.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.errorTextView.visibility = View.VISIBLE
        preventCopyingInPassword()
    }

    private fun preventCopyingInPassword() {
        // With long-click disabled, a long press on the field does not start text selection.
        binding.editText.isLongClickable = false
    }

    private fun setNormalType() {
        binding.phoneGroup.visibility = View.GONE
        binding.passwordGroup.visibility = View.GONE
        binding.editText.inputType = InputType.TYPE_CLASS_TEXT
    }

    private fun setPhoneType() {
        binding.phoneGroup.visibility = View.VISIBLE
        binding.passwordGroup.visibility = View.GONE
        binding.editText.inputType = InputType.TYPE_CLASS_PHONE
        // Phone mode always starts with the kw drawable as its flag; setCountry replaces it once a
        // country is chosen.
        binding.countryCodeImgBtn.setImageDrawable(resources.getDrawable(R.drawable.kw, null))
    }

    private fun setEmailType() {
        binding.phoneGroup.visibility = View.GONE
        binding.passwordGroup.visibility = View.GONE
        binding.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    /**
     * Shows the message row and turns the bar pinkish_red; hideError reverses both.
     */
    fun showError(errorMessage:String){
        binding.errorGroup.visibility = View.VISIBLE
        binding.errorTextView.text = errorMessage
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).progressColor = binding.root.context.getColor(R.color.pinkish_red)
    }

    fun hideError(){
        // INVISIBLE rather than GONE keeps the row's space, so the layout does not jump as errors
        // come and go.
        binding.errorGroup.visibility = View.INVISIBLE
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).progressColor = binding.root.context.getColor(R.color.pumpkin)
    }

    fun showHidePassWord(){
        isPassWordShown =!isPassWordShown
        // Example: the first call flips the flag from false to true and sets plain
        // TYPE_CLASS_TEXT, so the characters show; the second call restores the password
        // variation.
        findViewById<EditText>(R.id.edit_text).inputType = if(isPassWordShown){
            InputType.TYPE_CLASS_TEXT
        }else{
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        binding.btnShowPassword.setImageResource(if(isPassWordShown){
            R.drawable.ic_hide
        }else{
            R.drawable.ic_hide
        })
    }

    fun setCountry(country: Country){
        binding.countryCodeBtn.text = country.dialCode
        // Looks up a drawable named after the lower-cased short code, for example "US" becomes
        // "us", and gets 0 when none exists; shortCode must be non-null or the !! throws.
        val drawableResourceId: Int = resources.getIdentifier(country.shortCode!!.toLowerCase(), "drawable", context.packageName)
        // With no matching drawable, the previous flag image stays in place.
        if(drawableResourceId != 0){
            binding.countryCodeImgBtn.setImageDrawable(resources.getDrawable(drawableResourceId,null))
        }
    }

    /**
     * Maps a strength level computed elsewhere to message text, text color, bar color and warning
     * icon. EMPTY and WEAK look the same, MEDIUM uses pumpkin, STRONG uses kermit_green, and only
     * the weak case shows imgError.
     */
    fun handlePasswordValidation(passwordType: PasswordType){
            when(passwordType){
                PasswordType.EMPTY -> {
                    setWeakOrEmptyPassword(PasswordType.EMPTY)
                }
                PasswordType.WEAK -> {
                    setWeakOrEmptyPassword(PasswordType.WEAK)
                }
                PasswordType.MEDIUM -> {
                    setMediumPassword()
                }
                PasswordType.STRONG -> {
                    setStrongPassword()
                }
                else -> {}
            }
    }

    private fun setWeakOrEmptyPassword(passwordType: PasswordType) {
        binding.errorGroup.visibility = View.VISIBLE
        binding.errorTextView.setTextColor(resources.getColor(R.color.pinkish_red, null))
        binding.errorTextView.text = context.resources.getString(R.string.weak)
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).progressColor = binding.root.context.getColor(R.color.pinkish_red)
        binding.imgError.visibility = View.VISIBLE
    }

    private fun setMediumPassword() {
        binding.errorGroup.visibility = View.VISIBLE
        binding.errorTextView.setTextColor(resources.getColor(R.color.pumpkin, null))
        binding.errorTextView.text = context.resources.getString(R.string.medium)
        // Each strength state sets imgError explicitly, so moving from weak to medium or strong
        // hides the icon again.
        binding.imgError.visibility = View.INVISIBLE
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).progressColor = binding.root.context.getColor(R.color.pumpkin)
    }

    private fun setStrongPassword() {
        binding.errorGroup.visibility = View.VISIBLE
        binding.errorTextView.setTextColor(resources.getColor(R.color.kermit_green, null))
        binding.errorTextView.text = context.resources.getString(R.string.strong)
        binding.imgError.visibility = View.INVISIBLE
        findViewById<RoundCornerProgressBar>(R.id.progress_bar).progressColor = binding.root.context.getColor(R.color.kermit_green)
    }

}
