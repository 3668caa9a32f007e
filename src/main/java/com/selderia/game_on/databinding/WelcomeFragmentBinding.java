/*
 * Typed access to the welcome screen layout's views, together with a bindable WelcomeViewModel.
 * The views are the phone, password and user name inputs, several buttons and image buttons, a
 * Group, text views and two guidelines. A subclass implements setViewModel, and getViewModel
 * returns the stored mViewModel, which is null until set. Inflation and binding go through
 * ViewDataBinding with R.layout.welcome_fragment. The overloads that take no component fill in the
 * default from DataBindingUtil.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.components.NormalEditText;
import com.selderia.game_on.components.PasswordEditText;
import com.selderia.game_on.components.PhoneEditText;
import com.selderia.game_on.ui.fragments.welcome.WelcomeViewModel;

public abstract class WelcomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSkip;

  @NonNull
  public final TextView enterPhoneTv;

  @NonNull
  public final ImageButton facebookBtn;

  @NonNull
  public final ImageButton googleBtn;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Button nextButton;

  /**
   * Typed as the component class PasswordEditText rather than a plain EditText, so the layout must
   * declare that class for this id.
   */
  @NonNull
  public final PasswordEditText passwordEditText;

  /**
   * Typed as the component class PhoneEditText, so the layout's view for this field must be of
   * that class.
   */
  @NonNull
  public final PhoneEditText phoneNumberEditText;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final TextView signUpWithTv;

  /**
   * A ConstraintLayout Group applies its visibility to the views the layout lists in it, so hiding
   * the group hides all of them together.
   */
  @NonNull
  public final Group socialGroup;

  @NonNull
  public final ImageButton twitterBtn;

  /**
   * Typed as the component class NormalEditText, so the layout's view must match that class.
   */
  @NonNull
  public final NormalEditText userNameEditText;

  @NonNull
  public final TextView welcomeToStrikerTv;

  @Bindable
  protected WelcomeViewModel mViewModel;

  /**
   * Fifteen views arrive in this fixed order. Several share a type, such as the Buttons, TextViews
   * and ImageButtons, so a swapped argument compiles but binds the wrong view.
   */
  protected WelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSkip, TextView enterPhoneTv, ImageButton facebookBtn, ImageButton googleBtn,
      Guideline guideEnd, Guideline guideStart, Button nextButton,
      PasswordEditText passwordEditText, PhoneEditText phoneNumberEditText, Button signInBtn,
      TextView signUpWithTv, Group socialGroup, ImageButton twitterBtn,
      NormalEditText userNameEditText, TextView welcomeToStrikerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.enterPhoneTv = enterPhoneTv;
    this.facebookBtn = facebookBtn;
    this.googleBtn = googleBtn;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.nextButton = nextButton;
    this.passwordEditText = passwordEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.signInBtn = signInBtn;
    this.signUpWithTv = signUpWithTv;
    this.socialGroup = socialGroup;
    this.twitterBtn = twitterBtn;
    this.userNameEditText = userNameEditText;
    this.welcomeToStrikerTv = welcomeToStrikerTv;
  }

  /**
   * Abstract, so the subclass decides whether setting the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so both three-argument paths inflate the same way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.welcome_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.welcome_fragment, null, false, component);
  }

  public static WelcomeFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated welcome layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's result to this type for the welcome layout.
    return (WelcomeFragmentBinding)bind(component, view, R.layout.welcome_fragment);
  }
}
