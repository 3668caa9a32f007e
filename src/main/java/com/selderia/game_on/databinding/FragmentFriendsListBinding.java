/*
 * Declares the views of the fragment_friends_list layout as public final fields, plus one nullable
 * FriendsListViewModel slot for a concrete subclass to fill. Callers get an instance from inflate,
 * which inflates the layout and builds the binding, or from bind on an already inflated root;
 * either way the constructor stores each view passed in. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which do the work.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.friendsList.FriendsListViewModel;

/**
 * Holds the views of the fragment_friends_list layout and one bindable FriendsListViewModel.
 * searchTv is the search text field and searchEt the button that opens the search bar.
 */
public abstract class FragmentFriendsListBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, set once in the constructor from the view the subclass
   * found and never reassigned.
   */
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ImageButton closeSearchBtn;

  @NonNull
  public final RecyclerView friendsListRecyclerView;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final LinearLayout placeHolderLayout;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final Button searchEt;

  @NonNull
  public final EditText searchTv;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MotionLayout toolbarMotionLayout;

  /**
   * Stays null until setViewModel is called. While it is null, clicks and search text do nothing
   * and the submit button stays disabled.
   */
  @Bindable
  protected FriendsListViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views are stored as given, so a subclass must pass them in this parameter order.
   */
  protected FragmentFriendsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, ImageButton closeSearchBtn, RecyclerView friendsListRecyclerView,
      Guideline guideEnd, Guideline guideStart, LinearLayout placeHolderLayout,
      ImageButton searchBtn, Button searchEt, EditText searchTv, Button submitButton,
      RecyclerRefreshLayout swipeRefresh, TextView title, Toolbar toolbar,
      MotionLayout toolbarMotionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.closeSearchBtn = closeSearchBtn;
    this.friendsListRecyclerView = friendsListRecyclerView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.placeHolderLayout = placeHolderLayout;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.submitButton = submitButton;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarMotionLayout = toolbarMotionLayout;
  }

  /**
   * Abstract here; the subclass decides how a new or null model reaches the views.
   */
  public abstract void setViewModel(@Nullable FriendsListViewModel viewModel);

  @Nullable
  public FriendsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot follows LayoutInflater rules, so with
    // true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendsListBinding>inflateInternal(inflater, R.layout.fragment_friends_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, and the caller
    // must add it to one.
    return ViewDataBinding.<FragmentFriendsListBinding>inflateInternal(inflater, R.layout.fragment_friends_list, null, false, component);
  }

  public static FragmentFriendsListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_friends_list inflation, or the cast fails.
    return (FragmentFriendsListBinding)bind(component, view, R.layout.fragment_friends_list);
  }
}
