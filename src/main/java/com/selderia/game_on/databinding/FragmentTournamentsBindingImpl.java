/*
 * Binds the tournaments screen layout to a TournamentViewModel. The constructor takes views from
 * an index-based array, passes them to the parent, creates one click callback and requests a first
 * bind. setViewModel, invalidateAll and the LiveData observer each set bits in mDirtyFlags under
 * this object's lock. executeBindings takes and clears those bits, re-reads the view model's
 * currentStateLive and registers it for observation. It then passes the status's localized name to
 * setTournamentPlaceHolder for contentTv. Clicks on searchBtn reach _internalCallbackOnClick,
 * which calls openSearch on the current view model.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class FragmentTournamentsBindingImpl extends FragmentTournamentsBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 16 of the bindings array. Slots 0 to 2 are not listed
        // here; they hold the root, contentTv and searchBtn, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tournament_placeholder_layout, 3);
        sViewsWithIds.put(R.id.guide_start_empty_place_holder, 4);
        sViewsWithIds.put(R.id.guide_end_empty_place_holder, 5);
        sViewsWithIds.put(R.id.guide_top_empty_place_holder, 6);
        sViewsWithIds.put(R.id.tournament_empty_image, 7);
        sViewsWithIds.put(R.id.header_tv, 8);
        sViewsWithIds.put(R.id.explore_btn, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_motion_layout, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.filter_btn, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.swipe_refresh, 15);
        sViewsWithIds.put(R.id.tournament_recycler_view, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * The only click callback, created with source id 1 and attached to searchBtn when bit 0x4 is
     * processed. Because it is the only one, _internalCallbackOnClick ignores the id.
     */
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;

    public FragmentTournamentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, so every index the private constructor reads
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTournamentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 of that set holds the
        // currentStateLive LiveData. Each cast picks the slot recorded for that view, so the
        // argument order must follow the parent constructor's parameters, e.g. bindings[9] for the
        // explore button.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Toolbar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        this.contentTv.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchBtn.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet executeBindings tests 0x7 for the text, so a full
                // invalidation both refreshes contentTv and attaches the listener.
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
        // Only id 20, the same id setViewModel passes to notifyPropertyChanged, is accepted. Any
        // other id leaves the binding unchanged and returns false.
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.tournaments.TournamentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.tournaments.TournamentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch currentStateLive from the new view
            // model and move the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentStateLive((androidx.lifecycle.LiveData<com.selderia.game_on.models.Tournament.TournamentStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentStateLive(androidx.lifecycle.LiveData<com.selderia.game_on.models.Tournament.TournamentStatus> ViewModelCurrentStateLive, int fieldId) {
        // Only a change reported for the whole object (BR._all) sets bit 0x1; any other field id
        // returns false and changes nothing.
        if (fieldId == com.selderia.game_on.BR._all) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // bind sets a fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.selderia.game_on.models.Tournament.TournamentStatus> viewModelCurrentStateLive = null;
        int viewModelCurrentStateLiveGetValueLocalizedName = 0;
        com.selderia.game_on.models.Tournament.TournamentStatus viewModelCurrentStateLiveGetValue = null;
        com.selderia.game_on.ui.fragments.tournaments.TournamentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentStateLive
                    viewModelCurrentStateLive = viewModel.getCurrentStateLive();
                }
                // Called even when the LiveData is null, so the registration in slot 0 is replaced
                // or dropped when the view model changes or is cleared.
                updateLiveDataRegistration(0, viewModelCurrentStateLive);


                if (viewModelCurrentStateLive != null) {
                    // read viewModel.currentStateLive.getValue()
                    viewModelCurrentStateLiveGetValue = viewModelCurrentStateLive.getValue();
                }


                // If the view model, the LiveData or its value is null, the resource id stays 0,
                // and that 0 is what setTournamentPlaceHolder receives.
                if (viewModelCurrentStateLiveGetValue != null) {
                    // read viewModel.currentStateLive.getValue().getLocalizedName()
                    viewModelCurrentStateLiveGetValueLocalizedName = viewModelCurrentStateLiveGetValue.getLocalizedName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.selderia.game_on.utils.BindingUtilsKt.setTournamentPlaceHolder(this.contentTv, viewModelCurrentStateLiveGetValueLocalizedName);
        }
        // The listener does not depend on the view model, so it is attached only on a full
        // invalidation, such as the one the constructor requests.
        if ((dirtyFlags & 0x4L) != 0) {

            this.searchBtn.setOnClickListener(searchClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.selderia.game_on.ui.fragments.tournaments.TournamentViewModel viewModel = mViewModel;



        // The field was read once into a local above, so the null check and the call use the same
        // object even if setViewModel runs in between. A click before any view model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentStateLive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
