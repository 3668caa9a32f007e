/*
 * Concrete binding for the free-for-all item: it maps eight id-tagged views plus the FrameLayout
 * root into nine slots and passes them to the superclass in parameter order. The layout binds no
 * variables, so invalidateAll only sets one dirty bit and executeBindings only clears it without
 * updating any view.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class ItemFreeForAllBindingImpl extends ItemFreeForAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 are taken by these ids; slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number, 1);
        sViewsWithIds.put(R.id.conflict_img, 2);
        sViewsWithIds.put(R.id.winner_logo, 3);
        sViewsWithIds.put(R.id.winner, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.rank, 6);
        sViewsWithIds.put(R.id.kills, 7);
        sViewsWithIds.put(R.id.points, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFreeForAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemFreeForAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are ordered to match the superclass parameters: conflictImg from slot 2, kills
        // from 7, name from 5, and so on.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Keeps the root privately, since the superclass exposes no field for it, and clears its
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lone bit 0x1 stands for the whole layout; the initial all-ones value is
            // overwritten here during construction.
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
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
