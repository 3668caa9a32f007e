/*
 * Binds the country-code screen's close button to a CountryCodeViewModel. The constructor maps
 * nine views, creates one listener with source id 1, and invalidates; the first executeBindings
 * installs that listener on closeBtn. A click goes through _internalCallbackOnClick, which reads
 * the view model current at that moment and calls onCLoseButtonClicked if one is set. mDirtyFlags
 * uses bit 0x1 for a new view model and 0x2 for a full invalidate, and is guarded by this object's
 * lock.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.selderia.game_on.R;
import com.selderia.game_on.generated.callback.OnClickListener;
import com.selderia.game_on.ui.fragments.country_code.CountryCodeViewModel;

public class CountryCodeFragmentBindingImpl extends CountryCodeFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot; closeBtn at slot 1 is not listed here and is found
        // through its layout tag, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 2);
        sViewsWithIds.put(R.id.guide_end, 3);
        sViewsWithIds.put(R.id.header_tv, 4);
        sViewsWithIds.put(R.id.search_et, 5);
        sViewsWithIds.put(R.id.line_view, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.country_code_recycler_view, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback38;

    public CountryCodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, closeBtn at 1, and 2 to 8 from sViewsWithIds. The next
        // constructor passes them in the base class's alphabetical order, so slot 8 becomes
        // countryCodeRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CountryCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (RecyclerView) bindings[8]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[6]
            , (EditText) bindings[5]
            , (RecyclerRefreshLayout) bindings[7]
            );
        this.closeBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so that the first executeBindings installs the click listener.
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
        // notifyPropertyChanged. Other ids return false, and a value that is not a
        // CountryCodeViewModel fails the cast.
        if (20 == variableId) {
            setViewModel((CountryCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CountryCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, which executeBindings does not test, so a new model leaves the
            // listener in place; the click handler reads the model afresh each time.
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
            // Snapshot and clear under the lock, so bits set during this pass lead to a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountryCodeViewModel viewModel = mViewModel;
        // True on the first pass and after invalidateAll; otherwise nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeBtn.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNotNull = false;
        // Only one listener exists, so sourceId is not checked; a click while no model is set does
        // nothing.
        CountryCodeViewModel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNotNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNotNull) {

            viewModel.onCLoseButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
