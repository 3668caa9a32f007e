/*
 * Declares the typed view fields and the view model slot for the verification screen layout, and
 * offers static inflate and bind entry points built on the data binding library. Subclasses fill
 * the view fields through the constructor and implement setViewModel.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.kec_verification.KecVerificationViewModel;

public abstract class FragmentKecVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView verifiedImg;

  /**
   * Returned by getViewModel and assigned by the subclass's setViewModel.
   */
  @Bindable
  protected KecVerificationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track.
   */
  protected FragmentKecVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, NestedScrollView nestedScrollView, Button submitButton, TextView textView,
      TextView textView3, ImageView verifiedImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.nestedScrollView = nestedScrollView;
    this.submitButton = submitButton;
    this.textView = textView;
    this.textView3 = textView3;
    this.verifiedImg = verifiedImg;
  }

  public abstract void setViewModel(@Nullable KecVerificationViewModel viewModel);

  @Nullable
  public KecVerificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot are passed through unchanged.
   */
  @NonNull
  public static FragmentKecVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKecVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKecVerificationBinding>inflateInternal(inflater, R.layout.fragment_kec_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKecVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKecVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentKecVerificationBinding>inflateInternal(inflater, R.layout.fragment_kec_verification, null, false, component);
  }

  public static FragmentKecVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKecVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind maps the view against this layout id, and the cast expects the result to be this
    // binding type.
    return (FragmentKecVerificationBinding)bind(component, view, R.layout.fragment_kec_verification);
  }
}
