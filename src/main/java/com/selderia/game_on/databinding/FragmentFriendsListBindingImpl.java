/*
 * Binds the friends-list screen's views to a FriendsListViewModel, sending clicks and search-text
 * edits to the view model and keeping the submit button's enabled state and tint in step with the
 * view model's enableSubmitButton LiveData. Each change sets a bit in mDirtyFlags: 0x1 means the
 * LiveData value changed, 0x2 means the view model was replaced, and 0x4 means a full invalidate.
 * A rebind request later runs executeBindings, which takes and clears those bits and updates only
 * the views they cover. Click and text listeners are built once in the constructor and all funnel
 * into the two _internalCallback methods by source id, which read mViewModel at the moment of the
 * event.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.selderia.game_on.R;
import com.selderia.game_on.generated.callback.OnClickListener;
import com.selderia.game_on.generated.callback.OnTextChanged;
import com.selderia.game_on.ui.fragments.friendsList.FriendsListViewModel;

public class FragmentFriendsListBindingImpl extends FragmentFriendsListBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener, com.selderia.game_on.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views without binding expressions to their slots in the 15-entry
        // bindings array; slots 0 to 6 are not listed here and hold the views the constructor
        // takes by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 7);
        sViewsWithIds.put(R.id.guide_end, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbar_motion_layout, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.friends_list_recycler_view, 13);
        sViewsWithIds.put(R.id.place_holder_layout, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Each callback wraps this binding plus a fixed source id given in the constructor, so one
     * dispatch method can tell the views apart; mCallback73 carries id 1 for text changes.
     */
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback73;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the root's views into a 15-slot array, with sViewsWithIds supplying the
     * id-based slots, and the private constructor then casts each slot to its view type.
     */
    public FragmentFriendsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFriendsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which the enableSubmitButton
        // LiveData takes through updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[6]
            , (com.dinuscxj.refresh.RecyclerRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Toolbar) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[10]
            );
        // Each view that carries a binding expression has its tag reset to null once captured, and
        // setRootTag then records this binding on the root view.
        this.closeBtn.setTag(null);
        this.closeSearchBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBtn.setTag(null);
        this.searchEt.setTag(null);
        this.searchTv.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.selderia.game_on.generated.callback.OnClickListener(this, 5);
        mCallback74 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        mCallback78 = new com.selderia.game_on.generated.callback.OnClickListener(this, 6);
        mCallback76 = new com.selderia.game_on.generated.callback.OnClickListener(this, 4);
        mCallback75 = new com.selderia.game_on.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.selderia.game_on.generated.callback.OnTextChanged(this, 1);
        // The first pass attaches listeners and sets the submit button from a still-null view
        // model: the null value unboxes to false, so the button starts enabled with the
        // pinkish_red tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops other pending bits, because 0x4 alone falls
                // inside both the listener mask and the 0x7 mask, so one pass redoes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings copies and zeroes mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 20, the view model, is accepted; any other id leaves the binding
        // untouched and returns false, so the caller can tell nothing was applied.
        boolean variableSet = true;
        // 20: viewModel variable id
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.friendsList.FriendsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.friendsList.FriendsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass rereads enableSubmitButton from
            // the new view model and moves the LiveData observer to it; listeners are not
            // reattached because 0x4 stays clear.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that property 20 changed before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change reported for any other slot returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSubmitButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableSubmitButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnableSubmitButton, int fieldId) {
        // Field id 0 stands for the whole LiveData value changing; returning true after setting
        // 0x1 makes the next pass reread getValue().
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
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnableSubmitButtonJavaLangBooleanFalseViewModelEnableSubmitButtonGetValue = false;
        java.lang.Boolean viewModelEnableSubmitButtonGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnableSubmitButton = null;
        com.selderia.game_on.ui.fragments.friendsList.FriendsListViewModel viewModel = mViewModel;
        int viewModelEnableSubmitButtonGetValueViewModelEnableSubmitButtonGet = 0;
        boolean viewModelEnableSubmitButtonGetValueJavaLangObjectNullViewModelEnableSubmitButtonGetValueJavaLangObjectNullBoolea = false;

        // Any of 0x1, 0x2 or 0x4 forces the LiveData to be read again and the submit button to be
        // refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.enableSubmitButton
                    viewModelEnableSubmitButton = (viewModel != null) ? viewModel.getEnableSubmitButton() : null;
            // Registering again on every pass ties slot 0 to whatever LiveData the current view
            // model returns, and releases the old one when the model is replaced or becomes null.
            updateLiveDataRegistration(0, viewModelEnableSubmitButton);
                    // read viewModel.enableSubmitButton.getValue()
                    viewModelEnableSubmitButtonGetValue = (viewModelEnableSubmitButton != null) ? viewModelEnableSubmitButton.getValue() : null;


                    // safeUnbox turns a null view model, a null LiveData or a null value into
                    // false.
                    viewModelEnableSubmitButtonJavaLangBooleanFalseViewModelEnableSubmitButtonGetValue = safeUnbox(viewModelEnableSubmitButtonGetValue);

            // Bits 0x8 to 0x40 record which branch was taken; they live only in the local copy and
            // never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEnableSubmitButtonJavaLangBooleanFalseViewModelEnableSubmitButtonGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                    // read viewModel.enableSubmitButton.getValue() ? @color/black_three : @color/pinkish_red
                    viewModelEnableSubmitButtonGetValueViewModelEnableSubmitButtonGet = ((viewModelEnableSubmitButtonJavaLangBooleanFalseViewModelEnableSubmitButtonGetValue) ? (getColorFromResource(submitButton, R.color.black_three)) : (getColorFromResource(submitButton, R.color.pinkish_red)));
                    // read !viewModel.enableSubmitButton.getValue()
                    viewModelEnableSubmitButtonGetValueJavaLangObjectNullViewModelEnableSubmitButtonGetValueJavaLangObjectNullBoolea = !viewModelEnableSubmitButtonJavaLangBooleanFalseViewModelEnableSubmitButtonGetValue;
        }
        // Listeners and the text watcher run only on a full invalidate (0x4); because they look up
        // mViewModel when an event fires, a new view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeBtn.setOnClickListener(mCallback77);
            this.closeSearchBtn.setOnClickListener(mCallback75);
            this.searchBtn.setOnClickListener(mCallback74);
            this.searchEt.setOnClickListener(mCallback76);
            // Only the on-change hook is set on searchTv; the before and after hooks and the
            // inverse listener are null, so edits flow one way, to onSearchEditTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback73, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.submitButton.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Enabled is the inverse of the LiveData value: true gives a disabled button tinted
            // black_three, while false or null gives an enabled button tinted pinkish_red.
            this.submitButton.setEnabled(viewModelEnableSubmitButtonGetValueJavaLangObjectNullViewModelEnableSubmitButtonGetValueJavaLangObjectNullBoolea);
            // Background tint lists exist only from API 21, so older devices get the enabled state
            // but not the colour change.
            if(getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelEnableSubmitButtonGetValueViewModelEnableSubmitButtonGet));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.friendsList.FriendsListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids come from the constructor: 5 closeBtn calls onBackPressed, 2 searchBtn calls
        // onSearchPressed, 6 submitButton calls onSubmitPressed, 4 searchEt calls
        // onInviteFriendClicked, and 3 closeSearchBtn calls onCloseSearchPressed. With no view
        // model set, each case does nothing.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSearchPressed();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubmitPressed();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onInviteFriendClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseSearchPressed();
                }
                break;
            }
        }
    }
    /**
     * Only mCallback73, with source id 1, reaches this method, so sourceId is not checked; the new
     * text is forwarded and the start, before and count arguments are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.friendsList.FriendsListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSearchEditTextChanged(callbackArg_0);
        }
    }
}
