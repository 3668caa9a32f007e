/*
 * Gives typed access to the normal_edit_text layout: a ConstraintLayout holding an EditText, an
 * auto-fitting error text view and a rounded-corner progress bar. Instances come from the static
 * inflate overloads, which inflate the layout through ViewDataBinding, or from bind, which wraps
 * an already inflated view. Each overload without a component forwards DataBindingUtil's default
 * component to its deprecated counterpart. A subclass finds the four views and passes them to the
 * protected constructor, which keeps each in a public final field.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selderia.game_on.R;

import me.grantland.widget.AutofitTextView;

public abstract class NormalEditTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AutofitTextView errorTextView;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  /**
   * Stores the views exactly as the subclass found them, and _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  protected NormalEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, EditText editText, AutofitTextView errorTextView,
      RoundCornerProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static NormalEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the inflated layout becomes a child of root
    // only when attachToRoot is true.
    return ViewDataBinding.<NormalEditTextBinding>inflateInternal(inflater, R.layout.normal_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static NormalEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the caller gets a detached view to place itself.
    return ViewDataBinding.<NormalEditTextBinding>inflateInternal(inflater, R.layout.normal_edit_text, null, false, component);
  }

  public static NormalEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this binding type for the normal_edit_text layout id.
    return (NormalEditTextBinding)bind(component, view, R.layout.normal_edit_text);
  }
}
