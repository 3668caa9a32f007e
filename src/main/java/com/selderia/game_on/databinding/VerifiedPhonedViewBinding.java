/*
 * Typed view references for the verified phone layout plus one bindable variable, a
 * PasswordEditText kept in mPasswordEditText. Callers set it through the abstract
 * setPasswordEditText, which a subclass implements, and read it back through getPasswordEditText.
 * The inflate and bind overloads without a component use DataBindingUtil's default, and every
 * overload resolves R.layout.verified_phoned_view through ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selderia.game_on.R;
import com.selderia.game_on.components.PasswordEditText;

public abstract class VerifiedPhonedViewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final Button verifiedTv;

  @Bindable
  protected PasswordEditText mPasswordEditText;

  /**
   * The subclass passes the views in exactly this order, so the parameter list and that call must
   * change together.
   */
  protected VerifiedPhonedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, EditText editText, TextView errorTextView,
      RoundCornerProgressBar progressBar, Button verifiedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.progressBar = progressBar;
    this.verifiedTv = verifiedTv;
  }

  /**
   * Abstract, so the subclass decides what setting the variable does beyond storing it.
   */
  public abstract void setPasswordEditText(@Nullable PasswordEditText passwordEditText);

  @Nullable
  public PasswordEditText getPasswordEditText() {
    return mPasswordEditText;
  }

  @NonNull
  public static VerifiedPhonedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifiedPhonedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VerifiedPhonedViewBinding>inflateInternal(inflater, R.layout.verified_phoned_view, parent, attachToParent, component);
  }

  @NonNull
  public static VerifiedPhonedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifiedPhonedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<VerifiedPhonedViewBinding>inflateInternal(inflater, R.layout.verified_phoned_view, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static VerifiedPhonedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifiedPhonedViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerifiedPhonedViewBinding)bind(component, view, R.layout.verified_phoned_view);
  }
}
