/*
 * Data-binding adapters for VerifiedEditText. They bind a String two-way to the inner edit_text,
 * choose how errors show, and switch the field between editable and verified states. Text enters
 * through setTextValue and leaves through getTextValue, and setListener signals the binding after
 * each edit so it reads the text back. setResendEmail checks the stored user and, for an
 * unverified email, restyles verified_tv as a resend button.
 */
package com.selderia.game_on.utils.custom_edit_text_binding_utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.selderia.game_on.R
import com.selderia.game_on.components.VerifiedEditText
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel
import com.selderia.game_on.utils.extensions.getPx

@InverseBindingAdapter(attribute = "normalText")
fun VerifiedEditText.getTextValue() : String {

    // Always returns a non-null String; an empty field gives an empty string.
    return findViewById<EditText>(R.id.edit_text).text.toString()
}

@BindingAdapter("normalText" )
fun VerifiedEditText.setTextValue(text: String?) {
    // A null value from the model is shown as an empty field.
    val newValue = text ?: ""
    // Text is written only when it differs. Writing equal text would still fire afterTextChanged
    // and onChange, pushing the same value back to the model and moving the cursor.
    if (findViewById<EditText>(R.id.edit_text).getText().toString() != newValue)
        findViewById<EditText>(R.id.edit_text).setText(newValue)
}

@BindingAdapter("normalErrorText")
fun VerifiedEditText.setError(string: String?) {

    // A null message restores the default look, an empty one hides the error, and any other text
    // is shown as the error message.
    string?.let {
        if (string.isNotEmpty())
            showError(string)
        else hideError()
    } ?: setToDefault()
}

@BindingAdapter("showError")
fun VerifiedEditText.hideError(isHide: Boolean){
}

@BindingAdapter("normalTextAttrChanged")
fun VerifiedEditText.setListener(listener: InverseBindingListener?) {
    listener?.let {
        // Only afterTextChanged notifies the binding, once per edit.
        findViewById<EditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun afterTextChanged(s: Editable?) {
                listener.onChange()
            }
        })
    }
}

@BindingAdapter("inputType")
fun VerifiedEditText.setInputType(type: Int){
    // Takes InputType flags, such as TYPE_CLASS_TEXT, and applies them to the inner field only.
    findViewById<EditText>(R.id.edit_text).inputType = type
}


// Editing stays enabled unless the email is known to be verified
@BindingAdapter("isEnabled")
fun VerifiedEditText.enableEditText(emailVerified :Boolean?){
    findViewById<EditText>(R.id.edit_text).isEnabled = emailVerified != true
}

@BindingAdapter("setVerified")
fun VerifiedEditText.setVerified(isVerified: Boolean){
    setIsVerified(isVerified = isVerified)
}


@BindingAdapter("setHint")
fun VerifiedEditText.setEditTextHint(hint: String){
    findViewById<EditText>(R.id.edit_text).hint=hint.toLowerCase().capitalize()
}

@BindingAdapter("resendEmail")
fun VerifiedEditText.setResendEmail(viewModel: EditProfileViewModel){
    // Reads the stored user, not a bound value. A null user counts as unverified and gets the
    // resend styling; only emailVerified true leaves verified_tv unchanged.
    if(AppPreferences.user?.emailVerified == true)return
    findViewById<Button>(R.id.verified_tv).apply {
        background = context.resources.getDrawable(R.drawable.curved_background_6,null)
        text = context.resources.getString(R.string.resend_verifiy)
        backgroundTintList = context.resources.getColorStateList(R.color.pinkish_red, null)
        // Clears all compound drawables so the button shows only the resend text.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        setTextColor(context.resources.getColor(R.color.white, null))
        setPadding(6.getPx(), 0.getPx(), 6.getPx(), 0.getPx())
        // Each tap calls onVerifyCLicked on the bound view model.
        setOnClickListener { viewModel.onVerifyCLicked() }
    }
}
