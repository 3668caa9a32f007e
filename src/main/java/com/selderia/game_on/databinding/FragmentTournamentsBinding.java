/*
 * Holds typed references to the fragment_tournaments layout's views: a toolbar with search and
 * filter buttons, a TabLayout, a RecyclerView inside a SwipeRefreshLayout, and placeholder views
 * positioned by three guidelines. It also holds the bound TournamentViewModel. Static inflate and
 * bind methods create instances for R.layout.fragment_tournaments. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind. The setter is left to a subclass,
 * which must write mViewModel for getViewModel to return it.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.tournaments.TournamentViewModel;

/**
 * All view fields are final and set once in the constructor, so an instance always refers to one
 * inflated view tree.
 */
public abstract class FragmentTournamentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button exploreBtn;

  @NonNull
  public final ImageButton filterBtn;

  @NonNull
  public final Guideline guideEndEmptyPlaceHolder;

  @NonNull
  public final Guideline guideStartEmptyPlaceHolder;

  @NonNull
  public final Guideline guideTopEmptyPlaceHolder;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Comes from the Material components library, while the other views are platform or AndroidX
   * widgets.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  /**
   * This is the platform android.widget.Toolbar, not the AndroidX toolbar class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarMotionLayout;

  @NonNull
  public final ImageView tournamentEmptyImage;

  @NonNull
  public final ConstraintLayout tournamentPlaceholderLayout;

  @NonNull
  public final RecyclerView tournamentRecyclerView;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected TournamentViewModel mViewModel;

  /**
   * Stores each view passed in by the subclass; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentTournamentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, Button exploreBtn, ImageButton filterBtn,
      Guideline guideEndEmptyPlaceHolder, Guideline guideStartEmptyPlaceHolder,
      Guideline guideTopEmptyPlaceHolder, TextView headerTv, ImageButton searchBtn,
      SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, TextView title, Toolbar toolbar,
      ConstraintLayout toolbarMotionLayout, ImageView tournamentEmptyImage,
      ConstraintLayout tournamentPlaceholderLayout, RecyclerView tournamentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.exploreBtn = exploreBtn;
    this.filterBtn = filterBtn;
    this.guideEndEmptyPlaceHolder = guideEndEmptyPlaceHolder;
    this.guideStartEmptyPlaceHolder = guideStartEmptyPlaceHolder;
    this.guideTopEmptyPlaceHolder = guideTopEmptyPlaceHolder;
    this.headerTv = headerTv;
    this.searchBtn = searchBtn;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarMotionLayout = toolbarMotionLayout;
    this.tournamentEmptyImage = tournamentEmptyImage;
    this.tournamentPlaceholderLayout = tournamentPlaceholderLayout;
    this.tournamentRecyclerView = tournamentRecyclerView;
  }

  /**
   * Implementations store the argument in mViewModel; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable TournamentViewModel viewModel);

  @Nullable
  public TournamentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflates R.layout.fragment_tournaments and returns the binding created for
   * it.
   */
  @NonNull
  @Deprecated
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTournamentsBinding>inflateInternal(inflater, R.layout.fragment_tournaments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTournamentsBinding>inflateInternal(inflater, R.layout.fragment_tournaments, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_tournaments, using the default component.
   */
  public static FragmentTournamentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast assumes the binding found for the view belongs to
   * fragment_tournaments.
   */
  @Deprecated
  public static FragmentTournamentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTournamentsBinding)bind(component, view, R.layout.fragment_tournaments);
  }
}
