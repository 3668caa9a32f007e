/*
 * Exposes the views of R.layout.fragment_messages as public final fields, so code can reach them
 * without findViewById. The static inflate and bind entry points either inflate the layout or
 * attach to an existing root, and return the binding that ViewDataBinding builds for it; the
 * constructor just stores each view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Base binding for R.layout.fragment_messages, the chat threads list; no variables are declared.
 */
public abstract class FragmentMessagesBinding extends ViewDataBinding {
  /**
   * All view fields are non-null and assigned once in the constructor, so they stay valid for the
   * binding's lifetime.
   */
  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final LinearLayout messagesPlaceholderLayout;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView searchEmptyTv;

  @NonNull
  public final ExpandableLayout searchLayout;

  @NonNull
  public final ConstraintLayout supportLayout;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so any view type at that slot fits.
   */
  @NonNull
  public final View unseenSupport;

  /**
   * Arguments are stored as given. A subclass that passes two views of the same type in swapped
   * order would still compile but would mix up the fields.
   */
  protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageRecyclerView, LinearLayout messagesPlaceholderLayout,
      ImageButton searchBtn, EditText searchEditText, TextView searchEmptyTv,
      ExpandableLayout searchLayout, ConstraintLayout supportLayout, TextView title,
      View unseenSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageRecyclerView = messageRecyclerView;
    this.messagesPlaceholderLayout = messagesPlaceholderLayout;
    this.searchBtn = searchBtn;
    this.searchEditText = searchEditText;
    this.searchEmptyTv = searchEmptyTv;
    this.searchLayout = searchLayout;
    this.supportLayout = supportLayout;
    this.title = title;
    this.unseenSupport = unseenSupport;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_messages into root with the given attachment and returns the generated
    // binding.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is inflated detached, and the caller is responsible for adding
    // binding.getRoot() to a parent.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
  }

  public static FragmentMessagesBinding bind(@NonNull View view) {
    // Uses the default component; the view must already have been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_messages layout, or the cast fails.
    return (FragmentMessagesBinding)bind(component, view, R.layout.fragment_messages);
  }
}
