/*
 * Exposes the on-boarding screen's views as public final fields and holds a nullable
 * OnBoardingViewModel for a subclass to bind. The static inflate overloads inflate
 * fragment_on_boarding, and the bind overloads wrap a view already inflated from it. Both go
 * through ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.onBoarding.OnBoardingViewModel;

/**
 * Holds the views of the fragment_on_boarding layout and one bindable OnBoardingViewModel.
 */
public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set by the constructor from the view the subclass
   * found.
   */
  @NonNull
  public final TextView alreadyMemberTextView;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final TextView signInTextView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setViewModel is called. While it is null, get-started and sign-in clicks do
   * nothing.
   */
  @Bindable
  protected OnBoardingViewModel mViewModel;

  /**
   * Views are stored in parameter order, so a subclass must pass them in this sequence. The int
   * goes to ViewDataBinding to size its observed-field table.
   */
  protected FragmentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alreadyMemberTextView, Button getStartedButton, TextView signInTextView,
      TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyMemberTextView = alreadyMemberTextView;
    this.getStartedButton = getStartedButton;
    this.signInTextView = signInTextView;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Left to the subclass, and null is an accepted value.
   */
  public abstract void setViewModel(@Nullable OnBoardingViewModel viewModel);

  @Nullable
  public OnBoardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as LayoutInflater would do.
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, null, false, component);
  }

  public static FragmentOnBoardingBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_on_boarding inflation, or the cast fails.
    return (FragmentOnBoardingBinding)bind(component, view, R.layout.fragment_on_boarding);
  }
}
