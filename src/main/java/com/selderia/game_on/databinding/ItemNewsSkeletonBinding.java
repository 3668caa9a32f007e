/*
 * Gives typed access to three views in the item_news_skeleton layout, all typed as plain View, so
 * only View-level properties are reachable without a cast. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.item_news_skeleton, and the bind overloads wrap a
 * view that is already inflated. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * Shimmer placeholder for one news row. It declares no variables.
 */
public abstract class ItemNewsSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final View newsDate;

  @NonNull
  public final View newsImage;

  @NonNull
  public final View newsTitle;

  /**
   * The order is newsDate, newsImage, newsTitle. All three share the type View, so a subclass that
   * swapped two of them would still compile and bind the wrong view.
   */
  protected ItemNewsSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View newsDate, View newsImage, View newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsDate = newsDate;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
  }

  @NonNull
  public static ItemNewsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so with true the placeholder is added to root
    // at once.
    return ViewDataBinding.<ItemNewsSkeletonBinding>inflateInternal(inflater, R.layout.item_news_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view comes back detached, and its root layout params
    // are not resolved.
    return ViewDataBinding.<ItemNewsSkeletonBinding>inflateInternal(inflater, R.layout.item_news_skeleton, null, false, component);
  }

  public static ItemNewsSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base lookup found a binding for item_news_skeleton.
    return (ItemNewsSkeletonBinding)bind(component, view, R.layout.item_news_skeleton);
  }
}
