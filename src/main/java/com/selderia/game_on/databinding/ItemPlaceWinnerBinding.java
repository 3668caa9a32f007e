/*
 * Gives typed access to the item_place_winner layout: two text views and a trophy image. It
 * inflates or binds that layout through ViewDataBinding. The inflate overloads without a component
 * pass DataBindingUtil's default component on to the overloads that call inflateInternal.
 * bind(view) forwards in the same way to the library's bind with this layout id.
 * ItemPlaceWinnerBindingImpl supplies the three views to the constructor in the order placeText,
 * prizeText, trophyImage.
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

public abstract class ItemPlaceWinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeText;

  @NonNull
  public final TextView prizeText;

  @NonNull
  public final ImageView trophyImage;

  protected ItemPlaceWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeText, TextView prizeText, ImageView trophyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeText = placeText;
    this.prizeText = prizeText;
    this.trophyImage = trophyImage;
  }

  @NonNull
  public static ItemPlaceWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the no-parent variant, both with
    // R.layout.item_place_winner.
    return ViewDataBinding.<ItemPlaceWinnerBinding>inflateInternal(inflater, R.layout.item_place_winner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return ViewDataBinding.<ItemPlaceWinnerBinding>inflateInternal(inflater, R.layout.item_place_winner, null, false, component);
  }

  public static ItemPlaceWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_place_winner.
    return (ItemPlaceWinnerBinding)bind(component, view, R.layout.item_place_winner);
  }
}
