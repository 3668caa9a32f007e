/*
 * Maps fragment_edit_profile into six slots, stores one EditProfileViewModel and routes back and
 * save clicks to it. setViewModel and invalidateAll each set their own dirty bit and request a
 * rebind. executeBindings attaches both click listeners only when the invalidate-all bit 0x2 is
 * set. Each listener is a callback OnClickListener carrying a source id. _internalCallbackOnClick
 * picks the view model method by that id, reading the model at click time and skipping the call if
 * it is null.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

/**
 * The concrete edit-profile binding. Back and save clicks come back through
 * _internalCallbackOnClick with source ids 1 and 2.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root and the views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Three ids fill slots 3 to 5, and slot 0 is the root, so the array length is 6.
        sViewsWithIds.put(R.id.header_tv, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback16 carries source id 1 for back and mCallback17 carries id 2 for save, as set in
     * the constructor.
     */
    private final android.view.View.OnClickListener mCallback17;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        // Clears the tags mapBindings matched on for back, root and save, then registers the
        // binding on the root.
        this.backBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit executeBindings tests before attaching the listeners.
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
        // Only id 20 is handled, and other ids return false. A value under id 20 that is not an
        // EditProfileViewModel throws ClassCastException.
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 alone, so the rebind it triggers finds 0x1 & 0x2 = 0 and leaves the
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 20 that setVariable matches.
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
            // Flags are copied and zeroed together under the lock, so bits set during this pass
            // trigger a later one.
            mDirtyFlags = 0;
        }
        com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once; the viewModel is read at click time.
            this.backBtn.setOnClickListener(mCallback16);
            this.saveBtn.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source id 1 is backBtn and 2 is saveBtn; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The check uses the local copy, not the field, so the check and the call act on
                // one reference.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackPressedClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached only from saveBtn while a model is set.
                    viewModel.onSaveButtonPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
