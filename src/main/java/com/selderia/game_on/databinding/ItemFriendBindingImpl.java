/*
 * Concrete binding for the friend item: the SwipeLayout root sits in slot 0, two image views in
 * slots 1 and 2, and five id-mapped views in slots 3 to 7. Its one binding step runs on the first
 * bind after construction or invalidateAll, calling the app's clipToOutline adapter on both image
 * views.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class ItemFriendBindingImpl extends ItemFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Numbering starts at 3 because slots 1 and 2 hold the two image views, which have no
        // entry in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_wrapper, 3);
        sViewsWithIds.put(R.id.more_options_button, 4);
        sViewsWithIds.put(R.id.delete_button, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.user_name, 7);
    }

    public ItemFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageButton) bindings[4]
                , (android.view.View) bindings[6]
                , (com.daimajia.swipe.SwipeLayout) bindings[0]
                , (com.selderia.game_on.components.TightTextView) bindings[7]
        );
        // Clears the tags on the root and on the two image views that executeBindings updates.
        this.imageCard.setTag(null);
        this.kescImg.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a rebind requested while views are being
        // updated is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is set only by invalidateAll, so clipping is reapplied only on the first bind and
        // after later full invalidations.
        if ((dirtyFlags & 0x1L) != 0) {
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.imageCard, true);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.kescImg, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
