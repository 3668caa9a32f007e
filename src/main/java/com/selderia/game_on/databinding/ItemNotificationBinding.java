/*
 * Holds the three views of the item_notification layout as final fields: the body text, an
 * ImageButton for the picture, and the time text. Each inflate overload ends at
 * ViewDataBinding.inflateInternal with R.layout.item_notification, and each bind overload wraps a
 * view that is already inflated. The forms without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * The class is abstract, so a concrete subclass supplies the found views through the protected
 * constructor, and callers get instances from inflate or bind.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationBody;

  /**
   * Typed as ImageButton rather than ImageView, so the picture can also take clicks.
   */
  @NonNull
  public final ImageButton notificationImage;

  @NonNull
  public final TextView notificationTime;

  /**
   * Views come in the order body, image, time. Body and time are both TextViews, so swapping them
   * in a subclass would still compile.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notificationBody, ImageButton notificationImage, TextView notificationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBody = notificationBody;
    this.notificationImage = notificationImage;
    this.notificationTime = notificationTime;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root while it is inflated.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the row detached from any parent, so its root layout params wait until a caller adds
    // it.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base lookup found a binding for item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
