/*
 * Gives typed access to the create-team layout's views (a RecyclerView, two Guideline objects and
 * a submit Button) and to its CreateTeamViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_create_team. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). setViewModel is left to
 * a concrete subclass, and getViewModel returns null until a model is stored.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.createTeam.CreateTeamViewModel;

public abstract class FragmentCreateTeamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView createTeamRecycler;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Button submitBtn;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  protected CreateTeamViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. The four views are
   * stored unchanged in the matching final fields.
   */
  protected FragmentCreateTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView createTeamRecycler, Guideline guideEnd, Guideline guideStart, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTeamRecycler = createTeamRecycler;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.submitBtn = submitBtn;
  }

  public abstract void setViewModel(@Nullable CreateTeamViewModel viewModel);

  @Nullable
  public CreateTeamViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the layout to root. With false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateTeamBinding>inflateInternal(inflater, R.layout.fragment_create_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is null and attachToRoot is false, so the inflated view comes back with no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateTeamBinding>inflateInternal(inflater, R.layout.fragment_create_team, null, false, component);
  }

  public static FragmentCreateTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated fragment_create_team view with the given component and casts the
   * result to this type.
   */
  @Deprecated
  public static FragmentCreateTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateTeamBinding)bind(component, view, R.layout.fragment_create_team);
  }
}
