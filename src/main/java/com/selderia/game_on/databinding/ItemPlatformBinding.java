/*
 * Gives typed access to the single ImageView of the item_platform layout and creates bindings for
 * it. The inflate overloads that take no component add DataBindingUtil's default component and
 * delegate to the overloads that call ViewDataBinding.inflateInternal with R.layout.item_platform.
 * bind(view) casts whatever the library builds for a view of that layout. ItemPlatformBindingImpl
 * finds the image and passes it to this constructor.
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

public abstract class ItemPlatformBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ItemPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the view to be attached.
    return ViewDataBinding.<ItemPlatformBinding>inflateInternal(inflater, R.layout.item_platform, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate with no parent.
    return ViewDataBinding.<ItemPlatformBinding>inflateInternal(inflater, R.layout.item_platform, null, false, component);
  }

  public static ItemPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is only an ItemPlatformBinding if the view came from item_platform.
    return (ItemPlatformBinding)bind(component, view, R.layout.item_platform);
  }
}
