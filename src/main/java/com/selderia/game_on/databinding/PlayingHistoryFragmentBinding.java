/*
 * Gives typed access to three views of the playing_history_fragment layout: a placeholder
 * TextView, a RecyclerView and the SwipeRefreshLayout. The static inflate overloads build the
 * layout, and bind wraps a root already built from it. All of them reach ViewDataBinding with
 * R.layout.playing_history_fragment, and the overloads without a component pass DataBindingUtil's
 * default.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selderia.game_on.R;

public abstract class PlayingHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Takes the views in field-name order (placeholder, list, refresh layout), which differs from
   * their order in the layout. Each final field is assigned only here.
   */
  protected PlayingHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView placeHolder, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeHolder = placeHolder;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static PlayingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params; the caller attaches the view.
    return ViewDataBinding.<PlayingHistoryFragmentBinding>inflateInternal(inflater, R.layout.playing_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlayingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayingHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<PlayingHistoryFragmentBinding>inflateInternal(inflater, R.layout.playing_history_fragment, null, false, component);
  }

  public static PlayingHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayingHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a playing_history_fragment layout.
    return (PlayingHistoryFragmentBinding)bind(component, view, R.layout.playing_history_fragment);
  }
}
