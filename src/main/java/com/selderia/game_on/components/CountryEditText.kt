/*
 * Compound widget that inflates a country picker layout into itself and shows a country's name and
 * flag, an error message, and a colored progress bar as a status underline. Every constructor
 * inflates the layout and then applies a fixed default country label and flag. setCountry stores
 * the chosen Country, which getCountry returns, and updates the label and flag. showError and
 * hideError toggle the error text and switch the bar color between red and pumpkin. setDateMode
 * reuses the button to show a date of birth label.
 */
package com.selderia.game_on.components

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import com.selderia.game_on.R
import com.selderia.game_on.databinding.CountryEditTextBinding
import com.selderia.game_on.model.Country

class CountryEditText: FrameLayout {

    var countryValue: Country? = null

    /**
     * Assigned in every constructor before setPhoneType runs, since that method reads it.
     */
    private val binding: CountryEditTextBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.country_edit_text, this, true)
        setPhoneType()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.country_edit_text, this, true)
        setPhoneType()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.country_edit_text, this, true)
        setPhoneType()
    }

    /**
     * Sets a fixed default flag and label; countryValue stays null until setCountry is called.
     */
    private fun setPhoneType() {
        binding.countryCodeImgBtn.setImageDrawable(resources.getDrawable(R.drawable.kw, null))
        binding.countryCodeBtn.text = "Kuwait"
    }

    fun showError(errorMessage: String) {
        binding.errorTextView.apply {
            visibility = View.VISIBLE
            text = errorMessage
        }

        binding.progressBar.apply {
            progressColor = binding.root.context.getColor(R.color.pinkish_red)
            progress = 100f
        }

    }

    /**
     * INVISIBLE rather than GONE keeps the error text's space, so the layout does not shift.
     */
    fun hideError() {
        binding.errorTextView.apply {
            visibility = View.INVISIBLE
        }

        binding.progressBar.apply {
            progressColor = binding.root.context.getColor(R.color.pumpkin)
            progress = 100f
        }
    }

    fun setCountry(country: Country) {
        countryValue = country
        binding.countryCodeBtn.text = country.name
        // Looks up a drawable named after the lowercased short code, so "KW" gives kw; a null
        // shortCode throws.
        val id = resources.getIdentifier(country.shortCode!!.toLowerCase(),
            "drawable", context.packageName)
        // getIdentifier returns 0 when no such drawable exists, which leaves the previous flag
        // shown.
        if (id != 0) {
            val drawable = resources.getDrawable(id, null)
            binding.countryCodeImgBtn.setImageDrawable(drawable)
        }
        binding.progressBar.apply {
            progressColor = binding.root.context.getColor(R.color.pumpkin)
            setProgress(100)
        }
    }

    fun getCountry(): Country? {
        return countryValue
    }

    fun setDateMode() {
        // Hides the flag but keeps its space.
        binding.countryCodeImgBtn.visibility = View.INVISIBLE
        binding.countryCodeBtn.text = binding.root.resources.getString(R.string.date_of_birth)
    }

}
