/*
 * Base binding for the request-join-team layout. It holds final references to 25 views captured in
 * its constructor and two bindable variables, user and viewModel. The setters are abstract, so a
 * concrete subclass decides how a new value triggers rebinding; the getters just return the stored
 * fields. Static inflate and bind factories create the binding for
 * R.layout.fragment_request_join_team, either inflating it fresh or attaching to an existing view,
 * with or without an explicit binding component.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selderia.game_on.R;
import com.selderia.game_on.components.SelectFromCategoryEditText;
import com.selderia.game_on.components.TeamCustomEditText;
import com.selderia.game_on.model.User;
import com.selderia.game_on.ui.fragments.join_team.JoinTeamViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Every view field is final and set once, so a binding instance always refers to the same views.
 */
public abstract class FragmentRequestJoinTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText discordEditText;

  @NonNull
  public final RoundCornerProgressBar discordLine;

  @NonNull
  public final TextView discordText;

  /**
   * Despite its name, this field is declared as a plain TextView.
   */
  @NonNull
  public final TextView emailEditText;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailVerifiedText;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final SelectFromCategoryEditText gamingId;

  @NonNull
  public final ExpandableLayout groupDetailsLayout;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final View line;

  @NonNull
  public final TextView numberEditText;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final TextView numberVerifiedText;

  @NonNull
  public final SelectFromCategoryEditText selectQualifierEditText;

  @NonNull
  public final TeamCustomEditText selectTeamEditText;

  @NonNull
  public final TextView selectTeamLabel;

  @NonNull
  public final ConstraintLayout selectTeamLayout;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView teamLeader;

  @NonNull
  public final TextView teamLeaderLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tournamentName;

  /**
   * These fields are protected so the subclass's setters can assign them. Both are null until set.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected JoinTeamViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. Subclasses must
   * pass the views in exactly this parameter order, or the fields will point at the wrong views.
   */
  protected FragmentRequestJoinTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, EditText discordEditText, RoundCornerProgressBar discordLine,
      TextView discordText, TextView emailEditText, TextView emailLabel,
      TextView emailVerifiedText, TextView gameType, SelectFromCategoryEditText gamingId,
      ExpandableLayout groupDetailsLayout, Guideline guideEnd, Guideline guideStart, View line,
      TextView numberEditText, TextView numberLabel, TextView numberVerifiedText,
      SelectFromCategoryEditText selectQualifierEditText, TeamCustomEditText selectTeamEditText,
      TextView selectTeamLabel, ConstraintLayout selectTeamLayout, Button submitBtn,
      TextView teamLeader, TextView teamLeaderLabel, TextView title, TextView tournamentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.discordEditText = discordEditText;
    this.discordLine = discordLine;
    this.discordText = discordText;
    this.emailEditText = emailEditText;
    this.emailLabel = emailLabel;
    this.emailVerifiedText = emailVerifiedText;
    this.gameType = gameType;
    this.gamingId = gamingId;
    this.groupDetailsLayout = groupDetailsLayout;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.line = line;
    this.numberEditText = numberEditText;
    this.numberLabel = numberLabel;
    this.numberVerifiedText = numberVerifiedText;
    this.selectQualifierEditText = selectQualifierEditText;
    this.selectTeamEditText = selectTeamEditText;
    this.selectTeamLabel = selectTeamLabel;
    this.selectTeamLayout = selectTeamLayout;
    this.submitBtn = submitBtn;
    this.teamLeader = teamLeader;
    this.teamLeaderLabel = teamLeaderLabel;
    this.title = title;
    this.tournamentName = tournamentName;
  }

  /**
   * The implementation is expected to store the value in mUser and schedule a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setViewModel(@Nullable JoinTeamViewModel viewModel);

  @Nullable
  public JoinTeamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRequestJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the deprecated overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentRequestJoinTeamBinding>inflateInternal(inflater, R.layout.fragment_request_join_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is created detached and no parent
    // layout parameters are applied.
    return ViewDataBinding.<FragmentRequestJoinTeamBinding>inflateInternal(inflater, R.layout.fragment_request_join_team, null, false, component);
  }

  @NonNull
  public static FragmentRequestJoinTeamBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from fragment_request_join_team rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestJoinTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes the view came from this layout resource.
    return (FragmentRequestJoinTeamBinding)bind(component, view, R.layout.fragment_request_join_team);
  }
}
