/*
 * Maps fragment_create_team into five slots, keeps one CreateTeamViewModel and routes submit
 * clicks to it. Setting the view model stores it, sets flag 0x1, notifies property 20 and asks for
 * a rebind. invalidateAll sets flag 0x2, and only that flag makes executeBindings attach the click
 * listener. A click goes from the callback OnClickListener built with source id 1 to
 * _internalCallbackOnClick, which reads the current view model and calls onSubmitPressed only when
 * it is not null.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * The concrete create-team binding. A submit click comes back through _internalCallbackOnClick
 * with source id 1 and calls the view model's onSubmitPressed.
 */
public class FragmentCreateTeamBindingImpl extends FragmentCreateTeamBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the root and submitBtn, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 2);
        sViewsWithIds.put(R.id.guide_end, 3);
        sViewsWithIds.put(R.id.create_team_recycler, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    public FragmentCreateTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: recycler is 4, guide_end is 3, guide_start is 2 and submitBtn
        // is 1. The 0 is the local field count, since nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate the root and submitBtn during mapping; setRootTag then
        // ties the root view to this binding.
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback15 is built, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings checks before attaching the submit listener.
                mDirtyFlags = 0x2L;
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
        // Only id 20 is accepted, and any other id returns false. A value of another type under id
        // 20 throws ClassCastException from the cast.
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.createTeam.CreateTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.createTeam.CreateTeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the pass this schedules leaves the listener alone: flags 0x1
            // & 0x2 = 0. A null model is allowed and turns later clicks into no-ops.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that id 20 changed, the same id setVariable accepts.
        notifyPropertyChanged(20);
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
            // Read and reset happen under the lock that setViewModel and invalidateAll also take,
            // so a flag set during this pass waits for the next one.
            mDirtyFlags = 0;
        }
        com.selderia.game_on.ui.fragments.createTeam.CreateTeamViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once; the model is read at click time.
            this.submitBtn.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.createTeam.CreateTeamViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The test and the call both use this local copy. A setViewModel(null) on another thread
        // between them therefore cannot cause a NullPointerException.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked, because 1 is the only id this binding creates.
            viewModel.onSubmitPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
