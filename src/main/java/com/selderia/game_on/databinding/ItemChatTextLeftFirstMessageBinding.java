/*
 * Abstract binding for a first incoming message, which adds an included user-info binding next to
 * the text views. The constructor stores the included binding and registers it as contained.
 * setMessage is left to the concrete class. The static inflate and bind overloads resolve to
 * item_chat_text_left_first_message, using DataBindingUtil's default component when none is given.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.model.FirebaseMessage;

public abstract class ItemChatTextLeftFirstMessageBinding extends ViewDataBinding {
  /**
   * An included binding with its own dirty state; the concrete class runs its pending work after
   * its own views are set.
   */
  @NonNull
  public final ItemChatUserInfoBinding chatUserInfo;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageDateTv;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Set by the concrete setMessage and returned by getMessage; it is null until first set.
   */
  @Bindable
  protected FirebaseMessage mMessage;

  protected ItemChatTextLeftFirstMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemChatUserInfoBinding chatUserInfo, TextView messageContent,
      TextView messageDateTv, ConstraintLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatUserInfo = chatUserInfo;
    // Makes this binding the container of the included one, so the include's rebind requests go
    // through this binding rather than being scheduled on their own.
    setContainedBinding(this.chatUserInfo);
    this.messageContent = messageContent;
    this.messageDateTv = messageDateTv;
    this.textContainer = textContainer;
  }

  /**
   * The implementation stores the message and requests a rebind; the texts change on the next
   * pass.
   */
  public abstract void setMessage(@Nullable FirebaseMessage message);

  @Nullable
  public FirebaseMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemChatTextLeftFirstMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextLeftFirstMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTextLeftFirstMessageBinding>inflateInternal(inflater, R.layout.item_chat_text_left_first_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextLeftFirstMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextLeftFirstMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ItemChatTextLeftFirstMessageBinding>inflateInternal(inflater, R.layout.item_chat_text_left_first_message, null, false, component);
  }

  public static ItemChatTextLeftFirstMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemChatTextLeftFirstMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from item_chat_text_left_first_message.
    return (ItemChatTextLeftFirstMessageBinding)bind(component, view, R.layout.item_chat_text_left_first_message);
  }
}
