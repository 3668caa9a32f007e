/*
 * Gives typed access to the views of the tournaments filter dialog layout without data binding.
 * inflate loads R.layout.tournaments_filter_dialog and passes its root to bind, which looks up
 * each required view by id and builds an immutable holder. The first lookup that comes back null
 * stops bind, which throws a NullPointerException naming that view's resource. A layout that drops
 * or renames one of these ids therefore fails at bind time instead of later. getRoot returns the
 * root, which bind casts to ConstraintLayout.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.selderia.game_on.R;

public final class TournamentsFilterDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView filterByTv;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideMiddle;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final CheckBox myTournaments;

  @NonNull
  public final Button resetBtn;

  private TournamentsFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyBtn, @NonNull ImageButton closeBtn, @NonNull TextView filterByTv,
      @NonNull Guideline guideBottom, @NonNull Guideline guideEnd, @NonNull Guideline guideMiddle,
      @NonNull Guideline guideStart, @NonNull Guideline guideTop, @NonNull CheckBox myTournaments,
      @NonNull Button resetBtn) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.closeBtn = closeBtn;
    this.filterByTv = filterByTv;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideMiddle = guideMiddle;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.myTournaments = myTournaments;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentsFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, so the caller
    // must supply layout parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentsFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root instead of the parent; the view is then added by hand below.
    View root = inflater.inflate(R.layout.tournaments_filter_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise every lookup can succeed and the cast before
   * construction still throws ClassCastException.
   */
  @NonNull
  public static TournamentsFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the block with id still holding the failed lookup's id. For example, if
    // guide_middle is absent, id equals R.id.guide_middle, and the message names that resource.
    // The block is left normally only through the return.
    missingId: {
      id = R.id.apply_btn;
      // findViewById checks rootView itself and all its descendants.
      Button applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.filter_by_tv;
      TextView filterByTv = rootView.findViewById(id);
      if (filterByTv == null) {
        break missingId;
      }

      id = R.id.guide_bottom;
      Guideline guideBottom = rootView.findViewById(id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = rootView.findViewById(id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_middle;
      Guideline guideMiddle = rootView.findViewById(id);
      if (guideMiddle == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = rootView.findViewById(id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.my_tournaments;
      CheckBox myTournaments = rootView.findViewById(id);
      if (myTournaments == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      // The order of the arguments must match the constructor's parameter order; the two Buttons
      // and five Guidelines could be swapped without a compile error.
      return new TournamentsFilterDialogBinding((ConstraintLayout) rootView, applyBtn, closeBtn,
          filterByTv, guideBottom, guideEnd, guideMiddle, guideStart, guideTop, myTournaments,
          resetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, because every field of the holder is @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
