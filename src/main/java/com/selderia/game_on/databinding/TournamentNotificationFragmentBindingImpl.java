/*
 * Concrete binding for the tournament notification layout. The public constructor has mapBindings
 * collect the layout's views into a 13-slot array, and the private constructor hands those slots
 * to the base class. Slots 0 to 5 are the views whose tags it then clears, and slots 6 to 12 come
 * from the sViewsWithIds table. No layout variables or observed fields are used, so the single
 * dirty bit 0x1 drives executeBindings, which turns on outline clipping for five views.
 * invalidateAll sets that bit and requests a rebind, while executeBindings takes and clears the
 * flags under the object's lock before applying them.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public class TournamentNotificationFragmentBindingImpl extends TournamentNotificationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 6 to 12. The constructor's casts depend on these numbers:
        // for example, R.id.tournament_name lands in slot 10, which is passed on as
        // tournamentName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 6);
        sViewsWithIds.put(R.id.guide_end, 7);
        sViewsWithIds.put(R.id.guide_top, 8);
        sViewsWithIds.put(R.id.guide_bottom, 9);
        sViewsWithIds.put(R.id.tournament_name, 10);
        sViewsWithIds.put(R.id.details, 11);
        sViewsWithIds.put(R.id.game_name_platform, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public TournamentNotificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest slot used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TournamentNotificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on the views in slots 0 to 5 are cleared once mapBindings has used them to place
        // those views.
        this.checkInBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tournamentBadge.setTag(null);
        this.tournamentImage.setTag(null);
        // setRootTag ties the root to this binding, and invalidateAll then schedules the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x1 is the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing inside one lock means an invalidateAll that arrives after this
        // point sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Clipping is applied only when the invalidate-all bit was set, so it runs once per
        // invalidateAll, not on every pass.
        if ((dirtyFlags & 0x1L) != 0) {
                com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.checkInBtn, true);
                com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.closeBtn, true);
                com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.mboundView1, true);
                com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.tournamentBadge, true);
                com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.tournamentImage, true);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings returns true from construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
