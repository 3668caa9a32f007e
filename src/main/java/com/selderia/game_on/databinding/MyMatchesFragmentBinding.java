/*
 * Declares the my-matches layout's views for the data binding library: a RecyclerView, a
 * ConstraintLayout, an ImageView and two TextViews. The layout has no variables, so the class adds
 * no state beyond the view fields. All static entry points pass R.layout.my_matches_fragment to
 * ViewDataBinding.inflateInternal or bind. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;

public abstract class MyMatchesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final ConstraintLayout placeHolder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views come in alphabetical order of field name. The subclass picks them out of its slot array
   * in that order, so slot numbers and parameter positions differ.
   */
  protected MyMatchesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, ImageView image, TextView notAvailable, ConstraintLayout placeHolder,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.image = image;
    this.notAvailable = notAvailable;
    this.placeHolder = placeHolder;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MyMatchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMatchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attaching depends entirely on the caller's
    // arguments.
    return ViewDataBinding.<MyMatchesFragmentBinding>inflateInternal(inflater, R.layout.my_matches_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyMatchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyMatchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false for attaching, so the screen's root is returned unattached.
    return ViewDataBinding.<MyMatchesFragmentBinding>inflateInternal(inflater, R.layout.my_matches_fragment, null, false, component);
  }

  public static MyMatchesFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from my_matches_fragment instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMatchesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding the library returns to this class.
    return (MyMatchesFragmentBinding)bind(component, view, R.layout.my_matches_fragment);
  }
}
