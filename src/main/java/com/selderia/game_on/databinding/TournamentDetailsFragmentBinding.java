package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.selderia.game_on.components.TightTextView;
import com.selderia.game_on.ui.fragments.tournamentdetails.TournamentDetailsViewModel;

/**
 * Base binding for tournament_details_fragment. It exposes its views and one
 * TournamentDetailsViewModel variable.
 */
public abstract class TournamentDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarWithCallbacks appBar;

  @NonNull
  public final ImageView backGroundImage;

  @NonNull
  public final Button bracketsBtn;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView dateHosted;

  @NonNull
  public final View divider;

  @NonNull
  public final Button followButton;

  @NonNull
  public final TextView gameNamePlatform;

  @NonNull
  public final ImageView kescImg;

  @NonNull
  public final TextView noParticipantsText;

  @NonNull
  public final TextView numberOfParticipants;

  @NonNull
  public final ScrimmingView obscure;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout requestToJoinLayout;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView smallTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TightTextView title;

  @NonNull
  public final ConstraintLayout titleShade;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView topPlayerRecyclerView;

  @NonNull
  public final ImageView tournamentStateImage;

  @NonNull
  public final TextView tournamentTypeTv;

  @Bindable
  protected TournamentDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields. The implementation passes 1, for the
   * tournament LiveData.
   */
  protected TournamentDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarWithCallbacks appBar, ImageView backGroundImage,
      Button bracketsBtn, ImageButton closeBtn, CollapsingToolbarLayout collapsingToolbar,
      TextView dateHosted, View divider, Button followButton, TextView gameNamePlatform,
      ImageView kescImg, TextView noParticipantsText, TextView numberOfParticipants,
      ScrimmingView obscure, ViewPager2 pager, LinearLayout requestToJoinLayout,
      CoordinatorLayout root, ImageButton shareButton, TextView smallTitle, TabLayout tabLayout,
      TightTextView title, ConstraintLayout titleShade, Toolbar toolbar,
      RecyclerView topPlayerRecyclerView, ImageView tournamentStateImage,
      TextView tournamentTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backGroundImage = backGroundImage;
    this.bracketsBtn = bracketsBtn;
    this.closeBtn = closeBtn;
    this.collapsingToolbar = collapsingToolbar;
    this.dateHosted = dateHosted;
    this.divider = divider;
    this.followButton = followButton;
    this.gameNamePlatform = gameNamePlatform;
    this.kescImg = kescImg;
    this.noParticipantsText = noParticipantsText;
    this.numberOfParticipants = numberOfParticipants;
    this.obscure = obscure;
    this.pager = pager;
    this.requestToJoinLayout = requestToJoinLayout;
    this.root = root;
    this.shareButton = shareButton;
    this.smallTitle = smallTitle;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleShade = titleShade;
    this.toolbar = toolbar;
    this.topPlayerRecyclerView = topPlayerRecyclerView;
    this.tournamentStateImage = tournamentStateImage;
    this.tournamentTypeTv = tournamentTypeTv;
  }

  /**
   * Stores the view model and schedules a rebind. Passing null clears the bound tournament values.
   */
  public abstract void setViewModel(@Nullable TournamentDetailsViewModel viewModel);

  /**
   * Returns null until setViewModel is called with a non-null value.
   */
  @Nullable
  public TournamentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static TournamentDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid blocking calls from Java versions of data
   * binding clients that do not have DataBindingComponent class in their project yet.
   * Java clients should call the other methods in this class that do not have the extra argument.
   */
  @Deprecated
  @NonNull
  public static TournamentDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TournamentDetailsFragmentBinding)ViewDataBinding.<TournamentDetailsFragmentBinding>inflateInternal(inflater, R.layout.tournament_details_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns the view unattached.
   */
  @NonNull
  public static TournamentDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid blocking calls from Java versions of data
   * binding clients that do not have DataBindingComponent class in their project yet.
   * Java clients should call the other methods in this class that do not have the extra argument.
   */
  @Deprecated
  @NonNull
  public static TournamentDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned view to a
    // parent.
    return (TournamentDetailsFragmentBinding)ViewDataBinding.<TournamentDetailsFragmentBinding>inflateInternal(inflater, R.layout.tournament_details_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from tournament_details_fragment, using the default component.
   */
  public static TournamentDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid blocking calls from Java versions of data
   * binding clients that do not have DataBindingComponent class in their project yet.
   * Java clients should call the other methods in this class that do not have the extra argument.
   */
  @Deprecated
  public static TournamentDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TournamentDetailsFragmentBinding)bind(component, view, R.layout.tournament_details_fragment);
  }
}
