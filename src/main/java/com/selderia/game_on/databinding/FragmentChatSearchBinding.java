/*
 * Gives typed access to the chat search layout's views and to its ChatSearchViewModel. The inflate
 * and bind methods pass R.layout.fragment_chat_search to ViewDataBinding and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass supplies
 * setViewModel. Callers read the views through the public final fields and the model through
 * getViewModel, which returns null until a model is set.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.chatsearch.ChatSearchViewModel;

public abstract class FragmentChatSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected ChatSearchViewModel mViewModel;

  /**
   * guideEnd and guideStart are ConstraintLayout Guideline objects, not views with content. Every
   * argument is stored as given.
   */
  protected FragmentChatSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, Guideline guideEnd, Guideline guideStart, TextView headerTv,
      View lineView, RecyclerView recyclerView, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.headerTv = headerTv;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
  }

  public abstract void setViewModel(@Nullable ChatSearchViewModel viewModel);

  @Nullable
  public ChatSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated layout to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form but uses a component chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatSearchBinding>inflateInternal(inflater, R.layout.fragment_chat_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: root is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatSearchBinding>inflateInternal(inflater, R.layout.fragment_chat_search, null, false, component);
  }

  public static FragmentChatSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated fragment_chat_search view and casts the result to this type.
   */
  @Deprecated
  public static FragmentChatSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatSearchBinding)bind(component, view, R.layout.fragment_chat_search);
  }
}
