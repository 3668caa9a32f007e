/*
 * Exposes the single RecyclerView of the item_tournaments_list layout as a typed field. Static
 * factories either inflate that layout or bind to a view already built from it, and every one of
 * them funnels into ViewDataBinding with R.layout.item_tournaments_list. The overloads that take a
 * component are deprecated; the others fill in DataBindingUtil's default.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;

public abstract class ItemTournamentsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView is assigned only here, so it stays the same view instance for the whole life of
   * the binding.
   */
  protected ItemTournamentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemTournamentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app set one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTournamentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemTournamentsListBinding>inflateInternal(inflater, R.layout.item_tournaments_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTournamentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTournamentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the result must be added to a container by the
    // caller.
    return ViewDataBinding.<ItemTournamentsListBinding>inflateInternal(inflater, R.layout.item_tournaments_list, null, false, component);
  }

  public static ItemTournamentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTournamentsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_tournaments_list layout.
    return (ItemTournamentsListBinding)bind(component, view, R.layout.item_tournaments_list);
  }
}
