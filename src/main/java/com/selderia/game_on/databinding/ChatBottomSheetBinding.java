/*
 * Declares typed fields for the five buttons of the chat_bottom_sheet layout and the
 * ChatSheetViewModel variable, and provides static entry points that inflate that layout or attach
 * to an inflated one. Callers inflate or bind, then call setViewModel so that button clicks can
 * reach the view model; the implementing class decides how the buttons are wired. The overloads
 * that take a component are the deprecated forms; the others fill in DataBindingUtil's default
 * component.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.chat_bottom_sheet.ChatSheetViewModel;

public abstract class ChatBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button attachBtn;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final Button inviteBtn;

  @NonNull
  public final Button shareId;

  @NonNull
  public final Button shareSocial;

  @Bindable
  protected ChatSheetViewModel mViewModel;

  protected ChatBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button attachBtn, Button closeBtn, Button inviteBtn, Button shareId, Button shareSocial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachBtn = attachBtn;
    this.closeBtn = closeBtn;
    this.inviteBtn = inviteBtn;
    this.shareId = shareId;
    this.shareSocial = shareSocial;
  }

  /**
   * Implementations store the model and request a rebind; the buttons' click handlers forward to
   * it.
   */
  public abstract void setViewModel(@Nullable ChatSheetViewModel viewModel);

  @Nullable
  public ChatSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ChatBottomSheetBinding>inflateInternal(inflater, R.layout.chat_bottom_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static ChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatBottomSheetBinding>inflateInternal(inflater, R.layout.chat_bottom_sheet, null, false, component);
  }

  public static ChatBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view expected to be the root of a chat_bottom_sheet layout, cast
    // to this type.
    return (ChatBottomSheetBinding)bind(component, view, R.layout.chat_bottom_sheet);
  }
}
