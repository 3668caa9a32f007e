/*
 * Gathers the notification screen's views into public final fields and keeps a nullable
 * NotificationViewModel for a subclass to bind. Instances come from inflate, which inflates
 * fragment_notification and builds the binding, or from bind on a view already inflated from it.
 * Both paths end in ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.notification.NotificationViewModel;

/**
 * Holds the views of the fragment_notification layout and one bindable NotificationViewModel.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  /**
   * View fields are filled once by the constructor and never change.
   */
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button clearNotificationBtn;

  @NonNull
  public final RecyclerView notificationRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setViewModel is called. While it is null, clicks bound to it do nothing.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * The five views are stored in parameter order. _localFieldCount goes to ViewDataBinding to size
   * its table of observed fields.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, Button clearNotificationBtn, RecyclerView notificationRecycler,
      SwipeRefreshLayout swipeRefresh, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clearNotificationBtn = clearNotificationBtn;
    this.notificationRecycler = notificationRecycler;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  /**
   * Left to the subclass; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater, so with true the inflated view is added to root.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    // Binds to an existing root with the default component rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_notification layout, or the cast fails.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
