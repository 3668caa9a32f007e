/*
 * Declares the view holder for the games-I-like layout: a refreshable list plus an empty-state
 * placeholder with an image and two texts, all exposed as final fields. Static inflate and bind
 * methods return an instance tied to games_i_like_fragment. The overloads without a component
 * argument pass the default binding component to the deprecated ones that do the work.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.selderia.game_on.R;

public abstract class GamesILikeFragmentBinding extends ViewDataBinding {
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
     * Pull-to-refresh layout from the com.dinuscxj.refresh library.
     */
    @NonNull
    public final RecyclerRefreshLayout swipeRefresh;

    /**
     * Assigns each view once; _localFieldCount tells the superclass how many observable slots the
     * concrete class uses.
     */
    protected GamesILikeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView empty, ImageView image, TextView notAvailable,
        ConstraintLayout placeHolder, RecyclerView recyclerView,
        RecyclerRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.image = image;
        this.notAvailable = notAvailable;
        this.placeHolder = placeHolder;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static GamesILikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates games_i_like_fragment under root; with attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static GamesILikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GamesILikeFragmentBinding>inflateInternal(inflater, R.layout.games_i_like_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static GamesILikeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GamesILikeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the view carries no parent layout parameters until it is
        // added somewhere.
        return ViewDataBinding.<GamesILikeFragmentBinding>inflateInternal(inflater, R.layout.games_i_like_fragment, null, false, component);
    }

    public static GamesILikeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GamesILikeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for this layout id, so view should come from
        // games_i_like_fragment.
        return (GamesILikeFragmentBinding)bind(component, view, R.layout.games_i_like_fragment);
    }
}
