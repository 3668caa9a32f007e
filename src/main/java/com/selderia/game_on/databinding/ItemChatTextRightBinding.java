/*
 * Gives typed access to the four views of the item_chat_text_right layout and holds one nullable
 * FirebaseMessage for them. Every static inflate and bind method ends in the library's
 * inflateInternal or bind with R.layout.item_chat_text_right, which creates the concrete binding.
 * That binding's constructor fills the final view fields once. Callers then pass a message through
 * setMessage, which the concrete class implements, and getMessage only returns what was last
 * stored.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.model.FirebaseMessage;

/**
 * Holds the views of the item_chat_text_right layout (the user's own text message) and one
 * bindable FirebaseMessage. textContainer is the root.
 */
public abstract class ItemChatTextRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageDateTv;

  @NonNull
  public final FrameLayout messageLayout;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Stays null until setMessage is called. While it is null, the date shows time 0.
   */
  @Bindable
  protected FirebaseMessage mMessage;

  /**
   * The four views arrive already located by the subclass, and _localFieldCount goes to the base
   * class unchanged. The fields are final, so the views cannot be swapped after construction.
   */
  protected ItemChatTextRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageContent, TextView messageDateTv, FrameLayout messageLayout,
      ConstraintLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContent = messageContent;
    this.messageDateTv = messageDateTv;
    this.messageLayout = messageLayout;
    this.textContainer = textContainer;
  }

  /**
   * The implementation stores the value in mMessage, marks it dirty and schedules a rebind, so the
   * views change on the next binding pass rather than at once.
   */
  public abstract void setMessage(@Nullable FirebaseMessage message);

  @Nullable
  public FirebaseMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true and root is not null, the inflated
    // layout is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTextRightBinding>inflateInternal(inflater, R.layout.item_chat_text_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add textContainer to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatTextRightBinding>inflateInternal(inflater, R.layout.item_chat_text_right, null, false, component);
  }

  public static ItemChatTextRightBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTextRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_chat_text_right layout, or the cast fails.
    return (ItemChatTextRightBinding)bind(component, view, R.layout.item_chat_text_right);
  }
}
