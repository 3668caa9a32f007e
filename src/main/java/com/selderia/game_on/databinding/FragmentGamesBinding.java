/*
 * Holds typed references to the views of the games screen layout and to its bound GameViewModel,
 * and offers the static entry points that build one. Callers either inflate the fragment_games
 * layout through a LayoutInflater or bind a view that is already inflated. Both paths hand the
 * layout id to ViewDataBinding, which returns the concrete subclass. The view fields are set once
 * in the constructor, while mViewModel is written by the subclass in setViewModel and read back by
 * getViewModel.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.games.GameViewModel;

public abstract class FragmentGamesBinding extends ViewDataBinding {
    @NonNull
    public final TextView empty;

    @NonNull
    public final RecyclerView gameRecyclerView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView notAvailable;

    @NonNull
    public final ConstraintLayout placeHolder;

    @NonNull
    public final ImageButton searchBtn;

    @NonNull
    public final Button startNewGameBtn;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout tabShimmer;

    @NonNull
    public final FrameLayout tabsRoot;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout toolbarMotionLayout;

    @Bindable
    protected GameViewModel mViewModel;

    /**
     * The local field count goes to ViewDataBinding, which sizes its observer slots from it; each
     * view argument is stored unchanged in the final field of the same name.
     */
    protected FragmentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView empty, RecyclerView gameRecyclerView, ImageView image, TextView notAvailable,
        ConstraintLayout placeHolder, ImageButton searchBtn, Button startNewGameBtn,
        SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, LinearLayout tabShimmer,
        FrameLayout tabsRoot, TextView title, Toolbar toolbar,
        ConstraintLayout toolbarMotionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.gameRecyclerView = gameRecyclerView;
        this.image = image;
        this.notAvailable = notAvailable;
        this.placeHolder = placeHolder;
        this.searchBtn = searchBtn;
        this.startNewGameBtn = startNewGameBtn;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.tabShimmer = tabShimmer;
        this.tabsRoot = tabsRoot;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarMotionLayout = toolbarMotionLayout;
    }

    /**
     * Null is accepted; the subclass stores the model, marks its bindings dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable GameViewModel viewModel);

    @Nullable
    public GameViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so the result matches the four-argument form
        // called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view in a container itself.
        return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, null, false, component);
    }

    @NonNull
    public static FragmentGamesBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_games layout, since the lookup is done by that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGamesBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the lookup is cast to this type, so a view from another layout fails here.
        return (FragmentGamesBinding)bind(component, view, R.layout.fragment_games);
    }
}
