package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selderia.game_on.R;

/**
 * Base binding for the team_custom_edit_text layout. It exposes the views that have ids and
 * declares no binding variables.
 */
public abstract class TeamCustomEditTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnTeam;

  @NonNull
  public final EditText categoryEditText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button teamBtn;

  @NonNull
  public final TextView teamDetails;

  @NonNull
  public final Group teamGroup;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final RoundCornerProgressBar teamProgressBar;

  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0 because nothing
   * is observed.
   */
  protected TeamCustomEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnTeam, EditText categoryEditText, ConstraintLayout root,
      Button teamBtn, TextView teamDetails, Group teamGroup, ImageView teamImage, TextView teamName,
      RoundCornerProgressBar teamProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTeam = btnTeam;
    this.categoryEditText = categoryEditText;
    this.root = root;
    this.teamBtn = teamBtn;
    this.teamDetails = teamDetails;
    this.teamGroup = teamGroup;
    this.teamImage = teamImage;
    this.teamName = teamName;
    this.teamProgressBar = teamProgressBar;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static TeamCustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid blocking calls from Java versions of data
   * binding clients that do not have DataBindingComponent class in their project yet.
   * Java clients should call the other methods in this class that do not have the extra argument.
   */
  @Deprecated
  @NonNull
  public static TeamCustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through. When it is true, the inflated view is added to
    // root.
    return (TeamCustomEditTextBinding)ViewDataBinding.<TeamCustomEditTextBinding>inflateInternal(inflater, R.layout.team_custom_edit_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static TeamCustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid blocking calls from Java versions of data
   * binding clients that do not have DataBindingComponent class in their project yet.
   * Java clients should call the other methods in this class that do not have the extra argument.
   */
  @Deprecated
  @NonNull
  public static TeamCustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned view to a
    // parent.
    return (TeamCustomEditTextBinding)ViewDataBinding.<TeamCustomEditTextBinding>inflateInternal(inflater, R.layout.team_custom_edit_text, null, false, component);
  }

  /**
   * For a view already inflated from team_custom_edit_text, uses the default binding component.
   */
  public static TeamCustomEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid blocking calls from Java versions of data
   * binding clients that do not have DataBindingComponent class in their project yet.
   * Java clients should call the other methods in this class that do not have the extra argument.
   */
  @Deprecated
  public static TeamCustomEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is built for the view.
    return (TeamCustomEditTextBinding)bind(component, view, R.layout.team_custom_edit_text);
  }
}
