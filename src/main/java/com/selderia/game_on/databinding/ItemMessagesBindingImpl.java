/*
 * Builds the chat row binding by mapping view ids into an eleven-slot array and handing each slot
 * to the parent constructor. The root SwipeLayout fills slot 0 and is not in sViewsWithIds; the
 * ten views that carry ids fill slots 1 to 10. A single dirty bit records a pending rebind. No
 * variables exist, so executeBindings only clears that bit.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class ItemMessagesBindingImpl extends ItemMessagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are independent of the parent's argument order, and the private
        // constructor reorders them. For example, active_img sits in slot 7 but is passed as the
        // first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_wrapper, 1);
        sViewsWithIds.put(R.id.delete_button, 2);
        sViewsWithIds.put(R.id.surface_layout, 3);
        sViewsWithIds.put(R.id.message_list_image, 4);
        sViewsWithIds.put(R.id.group_icon, 5);
        sViewsWithIds.put(R.id.active_img_background, 6);
        sViewsWithIds.put(R.id.active_img, 7);
        sViewsWithIds.put(R.id.message_name, 8);
        sViewsWithIds.put(R.id.message_details, 9);
        sViewsWithIds.put(R.id.messages_number, 10);
    }

    public ItemMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 11 has to cover the ten mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            );
        // The root's tag is cleared before setRootTag stores this binding on it, so from here on
        // the view's tag refers to the binding.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Marks the row dirty, so the first rebind pass runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // zeroes it.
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
            // The flags are copied and zeroed in one locked step, so a request that arrives during
            // the pass leaves a fresh bit for the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
