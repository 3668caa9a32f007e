/*
 * Holds the views and view-model slot for the fragment_game_id_info layout and offers static
 * factories that inflate or bind that layout into an instance of this type. Each inflate or bind
 * variant without a component argument forwards to the one that takes it, passing
 * DataBindingUtil's default component, and a concrete subclass supplies setViewModel.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.components.NormalEditText;
import com.selderia.game_on.components.SelectFromCategoryEditText;
import com.selderia.game_on.ui.fragments.game_id_info.GameIdViewModel;

public abstract class FragmentGameIdInfoBinding extends ViewDataBinding {
  @NonNull
  public final NormalEditText gameIdEditText;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final SelectFromCategoryEditText selectGameEditText;

  @NonNull
  public final Button submitBtn;

  @Bindable
  protected GameIdViewModel mViewModel;

  /**
   * Views arrive already found and cast; _localFieldCount tells the base class how many observable
   * fields the subclass will watch.
   */
  protected FragmentGameIdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalEditText gameIdEditText, Guideline guideEnd, Guideline guideStart, TextView headerTv,
      View line, ImageView logo, SelectFromCategoryEditText selectGameEditText, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIdEditText = gameIdEditText;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.headerTv = headerTv;
    this.line = line;
    this.logo = logo;
    this.selectGameEditText = selectGameEditText;
    this.submitBtn = submitBtn;
  }

  public abstract void setViewModel(@Nullable GameIdViewModel viewModel);

  @Nullable
  public GameIdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGameIdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so any custom binding adapters come from DataBindingUtil's
    // global setting.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameIdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_game_id_info and returns its binding; parent and
    // attachToParent follow the usual LayoutInflater rules.
    return ViewDataBinding.<FragmentGameIdInfoBinding>inflateInternal(inflater, R.layout.fragment_game_id_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGameIdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameIdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root stays detached, so the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<FragmentGameIdInfoBinding>inflateInternal(inflater, R.layout.fragment_game_id_info, null, false, component);
  }

  public static FragmentGameIdInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameIdInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_game_id_info layout; the returned
    // binding then has its view fields filled from that view.
    return (FragmentGameIdInfoBinding)bind(component, view, R.layout.fragment_game_id_info);
  }
}
