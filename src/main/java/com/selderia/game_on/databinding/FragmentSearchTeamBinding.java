/*
 * Holds typed references to the views of the fragment_search_team layout and to the two view
 * models that layout binds, and offers static factories that either inflate that layout or wrap a
 * view already inflated from it. A subclass passes every view to the constructor, which stores
 * each one in a final field that stays set for the binding's lifetime. The two view model fields
 * are written by the subclass's setters, which also mark the binding for a rebind; the getters
 * here read the fields back. Each factory overload without a component argument hands the default
 * component to the overload that takes one.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.search_team.SearchTeamViewModel;
import com.selderia.game_on.ui.fragments.teams.EditTextSearchViewModel;

public abstract class FragmentSearchTeamBinding extends ViewDataBinding {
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
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout placeHolderLayout;

  @NonNull
  public final TextView playTogetherTextView;

  @NonNull
  public final ImageButton searchBtn;

  /**
   * Search input; the implementation forwards each change of its text to the shared view model.
   */
  @NonNull
  public final EditText searchTv;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerRefreshLayout swipeRefresh;

  @NonNull
  public final TextView teamsEmptyTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MotionLayout toolbarMotionLayout;

  /**
   * Screen view model; it stays null until setViewModel is called, so getViewModel can return
   * null.
   */
  @Bindable
  protected SearchTeamViewModel mViewModel;

  /**
   * Second view model; the implementation sends it the search text and the close-search click,
   * while every other click goes to mViewModel.
   */
  @Bindable
  protected EditTextSearchViewModel mSharedViewModel;

  /**
   * Views arrive as positional parameters in the same alphabetical order as the fields. Several
   * share a type, for example four TextViews and three ImageButtons, so a caller that swaps two of
   * them stores the wrong view under a name with no compile error. _localFieldCount is the number
   * of observable fields the binding tracks; the implementation passes 0.
   */
  protected FragmentSearchTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, ImageButton closeSearchBtn, RecyclerView friendsListRecyclerView,
      Guideline guideEnd, Guideline guideStart, ImageView imageView,
      ConstraintLayout placeHolderLayout, TextView playTogetherTextView, ImageButton searchBtn,
      EditText searchTv, Button submitButton, RecyclerRefreshLayout swipeRefresh,
      TextView teamsEmptyTextView, TextView title, Toolbar toolbar,
      MotionLayout toolbarMotionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.closeSearchBtn = closeSearchBtn;
    this.friendsListRecyclerView = friendsListRecyclerView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.imageView = imageView;
    this.placeHolderLayout = placeHolderLayout;
    this.playTogetherTextView = playTogetherTextView;
    this.searchBtn = searchBtn;
    this.searchTv = searchTv;
    this.submitButton = submitButton;
    this.swipeRefresh = swipeRefresh;
    this.teamsEmptyTextView = teamsEmptyTextView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarMotionLayout = toolbarMotionLayout;
  }

  public abstract void setViewModel(@Nullable SearchTeamViewModel viewModel);

  @Nullable
  public SearchTeamViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(@Nullable EditTextSearchViewModel sharedViewModel);

  @Nullable
  public EditTextSearchViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * Inflates fragment_search_team using root for layout parameters; the new view is added to root
   * only when attachToRoot is true, and root may be null.
   */
  @NonNull
  public static FragmentSearchTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast here to this
    // type.
    return ViewDataBinding.<FragmentSearchTeamBinding>inflateInternal(inflater, R.layout.fragment_search_team, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * left unattached.
   */
  @NonNull
  public static FragmentSearchTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchTeamBinding>inflateInternal(inflater, R.layout.fragment_search_team, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_search_team, because the lookup below is
   * keyed by that layout id.
   */
  public static FragmentSearchTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base binding type, so the result is cast to this class.
    return (FragmentSearchTeamBinding)bind(component, view, R.layout.fragment_search_team);
  }
}
