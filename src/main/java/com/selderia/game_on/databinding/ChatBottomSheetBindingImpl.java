/*
 * Wires the five buttons of the chat bottom sheet to a ChatSheetViewModel. The constructor maps
 * the views, creates one click listener per button with source ids 1 to 5, and invalidates. The
 * first executeBindings then applies BindingUtilsKt.clipToOutline to each button and installs its
 * listener. Every listener calls back into _internalCallbackOnClick, which reads the view model
 * current at click time and calls the matching handler. mDirtyFlags, guarded by this object's
 * lock, marks pending work: 0x1 for a new view model, 0x2 for a full invalidate.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.generated.callback.OnClickListener;
import com.selderia.game_on.ui.fragments.chat_bottom_sheet.ChatSheetViewModel;
import com.selderia.game_on.utils.BindingUtilsKt;

public class ChatBottomSheetBindingImpl extends ChatBottomSheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;

    public ChatBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root FrameLayout and 1 to 5 are the buttons. The
        // next constructor hands them over in the base class's alphabetical order, so attach is
        // slot 1 but close is slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[5]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            );
        this.attachBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.inviteBtn.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareId.setTag(null);
        this.shareSocial.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 5);
        // Source ids used by _internalCallbackOnClick: 1 attach, 2 invite, 3 share id, 4 share
        // social, 5 close.
        mCallback7 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set; this replaces the field's all-ones start value during
                // construction and is the bit executeBindings tests.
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
        // Id 20 is the only variable accepted, the same id setViewModel passes to
        // notifyPropertyChanged; a value of another type fails the cast.
        if (20 == variableId) {
            setViewModel((ChatSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChatSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this rebind leaves the listeners in
            // place; clicks still reach the new model because the handler reads mViewModel each
            // time.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and clears the flags under the lock, so a setter called during this pass sets
            // new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatSheetViewModel viewModel = mViewModel;
        // True on the first pass and after invalidateAll only.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingUtilsKt.clipToOutline(this.attachBtn, true);
            this.attachBtn.setOnClickListener(mCallback5);
            BindingUtilsKt.clipToOutline(this.closeBtn, true);
            this.closeBtn.setOnClickListener(mCallback9);
            BindingUtilsKt.clipToOutline(this.inviteBtn, true);
            this.inviteBtn.setOnClickListener(mCallback6);
            BindingUtilsKt.clipToOutline(this.shareId, true);
            this.shareId.setOnClickListener(mCallback7);
            BindingUtilsKt.clipToOutline(this.shareSocial, true);
            this.shareSocial.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time; with no model set, every click is ignored.
        ChatSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNotNull = false;

        // An id outside 1 to 5 does nothing; the close button, id 5, calls onBackPressed.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNotNull = (viewModel) != (null);
                viewModel = mViewModel;

                if (viewModelJavaLangObjectNotNull) {

                    viewModel.onAttachPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNotNull = (viewModel) != (null);
                viewModel = mViewModel;

                if (viewModelJavaLangObjectNotNull) {

                    viewModel.onInvitePressed();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNotNull = (viewModel) != (null);
                viewModel = mViewModel;

                if (viewModelJavaLangObjectNotNull) {

                    viewModel.onShareGameId();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNotNull = (viewModel) != (null);
                viewModel = mViewModel;

                if (viewModelJavaLangObjectNotNull) {

                    viewModel.onShareSocialMediaLink();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNotNull = (viewModel) != (null);
                viewModel = mViewModel;

                if (viewModelJavaLangObjectNotNull) {

                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
