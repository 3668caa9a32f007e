/*
 * Gives typed access to the news_fragment layout: a recycler view, plus a placeholder
 * ConstraintLayout with an image and two text views. Instances come from the static inflate
 * overloads, which inflate the layout through ViewDataBinding, or from bind, which wraps a view
 * already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. A subclass locates the five views and passes them in
 * through the protected constructor, which stores each in a public final field.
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

public abstract class NewsFragmentBinding extends ViewDataBinding {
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
   * The parameters are stored as given, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the fragment's root joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, R.layout.news_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller receives a detached root.
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, R.layout.news_fragment, null, false, component);
  }

  public static NewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this binding type for the news_fragment layout id.
    return (NewsFragmentBinding)bind(component, view, R.layout.news_fragment);
  }
}
