/*
 * Gives typed access to the three views of the trophies leadership layout and offers the static
 * ways to create it. The subclass constructor fills the final view fields once from its bindings
 * array. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_trophies_leadership, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;

public abstract class FragmentTrophiesLeadershipBinding extends ViewDataBinding {

    @NonNull
  public final ImageButton backImage;
    @NonNull
  public final RecyclerView leadershipRecyclerView;
    @NonNull
  public final TextView leadershipText;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; the views arrive already cast by
     * the subclass.
     */
    protected FragmentTrophiesLeadershipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backImage, RecyclerView leadershipRecyclerView, TextView leadershipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.leadershipRecyclerView = leadershipRecyclerView;
        this.leadershipText = leadershipText;
    }

  @NonNull
  public static FragmentTrophiesLeadershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrophiesLeadershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrophiesLeadershipBinding>inflateInternal(inflater, R.layout.fragment_trophies_leadership, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrophiesLeadershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrophiesLeadershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentTrophiesLeadershipBinding>inflateInternal(inflater, R.layout.fragment_trophies_leadership, null, false, component);
  }

  public static FragmentTrophiesLeadershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrophiesLeadershipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to create for view, and the result is cast to
    // this type.
    return (FragmentTrophiesLeadershipBinding)bind(component, view, R.layout.fragment_trophies_leadership);
  }
}
