/*
 * Data binding adapters for NormalEditText, most of which act on its inner edit_text. The text is
 * two-way bound: the setter writes edit_text, each edit calls the inverse listener, and the getter
 * reads the text back. The other adapters set the error state, input type, enabled state and
 * background.
 */
package com.selderia.game_on.utils.custom_edit_text_binding_utils

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.selderia.game_on.R
import com.selderia.game_on.components.NormalEditText

@BindingAdapter("normalErrorText")
fun NormalEditText.setError(errorText: String?) {
    // There are three cases: null calls setToDefault, "" calls hideError, and any other text, such
    // as "Required", is passed to showError.
    errorText?.let {
        if (it.isNotEmpty()) {
            this.showError(it)
        } else {
            this.hideError()
        }
    } ?: this.setToDefault()
}

@InverseBindingAdapter(attribute = "normalText")
fun NormalEditText.getTextValue(): String {
    return this.findViewById<EditText>(R.id.edit_text).text.toString()
}

@BindingAdapter("normalText")
fun NormalEditText.setTextValue(value: String?) {
    val newValue = value ?: ""
    // Skipping equal text avoids a setText call, which would move the cursor and fire the watcher
    // again.
    if (this.findViewById<EditText>(R.id.edit_text).text.toString() != newValue)
        this.findViewById<EditText>(R.id.edit_text).setText(newValue)
}

@BindingAdapter("normalTextAttrChanged")
fun NormalEditText.setListener(newTextListener: InverseBindingListener?) {
    // A null listener attaches nothing, and every non-null listener adds a further watcher.
    newTextListener?.let {
        this.findViewById<EditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                newTextListener.onChange()
            }


        })
    }
}

@BindingAdapter("inputType")
fun NormalEditText.setInputType(type: Int) {
    this.findViewById<EditText>(R.id.edit_text).inputType = type
}

@BindingAdapter("isEnabled")
fun NormalEditText.enableEditText(isEnabled: Boolean) {
    // Only edit_text is enabled or disabled by this adapter.
    this.findViewById<EditText>(R.id.edit_text).isEnabled = isEnabled
}


@BindingAdapter("normalBackgroundColor")
fun NormalEditText.setColorBackground(color: Int) {
    this.findViewById<ConstraintLayout>(R.id.constraint_layout).setBackgroundColor(color)
}

@BindingAdapter("numericKeyboardType")
fun NormalEditText.setNumericKeyboard(isNumeric: Boolean) {
    // False leaves the current input type unchanged, so it does not undo an earlier numeric
    // setting.
    if (isNumeric)
        this.findViewById<EditText>(R.id.edit_text).inputType = InputType.TYPE_CLASS_NUMBER
}

@BindingAdapter("showProgress")
fun NormalEditText.showProgress(isValid:Boolean){
    // True hides the error, while false calls setToDefault, the same as a null error text does.
    if(isValid)
        this.hideError()
    else
        this.setToDefault()
}

@BindingAdapter("userNameHint")
fun NormalEditText.showUserNameHint(isShown:Boolean){
    if(isShown)
        showUserNameHint(true)
}

@BindingAdapter("showError")
fun NormalEditText.hideError(isHide:Boolean) {

}
