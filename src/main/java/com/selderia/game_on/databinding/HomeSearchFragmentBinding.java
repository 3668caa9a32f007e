/*
 * Declares typed handles to the recycler view and title of home_search_fragment and a bindable
 * HomeSearchViewModel, with factories that inflate or bind that layout. Overloads without a
 * component use DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or
 * bind with R.layout.home_search_fragment. The concrete class supplies setViewModel and handles
 * the views that are not exposed here.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.home_search.HomeSearchViewModel;

public abstract class HomeSearchFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    /**
     * Stays null until the subclass's setViewModel assigns it. The concrete binding's listeners
     * read it at event time.
     */
    @Bindable
    protected HomeSearchViewModel mViewModel;

    /**
     * The concrete class passes a local field count of 1 here, for the observed search string.
     */
    protected HomeSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public abstract void setViewModel(HomeSearchViewModel viewModel);

    public HomeSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component. The deprecated overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeSearchFragmentBinding>inflateInternal(inflater, R.layout.home_search_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static HomeSearchFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeSearchFragmentBinding inflate(LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching. The caller must add the returned root
        // to a container.
        return ViewDataBinding.<HomeSearchFragmentBinding>inflateInternal(inflater, R.layout.home_search_fragment, null, false, component);
    }

    public static HomeSearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must come from home_search_fragment.
        return (HomeSearchFragmentBinding)bind(component, view, R.layout.home_search_fragment);
    }
}
