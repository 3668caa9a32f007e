/*
 * Exposes the message text and the inner rootView panel of foreground_notification_dialog as final
 * fields. It provides static inflate and bind factories that all pass that layout id to
 * ViewDataBinding. The concrete subclass sets both fields once during construction. rootView is a
 * panel below the root, while getRoot returns the outer layout.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * Base binding for R.layout.foreground_notification_dialog. rootView is the message panel inside
 * the root; no variables are declared.
 */
public abstract class ForegroundNotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * message comes first, then rootView. The shown subclass passes bindings slots 2 and 1, with 0
   * observed fields.
   */
  protected ForegroundNotificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView message, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.rootView = rootView;
  }

  @NonNull
  public static ForegroundNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForegroundNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForegroundNotificationDialogBinding>inflateInternal(inflater, R.layout.foreground_notification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ForegroundNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForegroundNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned root has no parent yet.
    return ViewDataBinding.<ForegroundNotificationDialogBinding>inflateInternal(inflater, R.layout.foreground_notification_dialog, null, false, component);
  }

  public static ForegroundNotificationDialogBinding bind(@NonNull View view) {
    // Uses the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForegroundNotificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a foreground_notification_dialog layout, or the cast fails.
    return (ForegroundNotificationDialogBinding)bind(component, view, R.layout.foreground_notification_dialog);
  }
}
