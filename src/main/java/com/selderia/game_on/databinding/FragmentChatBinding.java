/*
 * Gives typed access to the chat screen's inflated views and to its ChatViewModel. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_chat. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and passes in
 * the view references. Callers reach the views through the public final fields and the model
 * through getViewModel.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.chat.ChatViewModel;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton attachBtn;

  @NonNull
  public final ImageButton backImage;

  @NonNull
  public final TextView broadcastTv;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout chatBottomLayout;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final View onlineImageView;

  @NonNull
  public final RecyclerView recommendationRecyclerView;

  @NonNull
  public final ImageButton sendBtn;

  @NonNull
  public final TextView teamMembers;

  @NonNull
  public final TextView teamName;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks. Each
   * view argument is stored unchanged in the final field of the same name.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton attachBtn, ImageButton backImage, TextView broadcastTv, CardView cardView2,
      ConstraintLayout chatBottomLayout, ImageView chatImage, RecyclerView chatRecycler,
      EditText etChat, View onlineImageView, RecyclerView recommendationRecyclerView,
      ImageButton sendBtn, TextView teamMembers, TextView teamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachBtn = attachBtn;
    this.backImage = backImage;
    this.broadcastTv = broadcastTv;
    this.cardView2 = cardView2;
    this.chatBottomLayout = chatBottomLayout;
    this.chatImage = chatImage;
    this.chatRecycler = chatRecycler;
    this.etChat = etChat;
    this.onlineImageView = onlineImageView;
    this.recommendationRecyclerView = recommendationRecyclerView;
    this.sendBtn = sendBtn;
    this.teamMembers = teamMembers;
    this.teamName = teamName;
  }

  /**
   * Abstract so the concrete binding can mark the expressions that depend on the model as dirty
   * when it changes. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_chat rather than inflating a new one.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the caller's component instead of the default one, then casts the result to this type.
   */
  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
