/*
 * Exposes the one ImageView of the item_host layout and offers static factories that inflate that
 * layout or wrap a view already inflated from it. The default-component overloads forward to the
 * overloads that take a component, which call inflateInternal with the layout resource. A concrete
 * subclass locates the image and passes it to the protected constructor.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * One tournament host (sponsor) logo. It declares no variables.
 */
public abstract class ItemHostBinding extends ViewDataBinding {
  /**
   * The layout binds nothing, so whatever the image shows is set on this view from outside the
   * binding.
   */
  @NonNull
  public final ImageView image;

  /**
   * The single view argument is stored once; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected ItemHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * If attachToRoot is true the view is added to root; if false, root only supplies layout params.
   */
  @NonNull
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHostBinding>inflateInternal(inflater, R.layout.item_host, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so placement is left to the caller.
   */
  @NonNull
  @Deprecated
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHostBinding>inflateInternal(inflater, R.layout.item_host, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_host, using the default component.
   */
  public static ItemHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHostBinding)bind(component, view, R.layout.item_host);
  }
}
