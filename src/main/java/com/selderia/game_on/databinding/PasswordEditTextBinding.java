/*
 * Gives typed access to the password_edit_text layout: an EditText, an error text, a progress bar,
 * a barrier and a show/hide button. It also holds one bindable variable, the PasswordEditText
 * component, which the subclass uses to handle clicks on that button. Instances come from the
 * inflate overloads, which inflate the layout through ViewDataBinding, or from bind, which wraps
 * an already inflated view. The overloads without a component pass DataBindingUtil's default
 * component on. Setting the variable goes through the abstract setter so the subclass can mark the
 * binding dirty.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selderia.game_on.R;
import com.selderia.game_on.components.PasswordEditText;

public abstract class PasswordEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final ImageButton showHidePasswordBtn;

  @Bindable
  protected PasswordEditText mPasswordEditText;

  /**
   * Stores the views exactly as the subclass found them, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected PasswordEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, EditText editText, TextView errorTextView,
      RoundCornerProgressBar progressBar, ImageButton showHidePasswordBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.progressBar = progressBar;
    this.showHidePasswordBtn = showHidePasswordBtn;
  }

  /**
   * The subclass stores the value, flags it dirty, notifies listeners and asks for a rebind, so
   * callers should use this rather than writing the field.
   */
  public abstract void setPasswordEditText(@Nullable PasswordEditText passwordEditText);

  @Nullable
  public PasswordEditText getPasswordEditText() {
    // Returns the last value set, or null if none has been set.
    return mPasswordEditText;
  }

  @NonNull
  public static PasswordEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through, so the layout joins root only when attachToRoot is true.
    return ViewDataBinding.<PasswordEditTextBinding>inflateInternal(inflater, R.layout.password_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, returning a detached root.
    return ViewDataBinding.<PasswordEditTextBinding>inflateInternal(inflater, R.layout.password_edit_text, null, false, component);
  }

  public static PasswordEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this binding type for the password_edit_text layout
    // id.
    return (PasswordEditTextBinding)bind(component, view, R.layout.password_edit_text);
  }
}
