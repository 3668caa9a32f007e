/*
 * Gives typed access to the item_playing_history layout: activity and date texts plus a trophy
 * image. It creates or attaches the binding for that layout. The component-free inflate overloads
 * fill in DataBindingUtil's default component and call the overloads that use
 * ViewDataBinding.inflateInternal with R.layout.item_playing_history. bind(view) forwards to the
 * library bind with the same id and casts the result. ItemPlayingHistoryBindingImpl supplies the
 * views in the order activityText, dateText, trophyImage.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public abstract class ItemPlayingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView trophyImage;

  protected ItemPlayingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityText, TextView dateText, ImageView trophyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityText = activityText;
    this.dateText = dateText;
    this.trophyImage = trophyImage;
  }

  @NonNull
  public static ItemPlayingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null only when attachToRoot is false.
    return ViewDataBinding.<ItemPlayingHistoryBinding>inflateInternal(inflater, R.layout.item_playing_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ItemPlayingHistoryBinding>inflateInternal(inflater, R.layout.item_playing_history, null, false, component);
  }

  public static ItemPlayingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view of item_playing_history.
    return (ItemPlayingHistoryBinding)bind(component, view, R.layout.item_playing_history);
  }
}
