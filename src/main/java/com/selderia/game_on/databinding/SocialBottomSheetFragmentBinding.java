/*
 * Base binding for the social_bottom_sheet_fragment layout: it exposes the close and edit buttons,
 * the list of social entries and the heading text, and carries one bindable SocialLinksViewModel.
 * Callers get an instance through inflate or bind, then call setViewModel, whose body is in the
 * subclass. getViewModel returns the last value set, which is null until setViewModel is called.
 * Both inflate-with-parent overloads accept a null parent.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.social_bottom_sheet.SocialLinksViewModel;

public abstract class SocialBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final RecyclerView socialRecycler;

  @NonNull
  public final TextView socialTextView;

  @Bindable
  protected SocialLinksViewModel mViewModel;

  protected SocialBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton closeButton, Button editButton,
      RecyclerView socialRecycler, TextView socialTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.editButton = editButton;
    this.socialRecycler = socialRecycler;
    this.socialTextView = socialTextView;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is allowed, and with
   * a null model the click handlers do nothing.
   */
  public abstract void setViewModel(@Nullable SocialLinksViewModel viewModel);

  @Nullable
  public SocialLinksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SocialBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.social_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SocialBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that has no layout params from any parent.
    return ViewDataBinding.<SocialBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.social_bottom_sheet_fragment, null, false, component);
  }

  public static SocialBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that is returned for this layout id being a
    // SocialBottomSheetFragmentBinding.
    return (SocialBottomSheetFragmentBinding)bind(component, view, R.layout.social_bottom_sheet_fragment);
  }
}
