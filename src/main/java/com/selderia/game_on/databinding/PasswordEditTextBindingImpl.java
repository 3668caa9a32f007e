/*
 * Concrete binding for password_edit_text that wires the show/hide button to the PasswordEditText
 * variable. The constructor finds the views through mapBindings, creates one click callback and
 * marks everything dirty, so the first executeBindings attaches that callback to the button.
 * setPasswordEditText only stores the component and flags it. The callback reads the field at
 * click time, so a later change takes effect without reattaching anything. mDirtyFlags, guarded by
 * synchronized(this), is shared between setters, invalidateAll and executeBindings, which copies
 * and clears it.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public class PasswordEditTextBindingImpl extends PasswordEditTextBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 2 because slot 0 is the root and slot 1 is showHidePasswordBtn,
        // which has no entry here and is found by the tag the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.error_text_view, 5);
    }

    /**
     * Bit 0x1 marks passwordEditText as changed and bit 0x2 marks a full rebind. -1 sets both
     * until the constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created once with source id 1 and routed back to _internalCallbackOnClick, so the button's
     * listener never needs replacing when the variable changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public PasswordEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the button and the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PasswordEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The indexes must match the slots: 3 barrier, 2 edit_text, 5
        // error_text_view, 4 progress_bar, 1 the show/hide button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags are cleared because mapBindings used them to locate these views, and
        // setRootTag then records this binding on the root.
        this.showHidePasswordBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which is the one executeBindings tests before
                // attaching the click listener.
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
        // Any id other than the passwordEditText one returns false so the caller knows it was not
        // taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 8 is the generated id of the passwordEditText variable
        if (8 == variableId) {
            setPasswordEditText((com.selderia.game_on.components.PasswordEditText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordEditText(@Nullable com.selderia.game_on.components.PasswordEditText PasswordEditText) {
        // The field is written before the flag is raised, so the rebind it triggers sees the new
        // value.
        this.mPasswordEditText = PasswordEditText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 8 to listeners. The rebind changes no view for this bit alone, since
        // the click handler reads the field when clicked.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so any flag raised during the binding
            // pass stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.components.PasswordEditText passwordEditText = mPasswordEditText;
        // Example: after setPasswordEditText alone the flags are 0x1, so this test fails and the
        // listener already attached stays. Only 0x2 from invalidateAll, as in the constructor,
        // attaches it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.showHidePasswordBtn.setOnClickListener(mCallback69);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // passwordEditText
        com.selderia.game_on.components.PasswordEditText passwordEditText = mPasswordEditText;
        // passwordEditText != null
        boolean passwordEditTextJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id this binding creates. Copying
        // the field into a local means a concurrent set cannot make it null between the check and
        // the call, and a null passwordEditText makes the click do nothing.
        passwordEditTextJavaLangObjectNull = (passwordEditText) != (null);
        if (passwordEditTextJavaLangObjectNull) {


            passwordEditText.showHidePassWord();
        }
    }
}
