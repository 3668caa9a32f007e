/*
 * Gives typed access to the six named views of the item_top_games layout and to the Game it shows.
 * Instances come from the inflate overloads, which inflate item_top_games through
 * ViewDataBinding.inflateInternal, or from bind on a view already inflated from it.
 * ItemTopGamesBindingImpl implements setGame and the code that fills the views from the game.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.models.Game;

public abstract class ItemTopGamesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final AppCompatButton followButton;

  @NonNull
  public final ImageView gameImageView;

  @NonNull
  public final TextView gameNameTextView;

  @NonNull
  public final TextView tournamentsCount;

  /**
   * Holds the Game last handed to setGame, which getGame returns unchanged; it is null until the
   * first call.
   */
  @Bindable
  protected Game mGame;

  /**
   * Only the subclass calls this, with views it has cast from the mapped layout; each final field
   * is set exactly once here.
   */
  protected ItemTopGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionsLayout, TextView categoryTextView, AppCompatButton followButton,
      ImageView gameImageView, TextView gameNameTextView, TextView tournamentsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.categoryTextView = categoryTextView;
    this.followButton = followButton;
    this.gameImageView = gameImageView;
    this.gameNameTextView = gameNameTextView;
    this.tournamentsCount = tournamentsCount;
  }

  public abstract void setGame(@Nullable Game game);

  @Nullable
  public Game getGame() {
    return mGame;
  }

  @NonNull
  public static ItemTopGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. Root and attachToRoot follow LayoutInflater
    // rules, so a non-null root with attachToRoot true adds the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopGamesBinding>inflateInternal(inflater, R.layout.item_top_games, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopGamesBinding>inflateInternal(inflater, R.layout.item_top_games, null, false, component);
  }

  public static ItemTopGamesBinding bind(@NonNull View view) {
    // Wraps an existing view from item_top_games using the default component, without inflating
    // anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopGamesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopGamesBinding)bind(component, view, R.layout.item_top_games);
  }
}
