/*
 * Declares a chat recommendation row binding with one text view, plus static factories that
 * inflate item_chat_recommendation or attach to an existing view. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component. That twin
 * hands the layout to ViewDataBinding.inflateInternal or to the base bind.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public abstract class ItemChatRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final TextView recommendationTextView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ItemChatRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recommendationTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendationTextView = recommendationTextView;
  }

  @NonNull
  public static ItemChatRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRecommendationBinding>inflateInternal(inflater, R.layout.item_chat_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemChatRecommendationBinding>inflateInternal(inflater, R.layout.item_chat_recommendation, null, false, component);
  }

  public static ItemChatRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemChatRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_chat_recommendation.
    return (ItemChatRecommendationBinding)bind(component, view, R.layout.item_chat_recommendation);
  }
}
