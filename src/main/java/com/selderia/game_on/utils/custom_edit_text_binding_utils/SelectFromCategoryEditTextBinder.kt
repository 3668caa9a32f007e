/*
 * Data-binding adapters for SelectFromCategoryEditText. They map an error text to one of three
 * display states, send taps on the inner select button to a lambda, and move a LookUp value into
 * and out of the view. Separately, each completed text change in the inner categoryEditText
 * notifies the listener bound to selectFromCategoryTextAttrChanged.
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
import com.selderia.game_on.components.SelectFromCategoryEditText
import com.selderia.game_on.model.LookUp

/**
 * A null message resets the view to its default state; an empty one calls hideError(), and any
 * other shows the error.
 */
@BindingAdapter("normalErrorText")
fun SelectFromCategoryEditText.setError(string: String?) {
    string?.let {
        if (string.isEmpty())
            hideError()
        else showError()
    } ?: setToDefault()
}

@BindingAdapter("selectFromCategoryTextAttrChanged")
fun SelectFromCategoryEditText.setListener(listener: InverseBindingListener?) {
    // With a null listener no watcher is attached. Otherwise only afterTextChanged reports, so the
    // binding is told once per edit, after the text has changed.
    listener?.let {
        findViewById<EditText>(R.id.categoryEditText).addTextChangedListener(object : TextWatcher {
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

@BindingAdapter("showError")
fun SelectFromCategoryEditText.hideError(isHide: Boolean){
}

@BindingAdapter("onClickOnSelectFromCategory")
fun SelectFromCategoryEditText.onclick(onClickOnSelectFromCategory :  () -> Unit){
    // A view holds a single OnClickListener, so this replaces any earlier one on
    // btnSelectCategory. The lambda is called with no arguments on each tap.
    findViewById<Button>(R.id.btnSelectCategory).setOnClickListener{
        onClickOnSelectFromCategory.invoke()
    }
}

/**
 * Returns the view's current lookUp, which may be null if none was ever set.
 */
@InverseBindingAdapter( attribute = "lookup")
fun SelectFromCategoryEditText.getTextValue() : LookUp? {
  return lookUp
}

@BindingAdapter("lookup" )
fun SelectFromCategoryEditText.setTextValue(lookUp: LookUp?) {
    // A null value is ignored, so the view keeps its previous LookUp. For example, setting A and
    // then null still leaves A for getTextValue to return.
    lookUp?.let {
        this.lookUp = it
    }
}
