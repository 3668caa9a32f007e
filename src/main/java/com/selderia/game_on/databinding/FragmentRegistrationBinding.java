/*
 * Holds typed references to the views of the registration layout, such as several text inputs,
 * country and date-of-birth inputs, buttons and title texts, together with one bindable
 * registration view model. inflate inflates R.layout.fragment_registration and returns its
 * binding, while bind wraps a view already inflated from that layout. setViewModel is abstract and
 * left to a concrete subclass, and getViewModel returns the stored field, which is null until a
 * value is set.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.components.CountryEditText;
import com.selderia.game_on.components.DateOfBirthEditText;
import com.selderia.game_on.components.NormalEditText;
import com.selderia.game_on.components.VerifiedEditText;
import com.selderia.game_on.ui.fragments.registration.RegistrationViewModel;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final CountryEditText countryEditText;

  @NonNull
  public final DateOfBirthEditText dateOfBirthEditText;

  @NonNull
  public final NormalEditText emailEditText;

  @NonNull
  public final Button femaleCheckBox;

  @NonNull
  public final NormalEditText firstNameEditText;

  @NonNull
  public final NormalEditText lastNameEditText;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final Button maleCheckBox;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final VerifiedEditText phoneNumberEditText;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final NormalEditText userNameEditText;

  /**
   * Holds the value from the last setViewModel call; it is null until one is made.
   */
  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * Keeps each view located in the inflated registration layout in a public final field;
   * _localFieldCount tells ViewDataBinding how many observable fields are watched.
   */
  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView chooseText, CountryEditText countryEditText,
      DateOfBirthEditText dateOfBirthEditText, NormalEditText emailEditText, Button femaleCheckBox,
      NormalEditText firstNameEditText, NormalEditText lastNameEditText, TextView mainTitle,
      Button maleCheckBox, Button nextBtn, VerifiedEditText phoneNumberEditText, ImageView profileImg,
      LinearLayout rootLayout, TextView subTitle, NormalEditText userNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.chooseText = chooseText;
    this.countryEditText = countryEditText;
    this.dateOfBirthEditText = dateOfBirthEditText;
    this.emailEditText = emailEditText;
    this.femaleCheckBox = femaleCheckBox;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.mainTitle = mainTitle;
    this.maleCheckBox = maleCheckBox;
    this.nextBtn = nextBtn;
    this.phoneNumberEditText = phoneNumberEditText;
    this.profileImg = profileImg;
    this.rootLayout = rootLayout;
    this.subTitle = subTitle;
    this.userNameEditText = userNameEditText;
  }

  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_registration and casts the binding to this class through the type
    // argument.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  /**
   * Use this when the view was inflated from the registration layout elsewhere; it applies the
   * default binding component.
   */
  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view under the registration layout id and casts it to this
    // class.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
