/*
 * Wraps the item_next layout and exposes its single Button as a final field. The inflate overloads
 * call ViewDataBinding.inflateInternal with R.layout.item_next, and the bind overloads attach to a
 * view that already exists. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * Last row of the players lists: one button that opens the leaderboard.
 */
public abstract class ItemNextBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Receives the button after the base arguments. The field count tells the base class how many
   * observed fields to watch, and the subclass shown passes 0.
   */
  protected ItemNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ItemNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root as it is inflated.
    return ViewDataBinding.<ItemNextBinding>inflateInternal(inflater, R.layout.item_next, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root, and its XML layout
    // params are not applied until then.
    return ViewDataBinding.<ItemNextBinding>inflateInternal(inflater, R.layout.item_next, null, false, component);
  }

  public static ItemNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_next.
    return (ItemNextBinding)bind(component, view, R.layout.item_next);
  }
}
