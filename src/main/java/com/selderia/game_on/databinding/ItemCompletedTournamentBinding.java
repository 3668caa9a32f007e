/*
 * Exposes the five views of the completed tournament card in the item_completed_tournament layout
 * and stores one nullable Tournament. The static inflate and bind methods hand
 * R.layout.item_completed_tournament to the library, which builds the concrete binding, and its
 * constructor fills the final view fields. The concrete setTournament stores the tournament and
 * schedules a pass that writes its banner and name. getTournament only returns what was stored.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.components.TightTextView;
import com.selderia.game_on.models.Tournament;

/**
 * Binding for a completed tournament card. It holds the tournament variable.
 */
public abstract class ItemCompletedTournamentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameImageView;

  @NonNull
  public final TextView playersNumberTv;

  @NonNull
  public final TextView tournamentInfo;

  @NonNull
  public final TightTextView tournamentNameTextView;

  @NonNull
  public final Button watchResultButton;

  /**
   * Null until setTournament runs. A pass with no tournament hands a null banner and a null name
   * to the views.
   */
  @Bindable
  protected Tournament mTournament;

  /**
   * Views arrive in the order image, player count, info, name, button, and the concrete binding
   * maps its slots to that order.
   */
  protected ItemCompletedTournamentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gameImageView, TextView playersNumberTv,
      TextView tournamentInfo, TightTextView tournamentNameTextView, Button watchResultButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImageView = gameImageView;
    this.playersNumberTv = playersNumberTv;
    this.tournamentInfo = tournamentInfo;
    this.tournamentNameTextView = tournamentNameTextView;
    this.watchResultButton = watchResultButton;
  }

  /**
   * Stores the value and schedules an update instead of touching the views at once.
   */
  public abstract void setTournament(@Nullable Tournament tournament);

  @Nullable
  public Tournament getTournament() {
    // Returns the last stored tournament, or null if none was stored.
    return mTournament;
  }

  @NonNull
  public static ItemCompletedTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true and root is not null, the card is added
    // to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompletedTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompletedTournamentBinding>inflateInternal(inflater, R.layout.item_completed_tournament, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompletedTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the card with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompletedTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompletedTournamentBinding>inflateInternal(inflater, R.layout.item_completed_tournament, null, false, component);
  }

  public static ItemCompletedTournamentBinding bind(@NonNull View view) {
    // Wraps an already inflated card view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompletedTournamentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompletedTournamentBinding)bind(component, view, R.layout.item_completed_tournament);
  }
}
