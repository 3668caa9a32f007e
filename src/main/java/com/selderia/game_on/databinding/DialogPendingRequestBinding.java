/*
 * Gives typed access to the dialog_pending_request layout: a back button, a title, a
 * SwipeRefreshLayout and a RecyclerView. The protected constructor stores the four views once.
 * inflate creates the layout through ViewDataBinding.inflateInternal, and bind wraps an existing
 * tree; the overloads with no component argument forward DataBindingUtil's default component.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selderia.game_on.R;

/**
 * Base binding for R.layout.dialog_pending_request, the pending-requests dialog; no variables are
 * declared.
 */
public abstract class DialogPendingRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is a SwipeRefreshLayout, so the refresh spinner and its gesture listener are
   * reached through it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow the field names alphabetically. A subclass therefore passes backBtn,
   * recyclerView, swipeRefresh and title in that order, whatever their place in the layout.
   */
  protected DialogPendingRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @NonNull
  public static DialogPendingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPendingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPendingRequestBinding>inflateInternal(inflater, R.layout.dialog_pending_request, root, attachToRoot, component);
  }

  /**
   * Afterwards the root has no parent, so the caller must place getRoot, for example as a dialog's
   * content view.
   */
  @NonNull
  public static DialogPendingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPendingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPendingRequestBinding>inflateInternal(inflater, R.layout.dialog_pending_request, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  public static DialogPendingRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPendingRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_pending_request layout, or the cast fails.
    return (DialogPendingRequestBinding)bind(component, view, R.layout.dialog_pending_request);
  }
}
