/*
 * Binds the tournament details screen to a TournamentDetailsViewModel. It reads the tournament
 * LiveData that the view model exposes to fill the banner image, both title views and the
 * visibility of kescImg. Three dirty bits drive executeBindings: 0x1 when the observed LiveData
 * reports a change, 0x2 when setViewModel swaps the view model, and 0x4 from invalidateAll. Any of
 * them re-reads the tournament and re-registers the LiveData observer in slot 0, but only 0x4
 * applies the one-off outline clipping on kescImg. setViewModel and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears them.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.BR;
import com.selderia.game_on.R;

public class TournamentDetailsFragmentBindingImpl extends TournamentDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id fill slots 5 to 24; slots 0 to 4 hold root, smallTitle,
        // backGroundImage, title and kescImg, which are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.obscure, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.close_btn, 9);
        sViewsWithIds.put(R.id.title_shade, 10);
        sViewsWithIds.put(R.id.tournament_state_image, 11);
        sViewsWithIds.put(R.id.game_name_platform, 12);
        sViewsWithIds.put(R.id.tournament_type_tv, 13);
        sViewsWithIds.put(R.id.date_hosted, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.brackets_btn, 16);
        sViewsWithIds.put(R.id.number_of_participants, 17);
        sViewsWithIds.put(R.id.top_player_recycler_view, 18);
        sViewsWithIds.put(R.id.no_participants_text, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.pager, 21);
        sViewsWithIds.put(R.id.request_to_join_layout, 22);
        sViewsWithIds.put(R.id.share_button, 23);
        sViewsWithIds.put(R.id.follow_button, 24);
    }

    public TournamentDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TournamentDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, id 0, which executeBindings ties to the tournament
        // LiveData.
        super(bindingComponent, root, 1
            , (com.selderia.game_on.components.AppBarWithCallbacks) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageButton) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.selderia.game_on.components.ScrimmingView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (com.selderia.game_on.components.TightTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.backGroundImage.setTag(null);
        this.kescImg.setTag(null);
        this.root.setTag(null);
        this.smallTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than ORed, so a full refresh replaces pending bits; 0x4
                // alone still passes the 0x7 check, so every bound value is recomputed as well as
                // the clipping.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 matches the id that setViewModel reports through notifyPropertyChanged; other ids
        // return false and leave the binding unchanged.
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.tournamentdetails.TournamentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.tournamentdetails.TournamentDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0, the tournament LiveData, is the only registered field; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTournament((androidx.lifecycle.LiveData<com.selderia.game_on.models.TournamentDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTournament(androidx.lifecycle.LiveData<com.selderia.game_on.models.TournamentDetails> ViewModelTournament, int fieldId) {
        // Only a whole-object change marks the tournament dirty; returning true tells the caller a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so bits set concurrently land in the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTournamentName = null;
        java.lang.String viewModelTournamentBanner = null;
        androidx.lifecycle.LiveData<com.selderia.game_on.models.TournamentDetails> viewModelTournament = null;
        java.lang.Boolean viewModelTournamentKuwaitVerified = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTournamentKuwaitVerified = false;
        com.selderia.game_on.models.TournamentDetails viewModelTournamentGetValue = null;
        int kescImgAndroidxDatabindingViewDataBindingSafeUnboxViewModelTournamentKuwaitVerifiedViewVISIBLEViewGONE = 0;
        com.selderia.game_on.ui.fragments.tournamentdetails.TournamentDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTournament()
                    viewModelTournament = viewModel.getTournament();
                }
                // This registers even when viewModelTournament is null, which moves slot 0 off the
                // previous view model's LiveData so a replaced view model no longer triggers
                // rebinds; LiveData values reach this binding only while a lifecycle owner is set
                // on it.
                updateLiveDataRegistration(0, viewModelTournament);


                if (viewModelTournament != null) {
                    // read viewModel.tournament.getValue()
                    viewModelTournamentGetValue = viewModelTournament.getValue();
                }


                // If the view model, the LiveData or its current value is null, banner, name and
                // kuwaitVerified all stay null, so the views receive nulls and kescImg is hidden.
                if (viewModelTournamentGetValue != null) {
                    // read viewModel.tournament.getValue().banner
                    viewModelTournamentBanner = viewModelTournamentGetValue.getBanner();
                    // read viewModel.tournament.getValue().name
                    viewModelTournamentName = viewModelTournamentGetValue.getName();
                    // read viewModel.tournament.getValue().kuwaitVerified
                    viewModelTournamentKuwaitVerified = viewModelTournamentGetValue.getKuwaitVerified();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tournament.getValue().kuwaitVerified)
                androidxDatabindingViewDataBindingSafeUnboxViewModelTournamentKuwaitVerified = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTournamentKuwaitVerified);
            // These bits record the chosen branch on the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelTournamentKuwaitVerified) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tournament.getValue().kuwaitVerified) ? android.view.View.VISIBLE : android.view.View.GONE
                kescImgAndroidxDatabindingViewDataBindingSafeUnboxViewModelTournamentKuwaitVerifiedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTournamentKuwaitVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.selderia.game_on.utils.BindingUtilsKt.loadGlidePlaceHolder(this.backGroundImage, viewModelTournamentBanner);
            // Example: a kuwaitVerified of null unboxes to false, so kescImg is GONE; Boolean.TRUE
            // gives VISIBLE.
            this.kescImg.setVisibility(kescImgAndroidxDatabindingViewDataBindingSafeUnboxViewModelTournamentKuwaitVerifiedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smallTitle, viewModelTournamentName);
            // title and smallTitle both receive the same tournament name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTournamentName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full refresh, so the clipping is applied at construction and
            // after each invalidateAll, not on tournament or view model changes.
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.kescImg, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
