/*
 * Exposes the nine views of the game card layout as public final fields and holds the Game shown
 * in it as a bindable property. setGame is left to the concrete subclass, which records the change
 * and schedules a rebind, while getGame reads the stored value. Static inflate and bind factories
 * pass the item_game layout id to the data binding library to build that subclass.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;
import com.selderia.game_on.R;
import com.selderia.game_on.models.Game;

public abstract class ItemGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final ImageButton fakeFavBtn;

  @NonNull
  public final LikeButton favouriteBtn;

  @NonNull
  public final Button followButton;

  @NonNull
  public final ImageView gameImageView;

  @NonNull
  public final TextView gameNameTextView;

  @NonNull
  public final Barrier likeBarrier;

  @NonNull
  public final TextView tournamentCount;

  /**
   * Written only through setGame in the subclass; may be null, in which case the card's bound
   * texts are cleared.
   */
  @Bindable
  protected Game mGame;

  protected ItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionsLayout, TextView categoryTextView, ImageButton fakeFavBtn,
      LikeButton favouriteBtn, Button followButton, ImageView gameImageView,
      TextView gameNameTextView, Barrier likeBarrier, TextView tournamentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.categoryTextView = categoryTextView;
    this.fakeFavBtn = fakeFavBtn;
    this.favouriteBtn = favouriteBtn;
    this.followButton = followButton;
    this.gameImageView = gameImageView;
    this.gameNameTextView = gameNameTextView;
    this.likeBarrier = likeBarrier;
    this.tournamentCount = tournamentCount;
  }

  /**
   * Implementations must also mark the game dirty and request a rebind; assigning mGame alone does
   * not refresh the views.
   */
  public abstract void setGame(@Nullable Game game);

  /**
   * Returns the last value given to setGame, or null before the first call.
   */
  @Nullable
  public Game getGame() {
    return mGame;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller adds the card to a container.
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game, null, false, component);
  }

  public static ItemGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_game; the bound game stays null until setGame is
    // called.
    return (ItemGameBinding)bind(component, view, R.layout.item_game);
  }
}
