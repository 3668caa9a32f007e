/*
 * Exposes the five views of the game id item layout as public final fields and provides static
 * factories that inflate the item_game_id layout or bind an existing view, leaving the data
 * binding library to build the concrete subclass that fills the fields.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public abstract class ItemGameIdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView avatarView;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final ImageButton editBtn;

  @NonNull
  public final TextView gameIdText;

  @NonNull
  public final TextView gameName;

  /**
   * Only stores the views handed in by the subclass; this class declares no bindable variable.
   */
  protected ItemGameIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView avatarView, ImageButton deleteBtn, ImageButton editBtn,
      TextView gameIdText, TextView gameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.gameIdText = gameIdText;
    this.gameName = gameName;
  }

  @NonNull
  public static ItemGameIdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameIdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemGameIdBinding>inflateInternal(inflater, R.layout.item_game_id, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must attach the returned root.
    return ViewDataBinding.<ItemGameIdBinding>inflateInternal(inflater, R.layout.item_game_id, null, false, component);
  }

  public static ItemGameIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameIdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_game_id and casts the library's result to this type.
    return (ItemGameIdBinding)bind(component, view, R.layout.item_game_id);
  }
}
