/*
 * Keeps the games screen in step with GameViewModel by reading the model's current category
 * LiveData. From it the code shows either a generic or a category-specific empty message, toggles
 * the notAvailable view, and wires the search and start buttons to model actions. Each change sets
 * bits in mDirtyFlags under the instance lock, and requestRebind later runs executeBindings, which
 * takes and clears those bits and updates only the views they cover. Bit 0x1 marks a new category
 * value, 0x2 a new view model and 0x4 a full refresh. Bits 0x8 to 0x40 live only inside one
 * executeBindings pass to choose a branch.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class FragmentGamesBindingImpl extends FragmentGamesBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id with no binding expression to its slot in the array filled by
        // mapBindings; slots 0 to 8 hold the views reached through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbar_motion_layout, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.tabs_root, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.tab_shimmer, 14);
        sViewsWithIds.put(R.id.swipe_refresh, 15);
        sViewsWithIds.put(R.id.game_recycler_view, 16);
        sViewsWithIds.put(R.id.place_holder, 17);
        sViewsWithIds.put(R.id.image, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerView2;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerView3;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerView4;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerView5;

    public FragmentGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, slots 0 to 18: the ten ids listed above plus the nine tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for the
        // currentCategory LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Toolbar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then marks the root
        // with this binding.
        this.empty.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.shimmerView2 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
        this.shimmerView2.setTag(null);
        this.shimmerView3 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[3];
        this.shimmerView3.setTag(null);
        this.shimmerView4 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[4];
        this.shimmerView4.setTag(null);
        this.shimmerView5 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[5];
        this.shimmerView5.setTag(null);
        this.notAvailable.setTag(null);
        this.searchBtn.setTag(null);
        this.startNewGameBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and the 0x7 mask in executeBindings includes it, so
                // replacing the other bits loses no update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the generated id of the viewModel variable
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.games.GameViewModel) variable);
        }
        else {
            // Returns false for any other id so the caller can tell the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.games.GameViewModel ViewModel) {
        // The field is written before the dirty bit so the rebind below reads the new model;
        // notifyPropertyChanged(20) tells observers of the viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the currentCategory LiveData registered in executeBindings; any other
                // slot reports no change.
                return onChangeViewModelCurrentCategory((androidx.lifecycle.MutableLiveData<com.selderia.game_on.models.Category>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCategory(androidx.lifecycle.MutableLiveData<com.selderia.game_on.models.Category> ViewModelCurrentCategory, int fieldId) {
        // Field id 0 means the LiveData value itself changed; returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentCategoryGetValueGetName = null;
        com.selderia.game_on.ui.fragments.games.GameViewModel viewModel = mViewModel;
        int notAvailableVisibility = 0;
        java.lang.String emptyFormatText = null;
        java.lang.String emptyText = null;
        com.selderia.game_on.models.Category viewModelCurrentCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<com.selderia.game_on.models.Category> viewModelCurrentCategory = null;
        boolean viewModelCurrentCategoryGetValueIsNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentCategory
                    viewModelCurrentCategory = viewModel.getCurrentCategory();
                }
                // Called even when the model or LiveData is null, so observation always follows
                // the current LiveData and an earlier one is dropped.
                updateLiveDataRegistration(0, viewModelCurrentCategory);

                if (viewModelCurrentCategory != null) {
                    // read viewModel.currentCategory.getValue()
                    viewModelCurrentCategoryGetValue = viewModelCurrentCategory.getValue();
                }

                // read viewModel.currentCategory.getValue() == null
                viewModelCurrentCategoryGetValueIsNull = (viewModelCurrentCategoryGetValue) == (null);
            // 0x8 and 0x20 mean a category is present, 0x10 and 0x40 mean none; only 0x8 is tested
            // later. For example, a null category sets 0x10 and 0x40, so the name lookup and
            // formatting below are skipped.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCurrentCategoryGetValueIsNull) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.currentCategory.getValue() == null ? View.VISIBLE : View.INVISIBLE
                notAvailableVisibility = viewModelCurrentCategoryGetValueIsNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        if ((dirtyFlags & 0x8L) != 0) {

                    // The category name becomes the single format argument of
                    // R.string.is_empty_format.
                    if (viewModelCurrentCategoryGetValue != null) {
                        // read viewModelCurrentCategoryGetValue.getName()
                        viewModelCurrentCategoryGetValueGetName = viewModelCurrentCategoryGetValue.getName();
                    }

                    // read @string/is_empty_format
                    emptyFormatText = empty.getResources().getString(R.string.is_empty_format, viewModelCurrentCategoryGetValueGetName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.currentCategory.getValue() == null ? @string/games_is_empty : @string/is_empty_format
                emptyText = viewModelCurrentCategoryGetValueIsNull ? empty.getResources().getString(R.string.games_is_empty) : emptyFormatText;
        }
        // Views change only when a model, value or full-refresh bit was set. With no view model,
        // the LiveData and its value are both null, so empty shows games_is_empty and notAvailable
        // is VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.empty, emptyText);
            this.notAvailable.setVisibility(notAvailableVisibility);
        }
        // Static setup runs only on a full refresh: each of the four shimmer views is passed true
        // for clipToOutline and setShimmer, and the two buttons receive their listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.shimmerView2, true);
            com.selderia.game_on.utils.BindingUtilsKt.setShimmer(this.shimmerView2, true);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.shimmerView3, true);
            com.selderia.game_on.utils.BindingUtilsKt.setShimmer(this.shimmerView3, true);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.shimmerView4, true);
            com.selderia.game_on.utils.BindingUtilsKt.setShimmer(this.shimmerView4, true);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.shimmerView5, true);
            com.selderia.game_on.utils.BindingUtilsKt.setShimmer(this.shimmerView5, true);
            this.searchBtn.setOnClickListener(mCallback1);
            this.startNewGameBtn.setOnClickListener(mCallback2);
        }
    }
    /**
     * Final references set in the constructor: id 2 leads to suggestGame and id 1 to openSearch.
     */
    private final com.selderia.game_on.generated.callback.OnClickListener mCallback2;
    private final com.selderia.game_on.generated.callback.OnClickListener mCallback1;

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.games.GameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click while no model is set does nothing, and an unknown sourceId is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.suggestGame();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
