/*
 * Exposes the eight views of the free-for-all item layout as public final fields and offers static
 * factories that inflate that layout or bind an existing view to it. Each factory passes the
 * item_free_for_all layout id to the data binding library, which builds the concrete subclass and
 * supplies the views to the protected constructor.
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

public abstract class ItemFreeForAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView conflictImg;

  @NonNull
  public final TextView kills;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView winner;

  @NonNull
  public final ImageView winnerLogo;

  /**
   * Only stores the given views; the subclass decides which inflated view goes to which parameter.
   */
  protected ItemFreeForAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView conflictImg, TextView kills, TextView name, TextView number, TextView points,
      TextView rank, TextView winner, ImageView winnerLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conflictImg = conflictImg;
    this.kills = kills;
    this.name = name;
    this.number = number;
    this.points = points;
    this.rank = rank;
    this.winner = winner;
    this.winnerLogo = winnerLogo;
  }

  @NonNull
  public static ItemFreeForAllBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component registered as default in
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeForAllBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreeForAllBinding>inflateInternal(inflater, R.layout.item_free_for_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeForAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeForAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemFreeForAllBinding>inflateInternal(inflater, R.layout.item_free_for_all, null, false, component);
  }

  public static ItemFreeForAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeForAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_free_for_all and casts the library's result to this
    // type.
    return (ItemFreeForAllBinding)bind(component, view, R.layout.item_free_for_all);
  }
}
