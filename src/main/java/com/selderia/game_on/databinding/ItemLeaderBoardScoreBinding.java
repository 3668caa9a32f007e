/*
 * Holds final references to the seven child views of the item_leader_board_score layout: two
 * images, three text views, a ConstraintLayout and a plain View. It also offers static factories
 * that inflate that layout or wrap a view already inflated from it. Every inflate overload reaches
 * inflateInternal with the same layout resource, using the caller's component or DataBindingUtil's
 * default. A concrete subclass locates the views and passes them to the protected constructor.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * One leaderboard player row. It declares no variables; the root is also the rootView field.
 */
public abstract class ItemLeaderBoardScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final TextView rank;

  /**
   * A ConstraintLayout held as a named field. It is reached directly through this field rather
   * than through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView score;

  /**
   * status is typed as a plain View, so callers can change only general View properties such as
   * background or visibility without casting.
   */
  @NonNull
  public final View status;

  @NonNull
  public final TextView userName;

  /**
   * verificationImg is a separate ImageView from imageCard. Both share a type, so their
   * constructor positions must not be swapped.
   */
  @NonNull
  public final ImageView verificationImg;

  /**
   * The arguments must stay in this order. Three TextViews (rank, score, userName) and two
   * ImageViews share types, so a call with the arguments out of order can compile and put views
   * into the wrong fields.
   */
  protected ItemLeaderBoardScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCard, TextView rank, ConstraintLayout rootView, TextView score, View status,
      TextView userName, ImageView verificationImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.rank = rank;
    this.rootView = rootView;
    this.score = score;
    this.status = status;
    this.userName = userName;
    this.verificationImg = verificationImg;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, which suits a row that a list
   * adds later.
   */
  @NonNull
  public static ItemLeaderBoardScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderBoardScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderBoardScoreBinding>inflateInternal(inflater, R.layout.item_leader_board_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaderBoardScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and no attachment, with the component given by the caller.
   */
  @NonNull
  @Deprecated
  public static ItemLeaderBoardScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeaderBoardScoreBinding>inflateInternal(inflater, R.layout.item_leader_board_score, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_leader_board_score, using the default component.
   */
  public static ItemLeaderBoardScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaderBoardScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout resource, and its general result is cast to this
    // type.
    return (ItemLeaderBoardScoreBinding)bind(component, view, R.layout.item_leader_board_score);
  }
}
