/*
 * Declares the two TextViews of the item_about_link layout and the static factories that build a
 * binding for it. A binding is made either by inflating the layout or by wrapping a view already
 * inflated. Every overload ends in ViewDataBinding inflateInternal or bind with
 * R.layout.item_about_link, and the subclass built there fills the fields through the constructor.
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
 * Base binding for R.layout.item_about_link, a header over a link text; no variables are declared.
 */
public abstract class ItemAboutLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final TextView link;

  /**
   * Receives views already cast by the subclass; the local field count says how many observables
   * the binding tracks.
   */
  protected ItemAboutLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, TextView link) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.link = link;
  }

  @NonNull
  public static ItemAboutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAboutLinkBinding>inflateInternal(inflater, R.layout.item_about_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAboutLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and the caller
    // adds it to a container.
    return ViewDataBinding.<ItemAboutLinkBinding>inflateInternal(inflater, R.layout.item_about_link, null, false, component);
  }

  public static ItemAboutLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAboutLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_about_link layout, or the cast fails.
    return (ItemAboutLinkBinding)bind(component, view, R.layout.item_about_link);
  }
}
