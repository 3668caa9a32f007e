/*
 * Typed holder for the views of the country_edit_text layout. It exposes the select button, the
 * two country-code views, the error text and the progress bar as final fields. Its static
 * factories either inflate the layout or attach to a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.country_edit_text,
 * so callers receive the concrete subclass for that layout id. The class has no bindable
 * variables, only view references.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selderia.game_on.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CountryEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectCountry;

  @NonNull
  public final TextView countryCodeBtn;

  @NonNull
  public final CircleImageView countryCodeImgBtn;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  /**
   * Receives views that the subclass has already located. Each field is assigned once here and
   * never changes, so callers may keep references to them.
   */
  protected CountryEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectCountry, TextView countryCodeBtn, CircleImageView countryCodeImgBtn,
      TextView errorTextView, RoundCornerProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectCountry = btnSelectCountry;
    this.countryCodeBtn = countryCodeBtn;
    this.countryCodeImgBtn = countryCodeImgBtn;
    this.errorTextView = errorTextView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static CountryEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryEditTextBinding>inflateInternal(inflater, R.layout.country_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static CountryEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false. LayoutInflater therefore ignores the root element's
    // layout params, and the caller must add the returned root view itself.
    return ViewDataBinding.<CountryEditTextBinding>inflateInternal(inflater, R.layout.country_edit_text, null, false, component);
  }

  @NonNull
  public static CountryEditTextBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must be the root of an inflated
    // country_edit_text layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from country_edit_text.
    return (CountryEditTextBinding)bind(component, view, R.layout.country_edit_text);
  }
}
