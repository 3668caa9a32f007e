/*
 * Gives typed access to the thirteen views of the verification code layout and to a bindable
 * VerificationCodeViewModel. It also offers static factories that inflate
 * R.layout.fragment_verification_code or bind an existing view. The constructor stores each view
 * once in a final field. The view model is written through the abstract setVerificationCodeModel,
 * which a subclass implements, and read through getVerificationCodeModel. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;
import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.verificationCode.VerificationCodeViewModel;

public abstract class FragmentVerificationCodeBinding extends ViewDataBinding {

    @NonNull
  public final ImageView backImg;
    @NonNull
  public final Button btnSkip;
    @NonNull
  public final TextView codeText;
    @NonNull
  public final TextView codeTrial;
    @NonNull
  public final ConstraintLayout mainConstraint;
    /**
     * The two guidelines are layout anchors with no visible content.
     */
    @NonNull
  public final Guideline mainEndGuideline;
    @NonNull
  public final Guideline mainStartGuideline;
    @NonNull
  public final TextView mainTitle;
    @NonNull
  public final Button nextBtn;
    /**
     * Typed as com.mukesh.OtpView, so code using this field depends on that library's API rather
     * than a framework widget.
     */
    @NonNull
  public final OtpView pinView;
    @NonNull
  public final Button resendText;
    @NonNull
  public final TextView subTitle;
    @NonNull
  public final TextView timer;
    /**
     * Read back by getVerificationCodeModel; null until a model is stored.
     */
    @Bindable
    protected VerificationCodeViewModel mVerificationCodeModel;

    /**
     * All thirteen views arrive already cast from a subclass's bindings array and are stored as
     * passed. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImg, Button btnSkip, TextView codeText, TextView codeTrial, ConstraintLayout mainConstraint, Guideline mainEndGuideline, Guideline mainStartGuideline, TextView mainTitle, Button nextBtn, OtpView pinView, Button resendText, TextView subTitle, TextView timer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.btnSkip = btnSkip;
        this.codeText = codeText;
        this.codeTrial = codeTrial;
        this.mainConstraint = mainConstraint;
        this.mainEndGuideline = mainEndGuideline;
        this.mainStartGuideline = mainStartGuideline;
        this.mainTitle = mainTitle;
        this.nextBtn = nextBtn;
        this.pinView = pinView;
        this.resendText = resendText;
        this.subTitle = subTitle;
        this.timer = timer;
    }

    /**
     * Implemented by a subclass, which decides how storing a new model leads to a rebind.
     */
    public abstract void setVerificationCodeModel(@Nullable VerificationCodeViewModel verificationCodeModel);

    @Nullable
    public VerificationCodeViewModel getVerificationCodeModel() {
        return mVerificationCodeModel;
    }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_verification_code, null, false, component);
  }

  public static FragmentVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for view, and the result is cast to this
    // type.
    return (FragmentVerificationCodeBinding)bind(component, view, R.layout.fragment_verification_code);
  }
}
