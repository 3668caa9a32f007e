/*
 * Exposes the close button, delete button and title of the edit_game_id_fragment layout as final
 * fields, and offers static inflate and bind factories that all end in ViewDataBinding's
 * inflateInternal or bind with that layout id. Callers get back a concrete subclass instance whose
 * constructor fills the three fields once, and the fields never change after that.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * Base binding for R.layout.edit_game_id_fragment, the edit-game-id bottom sheet; no variables are
 * declared.
 */
public abstract class EditGameIdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the views in this fixed order: close button, delete button, title.
   * _localFieldCount is the number of observed fields, which the shown subclass passes as 0.
   */
  protected EditGameIdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, Button deleteBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.title = title;
  }

  @NonNull
  public static EditGameIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditGameIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditGameIdFragmentBinding>inflateInternal(inflater, R.layout.edit_game_id_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditGameIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditGameIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditGameIdFragmentBinding>inflateInternal(inflater, R.layout.edit_game_id_fragment, null, false, component);
  }

  public static EditGameIdFragmentBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument form states what the view must be.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditGameIdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a edit_game_id_fragment layout, or the cast fails.
    return (EditGameIdFragmentBinding)bind(component, view, R.layout.edit_game_id_fragment);
  }
}
