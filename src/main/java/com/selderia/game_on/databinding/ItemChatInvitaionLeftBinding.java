/*
 * Declares the typed holder for the left-aligned invitation layout: it exposes the action area,
 * game and tournament images, several text views, a result button and two nested text-bubble
 * bindings, and keeps the bindable message a subclass renders into them. The constructor registers
 * both nested bindings as contained so the base class links them to this one. The static inflate
 * and bind overloads all resolve to item_chat_invitaion_left, the shorter forms filling in the
 * default component.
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

public abstract class ItemChatInvitaionLeftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final ImageView gameImageView;

  /**
   * Nested binding for the included left text bubble; its own views and variables are reached
   * through it.
   */
  @NonNull
  public final ItemChatTextLeftBinding invitationText;

  /**
   * Nested binding for the first-message variant of the left text bubble.
   */
  @NonNull
  public final ItemChatTextLeftFirstMessageBinding invitationTextFirst;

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
   * Set only through the subclass's setMessage; getMessage returns it as is, possibly null.
   */
  @Bindable
  protected FirebaseMessage mMessage;

  protected ItemChatInvitaionLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout actionsLayout, ImageView gameImageView,
      ItemChatTextLeftBinding invitationText,
      ItemChatTextLeftFirstMessageBinding invitationTextFirst, TextView messageDateTv,
      TextView playersNumberTv, TextView tournamentCategory, ImageView tournamentLogo,
      TextView tournamentNameTextView, Button watchResultButton) {
    // The base class keeps a table of observed fields of this size; the subclass passes 2, one per
    // nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.gameImageView = gameImageView;
    this.invitationText = invitationText;
    // Registering the nested binding as contained makes a rebind it requests go through this
    // binding.
    setContainedBinding(this.invitationText);
    this.invitationTextFirst = invitationTextFirst;
    // Both nested bindings are registered in the constructor, before any rebind can be requested.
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
  public static ItemChatInvitaionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatInvitaionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which subclass the runtime returns and casts to this type.
    return ViewDataBinding.<ItemChatInvitaionLeftBinding>inflateInternal(inflater, R.layout.item_chat_invitaion_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatInvitaionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatInvitaionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent for layout parameters.
    return ViewDataBinding.<ItemChatInvitaionLeftBinding>inflateInternal(inflater, R.layout.item_chat_invitaion_left, null, false, component);
  }

  @NonNull
  public static ItemChatInvitaionLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatInvitaionLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_chat_invitaion_left layout.
    return (ItemChatInvitaionLeftBinding)bind(component, view, R.layout.item_chat_invitaion_left);
  }
}
