/*
 * Holds typed references to the views of the fragment_teams layout and to the two view models
 * bound to it, and offers static factories that inflate that layout or bind a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding's
 * bind with R.layout.fragment_teams. A subclass supplies the two setters, and must store each
 * argument in mSharedViewModel or mViewModel for the getters here to return it.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.teams.EditTextSearchViewModel;
import com.selderia.game_on.ui.fragments.teams.TeamsViewModel;

/**
 * Every view field is final and set once in the constructor, so a binding instance stays tied to
 * one inflated view tree for its whole life.
 */
public abstract class FragmentTeamsBinding extends ViewDataBinding {
  @NonNull
  public final Button createTeamBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView myTeamsRecycler;

  @NonNull
  public final LinearLayout placeHolderLayout;

  @NonNull
  public final TextView playTogetherTextView;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView teamsEmptyTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarMotionLayout;

  /**
   * Read by getSharedViewModel and by FragmentTeamsBindingImpl when the search button is clicked;
   * stays null until setSharedViewModel runs.
   */
  @Bindable
  protected EditTextSearchViewModel mSharedViewModel;

  /**
   * Read by getViewModel and by FragmentTeamsBindingImpl when the create-team button is clicked;
   * stays null until setViewModel runs.
   */
  @Bindable
  protected TeamsViewModel mViewModel;

  /**
   * Stores each view the subclass has already located and cast. _localFieldCount goes straight to
   * ViewDataBinding, and FragmentTeamsBindingImpl passes 0 because it watches no observable
   * fields.
   */
  protected FragmentTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createTeamBtn, ImageView imageView, LinearLayout mainLayout,
      RecyclerView myTeamsRecycler, LinearLayout placeHolderLayout, TextView playTogetherTextView,
      ImageButton searchBtn, SwipeRefreshLayout swipeRefresh, TextView teamsEmptyTextView,
      TextView title, Toolbar toolbar, LinearLayout toolbarMotionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTeamBtn = createTeamBtn;
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.myTeamsRecycler = myTeamsRecycler;
    this.placeHolderLayout = placeHolderLayout;
    this.playTogetherTextView = playTogetherTextView;
    this.searchBtn = searchBtn;
    this.swipeRefresh = swipeRefresh;
    this.teamsEmptyTextView = teamsEmptyTextView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarMotionLayout = toolbarMotionLayout;
  }

  /**
   * In FragmentTeamsBindingImpl a null argument is accepted, and it turns search-button clicks
   * into no-ops.
   */
  public abstract void setSharedViewModel(@Nullable EditTextSearchViewModel sharedViewModel);

  @Nullable
  public EditTextSearchViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  public abstract void setViewModel(@Nullable TeamsViewModel viewModel);

  @Nullable
  public TeamsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflateInternal inflates R.layout.fragment_teams through the binding
   * machinery and returns the binding created for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamsBinding>inflateInternal(inflater, R.layout.fragment_teams, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamsBinding>inflateInternal(inflater, R.layout.fragment_teams, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_teams, using the default component, instead of
   * inflating a new one.
   */
  public static FragmentTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamsBinding)bind(component, view, R.layout.fragment_teams);
  }
}
