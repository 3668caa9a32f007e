/*
 * Binds a screen with a game-id text field, a category picker, a logo and a submit button to a
 * GameIdViewModel. Each of seven LiveData values on the view model owns one bit of mDirtyFlags;
 * 0x80 stands for the view model itself and 0x100 for a full refresh. onFieldChange, setViewModel
 * and invalidateAll set bits and ask for a rebind. executeBindings then snapshots and clears the
 * bits under the lock, reads only the LiveData whose masks match, re-registers observers and
 * pushes values into the views. Clicks reach the view model through _internalCallbackOnClick by
 * source id, and text typed into the game-id field flows back into viewModel.gameId through
 * gameIdEditTextAttrChanged.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public class FragmentGameIdInfoBindingImpl extends FragmentGameIdInfoBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression, keyed by id, with the slot mapBindings stores
        // them in. The slots must match the casts in the private constructor, for example
        // guide_end in slot 6 and line in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 5);
        sViewsWithIds.put(R.id.guide_end, 6);
        sViewsWithIds.put(R.id.header_tv, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    /**
     * Root layout, held in slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Logo click listener with source id 1, which _internalCallbackOnClick turns into
     * onBackButtonPressed; mCallback6 uses source id 2 for onSubmitPressed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Cached Kotlin function wrapper handed to the category picker. It is created once and
     * re-pointed at the current view model on each pass, so rebinding does not allocate a new one.
     */
    @Nullable
    private Function0Impl openSearchFunction;

    public FragmentGameIdInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count, 0 through 8, which covers the highest index 8 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGameIdInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observed local fields, slots 0 to 6, the same ids used by
        // onFieldChange and updateLiveDataRegistration. Views with expressions sit in slots 1 to
        // 4: logo, selectGameEditText, gameIdEditText and submitBtn.
        super(bindingComponent, root, 7
            , (com.selderia.game_on.components.NormalEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.selderia.game_on.components.SelectFromCategoryEditText) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        // mapBindings finds bound views by their tags, so once the views are cast into fields the
        // tags are reset to null.
        this.gameIdEditText.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectGameEditText.setTag(null);
        this.submitBtn.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        mCallback6 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings runs the one-time setup and
        // every value read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, but every branch mask in executeBindings includes 0x100. For
                // example, 0x181 is 0x100, 0x80 and 0x1 together, so this single bit forces all
                // reads and all setters.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a field change, a new view model or a full refresh is still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows the variable was not taken.
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.game_id_info.GameIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.game_id_info.GameIdViewModel ViewModel) {
        // Bit 0x80 appears in every read mask except the 0x100-only setup. A new view model
        // therefore re-reads all seven LiveData and moves each observer registration onto the new
        // model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to bit 1
        // << n. For example, slot 4 (gameId) sets 0x10. Unknown slots return false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGamingIdErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSubmitButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGameIdErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGamingId((androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp>) object, fieldId);
            case 4 :
                return onChangeViewModelGameId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsGameIdValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsGamingIdValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, marks the bit. Returning true tells the base class
     * to schedule a rebind; the six handlers below follow the same pattern for their own bits.
     */
    private boolean onChangeViewModelGamingIdErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGamingIdErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSubmitButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameIdErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGameIdErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamingId(androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp> ViewModelGamingId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGameId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGameIdValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsGameIdValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGamingIdValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsGamingIdValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGamingIdErrorTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGamingIdErrorText = null;
        // A local copy keeps one view model for the whole pass even if setViewModel runs on
        // another thread.
        com.selderia.game_on.ui.fragments.game_id_info.GameIdViewModel viewModel = mViewModel;
        Function0Impl viewModelOpenSearchFragmentFunction = null;
        java.lang.Boolean viewModelIsSubmitButtonEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSubmitButtonEnabled = null;
        java.lang.String viewModelGameIdErrorTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGameIdErrorText = null;
        com.selderia.game_on.model.LookUp viewModelGamingIdGetValue = null;
        androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp> viewModelGamingId = null;
        java.lang.String viewModelGameIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGameId = null;
        boolean viewModelIsGameIdValidGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsGameIdValid = null;
        java.lang.Boolean viewModelIsGameIdValidGetValue = null;
        boolean viewModelIsGamingIdValidGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsGamingIdValid = null;
        java.lang.Boolean viewModelIsGamingIdValidGetValue = null;

        // 0x1ff covers all nine bits. A pass with no bits set skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is gamingIdErrorText, viewModel and the full-refresh bit. If only gameId
            // changed, the flags are 0x10, and 0x10 & 0x181 is 0, so this block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gamingIdErrorText
                        viewModelGamingIdErrorText = viewModel.getGamingIdErrorText();
                    }
                    // Runs even when viewModel is null. It then registers null for slot 0, which
                    // drops the observer left on an earlier model's LiveData.
                    updateLiveDataRegistration(0, viewModelGamingIdErrorText);


                    if (viewModelGamingIdErrorText != null) {
                        // read viewModel.gamingIdErrorText.getValue()
                        viewModelGamingIdErrorTextGetValue = viewModelGamingIdErrorText.getValue();
                    }
            }
            // 0x182: the submit-enabled LiveData (0x2), viewModel or a full refresh.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel._isSubmitButtonEnabled
                        viewModelIsSubmitButtonEnabled = viewModel.get_isSubmitButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsSubmitButtonEnabled);


                    if (viewModelIsSubmitButtonEnabled != null) {
                        // read viewModel._isSubmitButtonEnabled.getValue()
                        viewModelIsSubmitButtonEnabledGetValue = viewModelIsSubmitButtonEnabled.getValue();
                    }
            }
            // 0x184: the game-id error text (0x4), viewModel or a full refresh.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameIdErrorText
                        viewModelGameIdErrorText = viewModel.getGameIdErrorText();
                    }
                    updateLiveDataRegistration(2, viewModelGameIdErrorText);


                    if (viewModelGameIdErrorText != null) {
                        // read viewModel.gameIdErrorText.getValue()
                        viewModelGameIdErrorTextGetValue = viewModelGameIdErrorText.getValue();
                    }
            }
            // 0x188: the selected gaming id (0x8), viewModel or a full refresh.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gamingId
                        viewModelGamingId = viewModel.getGamingId();
                    }
                    updateLiveDataRegistration(3, viewModelGamingId);


                    if (viewModelGamingId != null) {
                        // read viewModel.gamingId.getValue()
                        viewModelGamingIdGetValue = viewModelGamingId.getValue();
                    }
            }
            // 0x190: the game-id text (0x10), viewModel or a full refresh.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameId
                        viewModelGameId = viewModel.getGameId();
                    }
                    updateLiveDataRegistration(4, viewModelGameId);


                    if (viewModelGameId != null) {
                        // read viewModel.gameId.getValue()
                        viewModelGameIdGetValue = viewModelGameId.getValue();
                    }
            }
            // 0x180 has no LiveData bit, because the search callback depends only on which view
            // model is bound.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::openSearchFragment, reusing the cached function wrapper
                        viewModelOpenSearchFragmentFunction = openSearchFunction;
                        if (viewModelOpenSearchFragmentFunction == null) {
                            openSearchFunction = new Function0Impl();
                            viewModelOpenSearchFragmentFunction = openSearchFunction;
                        }
                        // viewModel is non-null here, so setValue returns the wrapper itself. With
                        // no view model the local stays null, and the picker gets a null callback.
                        viewModelOpenSearchFragmentFunction = viewModelOpenSearchFragmentFunction.setValue(viewModel);
                    }
            }
            // 0x1a0: the game-id validity mediator (0x20), viewModel or a full refresh.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGameIdValid
                        viewModelIsGameIdValid = viewModel.isGameIdValid();
                    }
                    updateLiveDataRegistration(5, viewModelIsGameIdValid);


                    if (viewModelIsGameIdValid != null) {
                        // read viewModel.isGameIdValid.getValue()
                        viewModelIsGameIdValidGetValue = viewModelIsGameIdValid.getValue();
                    }
                // A missing mediator or a null value leaves the primitive at false, and that false
                // is what hideError receives.
                if (viewModelIsGameIdValidGetValue != null) {
                    // read viewModel.isGameIdValid.getValue().booleanValue()
                    viewModelIsGameIdValidGetValueJavaLangBooleanFalse = viewModelIsGameIdValidGetValue.booleanValue();
                }
            }
            // 0x1c0: the gaming-id validity mediator (0x40), viewModel or a full refresh.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGamingIdValid
                        viewModelIsGamingIdValid = viewModel.isGamingIdValid();
                    }
                    updateLiveDataRegistration(6, viewModelIsGamingIdValid);


                    if (viewModelIsGamingIdValid != null) {
                        // read viewModel.isGamingIdValid.getValue()
                        viewModelIsGamingIdValidGetValue = viewModelIsGamingIdValid.getValue();
                    }
                if (viewModelIsGamingIdValidGetValue != null) {
                    // read viewModel.isGamingIdValid.getValue().booleanValue()
                    viewModelIsGamingIdValidGetValueJavaLangBooleanFalse = viewModelIsGamingIdValidGetValue.booleanValue();
                }
            }
        }
        // Only invalidateAll sets 0x100, so hints, the inverse-binding listener and both click
        // listeners are attached once per full refresh, not on each value change.
        if ((dirtyFlags & 0x100L) != 0) {
            com.selderia.game_on.utils.BindingUtilsKt.setEditTextHint(this.gameIdEditText, this.gameIdEditText.getResources().getString(R.string.game_id));
            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.setListener(this.gameIdEditText, gameIdEditTextAttrChanged);
            this.logo.setOnClickListener(mCallback5);
            com.selderia.game_on.utils.BindingUtilsKt.setCategoryHint(this.selectGameEditText, this.selectGameEditText.getResources().getString(R.string.select_gaming_id));
            this.submitBtn.setOnClickListener(mCallback6);
        }
        // Each setter block below uses the same mask as the read block that filled its local, so a
        // view is touched only when its source or the view model changed.
        if ((dirtyFlags & 0x190L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.setTextValue(this.gameIdEditText, viewModelGameIdGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.hideError(this.gameIdEditText, viewModelIsGameIdValidGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.setError(this.gameIdEditText, viewModelGameIdErrorTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.setTextValue(this.selectGameEditText, viewModelGamingIdGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.hideError(this.selectGameEditText, viewModelIsGamingIdValidGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.setError(this.selectGameEditText, viewModelGamingIdErrorTextGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.onclick(this.selectGameEditText, viewModelOpenSearchFragmentFunction);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.selderia.game_on.utils.BindingUtilsKt.setEnableDisabled(this.submitBtn, viewModelIsSubmitButtonEnabled);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.selderia.game_on.ui.fragments.game_id_info.GameIdViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackButtonPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.selderia.game_on.ui.fragments.game_id_info.GameIdViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSubmitPressed();
                }
                break;
            }
        }
    }

    /**
     * Adapts GameIdViewModel.openSearchFragment to a Kotlin no-argument function for the category
     * picker's binder.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.selderia.game_on.ui.fragments.game_id_info.GameIdViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // value must be set first; executeBindings hands this wrapper out only after setValue
            // with a non-null model.
            this.value.openSearchFragment(); 
            return null;
        }
        /**
         * Returns null for a null model, so a caller that chains the call gets no callback instead
         * of one that would fail on invoke.
         */
        public Function0Impl setValue(com.selderia.game_on.ui.fragments.game_id_info.GameIdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Fired through the listener attached to gameIdEditText in the full-refresh pass. It reads the
     * field's text and stores it in viewModel.gameId, which in turn sets bit 0x10 and schedules a
     * rebind of the field.
     */
    private androidx.databinding.InverseBindingListener gameIdEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.gameId: writes the edit text's value back into viewModel.gameId
            java.lang.String callbackArg0 = com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.getTextValue(gameIdEditText);
            // localize variables for thread safety
            com.selderia.game_on.ui.fragments.game_id_info.GameIdViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGameId = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGameId1 = null;



            // With no view model, or no gameId LiveData, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGameId = viewModel.getGameId();

                viewModelGameId1 = viewModelGameId;
                if (viewModelGameId1 != null) {
                    viewModelGameId1.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gamingIdErrorText
        flag 1 (0x2L): viewModel._isSubmitButtonEnabled
        flag 2 (0x4L): viewModel.gameIdErrorText
        flag 3 (0x8L): viewModel.gamingId
        flag 4 (0x10L): viewModel.gameId
        flag 5 (0x20L): viewModel.isGameIdValid
        flag 6 (0x40L): viewModel.isGamingIdValid
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
