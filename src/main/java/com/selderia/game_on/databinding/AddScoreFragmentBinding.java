/*
 * Gives typed access to the views of the add_score_fragment layout, plus one bindable
 * AddScoreViewModel. Each view is passed in once through the protected constructor and kept in a
 * public final field. The view model is set through the abstract setViewModel and read back from
 * mViewModel by getViewModel. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view tree; the overloads with no
 * component argument forward DataBindingUtil's default component.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.components.NormalEditText;
import com.selderia.game_on.ui.fragments.addscore.AddScoreViewModel;

/**
 * Holds the views of the add_score_fragment layout and one bindable AddScoreViewModel.
 */
public abstract class AddScoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button attachImageBtn;

  @NonNull
  public final ConstraintLayout checkBoxLayout;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView gameNamePlatform;

  /**
   * A Space draws nothing, and a Guideline is an invisible ConstraintLayout anchor. The four Space
   * fields and guideMiddle therefore only position other views.
   */
  @NonNull
  public final Space guide1Right;

  @NonNull
  public final Space guide2Left;

  @NonNull
  public final Space guideLeft;

  @NonNull
  public final Guideline guideMiddle;

  @NonNull
  public final Space guideRight;

  @NonNull
  public final FrameLayout imageLayout;

  /**
   * Both score inputs use the app's NormalEditText, so their behavior comes from that component,
   * not from a plain EditText.
   */
  @NonNull
  public final NormalEditText playerOneScore;

  @NonNull
  public final NormalEditText playerTwoScore;

  @NonNull
  public final ImageButton removeImageBtn;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tournamentName;

  /**
   * The user1 and user2 fields form matching sets, one set for each of the two users. Each set has
   * a check box, an image, a layout, a name and a score view.
   */
  @NonNull
  public final CheckBox user1CheckBox;

  @NonNull
  public final ImageView user1Image;

  @NonNull
  public final ConstraintLayout user1Layout;

  @NonNull
  public final TextView user1Name;

  @NonNull
  public final TextView user1Score;

  @NonNull
  public final CheckBox user2CheckBox;

  @NonNull
  public final ImageView user2Image;

  @NonNull
  public final ConstraintLayout user2Layout;

  @NonNull
  public final TextView user2Name;

  @NonNull
  public final TextView user2Score;

  /**
   * Stays null until setViewModel is called. While it is null, clicks do nothing and the scores
   * show no text.
   */
  @Bindable
  protected AddScoreViewModel mViewModel;

  /**
   * The parameters after _localFieldCount follow the field names in alphabetical order, and a
   * subclass must pass its views in exactly that order. Several parameters share a type (six
   * TextViews, four Spaces, three ImageViews), so a swapped argument still compiles but binds the
   * wrong view. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected AddScoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button attachImageBtn, ConstraintLayout checkBoxLayout, ImageButton closeBtn,
      TextView gameNamePlatform, Space guide1Right, Space guide2Left, Space guideLeft,
      Guideline guideMiddle, Space guideRight, FrameLayout imageLayout,
      NormalEditText playerOneScore, NormalEditText playerTwoScore, ImageButton removeImageBtn,
      ImageView resultImage, Button submitBtn, TextView tournamentName, CheckBox user1CheckBox,
      ImageView user1Image, ConstraintLayout user1Layout, TextView user1Name, TextView user1Score,
      CheckBox user2CheckBox, ImageView user2Image, ConstraintLayout user2Layout,
      TextView user2Name, TextView user2Score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachImageBtn = attachImageBtn;
    this.checkBoxLayout = checkBoxLayout;
    this.closeBtn = closeBtn;
    this.gameNamePlatform = gameNamePlatform;
    this.guide1Right = guide1Right;
    this.guide2Left = guide2Left;
    this.guideLeft = guideLeft;
    this.guideMiddle = guideMiddle;
    this.guideRight = guideRight;
    this.imageLayout = imageLayout;
    this.playerOneScore = playerOneScore;
    this.playerTwoScore = playerTwoScore;
    this.removeImageBtn = removeImageBtn;
    this.resultImage = resultImage;
    this.submitBtn = submitBtn;
    this.tournamentName = tournamentName;
    this.user1CheckBox = user1CheckBox;
    this.user1Image = user1Image;
    this.user1Layout = user1Layout;
    this.user1Name = user1Name;
    this.user1Score = user1Score;
    this.user2CheckBox = user2CheckBox;
    this.user2Image = user2Image;
    this.user2Layout = user2Layout;
    this.user2Name = user2Name;
    this.user2Score = user2Score;
  }

  /**
   * Abstract, so the concrete binding for this layout decides how a new model reaches the views.
   * Null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable AddScoreViewModel viewModel);

  /**
   * Returns the model last stored in mViewModel, or null if none has been set yet.
   */
  @Nullable
  public AddScoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id add_score_fragment to inflateInternal. With attachToRoot true the new
   * views are added to root; otherwise root only provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static AddScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddScoreFragmentBinding>inflateInternal(inflater, R.layout.add_score_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddScoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is null and attachToRoot is false, so the views have no parent until the caller adds
   * getRoot somewhere.
   */
  @NonNull
  @Deprecated
  public static AddScoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddScoreFragmentBinding>inflateInternal(inflater, R.layout.add_score_fragment, null, false, component);
  }

  public static AddScoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddScoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an add_score_fragment inflation, or the cast fails.
    return (AddScoreFragmentBinding)bind(component, view, R.layout.add_score_fragment);
  }
}
