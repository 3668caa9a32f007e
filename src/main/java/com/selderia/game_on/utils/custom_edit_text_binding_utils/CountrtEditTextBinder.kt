/*
 * Data binding adapters that link a CountryEditText to a bound Country and to its error text. Both
 * the "country" and "normalText" adapters store the value in countryValue, but only "country" also
 * shows the country's name, and the "normalText" inverse adapter reads countryValue back.
 */
package com.selderia.game_on.utils.custom_edit_text_binding_utils

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter

import com.selderia.game_on.R
import com.selderia.game_on.components.CountryEditText
import com.selderia.game_on.model.Country

@BindingAdapter("countryEditTextErrorText")
fun CountryEditText.setError(errorText: String?) {
    // A null error changes nothing, while an empty string hides the error.
    errorText?.let {
        if (it.isNotEmpty()) {
            this.showError(it)
        } else {
            this.hideError()
        }
    }
}

@BindingAdapter("country")
fun CountryEditText.setCountryValue(country: Country?) {
    country?.let {
        this.countryValue = it
        this.findViewById<TextView>(R.id.country_code_btn).text = it.name
    }
}

@InverseBindingAdapter(attribute = "normalText")
fun CountryEditText.getTextValue(): Country? {
    return countryValue
}

/**
 * Every call sets a new click listener on btn_select_country, which replaces any earlier one.
 */
@BindingAdapter("onClickOnCountryEditText")
fun CountryEditText.onclick(action: () -> Unit) {
    this.findViewById<Button>(R.id.btn_select_country).setOnClickListener(object : View.OnClickListener {
        override fun onClick(p0: View?) {
            action()
        }

    })
}

@BindingAdapter("normalText")
fun CountryEditText.setTextValue(newTextValue: Country?) {
    newTextValue?.let {
        this.countryValue=it
    }
}

@BindingAdapter("showError")
fun CountryEditText.hideError(isHide:Boolean) {

}
