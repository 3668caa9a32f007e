/*
 * Gives typed access to the date_of_birth_edit_text layout: a date text view, an error text view,
 * a button that opens a picker, and a RoundCornerProgressBar. The protected constructor stores the
 * four views once in public final fields. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree; the overloads with no
 * component argument forward DataBindingUtil's default component.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selderia.game_on.R;

/**
 * Base binding for R.layout.date_of_birth_edit_text, the content of DateOfBirthEditText; no
 * variables are declared.
 */
public abstract class DateOfBirthEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateOfBirthTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final Button openDatePickerBtn;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  /**
   * The views arrive in alphabetical order of field name, not in layout order. Both TextView
   * parameters share a type, so swapping dateOfBirthTextView and errorTextView would still
   * compile.
   */
  protected DateOfBirthEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateOfBirthTextView, TextView errorTextView, Button openDatePickerBtn,
      RoundCornerProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateOfBirthTextView = dateOfBirthTextView;
    this.errorTextView = errorTextView;
    this.openDatePickerBtn = openDatePickerBtn;
    this.progressBar = progressBar;
  }

  /**
   * Unless attachToRoot is true, root only supplies layout parameters; when it is true, the new
   * views are added to root.
   */
  @NonNull
  public static DateOfBirthEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateOfBirthEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateOfBirthEditTextBinding>inflateInternal(inflater, R.layout.date_of_birth_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static DateOfBirthEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateOfBirthEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateOfBirthEditTextBinding>inflateInternal(inflater, R.layout.date_of_birth_edit_text, null, false, component);
  }

  /**
   * Reuses the binding already stored on the view if there is one; otherwise it maps the tree
   * anew.
   */
  public static DateOfBirthEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateOfBirthEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a date_of_birth_edit_text layout, or the cast fails.
    return (DateOfBirthEditTextBinding)bind(component, view, R.layout.date_of_birth_edit_text);
  }
}
