/*
 * Connects the registration screen's views to a RegistrationViewModel. Clicks on six views and
 * check changes on one switch go to view-model methods through numbered callback objects. The male
 * and female choice views are restyled from the view model's isMaleChecked LiveData. Pending work
 * is kept in the mDirtyFlags bitmask: 0x1 means the LiveData value changed, 0x2 means a new view
 * model was set, and 0x4 means a full rebind. executeBindings takes and clears that mask,
 * recomputes the colors and end drawables when any of those bits is set, and installs listeners
 * and hints only on a full rebind.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener, com.selderia.game_on.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression are mapped to fixed slots 12–16 of the
        // bindings array, so the constructor below can read them from bindings[12] to
        // bindings[16].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_title, 12);
        sViewsWithIds.put(R.id.sub_title, 13);
        sViewsWithIds.put(R.id.choose_text, 14);
        sViewsWithIds.put(R.id.date_of_birth_edit_text, 15);
        sViewsWithIds.put(R.id.phone_number_edit_text, 16);
    }
    // views
    @NonNull
    private final android.widget.Switch mboundView10;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root into a 17-slot array. Slots 0–11 are views with
     * bindings, located by tag. Slots 12–16 come from sViewsWithIds.
     */
    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the only one is the isMaleChecked
        // LiveData at local id 0. The casts must match the superclass parameter order; for
        // example, bindings[1] becomes btnBack and bindings[0] becomes rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.selderia.game_on.components.CountryEditText) bindings[9]
            , (com.selderia.game_on.components.DateOfBirthEditText) bindings[15]
            , (com.selderia.game_on.components.NormalEditText) bindings[8]
            , (android.widget.Button) bindings[4]
            , (com.selderia.game_on.components.NormalEditText) bindings[5]
            , (com.selderia.game_on.components.NormalEditText) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[11]
            , (com.selderia.game_on.components.VerifiedEditText) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (com.selderia.game_on.components.NormalEditText) bindings[7]
            );
        // Each tag that mapBindings used to find a view is cleared once that view has been
        // captured.
        this.btnBack.setTag(null);
        this.countryEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.femaleCheckBox.setTag(null);
        this.firstNameEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        this.maleCheckBox.setTag(null);
        // The switch at slot 10 has no superclass field, so this class keeps its own reference to
        // it.
        this.mboundView10 = (android.widget.Switch) bindings[10];
        this.mboundView10.setTag(null);
        this.nextBtn.setTag(null);
        this.profileImg.setTag(null);
        this.rootLayout.setTag(null);
        this.userNameEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        mCallback94 = new com.selderia.game_on.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback92 = new com.selderia.game_on.generated.callback.OnClickListener(this, 4);
        mCallback90 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.selderia.game_on.generated.callback.OnClickListener(this, 7);
        mCallback93 = new com.selderia.game_on.generated.callback.OnClickListener(this, 5);
        mCallback91 = new com.selderia.game_on.generated.callback.OnClickListener(this, 3);
        // This call comes last so that all callbacks exist before the first executeBindings
        // installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 4 replaces any pending bits. Bit 4 alone is enough, because the 0x7
                // checks in executeBindings also recompute the styling whenever it is set.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1, 0x2 and 0x4 are ever stored in mDirtyFlags. The branch bits in
            // executeBindings are set on a local copy only.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false, which tells the caller the variable was not
        // consumed here.
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.registration.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.registration.RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read isMaleChecked from the new model and
            // move the LiveData observation onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...).
        // Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMaleChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMaleChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMaleChecked, int fieldId) {
        // Only field id 0 marks the LiveData dirty. Any other id returns false, so no rebind is
        // requested for it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.ui.fragments.registration.RegistrationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMaleChecked = null;
        android.graphics.drawable.Drawable femaleCheckBoxAndroidDrawableEnd = null;
        int viewModelIsMaleCheckedGetValueMaleCheckBoxAndroidColorBrownishGreyMaleCheckBoxAndroidColorWhite = 0;
        boolean viewModelIsMaleCheckedGetValue = false;
        int femaleCheckBoxAndroidColorBrownishGreyFemaleCheckBoxAndroidColorWhite = 0;
        android.graphics.drawable.Drawable maleCheckBoxAndroidDrawableEnd = null;

        // 0x7 is true when any of 0x1 (LiveData changed), 0x2 (new view model) or 0x4 (full
        // rebind) is set.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isMaleChecked()
                    viewModelIsMaleChecked = viewModel.isMaleChecked();
                }
                // This runs even when the reference is null, which drops any earlier observation.
                // Registering under local id 0 routes later value changes to onFieldChange.
                updateLiveDataRegistration(0, viewModelIsMaleChecked);


                if (viewModelIsMaleChecked != null) {
                    // read viewModel.isMaleChecked().getValue()
                    viewModelIsMaleCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMaleChecked.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsMaleCheckedGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.isMaleChecked().getValue() ? @color/white : @color/brownish_grey
                viewModelIsMaleCheckedGetValueMaleCheckBoxAndroidColorBrownishGreyMaleCheckBoxAndroidColorWhite = ((viewModelIsMaleCheckedGetValue) ? (getColorFromResource(maleCheckBox, R.color.white)) : (getColorFromResource(maleCheckBox, R.color.brownish_grey)));
                // read viewModel.isMaleChecked().getValue() ? @color/brownish_grey : @color/white
                femaleCheckBoxAndroidColorBrownishGreyFemaleCheckBoxAndroidColorWhite = ((viewModelIsMaleCheckedGetValue) ? (getColorFromResource(femaleCheckBox, R.color.brownish_grey)) : (getColorFromResource(femaleCheckBox, R.color.white)));


                // read viewModel.isMaleChecked().getValue() ? androidx.appcompat.content.res.AppCompatResources.getDrawable(maleCheckBox.getContext(), R.drawable.ic_check_box_normal) : null
                maleCheckBoxAndroidDrawableEnd = ((viewModelIsMaleCheckedGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(maleCheckBox.getContext(), R.drawable.ic_check_box_normal)) : (null));
                // read viewModel.isMaleChecked().getValue() ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(femaleCheckBox.getContext(), R.drawable.ic_check_box_normal)
                femaleCheckBoxAndroidDrawableEnd = ((viewModelIsMaleCheckedGetValue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(femaleCheckBox.getContext(), R.drawable.ic_check_box_normal)));
        }
        // Bit 0x4 is set only by invalidateAll. Listeners and hints are therefore installed on a
        // full rebind, not on a view-model change. They can stay in place because each callback
        // reads mViewModel when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnBack.setOnClickListener(mCallback89);
            this.countryEditText.setOnClickListener(mCallback93);
            com.selderia.game_on.utils.BindingUtilsKt.setEditTextHint(this.emailEditText, emailEditText.getResources().getString(R.string.email));
            this.femaleCheckBox.setOnClickListener(mCallback92);
            com.selderia.game_on.utils.BindingUtilsKt.setEditTextHint(this.firstNameEditText, firstNameEditText.getResources().getString(R.string.first_name));
            com.selderia.game_on.utils.BindingUtilsKt.setEditTextHint(this.lastNameEditText, lastNameEditText.getResources().getString(R.string.last_name));
            this.maleCheckBox.setOnClickListener(mCallback91);
            // The inverse listener is null, so the switch's checked state is not written back to
            // any bound property.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, mCallback94, (androidx.databinding.InverseBindingListener)null);
            this.nextBtn.setOnClickListener(mCallback95);
            this.profileImg.setOnClickListener(mCallback90);
            com.selderia.game_on.utils.BindingUtilsKt.setEditTextHint(this.userNameEditText, userNameEditText.getResources().getString(R.string.user_name));
        }
        // The values computed above are applied here. When the view model is null they fall back
        // to the false branch, so the female styling is shown.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.femaleCheckBox, femaleCheckBoxAndroidDrawableEnd);
            this.femaleCheckBox.setTextColor(femaleCheckBoxAndroidColorBrownishGreyFemaleCheckBoxAndroidColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.maleCheckBox, maleCheckBoxAndroidDrawableEnd);
            this.maleCheckBox.setTextColor(viewModelIsMaleCheckedGetValueMaleCheckBoxAndroidColorBrownishGreyMaleCheckBoxAndroidColorWhite);
        }
    }
    /**
     * The view model is read when the click happens. If it is null, the click is ignored. Source
     * id 6 is absent because the switch reports through _internalCallbackOnCheckedChanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.registration.RegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onProfileImagePressed();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMale();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFemale();
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCountrySelected();
                }
                break;
            }
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextPressed();
                }
                break;
            }
        }
    }
    /**
     * Only source id 6, the switch, is handled. Any other id falls through with no effect.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.selderia.game_on.ui.fragments.registration.RegistrationViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The switch itself is passed on. The new checked value, callbackArg_1, is not
                    // forwarded, so the view model must read it from the button.
                    viewModel.onDisplayFullNameClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
