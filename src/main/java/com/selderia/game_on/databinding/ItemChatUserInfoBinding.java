/*
 * Gives typed access to the sender image, sender name and online indicator of the
 * item_chat_user_info layout. It declares no data variable, so callers fill these views directly
 * through the final fields. The inflate overloads and bind resolve to R.layout.item_chat_user_info
 * through the library, which creates the concrete binding whose constructor assigns the three
 * fields once.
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

/**
 * Sender header (image, online dot, name) included above the first message of a run.
 */
public abstract class ItemChatUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatSenderImage;

  @NonNull
  public final TextView chatSenderName;

  @NonNull
  public final ImageView onlineImageView;

  /**
   * Parameters come in the order image, name, online indicator, and the concrete binding passes
   * its slots in that order.
   */
  protected ItemChatUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatSenderImage, TextView chatSenderName, ImageView onlineImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSenderImage = chatSenderImage;
    this.chatSenderName = chatSenderName;
    this.onlineImageView = onlineImageView;
  }

  @NonNull
  public static ItemChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true and root is not null, the header is
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatUserInfoBinding>inflateInternal(inflater, R.layout.item_chat_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached header with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatUserInfoBinding>inflateInternal(inflater, R.layout.item_chat_user_info, null, false, component);
  }

  public static ItemChatUserInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated header view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatUserInfoBinding)bind(component, view, R.layout.item_chat_user_info);
  }
}
