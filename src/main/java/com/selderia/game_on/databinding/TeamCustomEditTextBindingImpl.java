/*
 * Binds a layout whose only expression-driven effect is turning on outline clipping for teamImage;
 * the other views are exposed as fields for callers to set up. There is no view model. The
 * constructor maps ten view slots and marks the binding dirty, and the first executeBindings
 * applies the clipping once. After that, only another invalidateAll sets the dirty bit again.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public class TeamCustomEditTextBindingImpl extends TeamCustomEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are looked up by id into slots 2 to 9; slot 0 is the
        // FrameLayout root and slot 1 is teamImage, which are the two views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.category_edit_text, 3);
        sViewsWithIds.put(R.id.team_progress_bar, 4);
        sViewsWithIds.put(R.id.team_group, 5);
        sViewsWithIds.put(R.id.team_name, 6);
        sViewsWithIds.put(R.id.team_details, 7);
        sViewsWithIds.put(R.id.btn_team, 8);
        sViewsWithIds.put(R.id.team_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TeamCustomEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 must exceed the highest index in the id map, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TeamCustomEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teamImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, and it means the clipping should be
                // applied.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // clipToOutline runs only when bit 0x1 was pending, so later executeBindings passes do
        // nothing until invalidateAll sets the bit again.
        if ((dirtyFlags & 0x1L) != 0) {

            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.teamImage, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
