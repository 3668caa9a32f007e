/*
 * Gives typed access to the four views of the network_dialog layout: two text views, an image and
 * a retry button. Callers get an instance from one of the static inflate overloads, which inflate
 * the layout resource through ViewDataBinding, or from bind, which wraps a view already inflated
 * from that layout. The shorter overloads pass DataBindingUtil's default component to the longer
 * ones, so every path ends in inflateInternal or bind with R.layout.network_dialog. The subclass
 * locates the views and passes them to the protected constructor.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public abstract class NetworkDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkConnection;

  @NonNull
  public final TextView connectionFailed;

  @NonNull
  public final ImageView connectionImg;

  @NonNull
  public final Button retryButton;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected NetworkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkConnection, TextView connectionFailed, ImageView connectionImg,
      Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkConnection = checkConnection;
    this.connectionFailed = connectionFailed;
    this.connectionImg = connectionImg;
    this.retryButton = retryButton;
  }

  @NonNull
  public static NetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to the layout inflation, so the dialog is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<NetworkDialogBinding>inflateInternal(inflater, R.layout.network_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NetworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<NetworkDialogBinding>inflateInternal(inflater, R.layout.network_dialog, null, false, component);
  }

  public static NetworkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast relies on
    // that binding being this type.
    return (NetworkDialogBinding)bind(component, view, R.layout.network_dialog);
  }
}
