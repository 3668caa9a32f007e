/*
 * Declares typed references to the team details layout's views and a bindable TeamDetailsViewModel
 * slot. Static factories inflate R.layout.fragment_team_details or bind an existing view. The
 * views arrive already located through the constructor, and subclasses must implement
 * setViewModel, while getViewModel returns whatever was last stored. The public overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selderia.game_on.R;
import com.selderia.game_on.components.ScrimmingView;
import com.selderia.game_on.ui.fragments.teamDetails.TeamDetailsViewModel;

/**
 * Every view field is final and assigned once in the constructor, so a binding keeps pointing at
 * the same view objects for its whole life.
 */
public abstract class FragmentTeamDetailsBinding extends ViewDataBinding {

    @NonNull
    public final Button acceptButton;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final AppCompatImageView backImg;

    @NonNull
    public final ConstraintLayout buttonsContainer;

    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageView gameCategoryImage;

    @NonNull
    public final ImageView gameImg;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final AppCompatImageView leaveImg;

    @NonNull
    public final ImageButton moreBtn;

    @NonNull
    public final ScrimmingView obscure;

    @NonNull
    public final TextView smallTitle;

    @NonNull
    public final Button startChatButton;

    @NonNull
    public final TextView teamDetails;

    @NonNull
    public final RecyclerView teamRecyclerView;

    @NonNull
    public final FrameLayout toolbar;

    @Bindable
    protected TeamDetailsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will track.
     * Subclasses must pass the views in exactly this parameter order when casting their mapped
     * slots.
     */
    protected FragmentTeamDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button acceptButton, AppBarLayout appbarLayout, AppCompatImageView backImg,
        ConstraintLayout buttonsContainer, CollapsingToolbarLayout collapsingLayout,
        CoordinatorLayout coordinator, ImageView gameCategoryImage, ImageView gameImg,
        TextView gameName, AppCompatImageView leaveImg, ImageButton moreBtn,
        ScrimmingView obscure, TextView smallTitle, Button startChatButton, TextView teamDetails,
        RecyclerView teamRecyclerView, FrameLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.appbarLayout = appbarLayout;
        this.backImg = backImg;
        this.buttonsContainer = buttonsContainer;
        this.collapsingLayout = collapsingLayout;
        this.coordinator = coordinator;
        this.gameCategoryImage = gameCategoryImage;
        this.gameImg = gameImg;
        this.gameName = gameName;
        this.leaveImg = leaveImg;
        this.moreBtn = moreBtn;
        this.obscure = obscure;
        this.smallTitle = smallTitle;
        this.startChatButton = startChatButton;
        this.teamDetails = teamDetails;
        this.teamRecyclerView = teamRecyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The implementing class stores the model, marks it dirty and requests a rebind. Null is
     * accepted, and it leaves the click handlers doing nothing.
     */
    public abstract void setViewModel(@Nullable TeamDetailsViewModel viewModel);

    @Nullable
    public TeamDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_team_details and returns the binding object created
        // for that layout.
        return ViewDataBinding.<FragmentTeamDetailsBinding>inflateInternal(inflater, R.layout.fragment_team_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives the root view no parent layout parameters
        // until it is attached somewhere.
        return ViewDataBinding.<FragmentTeamDetailsBinding>inflateInternal(inflater, R.layout.fragment_team_details, null, false, bindingComponent);
    }

    public static FragmentTeamDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTeamDetailsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Wraps a view hierarchy already inflated from fragment_team_details instead of inflating
        // a new one.
        return (FragmentTeamDetailsBinding)bind(bindingComponent, view, R.layout.fragment_team_details);
    }
}
