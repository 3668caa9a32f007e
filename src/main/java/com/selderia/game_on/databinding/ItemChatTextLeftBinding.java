/*
 * Abstract data binding for an incoming text message row. It exposes four views and the bindable
 * message. Concrete subclasses implement setMessage, and getMessage returns whatever was last
 * stored. Every static inflate and bind overload reaches ViewDataBinding.inflateInternal or the
 * base bind with the item_chat_text_left layout. When no component is given, DataBindingUtil's
 * default component is used.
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

public abstract class ItemChatTextLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageDateTv;

  @NonNull
  public final FrameLayout messageLayout;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Written by the subclass in setMessage and read back by getMessage and during binding; it is
   * null until first set.
   */
  @Bindable
  protected FirebaseMessage mMessage;

  /**
   * Subclasses pass the views already located in the layout; this constructor only stores them.
   */
  protected ItemChatTextLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageContent, TextView messageDateTv, FrameLayout messageLayout,
      ConstraintLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContent = messageContent;
    this.messageDateTv = messageDateTv;
    this.messageLayout = messageLayout;
    this.textContainer = textContainer;
  }

  /**
   * The implementation stores the message, sets a dirty bit and requests a rebind. The views
   * change on the next binding pass, not in this call.
   */
  public abstract void setMessage(@Nullable FirebaseMessage message);

  @Nullable
  public FirebaseMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTextLeftBinding>inflateInternal(inflater, R.layout.item_chat_text_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ItemChatTextLeftBinding>inflateInternal(inflater, R.layout.item_chat_text_left, null, false, component);
  }

  public static ItemChatTextLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemChatTextLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from item_chat_text_left.
    return (ItemChatTextLeftBinding)bind(component, view, R.layout.item_chat_text_left);
  }
}
