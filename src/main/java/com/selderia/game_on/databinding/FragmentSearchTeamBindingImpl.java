/*
 * Implements the search-team binding: it takes the layout's views, resets the tags used to find
 * them, and wires one text watcher and four click listeners that pass user actions to the two view
 * models. State is kept in mDirtyFlags under a lock on the binding: the setters and invalidateAll
 * set bits and request a rebind, and executeBindings takes and clears them. Only the 0x4 bit,
 * which invalidateAll sets, makes executeBindings attach listeners, so the listeners are attached
 * in that pass and setting a view model rewires nothing. The listeners read the view model fields
 * when an event fires, so a model set after the first pass is still reached, and an event that
 * arrives while its model is null is dropped.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

/**
 * One instance receives every click and text event; each callback object carries a source id that
 * tells the events apart.
 */
public class FragmentSearchTeamBindingImpl extends FragmentSearchTeamBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener, com.selderia.game_on.generated.callback.OnTextChanged.Listener {

    /**
     * No included layouts, so mapBindings finds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get slots 6 to 16; slot 0 is the root and slots 1 to 5 are the views
        // found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 6);
        sViewsWithIds.put(R.id.guide_end, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_motion_layout, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.place_holder_layout, 11);
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.teams_empty_text_view, 13);
        sViewsWithIds.put(R.id.play_together_text_view, 14);
        sViewsWithIds.put(R.id.swipe_refresh, 15);
        sViewsWithIds.put(R.id.friends_list_recycler_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback pairs this binding with a source id: 37 gives 5 (submit), 35 gives 3 (close
     * search), 33 gives 1 (text change), 36 gives 4 (close) and 34 gives 2 (search).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentSearchTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one for each index from 0 to 16 that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSearchTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 hold searchTv, searchBtn, closeSearchBtn, closeBtn and submitButton; a slot
        // whose view has another type fails its cast here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[5]
            , (com.dinuscxj.refresh.RecyclerRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Toolbar) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[9]
            );
        // These views were found through their layout tags, so the tags are reset to null once the
        // views are held.
        this.closeBtn.setTag(null);
        this.closeSearchBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBtn.setTag(null);
        this.searchTv.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback37 = new com.selderia.game_on.generated.callback.OnClickListener(this, 5);
        mCallback35 = new com.selderia.game_on.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.selderia.game_on.generated.callback.OnTextChanged(this, 1);
        mCallback36 = new com.selderia.game_on.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        // Sets the 0x4 bit once the callbacks exist, so the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops bits 0x1 and 0x2; executeBindings never
                // tests those, so no work is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example from a setViewModel call until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding as it is and returns false; a known id with a value of
        // the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        // 12: sharedViewModel, 20: viewModel
        if (12 == variableId) {
            setSharedViewModel((com.selderia.game_on.ui.fragments.teams.EditTextSearchViewModel) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.search_team.SearchTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSharedViewModel(@Nullable com.selderia.game_on.ui.fragments.teams.EditTextSearchViewModel SharedViewModel) {
        // The field is written before the bit is set, so the coming pass and any later click see
        // the new model; notifyPropertyChanged(12) informs registered callbacks and requestRebind
        // schedules the pass.
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.search_team.SearchTeamViewModel ViewModel) {
        // Bit 0x2 and property id 20 play the same roles for the screen view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed was 0), so no field change ever
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so bits set during this pass schedule
        // another pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.ui.fragments.teams.EditTextSearchViewModel sharedViewModel = mSharedViewModel;
        com.selderia.game_on.ui.fragments.search_team.SearchTeamViewModel viewModel = mViewModel;

        // After construction invalidateAll leaves 0x4, and a setViewModel call ORs in 0x2 to make
        // 0x6; 0x6 & 0x4 is nonzero, so the listeners are attached. A later setViewModel leaves
        // 0x2, and 0x2 & 0x4 is 0, so nothing is attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeBtn.setOnClickListener(mCallback36);
            this.closeSearchBtn.setOnClickListener(mCallback35);
            this.searchBtn.setOnClickListener(mCallback34);
            // Only the on-text-changed hook is given; the before and after hooks and the inverse
            // listener are null, so the text is not written back into any model field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback33, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.submitButton.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;
        // sharedViewModel
        com.selderia.game_on.ui.fragments.teams.EditTextSearchViewModel sharedViewModel = mSharedViewModel;
        // viewModel
        com.selderia.game_on.ui.fragments.search_team.SearchTeamViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 2 to 5 are searchBtn, closeSearchBtn, closeBtn and submitButton; id 1 arrives
        // through the text callback, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSearchPressed();
                }
                break;
            }
            // Close-search is the only click sent to the shared model.
            case 3: {
                // sharedViewModel != null
                sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
                if (sharedViewModelJavaLangObjectNull) {


                    sharedViewModel.onCloseSearchPressed();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitPressed();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because id 1 is the only text source. Only the new text is
     * forwarded, and start, before and count are ignored; typing "ab" gives "a" and then "ab".
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // sharedViewModel != null
        boolean sharedViewModelJavaLangObjectNull = false;
        // sharedViewModel
        com.selderia.game_on.ui.fragments.teams.EditTextSearchViewModel sharedViewModel = mSharedViewModel;



        // sharedViewModel != null
        sharedViewModelJavaLangObjectNull = (sharedViewModel) != (null);
        // With no shared model set, the text change is dropped.
        if (sharedViewModelJavaLangObjectNull) {

            sharedViewModel.onSearchEditTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
