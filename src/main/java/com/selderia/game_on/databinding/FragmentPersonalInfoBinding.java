/*
 * Holds typed references to the views of the personal-info layout and three bindable values: an
 * edit-profile view model, a user and an email-verified flag. The static inflate methods inflate
 * R.layout.fragment_personal_info and return this binding, while bind wraps a view that already
 * holds that layout. The setters are abstract, so a concrete subclass decides how a new value
 * reaches the views, and the getters here only read back the stored fields. Each variable starts
 * as null, so set them after the binding is created.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.components.CountryEditText;
import com.selderia.game_on.components.DateOfBirthEditText;
import com.selderia.game_on.components.NormalEditText;
import com.selderia.game_on.components.VerifiedEditText;
import com.selderia.game_on.model.User;
import com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel;

public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseText;

  @NonNull
  public final CountryEditText countryEditText;

  @NonNull
  public final DateOfBirthEditText dateEditText;

  @NonNull
  public final VerifiedEditText email;

  @NonNull
  public final AppCompatButton femaleBtn;

  @NonNull
  public final NormalEditText firstNameEditText;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final NormalEditText lastNameEditText;

  @NonNull
  public final AppCompatButton maleBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final VerifiedEditText phoneNumber;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final NormalEditText userNameEditText;

  /**
   * Holds the last view model given to setViewModel; it stays null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected EditProfileViewModel mViewModel;

  @Bindable
  protected User mUser;

  /**
   * Boxed, so null can mean that no value was supplied yet, which is different from an explicit
   * false.
   */
  @Bindable
  protected Boolean mIsEmailVerified;

  /**
   * Receives the views already located in the inflated layout and keeps each one in a public final
   * field; _localFieldCount is passed to ViewDataBinding as the number of observable fields the
   * binding watches.
   */
  protected FragmentPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseText, CountryEditText countryEditText, DateOfBirthEditText dateEditText,
      VerifiedEditText email, AppCompatButton femaleBtn, NormalEditText firstNameEditText,
      Guideline guideEnd, Guideline guideStart, NormalEditText lastNameEditText,
      AppCompatButton maleBtn, NestedScrollView nestedScrollView, VerifiedEditText phoneNumber,
      ImageView profileImg, NormalEditText userNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseText = chooseText;
    this.countryEditText = countryEditText;
    this.dateEditText = dateEditText;
    this.email = email;
    this.femaleBtn = femaleBtn;
    this.firstNameEditText = firstNameEditText;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.lastNameEditText = lastNameEditText;
    this.maleBtn = maleBtn;
    this.nestedScrollView = nestedScrollView;
    this.phoneNumber = phoneNumber;
    this.profileImg = profileImg;
    this.userNameEditText = userNameEditText;
  }

  /**
   * Abstract, so the stored field changes only through a concrete subclass; getViewModel reads
   * that field back.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setIsEmailVerified(@Nullable Boolean isEmailVerified);

  @Nullable
  public Boolean getIsEmailVerified() {
    return mIsEmailVerified;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the root only lends layout
   * parameters, and the caller must add the returned view itself.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the personal-info layout and returns its binding, cast to this type through the
    // type argument.
    return ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_personal_info, null, false, component);
  }

  /**
   * Wraps a view that was inflated from the personal-info layout elsewhere, using the default
   * binding component.
   */
  public static FragmentPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the personal-info layout id and casts the result to
    // this class.
    return (FragmentPersonalInfoBinding)bind(component, view, R.layout.fragment_personal_info);
  }
}
