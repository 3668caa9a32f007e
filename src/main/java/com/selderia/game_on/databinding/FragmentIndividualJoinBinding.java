/*
 * Declares typed handles for the individual-join layout's views and its two bound variables, an
 * IndividualJoinViewModel and a User. Static factories either inflate
 * R.layout.fragment_individual_join or bind an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated forms that take one. A concrete
 * subclass implements setViewModel and setUser, and the getters return the protected fields those
 * setters fill.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selderia.game_on.R;
import com.selderia.game_on.components.SelectFromCategoryEditText;
import com.selderia.game_on.model.User;
import com.selderia.game_on.ui.fragments.individual_join.IndividualJoinViewModel;

public abstract class FragmentIndividualJoinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText discordEditText;

  @NonNull
  public final RoundCornerProgressBar discordLine;

  @NonNull
  public final TextView discordText;

  @NonNull
  public final TextView emailEditText;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailVerifiedText;

  @NonNull
  public final TextView gameNamePlatform;

  @NonNull
  public final View line;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView numberEditText;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final TextView numberVerifiedText;

  @NonNull
  public final SelectFromCategoryEditText selectGameEditText;

  @NonNull
  public final SelectFromCategoryEditText selectQualifierEditText;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tournamentName;

  @NonNull
  public final TextView userNameLabel;

  @NonNull
  public final TextView userNameTextView;

  @Bindable
  protected IndividualJoinViewModel mViewModel;

  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is the number of observed slots the subclass will register. Each view arrives
   * already cast, and each final field is assigned exactly once here.
   */
  protected FragmentIndividualJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonFrame, ImageView closeImage, EditText discordEditText,
      RoundCornerProgressBar discordLine, TextView discordText, TextView emailEditText,
      TextView emailLabel, TextView emailVerifiedText, TextView gameNamePlatform, View line,
      TextView mainTitle, TextView numberEditText, TextView numberLabel,
      TextView numberVerifiedText, SelectFromCategoryEditText selectGameEditText,
      SelectFromCategoryEditText selectQualifierEditText, Button submitBtn, TextView tournamentName,
      TextView userNameLabel, TextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFrame = buttonFrame;
    this.closeImage = closeImage;
    this.discordEditText = discordEditText;
    this.discordLine = discordLine;
    this.discordText = discordText;
    this.emailEditText = emailEditText;
    this.emailLabel = emailLabel;
    this.emailVerifiedText = emailVerifiedText;
    this.gameNamePlatform = gameNamePlatform;
    this.line = line;
    this.mainTitle = mainTitle;
    this.numberEditText = numberEditText;
    this.numberLabel = numberLabel;
    this.numberVerifiedText = numberVerifiedText;
    this.selectGameEditText = selectGameEditText;
    this.selectQualifierEditText = selectQualifierEditText;
    this.submitBtn = submitBtn;
    this.tournamentName = tournamentName;
    this.userNameLabel = userNameLabel;
    this.userNameTextView = userNameTextView;
  }

  public abstract void setViewModel(@Nullable IndividualJoinViewModel viewModel);

  @Nullable
  public IndividualJoinViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentIndividualJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndividualJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached; the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentIndividualJoinBinding>inflateInternal(inflater, R.layout.fragment_individual_join, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentIndividualJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndividualJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentIndividualJoinBinding>inflateInternal(inflater, R.layout.fragment_individual_join, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentIndividualJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndividualJoinBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in is expected to be the root of fragment_individual_join; the result is
    // cast to this binding type.
    return (FragmentIndividualJoinBinding)bind(bindingComponent, view, R.layout.fragment_individual_join);
  }
}
