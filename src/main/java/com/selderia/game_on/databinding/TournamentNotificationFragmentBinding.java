/*
 * Holds typed references to the views of the tournament notification layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads that take no component fill in DataBindingUtil's default component. Each path resolves
 * R.layout.tournament_notification_fragment through ViewDataBinding, which returns the binding
 * instance. A subclass supplies the views through the protected constructor, and because the
 * fields are final they cannot change after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public abstract class TournamentNotificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button checkInBtn;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView gameNamePlatform;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView tournamentBadge;

  @NonNull
  public final ImageView tournamentImage;

  @NonNull
  public final TextView tournamentName;

  /**
   * Several parameters share a type (four Guidelines, three TextViews, two ImageViews), so a
   * caller that swaps two of them still compiles but binds the wrong view.
   */
  protected TournamentNotificationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button checkInBtn, Button closeBtn, TextView details,
      TextView gameNamePlatform, Guideline guideBottom, Guideline guideEnd, Guideline guideStart,
      Guideline guideTop, ImageView tournamentBadge, ImageView tournamentImage,
      TextView tournamentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInBtn = checkInBtn;
    this.closeBtn = closeBtn;
    this.details = details;
    this.gameNamePlatform = gameNamePlatform;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.tournamentBadge = tournamentBadge;
    this.tournamentImage = tournamentImage;
    this.tournamentName = tournamentName;
  }

  @NonNull
  public static TournamentNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component, so both overloads take the
    // same inflation path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TournamentNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attachToParent flag are passed on unchanged, so attaching is left to
    // inflateInternal.
    return ViewDataBinding.<TournamentNotificationFragmentBinding>inflateInternal(inflater, R.layout.tournament_notification_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static TournamentNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root has no parent until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TournamentNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TournamentNotificationFragmentBinding>inflateInternal(inflater, R.layout.tournament_notification_fragment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static TournamentNotificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TournamentNotificationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding's result to this type for the tournament notification
    // layout.
    return (TournamentNotificationFragmentBinding)bind(component, view, R.layout.tournament_notification_fragment);
  }
}
