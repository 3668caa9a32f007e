/*
 * Holds the single TextView of the item_about_text layout and offers static factories that inflate
 * that layout or bind an existing view to it. All paths go through ViewDataBinding inflateInternal
 * or bind with R.layout.item_about_text. The subclass created there passes the view into this
 * constructor.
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
 * Base binding for R.layout.item_about_text. The TextView is the root; no variables are declared.
 */
public abstract class ItemAboutTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The text view arrives already cast by the subclass and is kept as a final field.
   */
  protected ItemAboutTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemAboutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAboutTextBinding>inflateInternal(inflater, R.layout.item_about_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAboutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached for the caller to
    // place.
    return ViewDataBinding.<ItemAboutTextBinding>inflateInternal(inflater, R.layout.item_about_text, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil, null unless one was set.
   */
  public static ItemAboutTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAboutTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_about_text layout, or the cast fails.
    return (ItemAboutTextBinding)bind(component, view, R.layout.item_about_text);
  }
}
