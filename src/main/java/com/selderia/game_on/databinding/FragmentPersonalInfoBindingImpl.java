/*
 * Keeps the personal-info edit form and an EditProfileViewModel in sync in both directions.
 * executeBindings reads the view model's LiveData fields and pushes text, errors, hints, colours,
 * drawables and click handlers into the form views. Six InverseBindingListener objects copy edited
 * field text back into the matching MutableLiveData. Clicks and the switch toggle go through
 * numbered callbacks back to view model methods. A shared bit set, mDirtyFlags, guarded by
 * synchronized(this), records what changed, so each rebind updates only the views whose sources
 * changed.
 */
package com.selderia.game_on.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selderia.game_on.R;
import com.selderia.game_on.model.Country;
import com.selderia.game_on.model.User;
import com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel;
import com.selderia.game_on.utils.BindingUtilsKt;
import com.selderia.game_on.utils.custom_edit_text_binding_utils.CountrtEditTextBinderKt;
import com.selderia.game_on.utils.custom_edit_text_binding_utils.DateOfBirthEditTextBinderKt;
import com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt;
import com.selderia.game_on.utils.custom_edit_text_binding_utils.VerifiedEditTextBinderKt;

/**
 * Implements both callback listener interfaces, so one instance receives every click and
 * checked-change event and routes it by source id to the current view model.
 */
