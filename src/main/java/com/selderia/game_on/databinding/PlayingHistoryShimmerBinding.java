/*
 * Exposes three placeholder views of the playing_history_shimmer layout, all typed as plain View
 * and named for an activity line, a date line and a trophy image. Static factories inflate the
 * layout or bind to a root already built from it. Each path reaches ViewDataBinding with
 * R.layout.playing_history_shimmer, and the constructor sets the final fields once.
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

public abstract class PlayingHistoryShimmerBinding extends ViewDataBinding {
  @NonNull
  public final View activityText;

  @NonNull
  public final View dateText;

  @NonNull
  public final View trophyImage;

  /**
   * Parameters follow field-name order. Subclasses must supply views for activityText, dateText
   * and trophyImage in that order.
   */
  protected PlayingHistoryShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activityText, View dateText, View trophyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityText = activityText;
    this.dateText = dateText;
    this.trophyImage = trophyImage;
  }

  @NonNull
  public static PlayingHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayingHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot uses root only for layout params and leaves the view detached.
    return ViewDataBinding.<PlayingHistoryShimmerBinding>inflateInternal(inflater, R.layout.playing_history_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static PlayingHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayingHistoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<PlayingHistoryShimmerBinding>inflateInternal(inflater, R.layout.playing_history_shimmer, null, false, component);
  }

  public static PlayingHistoryShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayingHistoryShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a root inflated from playing_history_shimmer.
    return (PlayingHistoryShimmerBinding)bind(component, view, R.layout.playing_history_shimmer);
  }
}
