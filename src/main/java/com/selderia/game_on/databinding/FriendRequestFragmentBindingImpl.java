/*
 * Concrete binding for the friend request layout that has no variables and observes no data. Its
 * only binding work is clipping the accept button, reject button and user image to their outlines.
 * The constructor maps six view slots, hands them to the parent, clears lookup tags and calls
 * invalidateAll. That call sets the single dirty bit, and the following executeBindings pass
 * applies the clipping.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class FriendRequestFragmentBindingImpl extends FriendRequestFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // user_name and details carry no expression, so they get fixed slots 4 and 5. The
        // constructor reads the other views from slots 0 to 3.
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.details, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FriendRequestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FriendRequestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.acceptButton.setTag(null);
        // The root FrameLayout sits in slot 0 and is kept privately, only so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rejectButton.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist for this layout; the call stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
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
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the clipping is applied on the first pass and
        // again after any later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.acceptButton, true);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.rejectButton, true);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.userImage, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