public class FragmentPersonalInfoBindingImpl extends FragmentPersonalInfoBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener, com.selderia.game_on.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts are bound, so mapBindings is given null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slots in the bindings array, so
        // mapBindings can still find and return those views to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12, 13 and 14 hold the two guidelines and choose_text, which the constructor hands
        // to the base class at those same indexes.
        sViewsWithIds.put(R.id.guide_start, 12);
        sViewsWithIds.put(R.id.guide_end, 13);
        sViewsWithIds.put(R.id.choose_text, 14);
    }
    // views
    @Nullable
    private final android.widget.Switch mboundView11;
    // listeners
    private Function0Impl mViewModelOpenDateBirthDialogKotlinJvmFunctionsFunction0;
    /**
     * Cached adapters that wrap viewModel::selectCountry and viewModel::openDateBirthDialog;
     * executeBindings creates each one on first need and reuses it after that, rebinding it to
     * whichever view model is current.
     */
    private Function0Impl1 mViewModelSelectCountryKotlinJvmFunctionsFunction0;
    /**
     * Click and checked-change listeners built in the constructor with source ids 1 to 4; the
     * callback methods at the end of the class switch on these ids.
     */
    private final View.OnClickListener mCallback25;
    private final CompoundButton.OnCheckedChangeListener mCallback29;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback27;
    // Inverse Binding Event Handlers
    private InverseBindingListener dateOfBirthAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the date field back into viewModel.dateOfBirth
            String callbackArg_0 = DateOfBirthEditTextBinderKt.getTextValue(dateEditText);
            // Copies mViewModel into a local once, so the null check and the write below both use
            // the same reference even if setViewModel runs in between.
            EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDateOfBirth = viewModel.getDateOfBirth();
                // When there is no view model or no date LiveData, the edited text is dropped
                // rather than stored.
                if (viewModelDateOfBirth != null) {
                    // Setting the LiveData notifies the observer registered in executeBindings,
                    // which sets dirty bit 0x80000 and schedules a rebind that pushes the value
                    // back into dateEditText.
                    viewModelDateOfBirth.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back pattern as the date listener, reading through the verified-field binder; it
     * is attached to the view only in the one-time setup block of executeBindings.
     */
    private InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the email field back into viewModel.email
            String callbackArg_0 = VerifiedEditTextBinderKt.getTextValue(email);
            EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * First-name write-back; a change ends up in onChangeViewModelFirstName, which sets bit 0x40.
     */
    private InverseBindingListener firstNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the first name field back into viewModel.firstName
            String callbackArg_0 = NormalEditTextBinderKt.getTextValue(firstNameEditText);
            EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Last-name write-back; the resulting observer event sets bit 0x8.
     */
    private InverseBindingListener lastNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the last name field back into viewModel.lastName
            String callbackArg_0 = NormalEditTextBinderKt.getTextValue(lastNameEditText);
            EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Phone-number write-back, read through the verified-field binder; the resulting observer
     * event sets bit 0x4000.
     */
    private InverseBindingListener phoneNumberAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the phone number field back into viewModel.phoneNumber
            String callbackArg_0 = VerifiedEditTextBinderKt.getTextValue(phoneNumber);
            EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhoneNumber = viewModel.getPhoneNumber();
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * User-name write-back; the resulting observer event sets bit 0x1, even though executeBindings
     * disables editing on this field.
     */
    private InverseBindingListener userNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the user name field back into viewModel.userName
            String callbackArg_0 = NormalEditTextBinderKt.getTextValue(userNameEditText);
            EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelUserName = viewModel.getUserName();
                if (viewModelUserName != null) {
                    viewModelUserName.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 to 0x80000 match LiveData slots 0 to 19 in onFieldChange order, 0x400000
     * means the view model was replaced, and 0x800000 means rebind everything. All bits start set,
     * and the constructor's invalidateAll then replaces them with 0x800000.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root layout is scanned into an array of 15 view slots, indexes 0 to 14, before the
     * private constructor assigns them to fields.
     */
    public FragmentPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The base class is told there are 20 observable local fields, matching LiveData slots 0 to 19
     * used by updateLiveDataRegistration and onFieldChange.
     */
    private FragmentPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (android.widget.TextView) bindings[14]
            , (com.selderia.game_on.components.CountryEditText) bindings[10]
            , (com.selderia.game_on.components.DateOfBirthEditText) bindings[7]
            , (com.selderia.game_on.components.VerifiedEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.selderia.game_on.components.NormalEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.selderia.game_on.components.NormalEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.selderia.game_on.components.VerifiedEditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.selderia.game_on.components.NormalEditText) bindings[6]
            );
        // Clears the layout tags the views were found by, so the tags no longer hold binding
        // markers once the views are mapped.
        this.countryEditText.setTag(null);
        this.dateEditText.setTag(null);
        this.email.setTag(null);
        this.femaleBtn.setTag(null);
        this.firstNameEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        this.maleBtn.setTag(null);
        // The switch in slot 11 is the only bound view kept as a private field here; the rest were
        // handed to the base class constructor.
        this.mboundView11 = (android.widget.Switch) bindings[11];
        this.mboundView11.setTag(null);
        this.nestedScrollView.setTag(null);
        this.phoneNumber.setTag(null);
        this.profileImg.setTag(null);
        this.userNameEditText.setTag(null);
        // Tags the root with this binding, which lets the base class look up this binding object
        // from the root view later.
        setRootTag(root);
        // listeners
        mCallback25 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.selderia.game_on.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback26 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        mCallback27 = new com.selderia.game_on.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. It must come after the listeners are created, because the
        // one-time setup block reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by the single
                // rebind-everything bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x800000L;
        }
        // Posts a bind pass instead of running it now; executeBindings runs later and clears the
        // flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 17, 4 and 20 map to user, isEmailVerified and viewModel; any other id returns
     * false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setUser((com.selderia.game_on.model.User) variable);
        }
        else if (4 == variableId) {
            setIsEmailVerified((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.selderia.game_on.model.User User) {
        this.mUser = User;
    }
    @Override
    public void setIsEmailVerified(@Nullable java.lang.Boolean IsEmailVerified) {
        this.mIsEmailVerified = IsEmailVerified;
    }
    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel ViewModel) {
        // The view model is stored before the lock, so the rebind this method triggers sees the
        // new reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400000 is part of every 0xc00000-based mask, so the next pass re-reads and
            // re-registers every LiveData on the new view model.
            mDirtyFlags |= 0x400000L;
        }
        // Property id 20 matches the viewModel id accepted by setVariable, so anything observing
        // this binding hears the change.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by its registration slot to the handler that sets that slot's
        // dirty bit. Slot numbers must match the updateLiveDataRegistration calls in
        // executeBindings, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsUserNameValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLastNameErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsToDisplayFullName((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsDateOfBirthValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelFirstNameErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUserNameErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsMaleChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsLastNameValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsFirstNameValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelEmailErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelCountry((androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.Country>) object, fieldId);
            case 16 :
                return onChangeViewModelDateOfBirthErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsEmailValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelIsPhoneNumberValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1. Only fieldId 0, which marks a change to the whole value, sets the bit;
     * returning true tells the base class to schedule a rebind. Each handler below follows this
     * pattern with its own bit.
     */
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserNameValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsUserNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsToDisplayFullName(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsToDisplayFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDateOfBirthValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsDateOfBirthValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstNameErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserNameErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400; this one bit drives the text colour and check icon of both gender
     * buttons.
     */
    private boolean onChangeViewModelIsMaleChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMaleChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastNameValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsLastNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstNameValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsFirstNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.Country> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirthErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateOfBirthErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneNumberValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsPhoneNumberValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000, the highest per-field bit; together with 0x400000 and 0x800000 it
     * forms the 0xc80000 mask in executeBindings.
     */
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while views are being updated sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads below go through this one local, so a single pass never mixes two view models.
        EditProfileViewModel viewModel = mViewModel;
        String viewModelUserNameGetValue = null;
        String viewModelEmailGetValue = null;
        boolean viewModelIsUserNameValidGetValue = false;
        String viewModelLastNameGetValue = null;
        String viewModelLastNameErrorTextGetValue = null;
        boolean viewModelIsToDisplayFullNameGetValue = false;
        String viewModelFirstNameGetValue = null;
        boolean viewModelIsDateOfBirthValidGetValue = false;
        String viewModelFirstNameErrorTextGetValue = null;
        String viewModelUserNameErrorTextGetValue = null;
        int viewModelFemaleTextColor = 0;
        int viewModelMaleTextColor = 0;
        Drawable viewModelMaleEndDrawable = null;
        Drawable viewModelFemaleEndDrawable = null;
        boolean viewModelIsLastNameValidGetValue = false;
        boolean viewModelIsFirstNameValidGetValue = false;
        String viewModelEmailErrorTextGetValue = null;
        Boolean viewModelUserEmailVerified = null;
        Function0Impl viewModelOpenDateBirthDialog = null;
        Function0Impl1 viewModelSelectCountry = null;
        String viewModelPhoneNumberGetValue = null;
        Country viewModelCountryValue = null;
        String viewModelDateOfBirthErrorTextGetValue = null;
        boolean viewModelIsEmailValidGetValue = false;
        boolean viewModelIsPhoneNumberValidGetValue = false;
        String viewModelDateOfBirthGetValue = null;

        // 0xcfffff covers all 20 field bits plus the replace and rebind-all bits; if none is set,
        // no value is read, and only the apply steps run, using their default values.
        if ((dirtyFlags & 0xcfffffL) != 0) {
            // Example: a user-name change alone gives dirtyFlags 0x1, and 0x1 & 0xc00001 is
            // non-zero, so only this read and the apply step at the end with the same mask run; an
            // email change (0x2) skips both.
            if ((dirtyFlags & 0xc00001L) != 0) {
                // read viewModel.userName
                MutableLiveData<String> viewModelUserName = viewModel != null ? viewModel.getUserName() : null;
                // Registering under slot 0 replaces the previous observer for that slot, so after
                // a view model swap only the new LiveData reports changes; a null LiveData leaves
                // the slot with no source.
                updateLiveDataRegistration(0, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                // read viewModel.email
                MutableLiveData<String> viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
                updateLiveDataRegistration(1, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                // read viewModel.isUserNameValid
                MediatorLiveData<Boolean> viewModelIsUserNameValid = viewModel != null ? viewModel.isUserNameValid() : null;
                updateLiveDataRegistration(2, viewModelIsUserNameValid);
                // safeUnbox turns a missing LiveData or a null value into false, which the
                // hideError binder then receives.
                viewModelIsUserNameValidGetValue = ViewDataBinding.safeUnbox(viewModelIsUserNameValid != null ? viewModelIsUserNameValid.getValue() : null);
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                // read viewModel.lastName
                MutableLiveData<String> viewModelLastName = viewModel != null ? viewModel.getLastName() : null;
                updateLiveDataRegistration(3, viewModelLastName);
                if (viewModelLastName != null) {
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                // read viewModel.lastNameErrorText
                MutableLiveData<String> viewModelLastNameErrorText = viewModel != null ? viewModel.getLastNameErrorText() : null;
                updateLiveDataRegistration(4, viewModelLastNameErrorText);
                if (viewModelLastNameErrorText != null) {
                    viewModelLastNameErrorTextGetValue = viewModelLastNameErrorText.getValue();
                }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                // read viewModel.isToDisplayFullName
                MutableLiveData<Boolean> viewModelIsToDisplayFullName = viewModel != null ? viewModel.isToDisplayFullName() : null;
                updateLiveDataRegistration(5, viewModelIsToDisplayFullName);
                viewModelIsToDisplayFullNameGetValue = ViewDataBinding.safeUnbox(viewModelIsToDisplayFullName != null ? viewModelIsToDisplayFullName.getValue() : null);
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                // read viewModel.firstName
                MutableLiveData<String> viewModelFirstName = viewModel != null ? viewModel.getFirstName() : null;
                updateLiveDataRegistration(6, viewModelFirstName);
                if (viewModelFirstName != null) {
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                // read viewModel.isDateOfBirthValid
                MediatorLiveData<Boolean> viewModelIsDateOfBirthValid = viewModel != null ? viewModel.isDateOfBirthValid() : null;
                updateLiveDataRegistration(7, viewModelIsDateOfBirthValid);
                viewModelIsDateOfBirthValidGetValue = ViewDataBinding.safeUnbox(viewModelIsDateOfBirthValid != null ? viewModelIsDateOfBirthValid.getValue() : null);
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                // read viewModel.firstNameErrorText
                MutableLiveData<String> viewModelFirstNameErrorText = viewModel != null ? viewModel.getFirstNameErrorText() : null;
                updateLiveDataRegistration(8, viewModelFirstNameErrorText);
                if (viewModelFirstNameErrorText != null) {
                    viewModelFirstNameErrorTextGetValue = viewModelFirstNameErrorText.getValue();
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                // read viewModel.userNameErrorText
                MutableLiveData<String> viewModelUserNameErrorText = viewModel != null ? viewModel.getUserNameErrorText() : null;
                updateLiveDataRegistration(9, viewModelUserNameErrorText);
                if (viewModelUserNameErrorText != null) {
                    viewModelUserNameErrorTextGetValue = viewModelUserNameErrorText.getValue();
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                // read viewModel.isMaleChecked
                MutableLiveData<Boolean> viewModelIsMaleChecked = viewModel != null ? viewModel.isMaleChecked() : null;
                updateLiveDataRegistration(10, viewModelIsMaleChecked);
                boolean viewModelIsMaleCheckedGetValue = ViewDataBinding.safeUnbox(viewModelIsMaleChecked != null ? viewModelIsMaleChecked.getValue() : null);
                if ((dirtyFlags & 0xc00400L) != 0) {
                    if (viewModelIsMaleCheckedGetValue) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // Example: isMaleChecked true gives the female button brownish_grey text, the male
                // button white text and the check icon; false, or null, gives the reverse, so the
                // female button looks selected.
                if (viewModelIsMaleCheckedGetValue) {
                    viewModelFemaleTextColor = getColorFromResource(femaleBtn, R.color.brownish_grey);
                }
                else {
                    viewModelFemaleTextColor = getColorFromResource(femaleBtn, R.color.white);
                }
                viewModelMaleTextColor = getColorFromResource(maleBtn, viewModelIsMaleCheckedGetValue ? R.color.white : R.color.brownish_grey);
                if (viewModelIsMaleCheckedGetValue) {
                    viewModelMaleEndDrawable = AppCompatResources.getDrawable(maleBtn.getContext(), R.drawable.ic_check_box_normal);
                }
                else {
                    viewModelMaleEndDrawable = null;
                }
                // Only one button ever gets the check drawable; the other gets null, which removes
                // any end drawable it had.
                viewModelFemaleEndDrawable = viewModelIsMaleCheckedGetValue ? null : AppCompatResources.getDrawable(femaleBtn.getContext(), R.drawable.ic_check_box_normal);
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                // read viewModel.isLastNameValid
                MediatorLiveData<Boolean> viewModelIsLastNameValid = viewModel != null ? viewModel.isLastNameValid() : null;
                updateLiveDataRegistration(11, viewModelIsLastNameValid);
                viewModelIsLastNameValidGetValue = ViewDataBinding.safeUnbox(viewModelIsLastNameValid != null ? viewModelIsLastNameValid.getValue() : null);
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                // read viewModel.isFirstNameValid
                MediatorLiveData<Boolean> viewModelIsFirstNameValid = viewModel != null ? viewModel.isFirstNameValid() : null;
                updateLiveDataRegistration(12, viewModelIsFirstNameValid);
                viewModelIsFirstNameValidGetValue = ViewDataBinding.safeUnbox(viewModelIsFirstNameValid != null ? viewModelIsFirstNameValid.getValue() : null);
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                // read viewModel.emailErrorText
                MutableLiveData<String> viewModelEmailErrorText = viewModel != null ? viewModel.getEmailErrorText() : null;
                updateLiveDataRegistration(13, viewModelEmailErrorText);
                if (viewModelEmailErrorText != null) {
                    viewModelEmailErrorTextGetValue = viewModelEmailErrorText.getValue();
                }
            }
            // The user, its emailVerified flag and the two function adapters are read only when
            // the view model is replaced or everything is rebound, since none of them is observed
            // as LiveData.
            if ((dirtyFlags & 0xc00000L) != 0) {
                User viewModelUser = null;
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                    // read viewModel::openDateBirthDialog
                    if (mViewModelOpenDateBirthDialogKotlinJvmFunctionsFunction0 == null) {
                        // Created once and kept in the field, so later passes reuse the same
                        // adapter object.
                        mViewModelOpenDateBirthDialogKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    // setValue returns null when the view model is null, so the date field then
                    // gets a null click handler.
                    viewModelOpenDateBirthDialog = mViewModelOpenDateBirthDialogKotlinJvmFunctionsFunction0.setValue(viewModel);
                    // read viewModel::selectCountry
                    if (mViewModelSelectCountryKotlinJvmFunctionsFunction0 == null) {
                        mViewModelSelectCountryKotlinJvmFunctionsFunction0 = new Function0Impl1();
                    }
                    viewModelSelectCountry = mViewModelSelectCountryKotlinJvmFunctionsFunction0.setValue(viewModel);
                }
                // With no user, emailVerified stays null and is passed on to enableEditText as
                // null.
                if (viewModelUser != null) {
                    // read viewModel.user.emailVerified
                    viewModelUserEmailVerified = viewModelUser.getEmailVerified();
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                // read viewModel.phoneNumber
                MutableLiveData<String> viewModelPhoneNumber = viewModel != null ? viewModel.getPhoneNumber() : null;
                updateLiveDataRegistration(14, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                // read viewModel.country
                MutableLiveData<Country> viewModelCountry = viewModel != null ? viewModel.get_country() : null;
                updateLiveDataRegistration(15, viewModelCountry);
                if (viewModelCountry != null) {
                    viewModelCountryValue = viewModelCountry.getValue();
                }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                // read viewModel.dateOfBirthErrorText
                MutableLiveData<String> viewModelDateOfBirthErrorText = viewModel != null ? viewModel.getDateOfBirthErrorText() : null;
                updateLiveDataRegistration(16, viewModelDateOfBirthErrorText);
                if (viewModelDateOfBirthErrorText != null) {
                    viewModelDateOfBirthErrorTextGetValue = viewModelDateOfBirthErrorText.getValue();
                }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                // read viewModel.isEmailValid
                MediatorLiveData<Boolean> viewModelIsEmailValid = viewModel != null ? viewModel.isEmailValid() : null;
                updateLiveDataRegistration(17, viewModelIsEmailValid);
                viewModelIsEmailValidGetValue = ViewDataBinding.safeUnbox(viewModelIsEmailValid != null ? viewModelIsEmailValid.getValue() : null);
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                // read viewModel.isPhoneNumberValid
                MediatorLiveData<Boolean> viewModelIsPhoneNumberValid = viewModel != null ? viewModel.isPhoneNumberValid() : null;
                updateLiveDataRegistration(18, viewModelIsPhoneNumberValid);
                viewModelIsPhoneNumberValidGetValue = ViewDataBinding.safeUnbox(viewModelIsPhoneNumberValid != null ? viewModelIsPhoneNumberValid.getValue() : null);
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                // read viewModel.dateOfBirth
                MutableLiveData<String> viewModelDateOfBirth = viewModel != null ? viewModel.getDateOfBirth() : null;
                updateLiveDataRegistration(19, viewModelDateOfBirth);
                if (viewModelDateOfBirth != null) {
                    viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                }
            }
        }
        // Apply phase: each view property is written only when one of its source bits, the replace
        // bit or the rebind-all bit is set, using the values read above or the default values.
        if ((dirtyFlags & 0xc08000L) != 0) {
            CountrtEditTextBinderKt.setCountryValue(this.countryEditText, viewModelCountryValue);
        }
        // Installs the country and date click adapters and the email enabled state, and passes the
        // whole view model to the email resend binder.
        if ((dirtyFlags & 0xc00000L) != 0) {
            CountrtEditTextBinderKt.onclick(this.countryEditText, viewModelSelectCountry);
            DateOfBirthEditTextBinderKt.onclick(this.dateEditText, viewModelOpenDateBirthDialog);
            VerifiedEditTextBinderKt.enableEditText(this.email, viewModelUserEmailVerified);
            VerifiedEditTextBinderKt.setResendEmail(this.email, viewModel);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            DateOfBirthEditTextBinderKt.setError(this.dateEditText, viewModelDateOfBirthErrorTextGetValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            DateOfBirthEditTextBinderKt.setTextValue(this.dateEditText, viewModelDateOfBirthGetValue);
        }
        // Runs only on invalidateAll, not on setViewModel, so text listeners, hints, click
        // listeners and the fixed phone and user-name settings are attached once per full rebind.
        if ((dirtyFlags & 0x800000L) != 0) {
            DateOfBirthEditTextBinderKt.setListener(this.dateEditText, dateOfBirthAttrChanged);
            VerifiedEditTextBinderKt.setListener(this.email, emailAttrChanged);
            VerifiedEditTextBinderKt.setEditTextHint(this.email, this.email.getResources().getString(R.string.email_address));
                // The female button uses source id 3 and the male button source id 2; both end up
                // in _internalCallbackOnClick.
                femaleBtn.setOnClickListener(mCallback27);
            NormalEditTextBinderKt.setListener(this.firstNameEditText, firstNameAttrChanged);
                BindingUtilsKt.setEditTextHint(this.firstNameEditText, this.firstNameEditText.getResources().getString(R.string.first_name));
            NormalEditTextBinderKt.setListener(this.lastNameEditText, lastNameAttrChanged);
                BindingUtilsKt.setEditTextHint(this.lastNameEditText, this.lastNameEditText.getResources().getString(R.string.last_name));
                maleBtn.setOnClickListener(mCallback26);
            // The switch gets a checked-change callback but no inverse listener, so a toggle
            // reaches the view model only through onDisplayFullNameClicked.
            CompoundButtonBindingAdapter.setListeners(this.mboundView11, mCallback29, (InverseBindingListener) null);
            // The phone field is always enabled and marked verified, regardless of view model
            // state.
            VerifiedEditTextBinderKt.enableEditText(this.phoneNumber, true);
            VerifiedEditTextBinderKt.setListener(this.phoneNumber, phoneNumberAttrChanged);
                VerifiedEditTextBinderKt.setEditTextHint(this.phoneNumber, this.phoneNumber.getResources().getString(R.string.phone_number));
            VerifiedEditTextBinderKt.setVerified(this.phoneNumber, true);
                profileImg.setOnClickListener(mCallback25);
            // User-name editing is turned off here, while its text and error are still bound from
            // the view model below.
            NormalEditTextBinderKt.enableEditText(this.userNameEditText, false);
            NormalEditTextBinderKt.setListener(this.userNameEditText, userNameAttrChanged);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            // hideError receives the safely unboxed flag, so a missing isDateOfBirthValid arrives
            // as false.
            DateOfBirthEditTextBinderKt.hideError(this.dateEditText, viewModelIsDateOfBirthValidGetValue);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            VerifiedEditTextBinderKt.setError(this.email, viewModelEmailErrorTextGetValue);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            VerifiedEditTextBinderKt.setTextValue(this.email, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            VerifiedEditTextBinderKt.hideError(this.email, viewModelIsEmailValidGetValue);
        }
        // Both buttons are restyled together from one flag, so they cannot both show as selected.
        if ((dirtyFlags & 0xc00400L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.femaleBtn, viewModelFemaleEndDrawable);
                this.femaleBtn.setTextColor(viewModelFemaleTextColor);
            TextViewBindingAdapter.setDrawableEnd(this.maleBtn, viewModelMaleEndDrawable);
                this.maleBtn.setTextColor(viewModelMaleTextColor);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            NormalEditTextBinderKt.setError(this.firstNameEditText, viewModelFirstNameErrorTextGetValue);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            NormalEditTextBinderKt.setTextValue(this.firstNameEditText, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            NormalEditTextBinderKt.hideError(this.firstNameEditText, viewModelIsFirstNameValidGetValue);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            NormalEditTextBinderKt.setError(this.lastNameEditText, viewModelLastNameErrorTextGetValue);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            NormalEditTextBinderKt.setTextValue(this.lastNameEditText, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            NormalEditTextBinderKt.hideError(this.lastNameEditText, viewModelIsLastNameValidGetValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
                // Sets the switch from isToDisplayFullName, and a missing value unchecks it.
                CompoundButtonBindingAdapter.setChecked(this.mboundView11, viewModelIsToDisplayFullNameGetValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            NormalEditTextBinderKt.setError(this.userNameEditText, viewModelUserNameErrorTextGetValue);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            VerifiedEditTextBinderKt.setTextValue(this.phoneNumber, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            VerifiedEditTextBinderKt.hideError(this.phoneNumber, viewModelIsPhoneNumberValidGetValue);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            NormalEditTextBinderKt.setTextValue(this.userNameEditText, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            NormalEditTextBinderKt.hideError(this.userNameEditText, viewModelIsUserNameValidGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Cases match the source ids given in the constructor; id 4 never arrives here because the
        // switch uses the checked-change listener.
        switch(sourceId) {
            case 3: {
                // viewModel.onFemaleChecked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFemaleChecked();
                }
                break;
            }
            case 2: {
                // viewModel.onMaleClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMaleClicked();
                }
                break;
            }
            case 1: {
                // viewModel.onProfileImagePressed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProfileImagePressed();
                }
                break;
            }
        }
    }
    /**
     * Only the switch, source id 4, uses this listener, so sourceId is not checked; the new
     * checked state is passed on directly.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel.onDisplayFullNameClicked(isChecked)
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDisplayFullNameClicked(callbackArg_1);
        }
    }

    /**
     * Adapts viewModel::selectCountry to a Kotlin no-argument function for the country field
     * binder; one instance is reused and re-pointed on each rebind.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel value;
        public Function0Impl1 setValue(com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the binder receive no handler instead of
            // one that would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls whichever view model was last set through setValue and returns null as the
            // Unit result.
            this.value.selectCountry();
            return null;
        }
    }
    /**
     * Same adapter pattern for viewModel::openDateBirthDialog, used as the date field's click
     * action.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel value;
        public Function0Impl setValue(com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // The dialog call goes through the view model stored at the last rebind, not directly
            // through mViewModel.
            this.value.openDateBirthDialog();
            return null;
        }
    }
}
