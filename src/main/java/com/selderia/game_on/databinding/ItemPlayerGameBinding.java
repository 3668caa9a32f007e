/*
 * Gives typed access to the item_player_game layout: a card image, a status view, a trophy badge
 * and a TightTextView user name. It creates or attaches the binding for that layout. The inflate
 * overloads without a component supply DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal with R.layout.item_player_game. The bind overloads do the same
 * for an existing view. ItemPlayerGameBindingImpl fills the four fields through this constructor.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.components.TightTextView;

public abstract class ItemPlayerGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final View status;

  @NonNull
  public final ImageView trophyBadge;

  @NonNull
  public final TightTextView userName;

  protected ItemPlayerGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCard, View status, ImageView trophyBadge, TightTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.status = status;
    this.trophyBadge = trophyBadge;
    this.userName = userName;
  }

  @NonNull
  public static ItemPlayerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with the same layout id.
    return ViewDataBinding.<ItemPlayerGameBinding>inflateInternal(inflater, R.layout.item_player_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the view is not attached.
    return ViewDataBinding.<ItemPlayerGameBinding>inflateInternal(inflater, R.layout.item_player_game, null, false, component);
  }

  public static ItemPlayerGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_player_game.
    return (ItemPlayerGameBinding)bind(component, view, R.layout.item_player_game);
  }
}
