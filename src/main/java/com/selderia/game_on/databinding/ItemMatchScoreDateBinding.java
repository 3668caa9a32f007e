/*
 * Gives typed access to the date header row of the item_match_score_date layout by holding its one
 * TextView as a final field. The inflate overloads end in ViewDataBinding.inflateInternal with the
 * layout id, and the bind overloads wrap a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() instead.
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
 * Date header row in my matches. It declares no variables.
 */
public abstract class ItemMatchScoreDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * A subclass calls this with the view it has already found. _localFieldCount tells the base
   * class how many observed fields to watch; the subclass shown passes 0.
   */
  protected ItemMatchScoreDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  @NonNull
  public static ItemMatchScoreDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchScoreDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchScoreDateBinding>inflateInternal(inflater, R.layout.item_match_score_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchScoreDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchScoreDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back detached and the root
    // layout params from the XML are not applied until a caller adds it.
    return ViewDataBinding.<ItemMatchScoreDateBinding>inflateInternal(inflater, R.layout.item_match_score_date, null, false, component);
  }

  public static ItemMatchScoreDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchScoreDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up by layout id, and the cast assumes the view was inflated
    // from item_match_score_date.
    return (ItemMatchScoreDateBinding)bind(component, view, R.layout.item_match_score_date);
  }
}
