/*
 * Keeps the create-post screen in step with CreatePostViewModel. It shows postText in the EditText
 * and writes edits back, shows the current length and the maximum length, builds the hint from
 * maxLength, and enables submit only while postTextState is VALID. Each source has its own dirty
 * bit, and setViewModel, a LiveData change routed through onFieldChange, or invalidateAll sets
 * bits and requests a rebind. executeBindings later takes a snapshot of those bits and refreshes
 * only the views they affect. The three LiveData registrations are renewed on each pass that reads
 * them, so replacing the view model moves observation to the new model's LiveData.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class CreatePostFragmentBindingImpl extends CreatePostFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only closeBtn is found by id. Slots 1 to 5 hold views that carry binding expressions;
        // mapBindings finds them through their tags, which the constructor later clears. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.close_btn, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Two-way binding: pushes the edited text back into viewModel.postText
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current EditText text and stores it with setValue. A null view model or a null
        // postText LiveData drops the edit. setValue notifies this binding's own slot 1
        // registration, which sets bit 0x2 and writes the text back.
        // TextViewBindingAdapter.setText skips the write when the contents are unchanged, so no
        // loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.postText.getValue()
            //         is viewModel.postText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            com.selderia.game_on.ui.fragments.createpost.CreatePostViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostText = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPostText = viewModel.getPostText();

                boolean viewModelPostTextJavaLangObjectNull = false;
                viewModelPostTextJavaLangObjectNull = (viewModelPostText) != (null);
                if (viewModelPostTextJavaLangObjectNull) {

                    viewModelPostText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Guarded by synchronized(this), because setters and LiveData callbacks set bits while
     * executeBindings takes them and clears them. invalidateAll in the constructor replaces the
     * all-ones starting value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CreatePostFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five tagged views and closeBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CreatePostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2 for the postTextLength, postText and postTextState
        // registrations made in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        // These tags were needed only for the lookup in mapBindings, so they are cleared once the
        // views are found.
        this.currentProgress.setTag(null);
        this.editText.setTag(null);
        this.imageCard.setTag(null);
        this.maxChars.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Starts with bit 0x10, so the first pass installs the text watcher and outline clipping
        // and computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this single bit forces
                // all sections to run.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id that setViewModel announces through notifyPropertyChanged. Any other id
        // returns false, which tells the caller that this binding has no such variable.
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.createpost.CreatePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.createpost.CreatePostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask except the one for the watcher setup includes 0x8. A new model
            // therefore refreshes the text, length, hint, max label and button state, but does not
            // reinstall the watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // postTextLength, 1 is postText and 2 is postTextState. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostTextLength((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPostText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPostTextState((androidx.lifecycle.LiveData<com.selderia.game_on.ui.fragments.createpost.CreatePostFragment.PostTextState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPostTextLength(androidx.lifecycle.LiveData<java.lang.String> ViewModelPostTextLength, int fieldId) {
        // fieldId 0 signals a whole-value change, which is how a LiveData update is reported. Any
        // other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is tested only by the 0x19 masks, so only the progress label is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reaches only the 0x1a sections, so a text change rewrites the EditText
                    // and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostTextState(androidx.lifecycle.LiveData<com.selderia.game_on.ui.fragments.createpost.CreatePostFragment.PostTextState> ViewModelPostTextState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reaches only the 0x1c sections: the VALID check and
                    // submitButton.setEnabled.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step. A change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel or a LiveData is null: null strings, false for VALID
        // and 0 for maxLength.
        java.lang.String viewModelPostTextLengthJavaLangObjectViewModelMaxLength = null;
        boolean viewModelPostTextStateValueVALID = false;
        com.selderia.game_on.ui.fragments.createpost.CreatePostViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPostTextLength = null;
        java.lang.String viewModelPostTextLengthJavaLangObjectViewModelMaxLengthViewModelMaxLengthJavaLangObjectResourcesGetStringR0xffffffffStringCreatePostHintViewModelMaxLength = null;
        int viewModelMaxLength = 0;
        java.lang.String viewModelPostTextJavaLangObjectNullViewModelPostTextJavaLangObjectNullViewModelPostTextGetValueString = null;
        java.lang.String viewModelPostTextLengthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostText = null;
        androidx.lifecycle.LiveData<com.selderia.game_on.ui.fragments.createpost.CreatePostFragment.PostTextState> viewModelPostTextState = null;
        java.lang.String viewModelPostTextLengthGetResourcesGetStringR0x7fCreatePostProgressViewModelPostTextLength = null;
        com.selderia.game_on.ui.fragments.createpost.CreatePostFragment.PostTextState viewModelPostTextStateValueSnapshotListValue = null;

        // 0x1f is the union of all five source bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to postTextLength sets 0x1. Since 0x19 & 0x1 is non-zero, only
            // this block and the currentProgress update at the end run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postTextLength
                        viewModelPostTextLength = viewModel.getPostTextLength();
                    }
                    // Moves slot 0 to the LiveData just read. A null LiveData drops the old
                    // registration, so a replaced or cleared model no longer drives the label.
                    // Updates are delivered only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelPostTextLength);


                    if (viewModelPostTextLength != null) {
                        // read viewModel.postTextLength.value
                        viewModelPostTextLengthGetValue = viewModelPostTextLength.getValue();
                    }


                    // read currentProgress.getResources().getString(R.string.create_post_progress, viewModel.postTextLength.value)
                    viewModelPostTextLengthGetResourcesGetStringR0x7fCreatePostProgressViewModelPostTextLength = currentProgress.getResources().getString(R.string.create_post_progress, viewModelPostTextLengthGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postText
                        viewModelPostText = viewModel.getPostText();
                    }
                    // Slot 1 observes postText, so values set from code reach the EditText, not
                    // just typed text.
                    updateLiveDataRegistration(1, viewModelPostText);


                    if (viewModelPostText != null) {
                        // read viewModel.postText.value
                        viewModelPostTextJavaLangObjectNullViewModelPostTextJavaLangObjectNullViewModelPostTextGetValueString = viewModelPostText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postTextState
                        viewModelPostTextState = viewModel.getPostTextState();
                    }
                    // Slot 2 observes postTextState, so state changes re-evaluate the submit
                    // button.
                    updateLiveDataRegistration(2, viewModelPostTextState);


                    if (viewModelPostTextState != null) {
                        // read viewModel.postTextState.value
                        viewModelPostTextStateValueSnapshotListValue = viewModelPostTextState.getValue();
                    }


                    // Compares by reference with the enum constant, so a null state or any state
                    // other than VALID gives false.
                    viewModelPostTextStateValueVALID = (viewModelPostTextStateValueSnapshotListValue) == (com.selderia.game_on.ui.fragments.createpost.CreatePostFragment.PostTextState.VALID);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPostTextStateValueVALID) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            // maxLength is a plain int, not LiveData, so it is not observed. The hint and max
            // label refresh only on a new model or a full rebind. Example: with maxLength 280, the
            // max label reads "280" and the hint is formatted from create_post_hint with 280. With
            // no model, the label reads "0".
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLength
                        viewModelMaxLength = viewModel.getMaxLength();
                    }


                    // read String.valueOf(viewModel.maxLength)
                    viewModelPostTextLengthJavaLangObjectViewModelMaxLength = java.lang.String.valueOf(viewModelMaxLength);
                // read editText.getResources().getString(R.string.create_post_hint, viewModel.maxLength)
                viewModelPostTextLengthJavaLangObjectViewModelMaxLengthViewModelMaxLengthJavaLangObjectResourcesGetStringR0xffffffffStringCreatePostHintViewModelMaxLength = editText.getResources().getString(R.string.create_post_hint, viewModelMaxLength);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null value leaves the field empty. Unchanged contents are not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelPostTextJavaLangObjectNullViewModelPostTextJavaLangObjectNullViewModelPostTextGetValueString);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // setViewModel does not set 0x10, so the watcher that feeds
            // editTextandroidTextAttrChanged and the outline clipping on imageCard are installed
            // once by the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.imageCard, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Disabled whenever the model is absent or the state is null or not VALID.
            this.submitButton.setEnabled(viewModelPostTextStateValueVALID);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.editText.setHint(viewModelPostTextLengthJavaLangObjectViewModelMaxLengthViewModelMaxLengthJavaLangObjectResourcesGetStringR0xffffffffStringCreatePostHintViewModelMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxChars, viewModelPostTextLengthJavaLangObjectViewModelMaxLength);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when postTextLength changes, when a new model is set, or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentProgress, viewModelPostTextLengthGetResourcesGetStringR0x7fCreatePostProgressViewModelPostTextLength);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.postTextLength
        flag 1 (0x2L): viewModel.postText
        flag 2 (0x4L): viewModel.postTextState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.postTextState.value != VALID
        flag 6 (0x40L): viewModel.postTextState.value == VALID
    flag mapping end*/
}
