/*
 * Data binding adapters for DateOfBirthEditText. The date is two-way bound through
 * date_of_birth_text_view: the setter writes the text, a TextWatcher signals each change, and the
 * getter reads the text back. The inputType adapter acts on the inner edit_text instead, and
 * errors and the date picker button are bound separately.
 */
package com.selderia.game_on.utils.custom_edit_text_binding_utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.selderia.game_on.R
import com.selderia.game_on.components.DateOfBirthEditText

@BindingAdapter("dateOfBirthErrorText")
fun DateOfBirthEditText.setError(errorText: String?) {
    // A null error leaves the error state as it is, while an empty string hides it.
    errorText?.let {
        if (it.isNotEmpty()) {
            this.showError(it)
        } else {
            this.hideError()
        }
    }
}

@InverseBindingAdapter(attribute = "dateOfBirthText")
fun DateOfBirthEditText.getTextValue(): String {
    return this.findViewById<TextView>(R.id.date_of_birth_text_view).text.toString()
}

@BindingAdapter("dateOfBirthText")
fun DateOfBirthEditText.setTextValue(newTextValue: String?) {
    val value = newTextValue ?: ""
    // Writing only when the text differs breaks the cycle in which the watcher fires, the getter
    // reads the text and binding writes the same value again.
    if(this.findViewById<TextView>(R.id.date_of_birth_text_view).text.toString()!=value)
     this.findViewById<TextView>(R.id.date_of_birth_text_view).text = value
}

@BindingAdapter("dateOfBirthTextAttrChanged")
fun DateOfBirthEditText.setListener(newTextLIstener: InverseBindingListener?) {
    // A null listener attaches nothing, and each non-null listener adds another watcher.
    newTextLIstener?.let {
        this.findViewById<TextView>(R.id.date_of_birth_text_view).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                newTextLIstener.onChange()
            }


        })
    }
}

@BindingAdapter("inputType")
fun DateOfBirthEditText.setInputType(type: Int) {
    // This applies to the inner edit_text, not to the date text view.
    this.findViewById<EditText>(R.id.edit_text).inputType = type
}

@BindingAdapter("onClickOnDateOfBirth")
fun DateOfBirthEditText.onclick(action: () -> Unit) {
    this.findViewById<Button>(R.id.open_date_picker_btn).setOnClickListener(object : View.OnClickListener {
        override fun onClick(p0: View?) {
            action()
        }

    })
}

@BindingAdapter("showError")
fun DateOfBirthEditText.hideError(isHide:Boolean) {

}
