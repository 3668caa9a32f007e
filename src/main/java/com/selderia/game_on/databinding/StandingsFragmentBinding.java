/*
 * Base binding for the standings_fragment layout, exposing the close and filter image buttons, the
 * ViewPager2 pager, the smallTitle button and the TabLayout, with no bindable variable. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one, which inflate through ViewDataBinding.inflateInternal. bind
 * instead wraps a view that is already inflated.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selderia.game_on.R;

public abstract class StandingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ImageButton filterBtn;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Button smallTitle;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The fields are final, so they are filled once here by the subclass from the views it mapped.
   */
  protected StandingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, ImageButton filterBtn, ViewPager2 pager, Button smallTitle,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.filterBtn = filterBtn;
    this.pager = pager;
    this.smallTitle = smallTitle;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static StandingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StandingsFragmentBinding>inflateInternal(inflater, R.layout.standings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StandingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StandingsFragmentBinding>inflateInternal(inflater, R.layout.standings_fragment, null, false, component);
  }

  public static StandingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that is returned for this layout id being a
    // StandingsFragmentBinding.
    return (StandingsFragmentBinding)bind(component, view, R.layout.standings_fragment);
  }
}
