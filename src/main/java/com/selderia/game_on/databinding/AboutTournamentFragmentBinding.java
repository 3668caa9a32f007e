/*
 * Gives typed access to the about_tournament_fragment layout, whose only view, and also its root,
 * is a RecyclerView. The static inflate methods build the view tree through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated. Both
 * return the layout's concrete binding, which keeps the RecyclerView in the final recyclerView
 * field.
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

/**
 * Base binding for R.layout.about_tournament_fragment. The RecyclerView is the root; no variables
 * are declared.
 */
public abstract class AboutTournamentFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor. Because the RecyclerView is the layout's root, this is
   * the same view that getRoot returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected AboutTournamentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default component, so callers need not pass one. Unless attachToRoot is true, root
   * only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static AboutTournamentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutTournamentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutTournamentFragmentBinding>inflateInternal(inflater, R.layout.about_tournament_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The view gets no layout parameters from a container and is not
   * attached to one, so the caller must place getRoot itself.
   */
  @NonNull
  public static AboutTournamentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutTournamentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutTournamentFragmentBinding>inflateInternal(inflater, R.layout.about_tournament_fragment, null, false, component);
  }

  public static AboutTournamentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutTournamentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a about_tournament_fragment layout, or the cast fails.
    return (AboutTournamentFragmentBinding)bind(component, view, R.layout.about_tournament_fragment);
  }
}
