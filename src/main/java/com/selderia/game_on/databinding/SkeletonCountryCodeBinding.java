/*
 * Wraps the skeleton_country_code layout, whose ConstraintLayout root holds one child with id
 * topText, in a view-binding holder. inflate never attaches during inflation; it adds the root to
 * the parent afterwards when asked, then hands it to bind. bind looks up the child and throws if
 * it is absent.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selderia.game_on.R;

public final class SkeletonCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topText;

  private SkeletonCountryCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View topText) {
    this.rootView = rootView;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes root the layout's own ConstraintLayout rather than the parent,
    // which bind needs; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.skeleton_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break to the error path, with id still holding the id
    // that was searched for.
    missingId: {
      id = R.id.topText;
      View topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new SkeletonCountryCodeBinding((ConstraintLayout) rootView, topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
