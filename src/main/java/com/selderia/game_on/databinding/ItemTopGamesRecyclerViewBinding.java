/*
 * Gives typed access to the RecyclerView and the TextView in the item_top_games_recycler_view
 * layout, which binds no variables. The inflate overloads create it from that layout via
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view.
 * ItemTopGamesRecyclerViewBindingImpl maps the views into these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;

public abstract class ItemTopGamesRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final TextView strickersNews;

  /**
   * Receives the two views already resolved by the subclass; with no bound variables there is
   * nothing else to keep.
   */
  protected ItemTopGamesRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cardRecyclerView, TextView strickersNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecyclerView = cardRecyclerView;
    this.strickersNews = strickersNews;
  }

  @NonNull
  public static ItemTopGamesRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards root and attachToRoot unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopGamesRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopGamesRecyclerViewBinding>inflateInternal(inflater, R.layout.item_top_games_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopGamesRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopGamesRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and its XML layout parameters are not applied.
    return ViewDataBinding.<ItemTopGamesRecyclerViewBinding>inflateInternal(inflater, R.layout.item_top_games_recycler_view, null, false, component);
  }

  public static ItemTopGamesRecyclerViewBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_top_games_recycler_view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopGamesRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopGamesRecyclerViewBinding)bind(component, view, R.layout.item_top_games_recycler_view);
  }
}
