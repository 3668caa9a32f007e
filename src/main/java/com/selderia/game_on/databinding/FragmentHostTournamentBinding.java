/*
 * Holds typed references to the views of the host-tournament layout and to its bound
 * HostTournamentViewModel. The views include two SelectFromCategoryEditText pickers, a
 * NormalEditText, label and verified-status texts, two guidelines and a divider view. Static
 * inflate and bind helpers hand the fragment_host_tournament layout id to ViewDataBinding, which
 * builds the concrete subclass. The views are fixed at construction, while mViewModel changes only
 * through the subclass's setViewModel.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.components.NormalEditText;
import com.selderia.game_on.components.SelectFromCategoryEditText;
import com.selderia.game_on.ui.fragments.host_tournament.HostTournamentViewModel;

public abstract class FragmentHostTournamentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backImage;

    @NonNull
    public final TextView emailEditText;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final TextView emailVerifiedText;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final TextView headerTv;

    @NonNull
    public final TextView hostInformation;

    @NonNull
    public final View line;

    @NonNull
    public final TextView numberEditText;

    @NonNull
    public final TextView numberLabel;

    @NonNull
    public final TextView numberVerifiedText;

    @NonNull
    public final SelectFromCategoryEditText selectGameEditText;

    @NonNull
    public final SelectFromCategoryEditText selectPlatformEditText;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final NormalEditText tournamentNameEditText;

    @NonNull
    public final TextView userNameLabel;

    @NonNull
    public final TextView userNameText;

    @Bindable
    protected HostTournamentViewModel mViewModel;

    /**
     * Each of the eighteen view arguments is stored unchanged in the final field of the same name;
     * the local field count goes to ViewDataBinding.
     */
    protected FragmentHostTournamentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageButton backImage, TextView emailEditText, TextView emailLabel,
        TextView emailVerifiedText, Guideline guideEnd, Guideline guideStart, TextView headerTv,
        TextView hostInformation, View line, TextView numberEditText, TextView numberLabel,
        TextView numberVerifiedText, SelectFromCategoryEditText selectGameEditText,
        SelectFromCategoryEditText selectPlatformEditText, Button submitBtn,
        NormalEditText tournamentNameEditText, TextView userNameLabel, TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.emailEditText = emailEditText;
        this.emailLabel = emailLabel;
        this.emailVerifiedText = emailVerifiedText;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.headerTv = headerTv;
        this.hostInformation = hostInformation;
        this.line = line;
        this.numberEditText = numberEditText;
        this.numberLabel = numberLabel;
        this.numberVerifiedText = numberVerifiedText;
        this.selectGameEditText = selectGameEditText;
        this.selectPlatformEditText = selectPlatformEditText;
        this.submitBtn = submitBtn;
        this.tournamentNameEditText = tournamentNameEditText;
        this.userNameLabel = userNameLabel;
        this.userNameText = userNameText;
    }

    /**
     * Null is accepted; how a new model reaches the views is up to the subclass.
     */
    public abstract void setViewModel(@Nullable HostTournamentViewModel viewModel);

    @Nullable
    public HostTournamentViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static FragmentHostTournamentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHostTournamentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return ViewDataBinding.<FragmentHostTournamentBinding>inflateInternal(inflater, R.layout.fragment_host_tournament, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHostTournamentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHostTournamentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<FragmentHostTournamentBinding>inflateInternal(inflater, R.layout.fragment_host_tournament, null, false, component);
    }

    @NonNull
    public static FragmentHostTournamentBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_host_tournament layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHostTournamentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The lookup uses that layout id, and its result is cast to this type, so a view from
        // another layout fails here.
        return (FragmentHostTournamentBinding)bind(component, view, R.layout.fragment_host_tournament);
    }
}
