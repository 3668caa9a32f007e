/*
 * Base binding for the success_bottom_sheet layout, exposing a done button, an image and two text
 * views, plus one bindable SuccessSheetViewModel. Instances come from the inflate overloads, which
 * inflate through ViewDataBinding.inflateInternal, or from bind for a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * ones that take one. setViewModel is left to the subclass, and getViewModel returns whatever was
 * last stored, which is null before any call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.successSheet.SuccessSheetViewModel;

public abstract class SuccessBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView successMsgDesc;

  @NonNull
  public final TextView successWord;

  @Bindable
  protected SuccessSheetViewModel mViewModel;

  /**
   * The four view fields are final and are set only here, from views the subclass has already
   * mapped.
   */
  protected SuccessBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneButton, ImageView successImage, TextView successMsgDesc, TextView successWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.successImage = successImage;
    this.successMsgDesc = successMsgDesc;
    this.successWord = successWord;
  }

  /**
   * The concrete subclass supplies the body; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable SuccessSheetViewModel viewModel);

  @Nullable
  public SuccessSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuccessBottomSheetBinding>inflateInternal(inflater, R.layout.success_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root, which the caller must place in a view tree
    // itself.
    return ViewDataBinding.<SuccessBottomSheetBinding>inflateInternal(inflater, R.layout.success_bottom_sheet, null, false, component);
  }

  public static SuccessBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuccessBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that is returned for this layout id being a
    // SuccessBottomSheetBinding.
    return (SuccessBottomSheetBinding)bind(component, view, R.layout.success_bottom_sheet);
  }
}
