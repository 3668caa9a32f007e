/*
 * Holds a typed reference to the single TextView of the item_country_code layout and supplies
 * static entry points that produce instances. Every inflate overload ends in inflateInternal with
 * that one layout resource, using either the caller's component or DataBindingUtil's default. The
 * bind overloads wrap a view that has already been inflated. A concrete subclass looks up the
 * views and passes them to the protected constructor.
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
 * One country row. It declares no variables; the adapter sets the text.
 */
public abstract class ItemCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryTv;

  /**
   * The views arrive already located, so the final field is set exactly once here;
   * _localFieldCount is the number of observable slots the base class should track.
   */
  protected ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryTv = countryTv;
  }

  /**
   * Passing DataBindingUtil's default component keeps this overload's result the same as the
   * four-argument form called with that default.
   */
  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the root gets no layout params from a
   * container until a caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, null, false, component);
  }

  /**
   * Shortcut for the two-argument bind with the default component, for a view already inflated
   * from item_country_code.
   */
  public static ItemCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout resource and returns a general binding, which is cast
    // to this type.
    return (ItemCountryCodeBinding)bind(component, view, R.layout.item_country_code);
  }
}
