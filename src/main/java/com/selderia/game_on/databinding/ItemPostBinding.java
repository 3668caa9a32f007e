/*
 * Gives typed access to the item_post layout's nine views and holds the post that the layout
 * displays. mPost is stored here; getPost reads it, and the abstract setPost is implemented in
 * ItemPostBindingImpl, which also records a dirty flag and requests a rebind. The inflate
 * overloads without a component add DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal with R.layout.item_post. bind(view) forwards to the library bind
 * with that id. The constructor receives the views in the order the subclass casts them from its
 * lookup array.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.model.GamePost;

public abstract class ItemPostBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton dislikeButton;

  @NonNull
  public final RadioGroup feedBackGroup;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final RadioButton likeButton;

  @NonNull
  public final ImageButton moreOptionsButton;

  @NonNull
  public final TextView postBody;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final ImageButton startChatButton;

  @NonNull
  public final TextView userName;

  /**
   * Written only by setPost in the subclass; read by getPost and at the start of each binding
   * pass.
   */
  @Bindable
  protected GamePost mPost;

  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton dislikeButton, RadioGroup feedBackGroup, ImageView imageCard,
      RadioButton likeButton, ImageButton moreOptionsButton, TextView postBody, TextView postDate,
      ImageButton startChatButton, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dislikeButton = dislikeButton;
    this.feedBackGroup = feedBackGroup;
    this.imageCard = imageCard;
    this.likeButton = likeButton;
    this.moreOptionsButton = moreOptionsButton;
    this.postBody = postBody;
    this.postDate = postDate;
    this.startChatButton = startChatButton;
    this.userName = userName;
  }

  /**
   * Implementations must store the value in mPost, mark it dirty and request a rebind; a null post
   * makes the pass bind null values.
   */
  public abstract void setPost(@Nullable GamePost post);

  @Nullable
  public GamePost getPost() {
    // Returns the last value given to setPost, which stays null until one is given.
    return mPost;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads use R.layout.item_post, so the library builds the matching
    // ItemPostBinding.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  public static ItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view was inflated from item_post.
    return (ItemPostBinding)bind(component, view, R.layout.item_post);
  }
}
