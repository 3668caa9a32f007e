/*
 * Base binding type for the pending-request item layout. It exposes nine widgets, among them the
 * accept, reject and check buttons, a RealtimeBlurView, and the date and description texts, and
 * holds the Request the item shows. setRequest is abstract, so filling these views from a new
 * request is left to a subclass; getRequest only returns the stored value. The static inflate and
 * bind methods create or attach the binding for R.layout.item_pending_request, and the overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.selderia.game_on.R;
import com.selderia.game_on.model.Request;

public abstract class ItemPendingRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final RealtimeBlurView blurLayout;

  @NonNull
  public final Button checkButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final TextView requestDesc;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView senderImage;

  /**
   * Null until a subclass writes it in setRequest.
   */
  @Bindable
  protected Request mRequest;

  /**
   * Views are taken in this parameter order. Several share a type, such as the three Buttons and
   * the two TextViews, so a wrong order would still compile but would bind the wrong widgets.
   */
  protected ItemPendingRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, RealtimeBlurView blurLayout, Button checkButton,
      ConstraintLayout container, TextView dateTextView, Button rejectButton, TextView requestDesc,
      FrameLayout root, ImageView senderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.blurLayout = blurLayout;
    this.checkButton = checkButton;
    this.container = container;
    this.dateTextView = dateTextView;
    this.rejectButton = rejectButton;
    this.requestDesc = requestDesc;
    this.root = root;
    this.senderImage = senderImage;
  }

  /**
   * getRequest reads mRequest, so an implementation has to store the value there for the getter to
   * return it.
   */
  public abstract void setRequest(@Nullable Request request);

  @Nullable
  public Request getRequest() {
    // Returns the last request set, possibly null, without any copying or recomputation.
    return mRequest;
  }

  @NonNull
  public static ItemPendingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, which inflates the layout
    // and creates the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the item is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPendingRequestBinding>inflateInternal(inflater, R.layout.item_pending_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPendingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPendingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item's root gets no parent layout parameters and the caller must
    // add it to a container.
    return ViewDataBinding.<ItemPendingRequestBinding>inflateInternal(inflater, R.layout.item_pending_request, null, false, component);
  }

  public static ItemPendingRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPendingRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_pending_request; the cast assumes the binding
    // found is of this type.
    return (ItemPendingRequestBinding)bind(component, view, R.layout.item_pending_request);
  }
}
