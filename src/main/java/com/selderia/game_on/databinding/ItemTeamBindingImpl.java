/*
 * Writes a MyTeam into the item_team views. setTeam stores the team and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings, run later by the framework, acts on whichever
 * bits are set. Either bit rebuilds the teamImage transition name from the team id. Only bit 0x2
 * applies outline clipping to the two images, so that happens on the first pass and after
 * invalidateAll, not on every setTeam.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public class ItemTeamBindingImpl extends ItemTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These seven views have ids but no bound values. Their slot numbers fix where mapBindings
        // stores them in the ten-slot array, leaving 0 for the root, 1 for teamImage and 2 for
        // kescImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activeImg, 3);
        sViewsWithIds.put(R.id.team_name, 4);
        sViewsWithIds.put(R.id.member_status, 5);
        sViewsWithIds.put(R.id.team_details, 6);
        sViewsWithIds.put(R.id.check_box, 7);
        sViewsWithIds.put(R.id.verified_image, 8);
        sViewsWithIds.put(R.id.close_image, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        // Only the root, kescImg and teamImage take part in binding, so only their tags are
        // cleared here.
        this.kescImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teamImage.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set so the first pass also runs the clipping step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 14 is the only variable this layout accepts; any other id returns false.
        if (14 == variableId) {
            setTeam((com.selderia.game_on.model.MyTeam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeam(@Nullable com.selderia.game_on.model.MyTeam Team) {
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.model.MyTeam team = mTeam;
        boolean androidVarSDKVersionGreaterThanOrEqual21 = false;
        java.lang.String teamImageAndroidTransitionNameTeamString = null;
        int teamIdInt = 0;
        android.content.res.Resources teamImageAndroidResources = null;

        // Runs when the team or everything changed. With a null team the id stays 0, so the
        // transition name is the team_image_transition string formatted with 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (team != null) {
                    // read team.id
                    teamIdInt = team.getId();
                }
            // read android.resources
            teamImageAndroidResources = teamImage.getResources();
            // read teamImageAndroidTransitionNameTeamString
            teamImageAndroidTransitionNameTeamString = teamImageAndroidResources.getString(R.string.team_image_transition, teamIdInt);
        }
        // Example: after setTeam alone the flags are 0x1, 0x1 & 2 is 0, and this block is skipped;
        // after invalidateAll the flags are 0x2 and it runs.
        if ((dirtyFlags & 2L) != 0) {

                com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.kescImg, true);
                com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.teamImage, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // transition names need API 21
            androidVarSDKVersionGreaterThanOrEqual21 = getBuildSdkInt() >= 21;
            // On older devices the transition string is still formatted above but is never applied
            // to teamImage.
            if (androidVarSDKVersionGreaterThanOrEqual21) {
                this.teamImage.setTransitionName(teamImageAndroidTransitionNameTeamString);
            }
        }
    }
}
