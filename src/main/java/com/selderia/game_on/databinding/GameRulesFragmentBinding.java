package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * Binding for game_rules_fragment. Its only view, the RecyclerView, is also the layout root.
 */
public abstract class GameRulesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. recyclerView must not
     * be null.
     */
    protected GameRulesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Inflates and binds a view.
     * @return The binding for the inflated and bound view.
     */
    @NonNull
    public static GameRulesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a view.
     * @return The binding for the inflated and bound view.
     * @deprecated
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
     * {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static GameRulesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameRulesFragmentBinding>inflateInternal(inflater, R.layout.game_rules_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates a view.
     * @return The binding for the inflated view.
     */
    @NonNull
    public static GameRulesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view.
     * @return The binding for the inflated view.
     * @deprecated
     * Use {@link #inflate(LayoutInflater)} or
     * {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static GameRulesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
             @Nullable Object component) {
        // With a null parent, the root RecyclerView's layout_ attributes are not applied until it
        // is added to a parent.
        return ViewDataBinding.<GameRulesFragmentBinding>inflateInternal(inflater, R.layout.game_rules_fragment, null, false, component);
    }

    /** Binds to a view.
     * @return The binding for the bound view.
     */
    public static GameRulesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view.
     * @return The binding for the bound view.
     * @deprecated
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
     * {@link #bind(View)}
     */
    @Deprecated
    public static GameRulesFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of game_rules_fragment.
        return (GameRulesFragmentBinding)bind(component, view, R.layout.game_rules_fragment);
    }
}
