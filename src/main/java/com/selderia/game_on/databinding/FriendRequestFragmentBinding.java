/*
 * Declares the view fields of the friend request layout and the static factories that create its
 * binding. The inflate variants inflate R.layout.friend_request_fragment, and bind wraps an
 * existing view. Both paths go through ViewDataBinding, and the forms without a component pass
 * DataBindingUtil's default component.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public abstract class FriendRequestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView details;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  protected FriendRequestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, TextView details, Button rejectButton, ImageView userImage,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.details = details;
    this.rejectButton = rejectButton;
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static FriendRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FriendRequestFragmentBinding>inflateInternal(inflater, R.layout.friend_request_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FriendRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<FriendRequestFragmentBinding>inflateInternal(inflater, R.layout.friend_request_fragment, null, false, component);
  }

  public static FriendRequestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendRequestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against the friend_request_fragment layout id and casts the result to this
    // type.
    return (FriendRequestFragmentBinding)bind(component, view, R.layout.friend_request_fragment);
  }
}
