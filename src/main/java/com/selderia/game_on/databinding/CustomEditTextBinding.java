/*
 * Holder for the custom_edit_text layout. The layout is a text field with a country-code button
 * and image, a password toggle, a drop-down button, a progress bar and an error row. Each view is
 * exposed as a final field, alongside one bindable CustomEditText. The ConstraintLayout Group
 * fields errorGroup, passwordGroup and phoneGroup let a caller change the visibility of the views
 * each group references through a single call, while barrier is a layout helper. The factories
 * inflate the layout or attach to a view, and all of them route through ViewDataBinding with
 * R.layout.custom_edit_text. Set the CustomEditText after creating the binding, because the
 * password toggle click forwards to it and is ignored while it is null.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selderia.game_on.R;
import com.selderia.game_on.components.CustomEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CustomEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnDropDown;

  @NonNull
  public final ImageButton btnShowPassword;

  @NonNull
  public final Button countryCodeBtn;

  @NonNull
  public final CircleImageView countryCodeImgBtn;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final Group passwordGroup;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final View separatorView;

  /**
   * The subclass's click handler reads this when btnShowPassword is clicked. It stays null until
   * setCustomEditText is called.
   */
  @Bindable
  protected CustomEditText mCustomEditText;

  /**
   * Thirteen views, supplied by the subclass in declaration order. Each is assigned once and never
   * reassigned.
   */
  protected CustomEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageButton btnDropDown, ImageButton btnShowPassword, Button countryCodeBtn,
      CircleImageView countryCodeImgBtn, EditText editText, Group errorGroup,
      TextView errorTextView, ImageView imgError, Group passwordGroup, Group phoneGroup,
      RoundCornerProgressBar progressBar, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnDropDown = btnDropDown;
    this.btnShowPassword = btnShowPassword;
    this.countryCodeBtn = countryCodeBtn;
    this.countryCodeImgBtn = countryCodeImgBtn;
    this.editText = editText;
    this.errorGroup = errorGroup;
    this.errorTextView = errorTextView;
    this.imgError = imgError;
    this.passwordGroup = passwordGroup;
    this.phoneGroup = phoneGroup;
    this.progressBar = progressBar;
    this.separatorView = separatorView;
  }

  /**
   * The subclass stores the value, sets a dirty bit and schedules a rebind. Null is accepted.
   */
  public abstract void setCustomEditText(@Nullable CustomEditText customEditText);

  @Nullable
  public CustomEditText getCustomEditText() {
    return mCustomEditText;
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Every inflate overload ends at inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomEditTextBinding>inflateInternal(inflater, R.layout.custom_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CustomEditTextBinding>inflateInternal(inflater, R.layout.custom_edit_text, null, false, component);
  }

  @NonNull
  public static CustomEditTextBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of an inflated custom_edit_text layout.
    return (CustomEditTextBinding)bind(component, view, R.layout.custom_edit_text);
  }
}
