/*
 * Holds the views of R.layout.profile_friends_fragment for data binding: an invite button, a
 * placeholder layout with its text, a list and the swipe-to-refresh wrapper around it. Every
 * inflate and bind overload ends in ViewDataBinding's own inflateInternal or bind with this
 * layout's id. When no binding component is given, DataBindingUtil.getDefaultComponent() is used.
 * A subclass finds the views and passes them to the protected constructor, which stores them in
 * the public fields.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selderia.game_on.R;

public abstract class ProfileFriendsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button inviteFriendsBtn;

  @NonNull
  public final LinearLayout placeHolderLayout;

  @NonNull
  public final TextView placeHolderText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks, and the five views arrive already found by the subclass.
   */
  protected ProfileFriendsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button inviteFriendsBtn, LinearLayout placeHolderLayout,
      TextView placeHolderText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteFriendsBtn = inviteFriendsBtn;
    this.placeHolderLayout = placeHolderLayout;
    this.placeHolderText = placeHolderText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * root is the parent whose layout params the inflated views use. attachToRoot decides whether
   * the views are also added to it.
   */
  @NonNull
  public static ProfileFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.profile_friends_fragment and returns the binding created
    // for that layout, typed here as this class.
    return ViewDataBinding.<ProfileFriendsFragmentBinding>inflateInternal(inflater, R.layout.profile_friends_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the views take no parent layout params and are not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFriendsFragmentBinding>inflateInternal(inflater, R.layout.profile_friends_fragment, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated from this layout instead of inflating a new one.
   */
  public static ProfileFriendsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFriendsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for R.layout.profile_friends_fragment, and the cast
    // narrows it to this type.
    return (ProfileFriendsFragmentBinding)bind(component, view, R.layout.profile_friends_fragment);
  }
}
