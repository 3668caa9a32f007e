/*
 * Gives typed access to the item_social layout: an image view, a text view and a Social model kept
 * in the bindable field mSocial. Subclasses implement setSocial to store the model and schedule a
 * rebind. getSocial returns the stored value, which is null until one is set. Overloads without a
 * component pass DataBindingUtil's default component to their siblings, which inflate or bind with
 * the item_social resource id.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.models.Social;

public abstract class ItemSocialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView socialItemImg;

  @NonNull
  public final TextView socialItemName;

  /**
   * Bindable so that changes are announced under BR.social. It is assigned only through setSocial
   * in the subclass.
   */
  @Bindable
  protected Social mSocial;

  /**
   * Takes the image and name views in that order. The subclass decides which array slot feeds each
   * parameter.
   */
  protected ItemSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView socialItemImg, TextView socialItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialItemImg = socialItemImg;
    this.socialItemName = socialItemName;
  }

  /**
   * Null is accepted, and the subclass then sets the name text from null on the next rebind.
   */
  public abstract void setSocial(@Nullable Social social);

  @Nullable
  public Social getSocial() {
    return mSocial;
  }

  @NonNull
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the row is added to
    // root.
    return ViewDataBinding.<ItemSocialBinding>inflateInternal(inflater, R.layout.item_social, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the row is created detached.
    return ViewDataBinding.<ItemSocialBinding>inflateInternal(inflater, R.layout.item_social, null, false, component);
  }

  public static ItemSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view must come from the item_social layout.
    return (ItemSocialBinding)bind(component, view, R.layout.item_social);
  }
}
