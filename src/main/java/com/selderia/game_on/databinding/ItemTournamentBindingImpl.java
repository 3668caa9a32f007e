/*
 * Concrete binding for item_tournament. The constructor maps twelve views: the root, three images
 * that the layout sets values on and eight views reached by id. It hands eleven of them to the
 * base class, registers the binding on the root and marks it dirty. The only work done during a
 * rebind is turning on outline clipping for the three images. That happens only when the
 * full-layout flag 0x1 is set, and the flags are only touched while synchronized on this instance.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public class ItemTournamentBindingImpl extends ItemTournamentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The eight id-mapped views take slots 4 to 11. Slots 1 to 3 hold the tournament image,
        // kescImg and the winner image, and slot 0 holds the root, giving the 12 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tournament_state_image, 4);
        sViewsWithIds.put(R.id.tournament_name, 5);
        sViewsWithIds.put(R.id.platform_date, 6);
        sViewsWithIds.put(R.id.joined_counter, 7);
        sViewsWithIds.put(R.id.tournament_action_button, 8);
        sViewsWithIds.put(R.id.completed_tournament_group, 9);
        sViewsWithIds.put(R.id.winner_label, 10);
        sViewsWithIds.put(R.id.winner_name, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTournamentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 12 views placed by the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTournamentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters in this way: group 9, counter 7, kescImg 2, date 6, button 8,
        // tournament image 1, name 5, state image 4, winner image 3, label 10, winner name 11.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared only on the views this binding writes to: the three images and the
        // root. setRootTag then stores the binding on the root.
        this.kescImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tournamentImage.setTag(null);
        this.winnerImageView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and stands for the whole layout.
                mDirtyFlags = 0x1L;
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
            // setVariable reports true whatever id it is given.
            return variableSet;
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
            // The flags are copied and reset together under the lock, so a later invalidateAll
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.kescImg, true);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.tournamentImage, true);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.winnerImageView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
