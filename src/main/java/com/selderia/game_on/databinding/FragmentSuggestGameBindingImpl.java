/*
 * Connects the suggest-game screen's views to a SuggestGameViewModel through Android data binding.
 * The constructor maps the view tree into a slot array, hands the typed views to the base class,
 * creates two click callbacks and marks the binding dirty. executeBindings then applies pending
 * work, selected by a bit mask that is guarded by synchronized(this). Bit 0x2 is the full binding:
 * it attaches the close and submit listeners and sets the edit text hint. setViewModel only stores
 * the model and sets bit 0x1, because the click handlers look up the model at click time.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.generated.callback.OnClickListener;
import com.selderia.game_on.utils.BindingUtilsKt;

public class FragmentSuggestGameBindingImpl extends FragmentSuggestGameBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get fixed slots 4 through 9. Slots 0 to
        // 3 hold the root and the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 4);
        sViewsWithIds.put(R.id.guide_end, 5);
        sViewsWithIds.put(R.id.main_title, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.select_platform_edit_text, 9);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Source ids tie these callbacks to views. mCallback79 (id 1) goes on the close image and
     * mCallback80 (id 2) on the submit button.
     */
    private final android.view.View.OnClickListener mCallback80;

    public FragmentSuggestGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, one more than the highest index (9) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSuggestGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields because no LiveData or observable is watched. The casts
        // must follow the superclass constructor's parameter order: for example, guide_end comes
        // from slot 5 before guide_start from slot 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.selderia.game_on.components.NormalEditText) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (com.selderia.game_on.components.SelectFromCategoryEditText) bindings[9]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        // These tags were only needed to find the views during mapBindings, so they are reset to
        // null afterwards.
        this.closeImage.setTag(null);
        this.enterGameEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitBtn.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        mCallback80 = new OnClickListener(this, 2);
        // No listener or hint exists until the executeBindings pass scheduled here runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. Bit 0x2 alone drives every
            // binding that executeBindings applies.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means some flagged change has not yet gone through executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller knows the variable was
        // not taken.
        boolean variableSet = true;
        // 20 is the id of the viewModel variable
        if (20 == variableId) {
            // A value of another type passed under this id fails the cast with ClassCastException.
            setViewModel((com.selderia.game_on.ui.fragments.suggestGame.SuggestGameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.suggestGame.SuggestGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask in one locked step means changes flagged during this pass
        // trigger a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.ui.fragments.suggestGame.SuggestGameViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeImage.setOnClickListener(mCallback79);
            // The hint string is looked up from the edit text's own resources each time the full
            // binding runs.
            BindingUtilsKt.setEditTextHint(this.enterGameEditText, this.enterGameEditText.getResources().getString(R.string.enter_game_name));
            this.submitBtn.setOnClickListener(mCallback80);
        }
    }

    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A click does nothing while no view model is set. For example, tapping the close image
        // (id 1) before setViewModel has no effect.
        switch (sourceId) {
            case 1:
                {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.selderia.game_on.ui.fragments.suggestGame.SuggestGameViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.onBackButtonPressed();
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.selderia.game_on.ui.fragments.suggestGame.SuggestGameViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.onSubmitPressed();
                    }
                    break;
                }
        }
    }
}
