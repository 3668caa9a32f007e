/*
 * Holds typed references to the button, text field and rounded progress bar of the
 * select_from_category_edit_text layout, and offers static ways to get such a holder. The inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, either into a parent or
 * detached, while bind wraps a view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. A
 * concrete subclass fills the three final fields through the protected constructor.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selderia.game_on.R;

public abstract class SelectFromCategoryEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectCategory;

  @NonNull
  public final EditText categoryEditText;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  protected SelectFromCategoryEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSelectCategory, EditText categoryEditText,
      RoundCornerProgressBar progressBar) {
    // The superclass gets the root and the local field count before the view fields are assigned;
    // the fields are final, so this is the only place they can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectCategory = btnSelectCategory;
    this.categoryEditText = categoryEditText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SelectFromCategoryEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromCategoryEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectFromCategoryEditTextBinding>inflateInternal(inflater, R.layout.select_from_category_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static SelectFromCategoryEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFromCategoryEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a view tree itself.
    return ViewDataBinding.<SelectFromCategoryEditTextBinding>inflateInternal(inflater, R.layout.select_from_category_edit_text, null, false, component);
  }

  public static SelectFromCategoryEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectFromCategoryEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that is returned for this layout id being a
    // SelectFromCategoryEditTextBinding.
    return (SelectFromCategoryEditTextBinding)bind(component, view, R.layout.select_from_category_edit_text);
  }
}
