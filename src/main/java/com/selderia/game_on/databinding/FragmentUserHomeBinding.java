/*
 * Gives typed access to the user home layout's views and to a bindable UserHomeViewModel. It also
 * offers static factories that inflate R.layout.fragment_user_home or bind an existing view. The
 * view fields are final and set once in the constructor. The view model is stored by the
 * subclass's override of setUserHomeViewModel and read back through getUserHomeViewModel. Factory
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.userHome.UserHomeViewModel;

public abstract class FragmentUserHomeBinding extends ViewDataBinding {

    @NonNull
  public final RecyclerView homeRecyclerview;
    @NonNull
  public final ImageView logo;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
  public final View notificationBadge;
    @NonNull
  public final ImageButton notificationImage;
    @NonNull
  public final ImageButton searchImage;
    @NonNull
  public final SwipeRefreshLayout swipeRefresh;
    @NonNull
  public final TextView userHiText;
    @NonNull
  public final ImageView userImage;
    /**
     * Written by the subclass in setUserHomeViewModel, which also marks the binding dirty; null
     * until then.
     */
    @Bindable
    protected UserHomeViewModel mUserHomeViewModel;

    /**
     * The eight views arrive already cast from the subclass's bindings array and are stored in the
     * order they are passed.
     */
    protected FragmentUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView homeRecyclerview, ImageView logo, View notificationBadge, ImageButton notificationImage, ImageButton searchImage, SwipeRefreshLayout swipeRefresh, TextView userHiText, ImageView userImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRecyclerview = homeRecyclerview;
        this.logo = logo;
        this.notificationBadge = notificationBadge;
        this.notificationImage = notificationImage;
        this.searchImage = searchImage;
        this.swipeRefresh = swipeRefresh;
        this.userHiText = userHiText;
        this.userImage = userImage;
    }

    public abstract void setUserHomeViewModel(@Nullable UserHomeViewModel userHomeViewModel);

    @Nullable
    public UserHomeViewModel getUserHomeViewModel() {
        return mUserHomeViewModel;
    }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserHomeBinding>inflateInternal(inflater, R.layout.fragment_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentUserHomeBinding>inflateInternal(inflater, R.layout.fragment_user_home, null, false, component);
  }

  public static FragmentUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for view, and the result is cast to this
    // type.
    return (FragmentUserHomeBinding)bind(component, view, R.layout.fragment_user_home);
  }
}
