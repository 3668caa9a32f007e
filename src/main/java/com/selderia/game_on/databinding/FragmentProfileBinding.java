/*
 * Holds typed references to the views of the profile layout, such as the app bar, collapsing
 * toolbar, tabs, pager, two recycler views, buttons and text views, plus one bindable profile view
 * model. Callers get an instance from inflate, which inflates R.layout.fragment_profile, or from
 * bind, which takes a view already inflated from that layout. setViewModel is abstract, and
 * FragmentProfileBindingImpl implements it and wires the edit, settings and start-chat buttons to
 * that view model. The view fields are filled once in the constructor and are final, while
 * mViewModel changes with each setViewModel call.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selderia.game_on.R;
import com.selderia.game_on.components.ScrimmingView;
import com.selderia.game_on.ui.fragments.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView countryFriendsTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton editBtn;

  @NonNull
  public final CircleImageView flagCountry;

  @NonNull
  public final Button followButton;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final ImageView kescImg;

  @NonNull
  public final TextView leadershipText;

  @NonNull
  public final ScrimmingView obscure;

  @NonNull
  public final View onlineImageView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageButton settingsBtn;

  @NonNull
  public final RecyclerView socialRecyclerView;

  @NonNull
  public final ImageButton startChatButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView trophiesRecyclerView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameSmall;

  /**
   * Holds the last value passed to setViewModel. The implementation's click callbacks read it at
   * click time, so it can be null if a button is pressed before a view model is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Stores each located view in its final field; FragmentProfileBindingImpl passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      TextView countryFriendsTextView, View divider, ImageButton editBtn, CircleImageView flagCountry,
      Button followButton, LinearLayout followLayout, ImageView kescImg, TextView leadershipText,
      ScrimmingView obscure, View onlineImageView, ViewPager2 pager, ImageView profileImage,
      ImageButton settingsBtn, RecyclerView socialRecyclerView, ImageButton startChatButton,
      TabLayout tabLayout, Toolbar toolbar, RecyclerView trophiesRecyclerView, TextView userName,
      TextView userNameSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.countryFriendsTextView = countryFriendsTextView;
    this.divider = divider;
    this.editBtn = editBtn;
    this.flagCountry = flagCountry;
    this.followButton = followButton;
    this.followLayout = followLayout;
    this.kescImg = kescImg;
    this.leadershipText = leadershipText;
    this.obscure = obscure;
    this.onlineImageView = onlineImageView;
    this.pager = pager;
    this.profileImage = profileImage;
    this.settingsBtn = settingsBtn;
    this.socialRecyclerView = socialRecyclerView;
    this.startChatButton = startChatButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.trophiesRecyclerView = trophiesRecyclerView;
    this.userName = userName;
    this.userNameSmall = userNameSmall;
  }

  /**
   * Implemented by FragmentProfileBindingImpl, which stores the value, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when it is true, the
   * inflated hierarchy is added to root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the result of inflating R.layout.fragment_profile to this class.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and carries no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Use this for a view already inflated from the profile layout; it applies the default binding
   * component.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view under the profile layout id and casts it; the component
    // argument may be null.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
