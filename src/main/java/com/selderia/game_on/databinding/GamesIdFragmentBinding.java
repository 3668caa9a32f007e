/*
 * Declares typed handles to six views of games_id_fragment and a bindable GamesIdViewModel, plus
 * static factories that inflate that layout or attach to an existing view. Overloads without a
 * component pass DataBindingUtil's default component to the ones that take it. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.games_id_fragment. A subclass fills the
 * final fields through the protected constructor and supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.gamesid.GamesIdViewModel;

public abstract class GamesIdFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button addGameIdBtn;
    @NonNull
    public final TextView empty;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView notAvailable;
    @NonNull
    public final ConstraintLayout placeHolder;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written only through the subclass's setViewModel, so getViewModel returns null until a model
     * is set.
     */
    @Bindable
    protected GamesIdViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The view
     * arguments are stored unchanged in the public finals.
     */
    protected GamesIdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addGameIdBtn, TextView empty, ImageView image, TextView notAvailable,
        ConstraintLayout placeHolder, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addGameIdBtn = addGameIdBtn;
        this.empty = empty;
        this.image = image;
        this.notAvailable = notAvailable;
        this.placeHolder = placeHolder;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so the concrete class can also mark itself dirty and request a rebind when the
     * model changes.
     */
    public abstract void setViewModel(GamesIdViewModel viewModel);

    public GamesIdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GamesIdFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GamesIdFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GamesIdFragmentBinding>inflateInternal(inflater, R.layout.games_id_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static GamesIdFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GamesIdFragmentBinding inflate(LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and nothing is attached, so the root element's layout parameters are
        // not resolved against any parent.
        return ViewDataBinding.<GamesIdFragmentBinding>inflateInternal(inflater, R.layout.games_id_fragment, null, false, component);
    }

    public static GamesIdFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GamesIdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in is expected to be the root of an inflated games_id_fragment layout,
        // since the cast assumes that binding type.
        return (GamesIdFragmentBinding)bind(component, view, R.layout.games_id_fragment);
    }
}
