/*
 * Exposes two player rows of the item_bracket_winner layout, plus static factories that inflate
 * the layout or bind an existing view. Each row has a container, an image, a name and a score
 * view. Every factory ends in ViewDataBinding inflateInternal or bind with
 * R.layout.item_bracket_winner. The subclass created there casts the views and passes them to this
 * constructor.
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
 * Base binding for R.layout.item_bracket_winner, the final bracket row: the winner on top and the
 * runner-up below; no variables are declared.
 */
public abstract class ItemBracketWinnerBinding extends ViewDataBinding {
  /**
   * The fields are public and final, assigned once in the constructor, so callers set image, name
   * and score on them directly.
   */
  @NonNull
  public final ConstraintLayout player1Layout;

  @NonNull
  public final ConstraintLayout player2Layout;

  @NonNull
  public final ImageView user1Image;

  @NonNull
  public final TextView user1Name;

  @NonNull
  public final TextView user1Score;

  @NonNull
  public final ImageView user2Image;

  @NonNull
  public final TextView user2Name;

  @NonNull
  public final TextView user2Score;

  /**
   * This argument order fixes the order of the subclass casts, which does not follow slot numbers:
   * player2Layout comes second here but lives in slot 5.
   */
  protected ItemBracketWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout player1Layout, ConstraintLayout player2Layout, ImageView user1Image,
      TextView user1Name, TextView user1Score, ImageView user2Image, TextView user2Name,
      TextView user2Score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player1Layout = player1Layout;
    this.player2Layout = player2Layout;
    this.user1Image = user1Image;
    this.user1Name = user1Name;
    this.user1Score = user1Score;
    this.user2Image = user2Image;
    this.user2Name = user2Name;
    this.user2Score = user2Score;
  }

  @NonNull
  public static ItemBracketWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false returns an unattached view; a root with attachToRoot true
   * adds the view to that parent.
   */
  @NonNull
  @Deprecated
  public static ItemBracketWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBracketWinnerBinding>inflateInternal(inflater, R.layout.item_bracket_winner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBracketWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBracketWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBracketWinnerBinding>inflateInternal(inflater, R.layout.item_bracket_winner, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app set one.
   */
  public static ItemBracketWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBracketWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_bracket_winner layout, or the cast fails.
    return (ItemBracketWinnerBinding)bind(component, view, R.layout.item_bracket_winner);
  }
}
