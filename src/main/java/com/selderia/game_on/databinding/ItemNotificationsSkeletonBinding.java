/*
 * Base binding type for the notification skeleton layout. It holds three plain View references for
 * the body, image and time placeholders, and offers static factories that inflate
 * R.layout.item_notifications_skeleton or bind an existing view. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the
 * work through ViewDataBinding.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public abstract class ItemNotificationsSkeletonBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a specific widget, so whatever placeholder view the layout uses can
   * be held here; the implementation class supplies it from its mapped slots.
   */
  @NonNull
  public final View notificationBody;

  @NonNull
  public final View notificationImage;

  @NonNull
  public final View notificationTime;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ItemNotificationsSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View notificationBody, View notificationImage, View notificationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBody = notificationBody;
    this.notificationImage = notificationImage;
    this.notificationTime = notificationTime;
  }

  @NonNull
  public static ItemNotificationsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added to root. With it false, root only supplies
    // layout parameters and the caller attaches the returned binding's root itself.
    return ViewDataBinding.<ItemNotificationsSkeletonBinding>inflateInternal(inflater, R.layout.item_notifications_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view gets no parent layout parameters and has
    // to be added to a container by the caller.
    return ViewDataBinding.<ItemNotificationsSkeletonBinding>inflateInternal(inflater, R.layout.item_notifications_skeleton, null, false, component);
  }

  public static ItemNotificationsSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationsSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_notifications_skeleton; the cast assumes the
    // binding found for it is of this type.
    return (ItemNotificationsSkeletonBinding)bind(component, view, R.layout.item_notifications_skeleton);
  }
}
