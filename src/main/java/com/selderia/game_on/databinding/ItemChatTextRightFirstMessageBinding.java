/*
 * Exposes the two text views of the item_chat_text_right_first_message layout and stores one
 * nullable FirebaseMessage for them. Every inflate and bind overload resolves to that layout id
 * through the library, which builds the concrete binding. Its constructor sets the view fields,
 * and its setMessage stores the message and schedules the update of both texts.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.model.FirebaseMessage;

/**
 * Binding for the first bubble of a run of my own text messages. It holds the message variable.
 */
public abstract class ItemChatTextRightFirstMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageDateTv;

  /**
   * Null until setMessage runs. While it is null, the concrete binding shows no content and
   * formats time 0 for the date.
   */
  @Bindable
  protected FirebaseMessage mMessage;

  /**
   * Unlike item_chat_text_right, this binding exposes no root field. The concrete binding keeps
   * the root privately.
   */
  protected ItemChatTextRightFirstMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageContent, TextView messageDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContent = messageContent;
    this.messageDateTv = messageDateTv;
  }

  public abstract void setMessage(@Nullable FirebaseMessage message);

  @Nullable
  public FirebaseMessage getMessage() {
    // Returns the stored reference, which is null before any setMessage call or after
    // setMessage(null).
    return mMessage;
  }

  @NonNull
  public static ItemChatTextRightFirstMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true, the new view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextRightFirstMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTextRightFirstMessageBinding>inflateInternal(inflater, R.layout.item_chat_text_right_first_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextRightFirstMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextRightFirstMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatTextRightFirstMessageBinding>inflateInternal(inflater, R.layout.item_chat_text_right_first_message, null, false, component);
  }

  public static ItemChatTextRightFirstMessageBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTextRightFirstMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatTextRightFirstMessageBinding)bind(component, view, R.layout.item_chat_text_right_first_message);
  }
}
