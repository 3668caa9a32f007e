/*
 * Holds the date, nameTv and participantsNumber views of a lookup row plus the LookUp item. Static
 * factories inflate item_lookup or bind to an existing view. The subclass implements setLookUp to
 * store the item, mark it dirty and schedule a rebind. getLookUp returns whatever was last stored,
 * which may be null.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.model.LookUp;

/**
 * One lookup row (name, participants, date). It holds the lookUp variable, which no view reads.
 */
public abstract class ItemLookupBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView participantsNumber;

  /**
   * Set by the subclass's setLookUp. It stays null until the first call.
   */
  @Bindable
  protected LookUp mLookUp;

  protected ItemLookupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView nameTv, TextView participantsNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.nameTv = nameTv;
    this.participantsNumber = participantsNumber;
  }

  /**
   * The subclass stores lookUp in mLookUp, raises its dirty flag and requests a rebind. Null is
   * accepted.
   */
  public abstract void setLookUp(@Nullable LookUp lookUp);

  @Nullable
  public LookUp getLookUp() {
    return mLookUp;
  }

  @NonNull
  public static ItemLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLookupBinding>inflateInternal(inflater, R.layout.item_lookup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is not attached, and root-level layout params in item_lookup are not
    // applied.
    return ViewDataBinding.<ItemLookupBinding>inflateInternal(inflater, R.layout.item_lookup, null, false, component);
  }

  public static ItemLookupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from item_lookup for the cast to hold.
    return (ItemLookupBinding)bind(component, view, R.layout.item_lookup);
  }
}
