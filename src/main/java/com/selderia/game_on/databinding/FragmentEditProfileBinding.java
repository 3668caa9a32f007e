/*
 * Exposes the back button, header text, pager, save button and tab layout of fragment_edit_profile
 * as final fields, and holds a bindable EditProfileViewModel. It offers static inflate and bind
 * factories that all pass that layout id to ViewDataBinding. The concrete subclass fills the
 * fields once and implements setViewModel to mark dirty flags and request a rebind. getViewModel
 * simply returns the stored field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel;

/**
 * Holds the views of the fragment_edit_profile layout and one bindable EditProfileViewModel.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stays null until setViewModel is called. While it is null, clicks bound to it do nothing.
   */
  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * Views arrive in this order: back, header, pager, save, tabs. The shown subclass reads them
   * from slots 1, 3, 5, 2 and 4.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, TextView headerTv, ViewPager2 pager, Button saveBtn,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.headerTv = headerTv;
    this.pager = pager;
    this.saveBtn = saveBtn;
    this.tabLayout = tabLayout;
  }

  /**
   * The shown implementation stores the model, sets a dirty bit, notifies id 20 and requests a
   * rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the fragment_edit_profile root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_edit_profile layout, or the cast fails.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
