/*
 * Gives typed access to four views of the item_trophies_and_leadership layout: two ImageViews, a
 * game image and a trophy badge, and two TextViews, a game name and a platform id line. Instances
 * come from inflate, which builds the layout, or from bind, which attaches to an existing root.
 * Every path reaches ViewDataBinding with R.layout.item_trophies_and_leadership, and the
 * constructor sets the final fields once.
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

public abstract class ItemTrophiesAndLeadershipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView platformGameIdText;

  @NonNull
  public final ImageView trophyBadge;

  /**
   * Parameters follow field-name order, with both images at the ends and both texts between them.
   * Subclasses must pass the views in this order.
   */
  protected ItemTrophiesAndLeadershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gameImage, TextView gameName, TextView platformGameIdText,
      ImageView trophyBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImage = gameImage;
    this.gameName = gameName;
    this.platformGameIdText = platformGameIdText;
    this.trophyBadge = trophyBadge;
  }

  @NonNull
  public static ItemTrophiesAndLeadershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrophiesAndLeadershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot makes root a source of layout params only; the new view is left
    // unattached.
    return ViewDataBinding.<ItemTrophiesAndLeadershipBinding>inflateInternal(inflater, R.layout.item_trophies_and_leadership, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrophiesAndLeadershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrophiesAndLeadershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout params from a container yet.
    return ViewDataBinding.<ItemTrophiesAndLeadershipBinding>inflateInternal(inflater, R.layout.item_trophies_and_leadership, null, false, component);
  }

  public static ItemTrophiesAndLeadershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrophiesAndLeadershipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from item_trophies_and_leadership.
    return (ItemTrophiesAndLeadershipBinding)bind(component, view, R.layout.item_trophies_and_leadership);
  }
}
