/*
 * Exposes the eleven views of the item_messages layout as final fields, so callers can fill a row
 * without looking up views. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.item_messages, and each bind overload attaches to a view that is already inflated. The
 * forms without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.selderia.game_on.R;

/**
 * One chat thread row. The root SwipeLayout is also the swipeLayout field; the delete button sits in the bottom wrapper.
 */
public abstract class ItemMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeImg;

  /**
   * This field is typed as a plain View, so only View-level properties such as visibility or
   * background are reachable without a cast.
   */
  @NonNull
  public final View activeImgBackground;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final TextView messageDetails;

  @NonNull
  public final ImageView messageListImage;

  @NonNull
  public final TextView messageName;

  @NonNull
  public final TextView messagesNumber;

  @NonNull
  public final ConstraintLayout surfaceLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Views arrive in the alphabetical order of the fields, not in layout order. A subclass must
   * pass them in exactly this sequence. Several of them share a type, such as the three ImageViews
   * and the three TextViews, so a swapped pair would still compile and bind the wrong view.
   */
  protected ItemMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activeImg, View activeImgBackground, LinearLayout bottomWrapper,
      ImageButton deleteButton, ImageView groupIcon, TextView messageDetails,
      ImageView messageListImage, TextView messageName, TextView messagesNumber,
      ConstraintLayout surfaceLayout, SwipeLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeImg = activeImg;
    this.activeImgBackground = activeImgBackground;
    this.bottomWrapper = bottomWrapper;
    this.deleteButton = deleteButton;
    this.groupIcon = groupIcon;
    this.messageDetails = messageDetails;
    this.messageListImage = messageListImage;
    this.messageName = messageName;
    this.messagesNumber = messagesNumber;
    this.surfaceLayout = surfaceLayout;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ItemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; the binding for it is returned
    // either way.
    return ViewDataBinding.<ItemMessagesBinding>inflateInternal(inflater, R.layout.item_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root layout params are not resolved, and the caller must
    // attach the view itself.
    return ViewDataBinding.<ItemMessagesBinding>inflateInternal(inflater, R.layout.item_messages, null, false, component);
  }

  public static ItemMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, and the cast assumes the view came from
    // item_messages.
    return (ItemMessagesBinding)bind(component, view, R.layout.item_messages);
  }
}
