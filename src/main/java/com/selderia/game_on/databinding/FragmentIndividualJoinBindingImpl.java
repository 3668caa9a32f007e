/*
 * Binds the individual join form to an IndividualJoinViewModel and a User. It fills the user name,
 * email and phone fields from the user, shows the chosen game, qualifier and Discord link from the
 * view model's LiveData, and enables and tints the submit button from isAllFieldValid. Setters and
 * LiveData changes only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes
 * and clears those bits under the lock and recomputes only the groups of views whose masks they
 * touch. Text typed into the Discord field is written back into the view model's discordLink. Taps
 * on the close image and the submit button reach the view model through _internalCallbackOnClick.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

/**
 * Implements the Listener so the two click listeners built in the constructor can be given this
 * object together with a source id.
 */
public class FragmentIndividualJoinBindingImpl extends FragmentIndividualJoinBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so the include table stays null.
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 10 to 20 in the bindings
        // array, and the bound views take slots 0 to 9, which is why mapBindings is asked for 21
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_title, 10);
        sViewsWithIds.put(R.id.tournament_name, 11);
        sViewsWithIds.put(R.id.game_name_platform, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.user_name_label, 14);
        sViewsWithIds.put(R.id.number_label, 15);
        sViewsWithIds.put(R.id.number_verified_text, 16);
        sViewsWithIds.put(R.id.email_label, 17);
        sViewsWithIds.put(R.id.email_verified_text, 18);
        sViewsWithIds.put(R.id.discord_text, 19);
        sViewsWithIds.put(R.id.button_frame, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentIndividualJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once into a 21-entry array, then hands the views to the private constructor
        // by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentIndividualJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes, matching the ids 0 to 3 used
        // with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.selderia.game_on.components.SelectFromCategoryEditText) bindings[5]
            , (com.selderia.game_on.components.SelectFromCategoryEditText) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.closeImage.setTag(null);
        this.discordEditText.setTag(null);
        this.discordLine.setTag(null);
        this.emailEditText.setTag(null);
        // The root FrameLayout sits in slot 0 and is kept only in this class, not in the base
        // class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberEditText.setTag(null);
        this.selectGameEditText.setTag(null);
        this.selectQualifierEditText.setTag(null);
        this.submitBtn.setTag(null);
        this.userNameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        // Source id 1 (close image) and 2 (submit button) are the values _internalCallbackOnClick
        // switches on.
        mCallback1 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with only the 0x40 bit, so the first executeBindings
        // runs every group, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, but every mask tested in executeBindings
                // includes 0x40, so this one bit makes the next pass refresh everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or LiveData change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 20 are the same ids that setUser and setViewModel report through
        // notifyPropertyChanged; any other id returns false so the caller knows this layout has no
        // such variable.
        if (17 == variableId) {
            setUser((com.selderia.game_on.model.User) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.individual_join.IndividualJoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the user and sets bit 0x10, which only the user-field group (mask 0x50) tests; the
     * views change on the next executeBindings, not here.
     */
    public void setUser(@Nullable com.selderia.game_on.model.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which every view-model group tests, so a new view model causes all four
     * LiveData fields to be re-read and re-registered, and userHadDiscordId to be read again.
     */
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.individual_join.IndividualJoinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 gamingId, 1 discordLink,
        // 2 qualifier, 3 isAllFieldValid; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGamingId((androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscordLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQualifier((androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAllFieldValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGamingId(androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp> ViewModelGamingId, int fieldId) {
        // Only fieldId 0 marks the value dirty. Each of these handlers sets the one bit that its
        // own group's mask tests, e.g. 0x1 here is seen only by the 0x61 group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscordLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscordLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQualifier(androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp> ViewModelQualifier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllFieldValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAllFieldValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view update below uses the same mask as the block that fills its locals, so a
        // default here reaches a view only when its source really is null or missing.
        com.selderia.game_on.model.LookUp viewModelGamingIdValue = null;
        java.lang.String viewModelDiscordLinkValue = null;
        com.selderia.game_on.model.User user = mUser;
        java.lang.String userEmail = null;
        java.lang.String userDisplayedName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllFieldValid = false;
        java.lang.String concatUserPhoneNumberCountryCodeUserPhoneNumberPhoneNumber = null;
        com.selderia.game_on.model.LookUp viewModelQualifierValue = null;
        boolean viewModelUserHadDiscordId = false;
        boolean viewModelUserHadDiscordIdNot = false;
        com.selderia.game_on.ui.fragments.individual_join.IndividualJoinViewModel viewModel = mViewModel;
        com.selderia.game_on.model.PhoneNumber userPhoneNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAllFieldValid = null;
        java.lang.Boolean viewModelIsAllFieldValidValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscordLink = null;
        androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp> viewModelGamingId = null;
        int submitBtnColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDiscordLinkIsEmpty = false;
        androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp> viewModelQualifier = null;

        // Worked example: setViewModel leaves 0x20, and 0x20 & 0x61 is non-zero, so this block
        // runs; a lone discordLink change (0x2) skips it because 0x2 & 0x61 is 0.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.gamingId
                    viewModelGamingId = viewModel.getGamingId();
                }
                // Called with whatever was found, null included, so slot 0 follows the current
                // view model's gamingId rather than an earlier one.
                updateLiveDataRegistration(0, viewModelGamingId);


                // Without a LiveData the value stays null, and the game field is given null.
                if (viewModelGamingId != null) {
                    // read viewModel.gamingId.getValue()
                    viewModelGamingIdValue = viewModelGamingId.getValue();
                }
        }
        // Same pattern for qualifier in slot 2, triggered by 0x4, 0x20 or 0x40.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.qualifier
                    viewModelQualifier = viewModel.getQualifier();
                }
                updateLiveDataRegistration(2, viewModelQualifier);


                if (viewModelQualifier != null) {
                    // read viewModel.qualifier.getValue()
                    viewModelQualifierValue = viewModelQualifier.getValue();
                }
        }
        // Discord link in slot 1; runs on 0x2, 0x20 or 0x40.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.discordLink
                    viewModelDiscordLink = viewModel.getDiscordLink();
                }
                updateLiveDataRegistration(1, viewModelDiscordLink);


                if (viewModelDiscordLink != null) {
                    // read viewModel.discordLink.getValue()
                    viewModelDiscordLinkValue = viewModelDiscordLink.getValue();
                }


                // A null link leaves the empty flag false, so hideError receives true only for an
                // actual empty string.
                if (viewModelDiscordLinkValue != null) {
                    // read viewModel.discordLink.getValue().isEmpty()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDiscordLinkIsEmpty = viewModelDiscordLinkValue.isEmpty();
                }
        }
        // userHadDiscordId is a plain getter, not LiveData, so nothing observes it; it is re-read
        // only when the view model is set or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {



                // With no view model the flag stays false, so the Discord field ends up enabled.
                if (viewModel != null) {
                    // read viewModel.userHadDiscordId
                    viewModelUserHadDiscordId = viewModel.getUserHadDiscordId();
                }


                // read !viewModel.userHadDiscordId
                viewModelUserHadDiscordIdNot = !viewModelUserHadDiscordId;
        }
        // User fields run on 0x10 or 0x40; the user is not observed, so changes inside the same
        // User object show up only after setUser or invalidateAll.
        if ((dirtyFlags & 0x50L) != 0) {



                if (user != null) {
                    // read user.displayedName
                    userDisplayedName = user.getDisplayedName();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.phoneNumber
                    userPhoneNumber = user.getPhoneNumber();
                }


                // Joins the country code and the number with no separator, e.g. "+44" and
                // "7700900" give "+447700900"; a null country code leaves the number text null.
                if (userPhoneNumber != null) {
                    // read user.phoneNumber.phoneNumber
                    java.lang.String userPhoneNumberPhoneNumber = userPhoneNumber.getPhoneNumber();
                    // read user.phoneNumber.countryCode
                    java.lang.String userPhoneNumberCountryCode = userPhoneNumber.getCountryCode();


                    // read user.phoneNumber.countryCode.concat(user.phoneNumber.phoneNumber)
                    concatUserPhoneNumberCountryCodeUserPhoneNumberPhoneNumber = userPhoneNumberCountryCode != null ? userPhoneNumberCountryCode.concat(userPhoneNumberPhoneNumber) : null;
                }
        }
        // Validity is watched in slot 3 and re-read on 0x8, 0x20 or 0x40.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAllFieldValid
                    viewModelIsAllFieldValid = viewModel.isAllFieldValid();
                }
                updateLiveDataRegistration(3, viewModelIsAllFieldValid);


                // safeUnbox turns a null value into false, so a missing or unset validity disables
                // the button and picks black_two, while true picks pinkish_red.
                if (viewModelIsAllFieldValid != null) {
                    // read viewModel.isAllFieldValid.getValue()
                    viewModelIsAllFieldValidValue = viewModelIsAllFieldValid.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAllFieldValid.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllFieldValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllFieldValidValue);
            if((dirtyFlags & 0x68L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllFieldValid) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAllFieldValid.getValue()) ? @color/pinkish_red : @color/black_two
                submitBtnColor = androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllFieldValid ? getColorFromResource(submitBtn, R.color.pinkish_red) : getColorFromResource(submitBtn, R.color.black_two);
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // This block runs only while 0x40 is set, that is after invalidateAll, so listeners,
            // the text watcher and hints are installed once rather than on every change.
            this.closeImage.setOnClickListener(mCallback1);

            // Only the inverse listener is passed, so each edit in the Discord field feeds
            // discordEditTextandroidTextAttrChanged; the before, on and after callbacks stay
            // unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discordEditTextandroidTextAttrChanged);
                        // The hints are fixed string resources, which is why they need only the
                        // one-time pass.
                        com.selderia.game_on.utils.BindingUtilsKt.setCategoryHint(this.selectGameEditText, this.selectGameEditText.getResources().getString(R.string.select_game_id));
                        com.selderia.game_on.utils.BindingUtilsKt.setCategoryHint(this.selectQualifierEditText, this.selectQualifierEditText.getResources().getString(R.string.select_qualifier));
            this.submitBtn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Enabled only when the user had no Discord id; see the 0x60 block for when this is
            // re-read.
            this.discordEditText.setEnabled(viewModelUserHadDiscordIdNot);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Shows the LiveData value; typing writes back through the inverse listener, which
            // sets 0x2 and leads back here with the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discordEditText, viewModelDiscordLinkValue);
            com.selderia.game_on.utils.BindingUtilsKt.hideError(this.discordLine, androidxDatabindingViewDataBindingSafeUnboxViewModelDiscordLinkIsEmpty);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // All three come from the same 0x50 block, so a null user blanks them together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEditText, concatUserPhoneNumberCountryCodeUserPhoneNumberPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, userDisplayedName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Pushes the chosen LookUp, or null, into the custom select field.
            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.setTextValue(this.selectGameEditText, viewModelGamingIdValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.setTextValue(this.selectQualifierEditText, viewModelQualifierValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setBackgroundTintList exists only from API 21, so on older platforms only the
            // enabled state follows validity.
            if (getBuildSdkInt() >= 21) {
                this.submitBtn.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(submitBtnColor));
            }
            // Colour and enabled state share one mask, so they change together in the same pass.
            this.submitBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAllFieldValid);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Hold the click listeners created in the constructor with source ids 2 and 1; the one-time
     * pass sets them on the submit button and the close image.
     */
    private final android.view.View.OnClickListener mCallback1;
    // inverse binding
    private androidx.databinding.InverseBindingListener discordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text and stores it in viewModel.discordLink, dropping the edit if the
        // view model or its LiveData is null; mViewModel is copied to a local first so a
        // concurrent setViewModel cannot swap it between the check and the call.
        @Override
        public void onChange() {
            // Inverse of viewModel.discordLink.getValue()
            //         is viewModel.discordLink.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(discordEditText);
            // localize variables for thread safety
            // viewModel
            com.selderia.game_on.ui.fragments.individual_join.IndividualJoinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelDiscordLinkJavaLangObjectNull = false;
            // viewModel
            viewModelDiscordLinkJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDiscordLinkJavaLangObjectNull) {



                // viewModel.discordLink != null
                boolean viewModelDiscordLinkJavaLangObjectNull1 = false;
                // viewModel.discordLink
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscordLink = viewModel.getDiscordLink();


                viewModelDiscordLinkJavaLangObjectNull1 = (viewModelDiscordLink) != (null);
                if (viewModelDiscordLinkJavaLangObjectNull1) {




                    // Setting the LiveData notifies its observers, including slot 1 of this
                    // binding, which sets 0x2 and schedules a rebind.
                    viewModelDiscordLink.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Submit button; a click before any view model is set does nothing.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.individual_join.IndividualJoinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitPressed();
                }
                break;
            }
            // Close image; the view model is read at click time, so it always goes to the latest
            // one set.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.individual_join.IndividualJoinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackButtonPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gamingId
        flag 1 (0x2L): viewModel.discordLink
        flag 2 (0x4L): viewModel.qualifier
        flag 3 (0x8L): viewModel.isAllFieldValid
        flag 4 (0x10L): user
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): @color/black_two
        flag 8 (0x100L): @color/pinkish_red
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAllFieldValid.getValue()) ? @color/pinkish_red : @color/black_two
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAllFieldValid.getValue()) ? @color/pinkish_red : @color/black_two
    flag mapping end*/
}
