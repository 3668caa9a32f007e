/*
 * Exposes the title and titleImage views of the place title row, plus static factories that build
 * the binding from item_leader_board_title. The non-deprecated overloads forward DataBindingUtil's
 * default component to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind
 * with the layout id.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * Place title row (first, second, third). It declares no variables.
 */
public abstract class ItemLeaderBoardTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  /**
   * Called by the subclass once mapBindings has found both views. The fields are final, so they
   * cannot be reassigned later.
   */
  protected ItemLeaderBoardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.titleImage = titleImage;
  }

  @NonNull
  public static ItemLeaderBoardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderBoardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderBoardTitleBinding>inflateInternal(inflater, R.layout.item_leader_board_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaderBoardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderBoardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row stays detached and its root-level layout params are dropped. The
    // caller adds getRoot() to a container.
    return ViewDataBinding.<ItemLeaderBoardTitleBinding>inflateInternal(inflater, R.layout.item_leader_board_title, null, false, component);
  }

  public static ItemLeaderBoardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaderBoardTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so view must come from item_leader_board_title.
    return (ItemLeaderBoardTitleBinding)bind(component, view, R.layout.item_leader_board_title);
  }
}
