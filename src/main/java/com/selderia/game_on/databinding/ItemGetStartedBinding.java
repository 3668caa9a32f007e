/*
 * Exposes the button and two text views of the item_get_started layout and gives static factories
 * that inflate that layout or wrap a view already inflated from it. The three-argument and
 * one-argument inflate overloads forward to their component-taking twins with DataBindingUtil's
 * default component, and those call inflateInternal with the layout resource. A concrete subclass
 * locates the three views and hands them to the protected constructor.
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

import com.selderia.game_on.R;

/**
 * The "get started" card on the home list. It declares no variables.
 */
public abstract class ItemGetStartedBinding extends ViewDataBinding {
  /**
   * A plain Button reference; the layout sets no click handler through binding, since it declares
   * no variables.
   */
  @NonNull
  public final Button getStartedBtn;

  @NonNull
  public final TextView getStartedDescription;

  @NonNull
  public final TextView getStartedTitle;

  /**
   * The order is button, description, then title. The two TextViews share a type, so swapping them
   * would compile but put each view in the other's field.
   */
  protected ItemGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getStartedBtn, TextView getStartedDescription, TextView getStartedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedBtn = getStartedBtn;
    this.getStartedDescription = getStartedDescription;
    this.getStartedTitle = getStartedTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the card stays detached.
   */
  @NonNull
  public static ItemGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGetStartedBinding>inflateInternal(inflater, R.layout.item_get_started, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and no attachment, with the component chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static ItemGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGetStartedBinding>inflateInternal(inflater, R.layout.item_get_started, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_get_started, using the default component.
   */
  public static ItemGetStartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGetStartedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout resource, and the general result is cast to this
    // type.
    return (ItemGetStartedBinding)bind(component, view, R.layout.item_get_started);
  }
}
