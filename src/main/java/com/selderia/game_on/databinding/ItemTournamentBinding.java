/*
 * Gives typed access to the item_tournament layout through eleven view fields: images, text views,
 * one button and one LinearLayout. No model variable is declared, so callers fill these views
 * themselves. The static overloads without a component pass DataBindingUtil's default component to
 * their siblings. The siblings call ViewDataBinding's internal inflate or bind with the
 * item_tournament resource id.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public abstract class ItemTournamentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout completedTournamentGroup;

  @NonNull
  public final TextView joinedCounter;

  @NonNull
  public final ImageView kescImg;

  @NonNull
  public final TextView platformDate;

  /**
   * Exposed as a Button so callers can attach listeners directly; the shown subclass registers
   * none.
   */
  @NonNull
  public final Button tournamentActionButton;

  @NonNull
  public final ImageView tournamentImage;

  @NonNull
  public final TextView tournamentName;

  @NonNull
  public final ImageView tournamentStateImage;

  @NonNull
  public final ImageView winnerImageView;

  @NonNull
  public final TextView winnerLabel;

  @NonNull
  public final TextView winnerName;

  /**
   * Only assigns the eleven views. Which slot of the subclass's bindings array feeds each
   * parameter is decided there, and the order does not follow slot numbers.
   */
  protected ItemTournamentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout completedTournamentGroup, TextView joinedCounter, ImageView kescImg,
      TextView platformDate, Button tournamentActionButton, ImageView tournamentImage,
      TextView tournamentName, ImageView tournamentStateImage, ImageView winnerImageView,
      TextView winnerLabel, TextView winnerName) {
    // _localFieldCount is passed on unchanged, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.completedTournamentGroup = completedTournamentGroup;
    this.joinedCounter = joinedCounter;
    this.kescImg = kescImg;
    this.platformDate = platformDate;
    this.tournamentActionButton = tournamentActionButton;
    this.tournamentImage = tournamentImage;
    this.tournamentName = tournamentName;
    this.tournamentStateImage = tournamentStateImage;
    this.winnerImageView = winnerImageView;
    this.winnerLabel = winnerLabel;
    this.winnerName = winnerName;
  }

  @NonNull
  public static ItemTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's rules; with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here or in the two-argument sibling, both keyed by the
    // item_tournament layout id.
    return ViewDataBinding.<ItemTournamentBinding>inflateInternal(inflater, R.layout.item_tournament, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row starts detached and without
    // parent layout parameters.
    return ViewDataBinding.<ItemTournamentBinding>inflateInternal(inflater, R.layout.item_tournament, null, false, component);
  }

  public static ItemTournamentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTournamentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view passed in must come from the item_tournament layout.
    return (ItemTournamentBinding)bind(component, view, R.layout.item_tournament);
  }
}
