/*
 * Declares the typed view holder for the bracket_column_fragment layout, with its round-number
 * label, score-board RecyclerView and obscure view. Static factories inflate or bind that layout
 * and return it as this type.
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

public abstract class BracketColumnFragmentBinding extends ViewDataBinding {
  /**
   * The three views are non-null, set once in the constructor and never reassigned.
   */
  @NonNull
  public final View obscure;

  @NonNull
  public final TextView roundNumber;

  @NonNull
  public final RecyclerView rvScoreBoard;

  protected BracketColumnFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View obscure, TextView roundNumber, RecyclerView rvScoreBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.obscure = obscure;
    this.roundNumber = roundNumber;
    this.rvScoreBoard = rvScoreBoard;
  }

  /**
   * Overloads without a component pass DataBindingUtil's default component to their deprecated
   * counterparts.
   */
  @NonNull
  public static BracketColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BracketColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what makes the result castable to this type.
    return ViewDataBinding.<BracketColumnFragmentBinding>inflateInternal(inflater, R.layout.bracket_column_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BracketColumnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BracketColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<BracketColumnFragmentBinding>inflateInternal(inflater, R.layout.bracket_column_fragment, null, false, component);
  }

  public static BracketColumnFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BracketColumnFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's layout is bracket_column_fragment.
    return (BracketColumnFragmentBinding)bind(component, view, R.layout.bracket_column_fragment);
  }
}
