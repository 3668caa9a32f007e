/*
 * Gives typed access to the views of the item_pending_request_recycler_view layout and creates or
 * attaches bindings for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id; the shorter forms fill in DataBindingUtil's default component. The bind methods
 * do the same for a view that is already inflated. ItemPendingRequestRecyclerViewBindingImpl finds
 * the views and runs rebinding, then passes the located RecyclerView up to this constructor.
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

public abstract class ItemPendingRequestRecyclerViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from slot 1 of the subclass's view lookup.
   */
  @NonNull
  public final RecyclerView cardRecyclerView;

  protected ItemPendingRequestRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cardRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecyclerView = cardRecyclerView;
  }

  @NonNull
  public static ItemPendingRequestRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingRequestRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<ItemPendingRequestRecyclerViewBinding>inflateInternal(inflater, R.layout.item_pending_request_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingRequestRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingRequestRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root that has no parent layout params.
    return ViewDataBinding.<ItemPendingRequestRecyclerViewBinding>inflateInternal(inflater, R.layout.item_pending_request_recycler_view, null, false, component);
  }

  public static ItemPendingRequestRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingRequestRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_pending_request_recycler_view, because the
    // layout id picks which binding class the library builds.
    return (ItemPendingRequestRecyclerViewBinding)bind(component, view, R.layout.item_pending_request_recycler_view);
  }
}
