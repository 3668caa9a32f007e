/*
 * Declares the bound view references and the SuggestGameViewModel variable for the
 * fragment_suggest_game layout. It also supplies static factories that inflate that layout or bind
 * an already inflated view. Each factory overload either passes DataBindingUtil's default
 * component or takes a component as an Object, and every path ends in ViewDataBinding with
 * R.layout.fragment_suggest_game. A concrete subclass has to implement setViewModel and supply the
 * views through the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.components.NormalEditText;
import com.selderia.game_on.components.SelectFromCategoryEditText;
import com.selderia.game_on.ui.fragments.suggestGame.SuggestGameViewModel;

public abstract class FragmentSuggestGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final NormalEditText enterGameEditText;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SelectFromCategoryEditText selectPlatformEditText;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textView2;

  /**
   * Null until setViewModel is called; only a subclass writes it, and getViewModel reads it.
   */
  @Bindable
  protected SuggestGameViewModel mViewModel;

  /**
   * The views come from the subclass, which resolves them from the layout. _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  protected FragmentSuggestGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, NormalEditText enterGameEditText, Guideline guideEnd,
      Guideline guideStart, TextView mainTitle, NestedScrollView nestedScrollView,
      SelectFromCategoryEditText selectPlatformEditText, Button submitBtn, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.enterGameEditText = enterGameEditText;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.mainTitle = mainTitle;
    this.nestedScrollView = nestedScrollView;
    this.selectPlatformEditText = selectPlatformEditText;
    this.submitBtn = submitBtn;
    this.textView2 = textView2;
  }

  public abstract void setViewModel(@Nullable SuggestGameViewModel uiModel);

  @Nullable
  public SuggestGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSuggestGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSuggestGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<FragmentSuggestGameBinding>inflateInternal(inflater, R.layout.fragment_suggest_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSuggestGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentSuggestGameBinding>inflateInternal(inflater, R.layout.fragment_suggest_game, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, rather than inflating a new one, and uses the
   * default component.
   */
  public static FragmentSuggestGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static FragmentSuggestGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_suggest_game, since the layout id
    // passed here picks which binding class is created.
    return (FragmentSuggestGameBinding)bind(component, view, R.layout.fragment_suggest_game);
  }
}
