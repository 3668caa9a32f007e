/*
 * Base binding type for the participant row layout. It holds the image card, kesc badge, status
 * view and user name as final fields, with no bound variables. The static inflate and bind methods
 * create or attach the binding for R.layout.item_participant. Those without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overload that calls
 * ViewDataBinding.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.components.TightTextView;

public abstract class ItemParticipantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView kescImg;

  /**
   * A plain View, so the field can hold whatever widget the layout uses for the status.
   */
  @NonNull
  public final View status;

  @NonNull
  public final TightTextView userName;

  /**
   * The implementation passes its mapped slots 1 to 4 in this parameter order, with 0 observable
   * fields.
   */
  protected ItemParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCard, ImageView kescImg, View status, TightTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.kescImg = kescImg;
    this.status = status;
    this.userName = userName;
  }

  @NonNull
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemParticipantBinding>inflateInternal(inflater, R.layout.item_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no parent layout parameters and the caller
    // must add it to a container.
    return ViewDataBinding.<ItemParticipantBinding>inflateInternal(inflater, R.layout.item_participant, null, false, component);
  }

  public static ItemParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_participant; the cast assumes the binding
    // found is of this type.
    return (ItemParticipantBinding)bind(component, view, R.layout.item_participant);
  }
}
