/*
 * Declares the views of the item_chat_image_left layout, a nested binding for its included
 * user-info layout, and one bindable FirebaseMessage. setMessage is abstract and is implemented by
 * the subclass, while getMessage returns the stored field. Static factories inflate the layout or
 * bind an existing view. Each factory ends in inflateInternal or bind with
 * R.layout.item_chat_image_left.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.model.FirebaseMessage;

/**
 * Holds the views of the item_chat_image_left layout, the included sender info and one bindable
 * FirebaseMessage.
 */
public abstract class ItemChatImageLeftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatImage;

  /**
   * The included layout gets its own binding object, so its views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final ItemChatUserInfoBinding chatUserInfo;

  @NonNull
  public final TextView messageDateTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stays null until setMessage is called. While it is null, the date shows time 0.
   */
  @Bindable
  protected FirebaseMessage mMessage;

  /**
   * chatUserInfo arrives as an already built binding for the included layout, and the subclass
   * supplies it along with the cast views.
   */
  protected ItemChatImageLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatImage, ItemChatUserInfoBinding chatUserInfo, TextView messageDateTv,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatImage = chatImage;
    this.chatUserInfo = chatUserInfo;
    this.messageDateTv = messageDateTv;
    this.progressBar = progressBar;
  }

  /**
   * Nothing in this class assigns mMessage; only a subclass can, through this method or directly.
   */
  public abstract void setMessage(@Nullable FirebaseMessage message);

  @Nullable
  public FirebaseMessage getMessage() {
    // Returns whatever mMessage holds, which is null before any assignment.
    return mMessage;
  }

  @NonNull
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatImageLeftBinding>inflateInternal(inflater, R.layout.item_chat_image_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached and leaves placement to the caller.
    return ViewDataBinding.<ItemChatImageLeftBinding>inflateInternal(inflater, R.layout.item_chat_image_left, null, false, component);
  }

  public static ItemChatImageLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatImageLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_chat_image_left layout, or the cast fails.
    return (ItemChatImageLeftBinding)bind(component, view, R.layout.item_chat_image_left);
  }
}
