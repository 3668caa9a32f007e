/*
 * Declares typed handles to nine views of invite_friends_fragment and a bindable
 * InviteFriendsViewModel, plus factories that inflate or bind that layout. Component-less
 * overloads pass DataBindingUtil's default component to overloads that call
 * ViewDataBinding.inflateInternal or bind with R.layout.invite_friends_fragment. A subclass fills
 * the finals through the protected constructor and supplies setViewModel.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.invitefriends.InviteFriendsViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class InviteFriendsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageButton searchBtn;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ExpandableLayout searchLayout;
    @NonNull
    public final Button sendInvitation;
    @NonNull
    public final RecyclerRefreshLayout swipeRefresh;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until the subclass's setViewModel assigns it. getViewModel just returns this field.
     */
    @Bindable
    protected InviteFriendsViewModel mViewModel;

    /**
     * The view arguments are stored in the order given, so a subclass must pass each view to its
     * matching parameter. Same-typed arguments, such as the RecyclerView, cannot be told apart by
     * the compiler.
     */
    protected InviteFriendsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView,
        ImageButton searchBtn, EditText searchEditText, ExpandableLayout searchLayout,
        Button sendInvitation, RecyclerRefreshLayout swipeRefresh, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.searchBtn = searchBtn;
        this.searchEditText = searchEditText;
        this.searchLayout = searchLayout;
        this.sendInvitation = sendInvitation;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Abstract because the subclass decides how a new model marks bindings dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(InviteFriendsViewModel viewModel);

    public InviteFriendsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static InviteFriendsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InviteFriendsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflation and view lookup both go through inflateInternal with this layout's id. The
        // result is cast to this binding type.
        return ViewDataBinding.<InviteFriendsFragmentBinding>inflateInternal(inflater, R.layout.invite_friends_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static InviteFriendsFragmentBinding inflate(LayoutInflater inflater) {
        // Parentless variant, delegating with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InviteFriendsFragmentBinding inflate(LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment. The caller places the returned root view.
        return ViewDataBinding.<InviteFriendsFragmentBinding>inflateInternal(inflater, R.layout.invite_friends_fragment, null, false, component);
    }

    public static InviteFriendsFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteFriendsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of invite_friends_fragment.
        return (InviteFriendsFragmentBinding)bind(component, view, R.layout.invite_friends_fragment);
    }
}
