/*
 * Gives typed access to the item_profile_social layout, exposing its single image button and
 * static factories that either inflate the layout or attach to a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * sibling. The siblings call ViewDataBinding's internal inflate or bind with the
 * item_profile_social resource id.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public abstract class ItemProfileSocialBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton socialBtn;

  /**
   * Stores the button that the subclass pulled from its bindings array; _localFieldCount is passed
   * straight to the base class.
   */
  protected ItemProfileSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton socialBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialBtn = socialBtn;
  }

  @NonNull
  public static ItemProfileSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root only
    // supplies layout parameters and the returned view has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSocialBinding>inflateInternal(inflater, R.layout.item_profile_social, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new view gets no parent layout
    // parameters and is not added to any hierarchy.
    return ViewDataBinding.<ItemProfileSocialBinding>inflateInternal(inflater, R.layout.item_profile_social, null, false, component);
  }

  public static ItemProfileSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to come from the
    // item_profile_social layout.
    return (ItemProfileSocialBinding)bind(component, view, R.layout.item_profile_social);
  }
}
