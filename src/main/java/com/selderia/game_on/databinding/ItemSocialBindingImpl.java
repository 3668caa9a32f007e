/*
 * Fills an item_social row from a Social model. setSocial stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings then copies the model's name into the text view. The image
 * view is only looked up by id and receives no value here. Bit 0x2 is the full refresh from
 * invalidateAll, and the dirty flags are only touched while synchronized on this instance.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public class ItemSocialBindingImpl extends ItemSocialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is found by its id and placed in slot 2, while the name, which receives a
        // value, takes slot 1 and the root takes slot 0, three slots in all.
        sViewsWithIds.put(R.id.social_item_img, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run image from slot 2 then name from slot 1, so slot order differs from
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the name view have their tags cleared, because they are the views this
        // binding writes to. The image is only found by id.
        this.socialItemName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2. The 0x3 mask in executeBindings still
                // matches it, so the name is reapplied.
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
        // Only BR.social is accepted. Any other id returns false without changing the binding.
        if (com.selderia.game_on.BR.social == variableId) {
            setSocial((com.selderia.game_on.models.Social) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies BR.social listeners before the rebind is requested.
     */
    public void setSocial(@Nullable com.selderia.game_on.models.Social Social) {
        this.mSocial = Social;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selderia.game_on.BR.social);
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
            mDirtyFlags = 0;
        }
        com.selderia.game_on.models.Social social = mSocial;
        java.lang.String socialName = null;

        // Either bit, 0x1 or 0x2, rereads the name. For example, 0x2 & 0x3 = 0x2 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves socialName null, so the text view is set from null.
                if (social != null) {
                    // read social.name
                    socialName = social.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socialItemName, socialName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): social
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
