/*
 * Declares the view fields and the bindable view model of the game details layout, together with
 * static factories that create its binding. The inflate variants inflate
 * R.layout.game_details_fragment, and bind wraps an existing view of that layout. Every path goes
 * through ViewDataBinding, and the forms without a component pass DataBindingUtil's default
 * component. The concrete subclass supplies the views through the protected constructor and
 * implements setViewModel. getViewModel returns whatever that setter last stored in mViewModel.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selderia.game_on.R;
import com.selderia.game_on.components.AppBarWithCallbacks;
import com.selderia.game_on.components.ScrimmingView;
import com.selderia.game_on.ui.fragments.game.GameDetailsViewModel;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class GameDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarWithCallbacks appBar;

  @NonNull
  public final ImageView backGroundImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Switch fakeFollowBtn;

  @NonNull
  public final ImageButton favouriteButton;

  @NonNull
  public final Button followButton;

  @NonNull
  public final Switch followGameSwitch;

  @NonNull
  public final ExpandableLayout leaderBoardView;

  @NonNull
  public final ScrimmingView obscure;

  @NonNull
  public final Button openLeaderBoardButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView platformsRecyclerView;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final Button requestToHostButton;

  /**
   * This root field is a CoordinatorLayout from inside the layout. It is separate from the _root
   * view passed to the parent constructor and from the root parameter of inflate.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView smallTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleShade;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView topPlayerRecyclerView;

  @NonNull
  public final TextView tournamentsCounter;

  @Bindable
  protected GameDetailsViewModel mViewModel;

  /**
   * Subclasses must pass the views in this exact order, because each argument is stored in the
   * field of the same name. _localFieldCount tells the parent how many observed fields the
   * subclass tracks.
   */
  protected GameDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarWithCallbacks appBar, ImageView backGroundImage,
      CollapsingToolbarLayout collapsingToolbar, Switch fakeFollowBtn,
      ImageButton favouriteButton, Button followButton, Switch followGameSwitch,
      ExpandableLayout leaderBoardView, ScrimmingView obscure, Button openLeaderBoardButton,
      ViewPager2 pager, RecyclerView platformsRecyclerView, MaterialRatingBar ratingBar,
      Button requestToHostButton, CoordinatorLayout root, ImageButton shareButton,
      TextView smallTitle, TabLayout tabLayout, TextView title, FrameLayout titleShade,
      Toolbar toolbar, RecyclerView topPlayerRecyclerView, TextView tournamentsCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backGroundImage = backGroundImage;
    this.collapsingToolbar = collapsingToolbar;
    this.fakeFollowBtn = fakeFollowBtn;
    this.favouriteButton = favouriteButton;
    this.followButton = followButton;
    this.followGameSwitch = followGameSwitch;
    this.leaderBoardView = leaderBoardView;
    this.obscure = obscure;
    this.openLeaderBoardButton = openLeaderBoardButton;
    this.pager = pager;
    this.platformsRecyclerView = platformsRecyclerView;
    this.ratingBar = ratingBar;
    this.requestToHostButton = requestToHostButton;
    this.root = root;
    this.shareButton = shareButton;
    this.smallTitle = smallTitle;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleShade = titleShade;
    this.toolbar = toolbar;
    this.topPlayerRecyclerView = topPlayerRecyclerView;
    this.tournamentsCounter = tournamentsCounter;
  }

  /**
   * Implemented by the concrete binding, which decides how a new model, or null, reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable GameDetailsViewModel viewModel);

  @Nullable
  public GameDetailsViewModel getViewModel() {
    // Returns null until a model has been set, and null again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static GameDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument form with the default component. With
    // attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameDetailsFragmentBinding>inflateInternal(inflater, R.layout.game_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GameDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root view is
    // unattached.
    return ViewDataBinding.<GameDetailsFragmentBinding>inflateInternal(inflater, R.layout.game_details_fragment, null, false, component);
  }

  public static GameDetailsFragmentBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be the root of game_details_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against the game_details_fragment layout id and casts the result to this
    // type.
    return (GameDetailsFragmentBinding)bind(component, view, R.layout.game_details_fragment);
  }
}
