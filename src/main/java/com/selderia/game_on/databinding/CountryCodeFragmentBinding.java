/*
 * Declares typed fields for the country_code_fragment layout together with the
 * CountryCodeViewModel variable. The fields are a close ImageButton, a RecyclerView, a
 * RecyclerRefreshLayout, a search EditText, a header TextView, a line View and two Guidelines.
 * Callers inflate or bind the layout, read the views, and call setViewModel so the close button
 * can reach the model. Every inflate and bind overload resolves the layout through
 * R.layout.country_code_fragment. The non-deprecated overloads supply DataBindingUtil's default
 * component.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.country_code.CountryCodeViewModel;

public abstract class CountryCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final RecyclerView countryCodeRecyclerView;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerRefreshLayout swipeRefresh;

  /**
   * Model set through setViewModel, null before the first call; getViewModel returns the stored
   * reference.
   */
  @Bindable
  protected CountryCodeViewModel mViewModel;

  /**
   * The view parameters come in alphabetical order, not layout order, so implementing classes must
   * pass each view from its matching bindings slot.
   */
  protected CountryCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, RecyclerView countryCodeRecyclerView, Guideline guideEnd,
      Guideline guideStart, TextView headerTv, View lineView, EditText searchEt,
      RecyclerRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.countryCodeRecyclerView = countryCodeRecyclerView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.headerTv = headerTv;
    this.lineView = lineView;
    this.searchEt = searchEt;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The implementing class stores the model and schedules a rebind; the close button's click
   * handler reads it at click time.
   */
  public abstract void setViewModel(@Nullable CountryCodeViewModel viewModel);

  @Nullable
  public CountryCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CountryCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CountryCodeFragmentBinding>inflateInternal(inflater, R.layout.country_code_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static CountryCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountryCodeFragmentBinding>inflateInternal(inflater, R.layout.country_code_fragment, null, false, component);
  }

  public static CountryCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view that shows country_code_fragment.
    return (CountryCodeFragmentBinding)bind(component, view, R.layout.country_code_fragment);
  }
}
