/*
 * Binds the fragment_teams views to a TeamsViewModel and an EditTextSearchViewModel, and wires the
 * search and create-team buttons to click callbacks. The constructor maps the layout's 13 views
 * into an array and hands them to the parent. It then creates two OnClickListener callbacks with
 * source ids 1 and 2 and calls invalidateAll. mDirtyFlags, guarded by synchronizing on this,
 * records pending work: the setters set bits 0x1 and 0x2, invalidateAll sets 0x4, and
 * executeBindings clears all of them but attaches listeners only when 0x4 is set. A click reaches
 * _internalCallbackOnClick, which reads the current view model at click time, so a later setter
 * call takes effect without re-attaching listeners.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public class FragmentTeamsBindingImpl extends FragmentTeamsBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Maps view ids to slots 3 to 12 of the bindings array. Slots 0 to 2 (root layout,
        // searchBtn, createTeamBtn) are not listed; they are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_motion_layout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.place_holder_layout, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.teams_empty_text_view, 8);
        sViewsWithIds.put(R.id.play_together_text_view, 9);
        sViewsWithIds.put(R.id.main_layout, 10);
        sViewsWithIds.put(R.id.swipe_refresh, 11);
        sViewsWithIds.put(R.id.my_teams_recycler, 12);
    }
    /**
     * Root LinearLayout from slot 0; it has no public field in FragmentTeamsBinding.
     */
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * mCallback43 carries source id 1 and goes on searchBtn, and mCallback44 carries source id 2
     * and goes on createTeamBtn.
     */
    private final android.view.View.OnClickListener mCallback44;

    public FragmentTeamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering slots 0 to 12 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTeamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type in the parent's argument order; the local field count
        // is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags used to find these views, leaving each view's tag free for other use.
        this.createTeamBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBtn.setTag(null);
        // Ties this binding to the root view so that later bind calls on that view can find it.
        setRootTag(root);
        // listeners
        mCallback43 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        // The numbers given here are the sourceId values that _internalCallbackOnClick switches
        // on.
        mCallback44 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 and requests a rebind, so the first executeBindings attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping bits 0x1 and 0x2 loses nothing, because
                // executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including before the first pass, since the field starts
            // with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 12 are the same ids these setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (20 == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException.
            setViewModel((com.selderia.game_on.ui.fragments.teams.TeamsViewModel) variable);
        }
        else if (12 == variableId) {
            setSharedViewModel((com.selderia.game_on.ui.fragments.teams.EditTextSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.teams.TeamsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings reads no expression from bit 0x1, so the resulting rebind only
            // clears it; clicks pick up the new value on their own.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 20 that the view model changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setSharedViewModel(@Nullable com.selderia.game_on.ui.fragments.teams.EditTextSearchViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under one lock, so a setter racing with this pass sets fresh bits
            // that the next pass will see.
            mDirtyFlags = 0;
        }
        com.selderia.game_on.ui.fragments.teams.TeamsViewModel viewModel = mViewModel;
        com.selderia.game_on.ui.fragments.teams.EditTextSearchViewModel sharedViewModel = mSharedViewModel;
        // Listeners are attached once per full invalidation and not on each view-model change,
        // because they look up the view model on every click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.createTeamBtn.setOnClickListener(mCallback44);
            this.searchBtn.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sharedViewModel
        com.selderia.game_on.ui.fragments.teams.EditTextSearchViewModel sharedViewModel = mSharedViewModel;
        // viewModel
        com.selderia.game_on.ui.fragments.teams.TeamsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;

        // Source 1 comes from searchBtn and source 2 from createTeamBtn, as wired in
        // executeBindings.
        switch(sourceId) {
            case 1: {
                // sharedViewModel != null
                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                // With no shared view model set, the search click does nothing.
                if (sharedViewModelJavaLangObjectNull) {

                    sharedViewModel.onSearchPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the create-team click does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCreateTeamPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): sharedViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
