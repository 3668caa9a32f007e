/*
 * Concrete binding for the verified phone layout. mapBindings fills a 6-slot array, with slot 0
 * cast to the FrameLayout container and slots 1 to 5 filled from the sViewsWithIds table, and the
 * private constructor passes them to the base class. The passwordEditText variable is only stored.
 * executeBindings just clears the dirty flags and updates no view, so setting the variable changes
 * nothing on screen.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class VerifiedPhonedViewBindingImpl extends VerifiedPhonedViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot that the constructor casts, for example R.id.verified_tv to slot
        // 3, which is passed on as verifiedTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.verified_tv, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.error_text_view, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VerifiedPhonedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VerifiedPhonedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the passwordEditText variable
        if (8 == variableId) {
            // Any other id returns false. If id 8 arrives with a value of another type, the cast
            // throws ClassCastException.
            setPasswordEditText((com.selderia.game_on.components.PasswordEditText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPasswordEditText(@Nullable com.selderia.game_on.components.PasswordEditText PasswordEditText) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mPasswordEditText = PasswordEditText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after a pass; no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
