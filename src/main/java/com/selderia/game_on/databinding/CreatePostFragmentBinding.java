/*
 * Holder for the create_post_fragment layout. It exposes the close button, the progress and
 * max-length labels, the post EditText, the image and the submit button, plus one bindable view
 * model. The static factories inflate the layout or attach to an existing view, and all of them
 * end in ViewDataBinding.inflateInternal or bind with R.layout.create_post_fragment. That call
 * returns the subclass that implements setViewModel. Callers create the binding first and then set
 * the view model; until then, each binding pass runs against a null model.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.createpost.CreatePostViewModel;

public abstract class CreatePostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final TextView maxChars;

  @NonNull
  public final Button submitButton;

  /**
   * Changed only through setViewModel in the subclass, which also sets a dirty bit and schedules a
   * rebind. Writing this field directly would leave the views stale.
   */
  @Bindable
  protected CreatePostViewModel mViewModel;

  protected CreatePostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, TextView currentProgress, EditText editText, ImageView imageCard,
      TextView maxChars, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.currentProgress = currentProgress;
    this.editText = editText;
    this.imageCard = imageCard;
    this.maxChars = maxChars;
    this.submitButton = submitButton;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable CreatePostViewModel viewModel);

  @Nullable
  public CreatePostViewModel getViewModel() {
    // Null before setViewModel is called, or after it has been given null.
    return mViewModel;
  }

  @NonNull
  public static CreatePostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreatePostFragmentBinding>inflateInternal(inflater, R.layout.create_post_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreatePostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CreatePostFragmentBinding>inflateInternal(inflater, R.layout.create_post_fragment, null, false, component);
  }

  @NonNull
  public static CreatePostFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of an inflated create_post_fragment layout.
    return (CreatePostFragmentBinding)bind(component, view, R.layout.create_post_fragment);
  }
}
