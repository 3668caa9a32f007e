/*
 * View binding, without data binding, for ranking_fragment: bind looks up the score list, the
 * set-score button and the placeholder layout under a root view and keeps them with that root.
 * Both inflate overloads inflate the layout and then call bind. If a required view is absent, bind
 * throws a NullPointerException that names the missing id's resource.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selderia.game_on.R;

/**
 * Holds the views of R.layout.ranking_fragment, resolved once in bind.
 */
public final class RankingFragmentBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button setScoreBtn;

  @NonNull
  public final ConstraintLayout tournamentPlaceholderLayout;

  private RankingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Button setScoreBtn,
      @NonNull ConstraintLayout tournamentPlaceholderLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.setScoreBtn = setScoreBtn;
    this.tournamentPlaceholderLayout = tournamentPlaceholderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the call returns the layout's root
    // and not the parent. The root is then added by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ranking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the error path below can name the view that was
    // missing.
    int id;
    // A null lookup breaks out of this block past the return. For example, with no set_score_btn
    // the break leaves id equal to R.id.set_score_btn, and the message names that resource.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.set_score_btn;
      Button setScoreBtn = (Button) rootView.findViewById(id);
      if (setScoreBtn == null) {
        break missingId;
      }

      id = R.id.tournament_placeholder_layout;
      ConstraintLayout tournamentPlaceholderLayout = (ConstraintLayout) rootView.findViewById(id);
      if (tournamentPlaceholderLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new RankingFragmentBinding((ConstraintLayout) rootView, recyclerView, setScoreBtn,
          tournamentPlaceholderLayout);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
