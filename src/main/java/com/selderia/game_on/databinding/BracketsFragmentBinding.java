/*
 * Exposes the brackets_fragment layout to callers and creates or attaches its binding. The layout
 * has one reachable view, the ViewPager2 held in container, and no bindable variables, so callers
 * only inflate or bind it and then read container. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads look up the binding for a
 * view that already shows this layout.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selderia.game_on.R;

public abstract class BracketsFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and non-null; in BracketsFragmentBindingImpl it is the layout's
   * root view itself, found at bindings slot 0.
   */
  @NonNull
  public final ViewPager2 container;

  protected BracketsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static BracketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the application-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BracketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BracketsFragmentBinding>inflateInternal(inflater, R.layout.brackets_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static BracketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BracketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BracketsFragmentBinding>inflateInternal(inflater, R.layout.brackets_fragment, null, false, component);
  }

  public static BracketsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BracketsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BracketsFragmentBinding)bind(component, view, R.layout.brackets_fragment);
  }
}
