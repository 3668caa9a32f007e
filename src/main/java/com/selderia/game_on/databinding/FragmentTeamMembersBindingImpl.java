/*
 * Binds the team members layout to a TeamMembersViewModel. It wires a close button and a
 * send-invitation button, and keeps the send-invitation button's enabled state in step with the
 * enableSubmitButton LiveData. Three dirty bits drive executeBindings: 0x1 when that LiveData
 * changes, 0x2 when the view model is replaced, and 0x4 for a full rebind. When any of them is
 * set, the LiveData is re-registered as local field 0 and its value is applied to sendInvitation.
 * Listeners are attached only on 0x4, and each click looks up the current view model when it
 * happens.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.generated.callback.OnClickListener;

public class FragmentTeamMembersBindingImpl extends FragmentTeamMembersBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the title and the list have fixed slots, 3 and 4. Slots 0 to 2 are the root
        // LinearLayout and the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.team_members_tv, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    /**
     * All bits are set until invalidateAll replaces them with 0x4. Every access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback10;
    /**
     * mCallback10 has source id 1 and goes on closeBtn. mCallback11 has id 2 and goes on
     * sendInvitation.
     */
    private final android.view.View.OnClickListener mCallback11;

    public FragmentTeamMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTeamMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field for the enableSubmitButton LiveData, which executeBindings
        // registers.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendInvitation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 loses nothing: 0x4 & 0x7 is nonzero, so a full pass also rereads the
            // LiveData.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the id of the viewModel variable
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.teammembers.TeamMembersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.teammembers.TeamMembersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps any pending 0x4 or 0x1 bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable changes. localFieldId 0 is the
        // LiveData registered in executeBindings, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSubmitButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableSubmitButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnableSubmitButton, int fieldId) {
        // Returning true makes the base class request a rebind. A LiveData reports its changes
        // with fieldId 0.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or the LiveData is null. safeUnbox turns a null
        // Boolean into false, so the button ends up disabled.
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnableSubmitButton = null;
        com.selderia.game_on.ui.fragments.teammembers.TeamMembersViewModel viewModel = mViewModel;
        boolean viewModelEnableSubmitButtonGetValue = false;
        java.lang.Boolean viewModelEnableSubmitButtonGetValueJavaLangObjectNull = null;

        // Runs for any of the three bits. For example, a LiveData change leaves the mask at 0x1,
        // and 0x1 & 0x7 is nonzero, so the value is reread while the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableSubmitButton
                    viewModelEnableSubmitButton = viewModel.getEnableSubmitButton();
                }
                // Registering null here removes any earlier registration for field 0, so after the
                // view model is replaced the old model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelEnableSubmitButton);

                if (viewModelEnableSubmitButton != null) {
                    // read viewModel.enableSubmitButton.getValue()
                    viewModelEnableSubmitButtonGetValueJavaLangObjectNull = viewModelEnableSubmitButton.getValue();
                }

                // read safeUnbox(viewModel.enableSubmitButton.getValue())
                viewModelEnableSubmitButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSubmitButtonGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeBtn.setOnClickListener(mCallback10);
            this.sendInvitation.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The button follows the latest value, for example true enables it and null or false
            // disables it.
            this.sendInvitation.setEnabled(viewModelEnableSubmitButtonGetValue);
        }
    }

    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mViewModel once and ignores the click while it is null. Id 1 comes from
        // closeBtn and id 2 from sendInvitation.
        switch (sourceId) {
            case 1:
                {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.selderia.game_on.ui.fragments.teammembers.TeamMembersViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.onCLoseButtonClicked();
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.selderia.game_on.ui.fragments.teammembers.TeamMembersViewModel viewModel = mViewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.onSubmitPressed();
                    }
                    break;
                }
        }
    }
}
