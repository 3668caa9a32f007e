/*
 * A phone-number field built from an inflated layout. Every constructor inflates it, then sets a
 * phone keyboard and a default flag image. showError and hideError swap the error text and the
 * colour of a progress bar kept at 100, while setCountry shows a country's dial code and, if a
 * matching drawable exists, its flag.
 */
package com.selderia.game_on.components

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.selderia.game_on.R
import com.selderia.game_on.databinding.PhoneEditTextBinding
import com.selderia.game_on.model.Country
import com.selderia.game_on.models.CustomEditTextType
import java.util.Locale

class PhoneEditText : FrameLayout {

  private val binding: PhoneEditTextBinding
  private var type: CustomEditTextType? = null

  constructor(context: Context, attrs: AttributeSet?)
    : super(context, attrs) {
    // Attaches the inflated layout to this FrameLayout, and the binding is kept so later calls can
    // reach its views.
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.phone_edit_text,
      this,
      true
    )
    setPhoneType()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : super(context, attrs, defStyleAttr) {
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.phone_edit_text,
      this,
      true
    )
    setPhoneType()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
    : super(context, attrs, defStyleAttr, defStyleRes) {
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.phone_edit_text,
      this,
      true
    )
    setPhoneType()
  }

  private fun setPhoneType() {
    binding.editText.inputType = (InputType.TYPE_CLASS_PHONE)
    binding.countryCodeImgBtn.setImageDrawable(
      context.resources.getDrawable(
        R.drawable.kw,
        null
      )
    )
  }

  fun showError(errorMessage: String) {
    binding.errorTextView.visibility = View.VISIBLE
    binding.errorTextView.text = errorMessage
    // The bar stays full, so only its colour marks the error state; hideError switches it back to
    // the other colour.
    binding.progressBar.setProgressColor(binding.root.context.getColor(R.color.pinkish_red))
    binding.progressBar.progress = 100.0f
  }

  fun hideError() {
    binding.errorTextView.visibility = View.INVISIBLE
    binding.progressBar.setProgressColor(binding.root.context.getColor(R.color.pumpkin))
    binding.progressBar.progress = 100.0f
  }

  fun setCountry(country : Country) {
    binding.countryCodeBtn.text = country.dialCode
    // Looks up a drawable named by the lowercased short code, and a null shortCode throws here.
    val id = resources.getIdentifier(
      country.shortCode!!.lowercase(Locale.getDefault()),
      "drawable", context.packageName
    )
    // A result of 0 means there is no such drawable, so the current flag image is kept.
    if (id != 0){
      binding.countryCodeImgBtn.setImageDrawable(resources.getDrawable(id, null))
    }
  }

}
