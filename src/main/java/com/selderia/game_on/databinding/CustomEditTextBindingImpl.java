/*
 * Concrete binding for custom_edit_text whose only view behaviour is wiring btnShowPassword to the
 * bound CustomEditText. The constructor locates the views once, creates a single click listener
 * with source id 1, and calls invalidateAll so that the first pass attaches that listener. Later
 * setCustomEditText calls only set a dirty bit and schedule a pass. The click handler reads
 * mCustomEditText when the click happens, so the newest object receives the call without anything
 * being reattached.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class CustomEditTextBindingImpl extends CustomEditTextBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve views are found by id. btnShowPassword in slot 1 is missing from this list
        // because it is found through its binding tag, which the constructor then clears. Slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.separator_view, 4);
        sViewsWithIds.put(R.id.country_code_img_btn, 5);
        sViewsWithIds.put(R.id.country_code_btn, 6);
        sViewsWithIds.put(R.id.btn_drop_down, 7);
        sViewsWithIds.put(R.id.password_group, 8);
        sViewsWithIds.put(R.id.phone_group, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.error_text_view, 11);
        sViewsWithIds.put(R.id.img_error, 12);
        sViewsWithIds.put(R.id.error_group, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public CustomEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, btnShowPassword and the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CustomEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no field is observed, so passes come only from setCustomEditText and
        // invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[10]
            , (android.view.View) bindings[4]
            );
        this.btnShowPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created with this binding as its Listener and source id 1. The field is final, so it is
        // assigned here, before the first binding pass reads it.
        mCallback55 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests, so only a full rebind attaches
                // the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id that setCustomEditText announces through notifyPropertyChanged. Other ids
        // return false.
        if (2 == variableId) {
            setCustomEditText((com.selderia.game_on.components.CustomEditText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomEditText(@Nullable com.selderia.game_on.components.CustomEditText CustomEditText) {
        this.mCustomEditText = CustomEditText;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new CustomEditText schedules a pass that
            // changes no view. The click handler picks up the new value by itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is no field change to handle and this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so bits set during this pass
            // lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.components.CustomEditText customEditText = mCustomEditText;
        if ((dirtyFlags & 0x2L) != 0) {

            // The same listener instance is attached again on any later full rebind.
            this.btnShowPassword.setOnClickListener(mCallback55);
        }
    }
    // Click on btnShowPassword toggles password visibility
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because 1 is the only callback id created. With no
        // CustomEditText set, the click is ignored; otherwise showHidePassWord is called on the
        // current object.
        com.selderia.game_on.components.CustomEditText customEditText = mCustomEditText;
        boolean customEditTextJavaLangObjectNull = false;

        customEditTextJavaLangObjectNull = (customEditText) != (null);
        if (customEditTextJavaLangObjectNull) {

            customEditText.showHidePassWord();
        }
    }
    /**
     * Guarded by synchronized(this). invalidateAll in the constructor replaces this all-ones
     * starting value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customEditText
        flag 1 (0x2L): null
    flag mapping end*/
}
