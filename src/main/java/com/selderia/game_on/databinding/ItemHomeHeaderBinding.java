/*
 * Exposes the two text views of the item_home_header layout and supplies static factories that
 * inflate that layout or wrap a view already inflated from it. The default-component overloads
 * forward to the overloads that take a component, and those reach inflateInternal with the layout
 * resource. A concrete subclass passes the located views to the protected constructor, which
 * assigns each final field once.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * Section header on the home list. It declares no variables; the adapter sets the texts.
 */
public abstract class ItemHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerName;

  /**
   * viewAll is a plain TextView, and any click handling for it is attached outside this binding,
   * since the layout declares no variables.
   */
  @NonNull
  public final TextView viewAll;

  /**
   * Both view parameters are TextViews, so passing them in the wrong order compiles but swaps the
   * name and viewAll fields.
   */
  protected ItemHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerName, TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerName = headerName;
    this.viewAll = viewAll;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the header stays detached.
   */
  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHeaderBinding>inflateInternal(inflater, R.layout.item_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment; the component is whatever the caller passes.
   */
  @NonNull
  @Deprecated
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHeaderBinding>inflateInternal(inflater, R.layout.item_home_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_home_header, using the default component.
   */
  public static ItemHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeHeaderBinding)bind(component, view, R.layout.item_home_header);
  }
}
