/*
 * Gives typed access to the item_search layout: an image view, a text view and a Search model held
 * in the bindable field mSearch. Subclasses implement setSearch to store the model and schedule a
 * rebind. getSearch returns whatever was stored last, which is null until the first call.
 * Overloads without a component pass DataBindingUtil's default component to their siblings, which
 * inflate or bind with the item_search resource id.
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
import com.selderia.game_on.models.Search;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchItemImg;

  @NonNull
  public final TextView searchItemName;

  /**
   * Marked bindable so changes can be announced under BR.search. It is written only through
   * setSearch in the subclass.
   */
  @Bindable
  protected Search mSearch;

  /**
   * Takes the image and name views in that order. The subclass decides which slot of its bindings
   * array feeds each one.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchItemImg, TextView searchItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchItemImg = searchItemImg;
    this.searchItemName = searchItemName;
  }

  /**
   * Null is accepted. On the next rebind the subclass then passes null for both the image string
   * and the name text.
   */
  public abstract void setSearch(@Nullable Search search);

  @Nullable
  public Search getSearch() {
    return mSearch;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the row is created detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view is expected to come from the item_search layout.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
