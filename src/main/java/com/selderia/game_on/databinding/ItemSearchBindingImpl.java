/*
 * Fills an item_search row from a Search model. setSearch stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later reads the model's image string and name, sending the
 * first through loadGlide to the image view and the second to the text view. Bit 0x2 is the full
 * refresh set by invalidateAll; it reapplies both fields and also turns on outline clipping for
 * the image. The dirty flags are only touched while synchronized on this instance.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public class ItemSearchBindingImpl extends ItemSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the image at 1 and the name at 2, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root, image and name all receive values from this binding, so their tags are cleared
        // once they are mapped. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.searchItemImg.setTag(null);
        this.searchItemName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2. executeBindings tests 0x3 for the model
                // fields and 0x2 for clipping, so both steps run.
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
        // Accepts only BR.search and returns false for any other id. A value for BR.search that is
        // not a Search fails the cast.
        if (com.selderia.game_on.BR.search == variableId) {
            setSearch((com.selderia.game_on.models.Search) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass reloads the image and name but skips the clipping call.
     * Listeners on BR.search are notified before the rebind is requested.
     */
    public void setSearch(@Nullable com.selderia.game_on.models.Search Search) {
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selderia.game_on.BR.search);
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
            // The flags are copied and reset under the lock, so a setSearch during this pass
            // leaves its own bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.models.Search search = mSearch;
        java.lang.String searchImg = null;
        java.lang.String searchName = null;

        // Mask 0x3 covers both the model bit and the full-refresh bit. For example, after
        // setSearch the flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so the fields are reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so loadGlide receives null and the
                // text view is set from null.
                if (search != null) {
                    // read search.img
                    searchImg = search.getImg();
                    // read search.name
                    searchName = search.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.selderia.game_on.utils.BindingUtilsKt.loadGlide(this.searchItemImg, searchImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchItemName, searchName);
        }
        // Only a full refresh (0x2), meaning after construction or invalidateAll, turns on
        // clipping for the image. A plain setSearch (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.searchItemImg, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
