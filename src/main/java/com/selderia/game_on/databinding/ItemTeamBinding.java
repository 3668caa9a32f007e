/*
 * Gives typed access to the nine named views of the item_team layout and to the MyTeam it shows.
 * The inflate overloads build an instance from item_team through ViewDataBinding.inflateInternal,
 * and bind wraps a view already inflated from that layout. ItemTeamBindingImpl implements setTeam
 * along with the code that writes the team into the views.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.model.MyTeam;

public abstract class ItemTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeImg;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView kescImg;

  @NonNull
  public final TextView memberStatus;

  @NonNull
  public final TextView teamDetails;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final ImageView verifiedImage;

  /**
   * Holds the team last passed to setTeam. It is null before the first call, and the binding pass
   * then uses an id of 0.
   */
  @Bindable
  protected MyTeam mTeam;

  /**
   * Called from the subclass with views already resolved from the layout; the argument order must
   * line up with the slots the subclass passes in.
   */
  protected ItemTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activeImg, CheckBox checkBox, ImageView closeImage, ImageView kescImg,
      TextView memberStatus, TextView teamDetails, ImageView teamImage, TextView teamName,
      ImageView verifiedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeImg = activeImg;
    this.checkBox = checkBox;
    this.closeImage = closeImage;
    this.kescImg = kescImg;
    this.memberStatus = memberStatus;
    this.teamDetails = teamDetails;
    this.teamImage = teamImage;
    this.teamName = teamName;
    this.verifiedImage = verifiedImage;
  }

  public abstract void setTeam(@Nullable MyTeam team);

  @Nullable
  public MyTeam getTeam() {
    return mTeam;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not pass one to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamBinding>inflateInternal(inflater, R.layout.item_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, and its XML layout parameters
    // are ignored until it is added to a parent.
    return ViewDataBinding.<ItemTeamBinding>inflateInternal(inflater, R.layout.item_team, null, false, component);
  }

  public static ItemTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeamBinding)bind(component, view, R.layout.item_team);
  }
}
