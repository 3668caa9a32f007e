/*
 * Holds final references to the thirteen views of the item_create_team layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. The views are text
 * views, images, two guidelines, a button, two plain Views, a NormalEditText and two
 * SelectFromCategoryEditText inputs. Every inflate overload reaches inflateInternal with the same
 * layout resource, using the caller's component or DataBindingUtil's default. A concrete subclass
 * locates the views and passes them to the protected constructor, which assigns each field once.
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
import com.selderia.game_on.components.NormalEditText;
import com.selderia.game_on.components.SelectFromCategoryEditText;

/**
 * Base type for the create-team header row. It declares no variables.
 */
public abstract class ItemCreateTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTeamImageText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView createTeamImage;

  /**
   * This is a NormalEditText from the project's components package, not a plain EditText, so any
   * access through this field sees that type's API.
   */
  @NonNull
  public final NormalEditText enterTeamEditText;

  /**
   * guideEnd and guideStart are ConstraintLayout Guideline instances, which only anchor
   * constraints and draw nothing.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Button inviteFriendsBtn;

  @NonNull
  public final TextView mainTitle;

  /**
   * The game and platform inputs share the SelectFromCategoryEditText type, so swapping their
   * constructor arguments would still compile.
   */
  @NonNull
  public final SelectFromCategoryEditText selectGameEditText;

  @NonNull
  public final SelectFromCategoryEditText selectPlatformEditText;

  @NonNull
  public final TextView smallCreateTeamText;

  @NonNull
  public final View spaceView;

  /**
   * This field is literally named view and is a child of the layout, separate from the root that
   * getRoot returns.
   */
  @NonNull
  public final View view;

  /**
   * The arguments must arrive in exactly this order. Several share a type: three TextViews, two
   * ImageViews, two Guidelines, two SelectFromCategoryEditTexts and two Views. So a call with the
   * arguments out of order can still compile and put views into the wrong fields.
   */
  protected ItemCreateTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTeamImageText, ImageView closeImage, ImageView createTeamImage,
      NormalEditText enterTeamEditText, Guideline guideEnd, Guideline guideStart,
      Button inviteFriendsBtn, TextView mainTitle, SelectFromCategoryEditText selectGameEditText,
      SelectFromCategoryEditText selectPlatformEditText, TextView smallCreateTeamText,
      View spaceView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTeamImageText = addTeamImageText;
    this.closeImage = closeImage;
    this.createTeamImage = createTeamImage;
    this.enterTeamEditText = enterTeamEditText;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.inviteFriendsBtn = inviteFriendsBtn;
    this.mainTitle = mainTitle;
    this.selectGameEditText = selectGameEditText;
    this.selectPlatformEditText = selectPlatformEditText;
    this.smallCreateTeamText = smallCreateTeamText;
    this.spaceView = spaceView;
    this.view = view;
  }

  /**
   * If attachToRoot is true the row is added to root at once; if false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateTeamBinding>inflateInternal(inflater, R.layout.item_create_team, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the default component, so the result carries no parent layout
   * params.
   */
  @NonNull
  public static ItemCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreateTeamBinding>inflateInternal(inflater, R.layout.item_create_team, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_create_team, using the default component.
   */
  public static ItemCreateTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout resource, and its general result is cast to this type.
    return (ItemCreateTeamBinding)bind(component, view, R.layout.item_create_team);
  }
}
