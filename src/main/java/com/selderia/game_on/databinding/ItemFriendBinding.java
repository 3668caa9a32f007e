/*
 * Exposes the eight views of the friend item layout, among them a SwipeLayout, a plain status View
 * and a TightTextView for the name, as public final fields. Static inflate and bind factories pass
 * the item_friend layout id to the data binding library, which builds the concrete subclass that
 * fills these fields.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.selderia.game_on.R;
import com.selderia.game_on.components.TightTextView;

public abstract class ItemFriendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView kescImg;

  @NonNull
  public final ImageButton moreOptionsButton;

  /**
   * Typed as a plain View, so callers can change only generic properties such as background or
   * visibility without a cast.
   */
  @NonNull
  public final View status;

  /**
   * The concrete binding passes the root view here, so this field and getRoot refer to the same
   * view.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TightTextView userName;

  /**
   * Only stores the view references passed in by the subclass.
   */
  protected ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomWrapper, ImageButton deleteButton, ImageView imageCard,
      ImageView kescImg, ImageButton moreOptionsButton, View status, SwipeLayout swipeLayout,
      TightTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWrapper = bottomWrapper;
    this.deleteButton = deleteButton;
    this.imageCard = imageCard;
    this.kescImg = kescImg;
    this.moreOptionsButton = moreOptionsButton;
    this.status = status;
    this.swipeLayout = swipeLayout;
    this.userName = userName;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, null, false, component);
  }

  public static ItemFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_friend and casts the library's result to this type.
    return (ItemFriendBinding)bind(component, view, R.layout.item_friend);
  }
}
