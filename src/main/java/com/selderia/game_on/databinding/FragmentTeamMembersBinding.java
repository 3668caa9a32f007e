/*
 * Holds typed references to the team members layout's views and a bindable TeamMembersViewModel,
 * and offers factories that inflate R.layout.fragment_team_members or bind an existing view. The
 * constructor takes four views that the implementing class has already located. setViewModel is
 * left to that class, and getViewModel returns whatever was last stored.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.teammembers.TeamMembersViewModel;

public abstract class FragmentTeamMembersBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button sendInvitation;

    @NonNull
    public final TextView teamMembersTv;

    @Bindable
    protected TeamMembersViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches. The implementing class
     * passes 1, for the enableSubmitButton LiveData.
     */
    protected FragmentTeamMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeBtn, RecyclerView recyclerView, Button sendInvitation,
        TextView teamMembersTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.recyclerView = recyclerView;
        this.sendInvitation = sendInvitation;
        this.teamMembersTv = teamMembersTv;
    }

    public abstract void setViewModel(@Nullable TeamMembersViewModel viewModel);

    @Nullable
    public TeamMembersViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentTeamMembersBinding>inflateInternal(inflater, R.layout.fragment_team_members, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view gets no parent layout
        // parameters until it is attached elsewhere.
        return ViewDataBinding.<FragmentTeamMembersBinding>inflateInternal(inflater, R.layout.fragment_team_members, null, false, bindingComponent);
    }

    public static FragmentTeamMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTeamMembersBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a hierarchy already inflated from fragment_team_members instead of inflating a new
        // one.
        return (FragmentTeamMembersBinding)bind(bindingComponent, view, R.layout.fragment_team_members);
    }
}
