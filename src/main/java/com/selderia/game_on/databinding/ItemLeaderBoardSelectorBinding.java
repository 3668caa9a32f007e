/*
 * Holds the three views of the selector row and offers static factories that create the binding,
 * either by inflating item_leader_board_selector or by attaching to a view that is already
 * inflated. The non-deprecated inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated ones, which call into ViewDataBinding. The concrete subclass fills the final
 * fields through the protected constructor.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * Solo/teams selector row. The root MotionLayout is also the rootView field.
 */
public abstract class ItemLeaderBoardSelectorBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final TextView solo;

  @NonNull
  public final TextView teams;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0. The fields are
   * final, so the views cannot be swapped after construction.
   */
  protected ItemLeaderBoardSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MotionLayout rootView, TextView solo, TextView teams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.solo = solo;
    this.teams = teams;
  }

  @NonNull
  public static ItemLeaderBoardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout params and the caller attaches the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderBoardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderBoardSelectorBinding>inflateInternal(inflater, R.layout.item_leader_board_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaderBoardSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderBoardSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is never attached and its root-level layout params are not applied,
    // so the caller must add getRoot() itself.
    return ViewDataBinding.<ItemLeaderBoardSelectorBinding>inflateInternal(inflater, R.layout.item_leader_board_selector, null, false, component);
  }

  public static ItemLeaderBoardSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaderBoardSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_leader_board_selector, the same layout id
    // that inflate uses.
    return (ItemLeaderBoardSelectorBinding)bind(component, view, R.layout.item_leader_board_selector);
  }
}
