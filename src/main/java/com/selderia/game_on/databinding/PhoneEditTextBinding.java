/*
 * Gives typed access to the seven views of the phone_edit_text layout: a country code button and a
 * circular country code image, an EditText, an error text, a rounded-corner progress bar, a
 * barrier and a separator view. Callers get an instance from the static inflate overloads, which
 * inflate the layout through ViewDataBinding, or from bind, which wraps a view already inflated
 * from that layout. Each overload without a component forwards DataBindingUtil's default component
 * to the deprecated one that takes it. A subclass finds the views and passes them to the protected
 * constructor, which keeps each in a public final field.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selderia.game_on.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PhoneEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final Button countryCodeBtn;

  @NonNull
  public final CircleImageView countryCodeImgBtn;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final View separatorView;

  /**
   * Stores the views exactly as the subclass passes them, and _localFieldCount goes to
   * ViewDataBinding. separatorView is typed only as View, so callers get no widget-specific
   * methods on it.
   */
  protected PhoneEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier7, Button countryCodeBtn, CircleImageView countryCodeImgBtn, EditText editText,
      TextView errorTextView, RoundCornerProgressBar progressBar, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier7 = barrier7;
    this.countryCodeBtn = countryCodeBtn;
    this.countryCodeImgBtn = countryCodeImgBtn;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.progressBar = progressBar;
    this.separatorView = separatorView;
  }

  @NonNull
  public static PhoneEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the layout is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PhoneEditTextBinding>inflateInternal(inflater, R.layout.phone_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller receives a detached root and must place it.
    return ViewDataBinding.<PhoneEditTextBinding>inflateInternal(inflater, R.layout.phone_edit_text, null, false, component);
  }

  public static PhoneEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this binding type for the phone_edit_text layout id.
    return (PhoneEditTextBinding)bind(component, view, R.layout.phone_edit_text);
  }
}
