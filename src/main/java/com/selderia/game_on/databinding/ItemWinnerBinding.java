/*
 * Gives typed access to the four views of one winner row: a trophy image, a user name, a winner
 * image and a place label, all under a ConstraintLayout root. Both inflate overloads inflate the
 * layout detached, optionally add it to the parent, and pass the new root to bind. bind finds each
 * child by id and fails with the missing view's resource name if any lookup returns null.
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
import androidx.viewbinding.ViewBinding;

import com.selderia.game_on.R;

public final class ItemWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView trophyImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView winnerImageView;

  @NonNull
  public final TextView winnerPlace;

  private ItemWinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView trophyImage,
      @NonNull TextView userName, @NonNull ImageView winnerImageView,
      @NonNull TextView winnerPlace) {
    this.rootView = rootView;
    this.trophyImage = trophyImage;
    this.userName = userName;
    this.winnerImageView = winnerImageView;
    this.winnerPlace = winnerPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row comes back unattached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned root is the row itself, not the parent;
    // attaching is done separately below. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labelled block with id still naming the view that
    // failed, and the code after the block reports it. The return inside is reached only when all
    // four lookups succeed.
    missingId: {
      id = R.id.trophy_image;
      ImageView trophyImage = (ImageView) rootView.findViewById(id);
      if (trophyImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.winner_image_view;
      ImageView winnerImageView = (ImageView) rootView.findViewById(id);
      if (winnerImageView == null) {
        break missingId;
      }

      id = R.id.winner_place;
      TextView winnerPlace = (TextView) rootView.findViewById(id);
      if (winnerPlace == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemWinnerBinding((ConstraintLayout) rootView, trophyImage, userName,
          winnerImageView, winnerPlace);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
