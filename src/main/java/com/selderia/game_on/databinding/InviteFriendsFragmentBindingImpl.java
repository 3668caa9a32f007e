/*
 * Keeps the invite-friends screen in step with its view model through a bit mask of dirty flags.
 * Setting the view model, a change in either observed LiveData, or invalidateAll sets a bit and
 * asks for a rebind. executeBindings later takes and clears the mask under the object lock, reads
 * the LiveData values and writes only the views whose bits are set. In the other direction, an
 * inverse listener on searchEditText copies typed text back into searchString. The listener is
 * attached only on passes that carry the invalidateAll bit.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

/**
 * Binds invite_friends_fragment to InviteFriendsViewModel. The search text is two-way bound to
 * searchString, and sendInvitation is enabled only while canSendInvitation is true.
 */
public class InviteFriendsFragmentBindingImpl extends InviteFriendsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root, searchEditText and sendInvitation, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps a view to its slot in the bindings array; the base constructor casts slots
        // 3 to 9 by these numbers.
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.search_btn, 6);
        sViewsWithIds.put(R.id.search_layout, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. The view model is read once into a local, so a
        // concurrent setViewModel cannot swap it midway. If the view model or its searchString is
        // null, the typed text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchString.getValue()
            //         is viewModel.searchString.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // viewModel
            com.selderia.game_on.ui.fragments.invitefriends.InviteFriendsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchString
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchString = null;
            // viewModel.searchString != null
            boolean viewModelSearchStringJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchString = viewModel.getSearchString();

                viewModelSearchStringJavaLangObjectNull = (viewModelSearchString) != (null);
                if (viewModelSearchStringJavaLangObjectNull) {




                    viewModelSearchString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public InviteFriendsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, for slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root. Each cast below must match the view type at that slot in the layout, or
     * construction throws ClassCastException.
     */
    private InviteFriendsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData fields: searchString (local id 0) and canSendInvitation (local
        // id 1).
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[7]
            , (android.widget.Button) bindings[2]
            , (com.dinuscxj.refresh.RecyclerRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings located these three views by their binding tags; the tags are cleared once
        // the views are held.
        this.mboundView0.setTag(null);
        this.searchEditText.setTag(null);
        this.sendInvitation.setTag(null);
        // Links the root to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set, yet the masks 0xd and 0xe in executeBindings both
                // include it. So the next pass refreshes every view and also attaches the text
                // watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 set in the constructor, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the only variable id accepted; it forwards to setViewModel, which passes the same
        // id to notifyPropertyChanged. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.invitefriends.InviteFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.invitefriends.InviteFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe but not 0x8. The next pass therefore refreshes the
            // text and the enabled state but does not reattach the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the slots passed to updateLiveDataRegistration in
        // executeBindings. An unknown id returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanSendInvitation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchString, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSendInvitation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanSendInvitation, int fieldId) {
        // Same rule for canSendInvitation, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchString = null;
        java.lang.String viewModelSearchStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanSendInvitation = null;
        java.lang.Boolean viewModelCanSendInvitationGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanSendInvitationGetValue = false;
        com.selderia.game_on.ui.fragments.invitefriends.InviteFriendsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is searchString, viewModel and invalidate (0x1, 0x4 and 0x8). Example: a change
            // to canSendInvitation alone sets 0x2, and 0x2 & 0xd is 0, so the text is left
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchString
                        viewModelSearchString = viewModel.getSearchString();
                    }
                    // Points local field 0 at the current LiveData, so a new view model's
                    // searchString is the one observed. With null, nothing is observed in that
                    // slot.
                    updateLiveDataRegistration(0, viewModelSearchString);


                    if (viewModelSearchString != null) {
                        // read viewModel.searchString.getValue()
                        viewModelSearchStringGetValue = viewModelSearchString.getValue();
                    }
            }
            // 0xe is canSendInvitation, viewModel and invalidate (0x2, 0x4 and 0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSendInvitation
                        viewModelCanSendInvitation = viewModel.getCanSendInvitation();
                    }
                    updateLiveDataRegistration(1, viewModelCanSendInvitation);


                    // A null view model, LiveData or value leaves the Boolean null. safeUnbox
                    // turns that into false, so the button ends up disabled.
                    if (viewModelCanSendInvitation != null) {
                        // read viewModel.canSendInvitation.getValue()
                        viewModelCanSendInvitationGetValue = viewModelCanSendInvitation.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canSendInvitation.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanSendInvitationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSendInvitationGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // setText skips an unchanged value, which stops the loop with the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchStringGetValue);
        }
        // Only invalidateAll sets 0x8, so the inverse listener is attached on the first pass and
        // after each full invalidation, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.sendInvitation.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanSendInvitationGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchString
        flag 1 (0x2L): viewModel.canSendInvitation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
