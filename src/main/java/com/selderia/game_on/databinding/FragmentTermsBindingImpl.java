/*
 * Binds the fragment_terms views to a TermsViewModel, routing the back image button and the accept
 * button through click callbacks. The constructor maps 8 views and hands them to the parent,
 * clears their lookup tags, creates callbacks with source ids 1 (back) and 2 (accept), and calls
 * invalidateAll. mDirtyFlags records pending work under a lock on this: setTermsViewModel sets
 * 0x1, invalidateAll sets 0x2, and executeBindings attaches both listeners only when 0x2 is set.
 * On a click, _internalCallbackOnClick reads mTermsViewModel at that moment and calls it only if
 * it is non-null.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public class FragmentTermsBindingImpl extends FragmentTermsBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are found by view id. Slots 0 to 2 (mainLayout, backImg, acceptButton) are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.term_image, 3);
        sViewsWithIds.put(R.id.header_tv, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.main_start_guideline, 6);
        sViewsWithIds.put(R.id.main_end_guideline, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback118;
    /**
     * mCallback118 carries source id 2 and goes on acceptButton; mCallback117 carries source id 1
     * and goes on backImg.
     */
    private final android.view.View.OnClickListener mCallback117;

    public FragmentTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, passed to the parent as mainLayout, so no separate
        // root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.acceptButton.setTag(null);
        this.backImg.setTag(null);
        this.mainLayout.setTag(null);
        // Ties this binding to the root so that later bind calls on the view return it.
        setRootTag(root);
        // listeners
        mCallback118 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        // These ids are the sourceId values that _internalCallbackOnClick switches on.
        mCallback117 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops bit 0x1, which executeBindings never acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, since the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same id setTermsViewModel passes to notifyPropertyChanged; other ids return
        // false.
        if (15 == variableId) {
            setTermsViewModel((com.selderia.game_on.ui.fragments.terms.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTermsViewModel(@Nullable com.selderia.game_on.ui.fragments.terms.TermsViewModel TermsViewModel) {
        this.mTermsViewModel = TermsViewModel;
        synchronized(this) {
            // No bound expression reads bit 0x1, so the rebind only clears it; clicks read the new
            // view model directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Clearing inside the lock means a setter that runs during this pass leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.selderia.game_on.ui.fragments.terms.TermsViewModel termsViewModel = mTermsViewModel;
        // Attached only on full invalidation, since the callbacks fetch the view model on each
        // click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.acceptButton.setOnClickListener(mCallback118);
            this.backImg.setOnClickListener(mCallback117);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.terms.TermsViewModel viewModel = mTermsViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source 2 is acceptButton and source 1 is backImg, matching the setOnClickListener calls
        // above.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickAccept();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): termsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
