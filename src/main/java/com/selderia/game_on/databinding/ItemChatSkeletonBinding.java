/*
 * View binding for a shimmer skeleton chat row. inflate builds item_chat_skeleton, and bind looks
 * up the two required text views by ID, throwing if either is absent. It keeps no dirty state and
 * does no rebinding.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selderia.game_on.R;

public final class ItemChatSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView leftImage;

  @NonNull
  public final TextView rightImage;

  private ItemChatSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView leftImage, @NonNull TextView rightImage) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view by hand. So parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump out while id still holds the ID that was
    // missing.
    missingId: {
      id = R.id.left_image;
      TextView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      TextView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout, or the cast throws.
      return new ItemChatSkeletonBinding((ShimmerFrameLayout) rootView, leftImage, rightImage);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
