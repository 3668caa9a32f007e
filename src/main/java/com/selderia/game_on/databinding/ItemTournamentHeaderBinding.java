/*
 * Gives typed access to the item_tournament_header layout, whose only exposed view is one
 * TextView. There is no model variable, so callers set its text themselves. Overloads without a
 * component pass DataBindingUtil's default component to their siblings. The siblings call
 * ViewDataBinding's internal inflate or bind with the item_tournament_header resource id.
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

public abstract class ItemTournamentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tournamentState;

  /**
   * Stores the text view that the subclass takes from slot 1 of its bindings array.
   */
  protected ItemTournamentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tournamentState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tournamentState = tournamentState;
  }

  @NonNull
  public static ItemTournamentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the header is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTournamentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTournamentHeaderBinding>inflateInternal(inflater, R.layout.item_tournament_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTournamentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTournamentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the header is created detached.
    return ViewDataBinding.<ItemTournamentHeaderBinding>inflateInternal(inflater, R.layout.item_tournament_header, null, false, component);
  }

  public static ItemTournamentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTournamentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view passed in must come from the item_tournament_header layout.
    return (ItemTournamentHeaderBinding)bind(component, view, R.layout.item_tournament_header);
  }
}
