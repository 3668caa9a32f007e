/*
 * Holds typed references to the views of the fragment_setting layout and to the one
 * SettingViewModel it binds, and offers static factories that inflate that layout or wrap a view
 * already inflated from it. A subclass passes the views to the constructor, which stores each one
 * in a final field that stays set for the binding's lifetime. mViewModel is written by the
 * subclass's setViewModel and read back through getViewModel, which returns null until a model has
 * been set. Each factory overload without a component argument hands the default component to the
 * overload that takes one, and both overload families are keyed by R.layout.fragment_setting.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.setting.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTextView;

  @NonNull
  public final TextView accountSetting;

  @NonNull
  public final ImageView activeImg;

  @NonNull
  public final LinearLayout activeStatusLayout;

  @NonNull
  public final ImageButton backImage;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final Button changePassword;

  @NonNull
  public final Button contactUs;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView developedBy;

  @NonNull
  public final Button editProfile;

  @NonNull
  public final Button getStartedBtn;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ConstraintLayout kecAccountVerificationLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final Button privacyPolicy;

  @NonNull
  public final Switch pushNotificationsSwitch;

  @NonNull
  public final Button rateApp;

  @NonNull
  public final Button requestHost;

  @NonNull
  public final Button shareApp;

  @NonNull
  public final Button signOut;

  @NonNull
  public final Button termCondition;

  @NonNull
  public final ImageView verificationImg;

  @NonNull
  public final TextView versionTextView;

  /**
   * Holds the bound model; it stays null until setViewModel runs, and getViewModel then returns
   * null.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Views arrive positionally in the same alphabetical order as the fields. Many share a type,
   * with eleven Buttons and nine TextViews, so swapping two arguments of one type stores the wrong
   * view under a name and still compiles. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTextView, TextView accountSetting, ImageView activeImg,
      LinearLayout activeStatusLayout, ImageButton backImage, TextView btnSkip, Button changePassword,
      Button contactUs, TextView contentTv, TextView copyright, TextView developedBy,
      Button editProfile, Button getStartedBtn, RelativeLayout headerLayout, TextView headerTv,
      ConstraintLayout kecAccountVerificationLayout, ImageView logo, TextView notificationTitle,
      Button privacyPolicy, Switch pushNotificationsSwitch, Button rateApp, Button requestHost,
      Button shareApp, Button signOut, Button termCondition, ImageView verificationImg,
      TextView versionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTextView = aboutTextView;
    this.accountSetting = accountSetting;
    this.activeImg = activeImg;
    this.activeStatusLayout = activeStatusLayout;
    this.backImage = backImage;
    this.btnSkip = btnSkip;
    this.changePassword = changePassword;
    this.contactUs = contactUs;
    this.contentTv = contentTv;
    this.copyright = copyright;
    this.developedBy = developedBy;
    this.editProfile = editProfile;
    this.getStartedBtn = getStartedBtn;
    this.headerLayout = headerLayout;
    this.headerTv = headerTv;
    this.kecAccountVerificationLayout = kecAccountVerificationLayout;
    this.logo = logo;
    this.notificationTitle = notificationTitle;
    this.privacyPolicy = privacyPolicy;
    this.pushNotificationsSwitch = pushNotificationsSwitch;
    this.rateApp = rateApp;
    this.requestHost = requestHost;
    this.shareApp = shareApp;
    this.signOut = signOut;
    this.termCondition = termCondition;
    this.verificationImg = verificationImg;
    this.versionTextView = versionTextView;
  }

  /**
   * The subclass stores the model in mViewModel and marks the binding for a rebind.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout using root for layout parameters, adding the result to root only when
   * attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_setting and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_setting, because the lookup below is keyed
   * by that layout id.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base binding type, so the result is cast to this class.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
