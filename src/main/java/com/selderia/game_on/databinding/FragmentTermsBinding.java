/*
 * Holds typed references to the fragment_terms layout's views, among them an accept button, a back
 * image button, a WebView and two guidelines, plus the bound TermsViewModel. It also provides
 * static factories that inflate that layout or bind a view already inflated from it. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding's bind with
 * R.layout.fragment_terms. The subclass implements setTermsViewModel and must store its argument
 * in mTermsViewModel for getTermsViewModel to return it.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.terms.TermsViewModel;

/**
 * All view fields are final and assigned once in the constructor, binding this instance to a
 * single inflated view tree.
 */
public abstract class FragmentTermsBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final ImageButton backImg;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final Guideline mainEndGuideline;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Guideline mainStartGuideline;

  @NonNull
  public final ImageView termImage;

  @NonNull
  public final WebView webView;

  /**
   * Null until setTermsViewModel runs. FragmentTermsBindingImpl reads it on each click and ignores
   * the click while it is null.
   */
  @Bindable
  protected TermsViewModel mTermsViewModel;

  /**
   * Stores the views the subclass located. In FragmentTermsBindingImpl, mainLayout is the root
   * view itself, and _localFieldCount is 0.
   */
  protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, ImageButton backImg, TextView headerTv, Guideline mainEndGuideline,
      ConstraintLayout mainLayout, Guideline mainStartGuideline, ImageView termImage,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.backImg = backImg;
    this.headerTv = headerTv;
    this.mainEndGuideline = mainEndGuideline;
    this.mainLayout = mainLayout;
    this.mainStartGuideline = mainStartGuideline;
    this.termImage = termImage;
    this.webView = webView;
  }

  /**
   * Implementations store the argument and schedule a rebind; null is accepted.
   */
  public abstract void setTermsViewModel(@Nullable TermsViewModel termsViewModel);

  @Nullable
  public TermsViewModel getTermsViewModel() {
    return mTermsViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflates R.layout.fragment_terms and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_terms, using the default component.
   */
  public static FragmentTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast assumes the binding found for the view belongs to fragment_terms.
   */
  @Deprecated
  public static FragmentTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTermsBinding)bind(component, view, R.layout.fragment_terms);
  }
}
