/*
 * Base binding type for the ongoing-tournament item layout. It exposes the layout's eight widgets
 * as final fields and holds the Tournament the item shows. setTournament is abstract, so how a new
 * tournament marks views for rebinding is left to a subclass; getTournament only returns the
 * stored value. The static inflate and bind methods create or attach this binding for
 * R.layout.item_ongoing_tournament. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.components.TightTextView;
import com.selderia.game_on.models.Tournament;

public abstract class ItemOngoingTournamentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final ImageView gameImageView;

  @NonNull
  public final ImageView kescImg;

  @NonNull
  public final TextView playersNumberTv;

  @NonNull
  public final TextView tournamentCategory;

  @NonNull
  public final ImageView tournamentLogo;

  @NonNull
  public final TightTextView tournamentNameTextView;

  @NonNull
  public final Button watchResultButton;

  /**
   * Null until a subclass writes it in setTournament; the implementation reports each change under
   * property id 16.
   */
  @Bindable
  protected Tournament mTournament;

  /**
   * Views arrive in the order the implementation passes its mapped slots. Swapping two same-typed
   * parameters, such as the three ImageViews, would still compile but would bind the wrong
   * widgets.
   */
  protected ItemOngoingTournamentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionsLayout, ImageView gameImageView,
      ImageView kescImg, TextView playersNumberTv, TextView tournamentCategory,
      ImageView tournamentLogo, TightTextView tournamentNameTextView, Button watchResultButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.gameImageView = gameImageView;
    this.kescImg = kescImg;
    this.playersNumberTv = playersNumberTv;
    this.tournamentCategory = tournamentCategory;
    this.tournamentLogo = tournamentLogo;
    this.tournamentNameTextView = tournamentNameTextView;
    this.watchResultButton = watchResultButton;
  }

  /**
   * getTournament reads mTournament, so an implementation has to store the value there for the
   * getter to see it.
   */
  public abstract void setTournament(@Nullable Tournament tournament);

  @Nullable
  public Tournament getTournament() {
    // Returns the last value set, possibly null; nothing is recomputed here.
    return mTournament;
  }

  @NonNull
  public static ItemOngoingTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, which inflates the layout
    // and creates the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOngoingTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new card is added to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ItemOngoingTournamentBinding>inflateInternal(inflater, R.layout.item_ongoing_tournament, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOngoingTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOngoingTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card's root gets no parent layout parameters and the caller must
    // add it to a container.
    return ViewDataBinding.<ItemOngoingTournamentBinding>inflateInternal(inflater, R.layout.item_ongoing_tournament, null, false, component);
  }

  public static ItemOngoingTournamentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOngoingTournamentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_ongoing_tournament; the cast assumes the
    // binding found is of this type.
    return (ItemOngoingTournamentBinding)bind(component, view, R.layout.item_ongoing_tournament);
  }
}
