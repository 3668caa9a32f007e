/*
 * Implements the team details binding. It maps the inflated layout into 17 view slots, passes them
 * to the base class, and wires five click targets to a TeamDetailsViewModel. The constructor
 * builds one OnClickListener for each source id from 1 to 5 and calls invalidateAll, whose 0x2 bit
 * makes executeBindings attach those listeners. setViewModel only stores the model and sets 0x1,
 * and each click looks up the current model, so swapping the model redirects clicks without
 * rebinding. Nothing observable is tracked, so onFieldChange always returns false.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.generated.callback.OnClickListener;

public class FragmentTeamDetailsBindingImpl extends FragmentTeamDetailsBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids 6 to 16 are views with fixed slots. Slots 0 to 5 are the coordinator root and the
        // five clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.collapsing_layout, 7);
        sViewsWithIds.put(R.id.game_img, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.game_name, 10);
        sViewsWithIds.put(R.id.game_category_image, 11);
        // The team_details view lands in slot 12, which the constructor passes on as teamDetails.
        sViewsWithIds.put(R.id.team_details, 12);
        sViewsWithIds.put(R.id.obscure, 13);
        sViewsWithIds.put(R.id.small_title, 14);
        sViewsWithIds.put(R.id.team_recycler_view, 15);
        sViewsWithIds.put(R.id.buttons_container, 16);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2. Every access
     * is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback98;
    /**
     * Source ids map to views in executeBindings as follows: 1 backImg, 2 leaveImg, 3 moreBtn, 4
     * startChatButton, 5 acceptButton. The field numbers do not follow that order.
     */
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback97;

    public FragmentTeamDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 through the highest mapped index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentTeamDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: acceptButton is passed first but comes from
        // slot 5, and coordinator comes from slot 0, the root. A wrong index would hand the wrong
        // widget to a field, or throw ClassCastException if the types differ.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.ImageButton) bindings[3]
                , (com.selderia.game_on.components.ScrimmingView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.FrameLayout) bindings[9]
        );
        // Only the root and the five clickable views carried binding tags, so only they are reset
        // here.
        this.acceptButton.setTag(null);
        this.backImg.setTag(null);
        this.coordinator.setTag(null);
        this.leaveImg.setTag(null);
        this.moreBtn.setTag(null);
        this.startChatButton.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 3);
        mCallback100 = new OnClickListener(this, 5);
        mCallback99 = new OnClickListener(this, 4);
        mCallback96 = new OnClickListener(this, 1);
        mCallback97 = new OnClickListener(this, 2);
        // The listeners are attached only once the pass scheduled here runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. Bit 0x2 alone triggers the only
            // bindings this class applies.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means a flagged change is still waiting for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
        // 20 is the id of the viewModel variable
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.teamDetails.TeamDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.teamDetails.TeamDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's viewModel property react to the new value.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means changes flagged mid-pass schedule
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.ui.fragments.teamDetails.TeamDetailsViewModel viewModel = mViewModel;
        // Listeners are set only when 0x2 is present, which happens on the first pass or after
        // invalidateAll. A later setViewModel alone sets only 0x1 and reattaches nothing, because
        // the listeners read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // For example, mCallback100 was built with id 5, so a tap on acceptButton reaches case
            // 5 and calls onAcceptPressed.
            this.acceptButton.setOnClickListener(mCallback100);
            this.backImg.setOnClickListener(mCallback96);
            this.leaveImg.setOnClickListener(mCallback97);
            this.moreBtn.setOnClickListener(mCallback98);
            this.startChatButton.setOnClickListener(mCallback99);
        }
    }

    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Cases appear in callback field order, not id order. Each one reads mViewModel once and
        // ignores the click when it is null.
        switch (sourceId) {
            case 3:
                {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.selderia.game_on.ui.fragments.teamDetails.TeamDetailsViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // Id 3 belongs to moreBtn, so the more button calls onEditPressed.
                        viewModel.onEditPressed();
                    }
                    break;
                }
            case 5:
                {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.selderia.game_on.ui.fragments.teamDetails.TeamDetailsViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.onAcceptPressed();
                    }
                    break;
                }
            case 4:
                {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.selderia.game_on.ui.fragments.teamDetails.TeamDetailsViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // Id 4 belongs to startChatButton.
                        viewModel.onStartChatPressed();
                    }
                    break;
                }
            case 1:
                {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.selderia.game_on.ui.fragments.teamDetails.TeamDetailsViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // Id 1 belongs to backImg.
                        viewModel.onBackPressed();
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.selderia.game_on.ui.fragments.teamDetails.TeamDetailsViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // Id 2 belongs to leaveImg.
                        viewModel.onLeaveTeamPressed();
                    }
                    break;
                }
        }
    }
}
