/*
 * Shows a Tournament's banner and name in item_completed_tournament. The constructor maps six
 * slots: the CardView root, two tagged views and three views found by id. It then clears the tags
 * and forces a first pass. setTournament sets a dirty bit and asks for a rebind. executeBindings
 * takes and clears the bits under the lock, reads banner and name when a tournament is set, and
 * hands them to BindingUtilsKt.loadGlidePlaceHolder and to the name text. The info, player-count
 * and button views get no values here.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class ItemCompletedTournamentBindingImpl extends ItemCompletedTournamentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tournament_info, 3);
        sViewsWithIds.put(R.id.players_number_tv, 4);
        // Slots 3 to 5 are found by id. Slots 1 and 2, the game image and the name, come from
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.watch_result_button, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCompletedTournamentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two tagged views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCompletedTournamentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants image, player count, info, name, button, so the slots go in
        // as 1, 4, 3, 2, 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.selderia.game_on.components.TightTextView) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        // The tags of the tagged views and the root are cleared once mapping is done. setRootTag
        // then links the root to this binding.
        this.gameImageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tournamentNameTextView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even if setTournament is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, since 0x2 alone refreshes both the image and the name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the tournament variable. A value that is not a Tournament fails the
        // cast, and other ids return false.
        if (16 == variableId) {
            setTournament((com.selderia.game_on.models.Tournament) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTournament(@Nullable com.selderia.game_on.models.Tournament Tournament) {
        this.mTournament = Tournament;
        synchronized(this) {
            // ORing keeps a pending 0x2, so invalidateAll followed by setTournament gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 16 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count is 0, so no case applies.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under one lock, so a setTournament during the pass adds
        // a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tournamentBanner = null;
        // Read once, so the banner and name come from the same tournament within a pass.
        com.selderia.game_on.models.Tournament tournament = mTournament;
        java.lang.String tournamentName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a tournament, banner and name both stay null and are still written
                // below.
                if (tournament != null) {
                    // read tournament.banner
                    tournamentBanner = tournament.getBanner();
                    // read tournament.name
                    tournamentName = tournament.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.selderia.game_on.utils.BindingUtilsKt.loadGlidePlaceHolder(this.gameImageView, tournamentBanner);
            // This runs in the same block as the image load, so both views are updated together or
            // not at all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tournamentNameTextView, tournamentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tournament
        flag 1 (0x2L): null
    flag mapping end*/
}
