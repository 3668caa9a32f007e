/*
 * Exposes the error image, the message text and the inner rootView panel of the error_dialog
 * layout as final fields. It also gives static inflate and bind factories that each route to
 * ViewDataBinding with that layout id. The concrete subclass fills the three fields once in its
 * constructor. rootView is a child panel, not the view getRoot returns.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * Base binding for R.layout.error_dialog. rootView is the message panel inside the root; no
 * variables are declared.
 */
public abstract class ErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The order is image, message, panel; the shown subclass takes them from bindings slots 2, 3 and
   * 1.
   */
  protected ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImageView, TextView messageTextView, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImageView = errorImageView;
    this.messageTextView = messageTextView;
    this.rootView = rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorDialogBinding>inflateInternal(inflater, R.layout.error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root comes back detached and the caller
    // places it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorDialogBinding>inflateInternal(inflater, R.layout.error_dialog, null, false, component);
  }

  public static ErrorDialogBinding bind(@NonNull View view) {
    // Delegates with the default component; the two-argument form needs the view to be the
    // error_dialog root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an error_dialog layout, or the cast fails.
    return (ErrorDialogBinding)bind(component, view, R.layout.error_dialog);
  }
}
