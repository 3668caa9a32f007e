/*
 * Declares the typed holder for the right-aligned invitation layout, matching the left-hand holder
 * but with nested bindings of the right-hand text-bubble types. It exposes the action area, game
 * and tournament images, text views and result button as final fields, and keeps the bindable
 * message a subclass turns into view state. The constructor registers both nested bindings as
 * contained so their rebinds go through this binding. Every inflate and bind overload resolves to
 * item_chat_invitaion_right, the one- and three-argument forms supplying the default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.model.FirebaseMessage;

public abstract class ItemChatInvitaionRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final ImageView gameImageView;

  /**
   * Nested binding for the included right text bubble; its own views and variables are reached
   * through it.
   */
  @NonNull
  public final ItemChatTextRightBinding invitationText;

  /**
   * Nested binding for the first-message variant of the right text bubble.
   */
  @NonNull
  public final ItemChatTextRightFirstMessageBinding invitationTextFirst;

  @NonNull
  public final TextView messageDateTv;

  @NonNull
  public final TextView playersNumberTv;

  @NonNull
  public final TextView tournamentCategory;

  @NonNull
  public final ImageView tournamentLogo;

  @NonNull
  public final TextView tournamentNameTextView;

  @NonNull
  public final Button watchResultButton;

  /**
   * Written only through the subclass's setMessage and returned unchanged, possibly null, by
   * getMessage.
   */
  @Bindable
  protected FirebaseMessage mMessage;

  protected ItemChatInvitaionRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionsLayout, ImageView gameImageView,
      ItemChatTextRightBinding invitationText,
      ItemChatTextRightFirstMessageBinding invitationTextFirst, TextView messageDateTv,
      TextView playersNumberTv, TextView tournamentCategory, ImageView tournamentLogo,
      TextView tournamentNameTextView, Button watchResultButton) {
    // The count sizes the base class's table of observed fields, one entry per nested binding a
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.gameImageView = gameImageView;
    this.invitationText = invitationText;
    // Registering the nested binding as contained routes the rebinds it requests through this
    // binding.
    setContainedBinding(this.invitationText);
    this.invitationTextFirst = invitationTextFirst;
    // The first-message binding is registered the same way, also during construction.
    setContainedBinding(this.invitationTextFirst);
    this.messageDateTv = messageDateTv;
    this.playersNumberTv = playersNumberTv;
    this.tournamentCategory = tournamentCategory;
    this.tournamentLogo = tournamentLogo;
    this.tournamentNameTextView = tournamentNameTextView;
    this.watchResultButton = watchResultButton;
  }

  public abstract void setMessage(@Nullable FirebaseMessage Message);

  @Nullable
  public FirebaseMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemChatInvitaionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; root still supplies layout parameters when
    // it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatInvitaionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which subclass the runtime creates and casts to this type.
    return ViewDataBinding.<ItemChatInvitaionRightBinding>inflateInternal(inflater, R.layout.item_chat_invitaion_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatInvitaionRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatInvitaionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent for layout parameters.
    return ViewDataBinding.<ItemChatInvitaionRightBinding>inflateInternal(inflater, R.layout.item_chat_invitaion_right, null, false, component);
  }

  @NonNull
  public static ItemChatInvitaionRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatInvitaionRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an item_chat_invitaion_right layout.
    return (ItemChatInvitaionRightBinding)bind(component, view, R.layout.item_chat_invitaion_right);
  }
}
