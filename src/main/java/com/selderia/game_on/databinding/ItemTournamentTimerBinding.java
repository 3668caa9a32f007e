/*
 * Gives typed, non-null access to the seven TextViews of the item_tournament_timer layout: day,
 * hour and minute counters, a label beside each, and a starts-in caption. Callers get an instance
 * from an inflate overload, which builds the layout, or from bind, which wraps a view already
 * built from it. Both routes end in ViewDataBinding with R.layout.item_tournament_timer, which
 * resolves the binding for that layout and fills these final fields once through the constructor.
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

public abstract class ItemTournamentTimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView daysCounter;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView hoursCounter;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView minutesCounter;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView startsInText;

  /**
   * Subclasses pass the views in this parameter order, which follows the field names rather than
   * the views' order in the layout. Each field is set only here.
   */
  protected ItemTournamentTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daysCounter, TextView daysText, TextView hoursCounter, TextView hoursText,
      TextView minutesCounter, TextView minutesText, TextView startsInText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysCounter = daysCounter;
    this.daysText = daysText;
    this.hoursCounter = hoursCounter;
    this.hoursText = hoursText;
    this.minutesCounter = minutesCounter;
    this.minutesText = minutesText;
    this.startsInText = startsInText;
  }

  @NonNull
  public static ItemTournamentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app installed one, so
    // callers need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTournamentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller must add the new view
    // itself.
    return ViewDataBinding.<ItemTournamentTimerBinding>inflateInternal(inflater, R.layout.item_tournament_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTournamentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTournamentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemTournamentTimerBinding>inflateInternal(inflater, R.layout.item_tournament_timer, null, false, component);
  }

  public static ItemTournamentTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTournamentTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_tournament_timer layout.
    return (ItemTournamentTimerBinding)bind(component, view, R.layout.item_tournament_timer);
  }
}
