/*
 * Exposes the back button, two titles, the password and phone inputs and the submit button of
 * fragment_forget_password as final fields, and holds a bindable ForgetPasswordViewModel. It
 * offers static inflate and bind factories that all pass that layout id to ViewDataBinding. A
 * concrete subclass supplies the views once through the constructor and implements setViewModel.
 * getViewModel returns the stored field.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.components.PasswordEditText;
import com.selderia.game_on.components.PhoneEditText;
import com.selderia.game_on.ui.fragments.forgetPassword.ForgetPasswordViewModel;

/**
 * Holds the views of the fragment_forget_password layout and one bindable ForgetPasswordViewModel.
 */
public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final PasswordEditText passwordEditText;

  @NonNull
  public final PhoneEditText phoneNumberEditText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Button submitBtn;

  /**
   * Stays null until setViewModel is called. While it is null, clicks bound to it do nothing.
   */
  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * Views must be passed in the declared order, from back button through submit button.
   * _localFieldCount is the number of observed fields for ViewDataBinding to track.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backBtn, TextView mainTitle,
      PasswordEditText passwordEditText, PhoneEditText phoneNumberEditText, TextView subTitle,
      Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.mainTitle = mainTitle;
    this.passwordEditText = passwordEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.subTitle = subTitle;
    this.submitBtn = submitBtn;
  }

  /**
   * Subclasses decide how a new model is stored and when the views are rebound. A null argument is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    // Null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and no attaching, the returned root has no parent and no parent-derived
    // layout params.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the fragment_forget_password root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_forget_password layout, or the cast fails.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
