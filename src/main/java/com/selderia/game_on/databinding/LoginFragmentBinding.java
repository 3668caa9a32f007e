/*
 * Declares the login layout's views and a bindable LoginViewModel for the data binding library.
 * The view model is only stored here; setViewModel is left to the subclass, which also ties clicks
 * on the layout's buttons to the model. All static inflate and bind overloads pass
 * R.layout.login_fragment to ViewDataBinding. When no component is given, they supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.components.PasswordEditText;
import com.selderia.game_on.components.PhoneEditText;
import com.selderia.game_on.ui.fragments.login.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ImageButton facebookBtn;

  @NonNull
  public final Button forgetPasswordButton;

  @NonNull
  public final ImageButton googleBtn;

  /**
   * Guideline views serve as constraint anchors for other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView orEnterTextView;

  @NonNull
  public final PasswordEditText passwordEditText;

  @NonNull
  public final PhoneEditText phoneNumberEditText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView signUpWithTv;

  @NonNull
  public final ImageButton twitterBtn;

  @NonNull
  public final TextView welcomeBackTv;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name. The subclass must match this order when it
   * picks them out of its bindings array.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSkip, ImageButton facebookBtn, Button forgetPasswordButton, ImageButton googleBtn,
      Guideline guideEnd, Guideline guideStart, RelativeLayout headerLayout, Button nextButton,
      TextView orEnterTextView, PasswordEditText passwordEditText, PhoneEditText phoneNumberEditText,
      ConstraintLayout rootLayout, TextView signUpWithTv, ImageButton twitterBtn,
      TextView welcomeBackTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.facebookBtn = facebookBtn;
    this.forgetPasswordButton = forgetPasswordButton;
    this.googleBtn = googleBtn;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.headerLayout = headerLayout;
    this.nextButton = nextButton;
    this.orEnterTextView = orEnterTextView;
    this.passwordEditText = passwordEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.rootLayout = rootLayout;
    this.signUpWithTv = signUpWithTv;
    this.twitterBtn = twitterBtn;
    this.welcomeBackTv = welcomeBackTv;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false for attaching, so the root is returned unattached.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  /**
   * Binds an existing view inflated from login_fragment rather than creating a new one.
   */
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this class.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
