/*
 * Declares the typed view holder for the right-aligned chat image layout: it exposes the image,
 * frame, date text and progress bar views as final fields and keeps the bindable message that a
 * concrete subclass renders. Every static inflate and bind overload resolves to the
 * item_chat_image_right layout, the shorter ones supplying the default binding component, and
 * returns the subclass the data binding runtime creates for that layout.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ItemChatImageRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView messageDateTv;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected FirebaseMessage mMessage;

  protected ItemChatImageRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatImage, FrameLayout frameLayout, TextView messageDateTv,
      ProgressBar progressBar) {
    // The count sizes the table of observed fields kept by the base class; the right-hand subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatImage = chatImage;
    this.frameLayout = frameLayout;
    this.messageDateTv = messageDateTv;
    this.progressBar = progressBar;
  }

  public abstract void setMessage(@Nullable FirebaseMessage Message);

  @Nullable
  public FirebaseMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root also supplies layout
    // parameters when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatImageRightBinding>inflateInternal(inflater, R.layout.item_chat_image_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemChatImageRightBinding>inflateInternal(inflater, R.layout.item_chat_image_right, null, false, component);
  }

  @NonNull
  public static ItemChatImageRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_chat_image_right layout; the result is cast
    // to this type.
    return (ItemChatImageRightBinding)bind(component, view, R.layout.item_chat_image_right);
  }
}
