/*
 * Exposes the TextView and ImageView of the item_create_post layout and provides static factories
 * that inflate that layout or wrap a view already inflated from it. Every inflate overload reaches
 * inflateInternal with the same layout resource, using the caller's component or DataBindingUtil's
 * default, and bind casts the binding it looks up to this type. A concrete subclass passes the
 * located views to the protected constructor.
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

/**
 * The "create post" row at the top of the posts list. It declares no variables.
 */
public abstract class ItemCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final TextView createPostText;

  /**
   * The concrete binding turns on outline clipping for this view on every pass that finds its
   * dirty bit set.
   */
  @NonNull
  public final ImageView imageCard;

  /**
   * The arguments must come in this order, text view first and image view second; their differing
   * types keep a swap from compiling.
   */
  protected ItemCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createPostText, ImageView imageCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createPostText = createPostText;
    this.imageCard = imageCard;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the new view is left
   * detached.
   */
  @NonNull
  public static ItemCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreatePostBinding>inflateInternal(inflater, R.layout.item_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so only the caller decides where the inflated row ends
   * up.
   */
  @NonNull
  @Deprecated
  public static ItemCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreatePostBinding>inflateInternal(inflater, R.layout.item_create_post, null, false, component);
  }

  /**
   * Delegates with DataBindingUtil's default component, for a view already inflated from
   * item_create_post.
   */
  public static ItemCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreatePostBinding)bind(component, view, R.layout.item_create_post);
  }
}
