/*
 * Keeps the join-team form layout in step with a JoinTeamViewModel and a User. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits under the lock, pushes only the affected values into the views, and
 * registers observers on the four LiveData fields as it reads them. Edits in the Discord box flow
 * back into viewModel.discordLink through an inverse listener. The close image and submit button
 * send clicks through _internalCallbackOnClick to whatever view model is set at click time, and
 * the two Function0Impl classes wrap the view model for the search-field click adapters.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

/**
 * Besides binding views, it receives click callbacks from the OnClickListener instances it
 * creates, which is why it implements their Listener interface.
 */
public class FragmentRequestJoinTeamBindingImpl extends FragmentRequestJoinTeamBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array that mapBindings fills. Slots
        // 10 to 25 are id-only views with nothing bound to them. Slots 0 to 9 are not listed here;
        // they are the views whose tags the constructor clears after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.tournament_name, 11);
        sViewsWithIds.put(R.id.game_type, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.guide_start, 14);
        sViewsWithIds.put(R.id.guide_end, 15);
        sViewsWithIds.put(R.id.select_team_layout, 16);
        sViewsWithIds.put(R.id.select_team_label, 17);
        sViewsWithIds.put(R.id.group_details_layout, 18);
        sViewsWithIds.put(R.id.team_leader_label, 19);
        sViewsWithIds.put(R.id.team_leader, 20);
        sViewsWithIds.put(R.id.number_label, 21);
        sViewsWithIds.put(R.id.number_verified_text, 22);
        sViewsWithIds.put(R.id.email_label, 23);
        sViewsWithIds.put(R.id.email_verified_text, 24);
        sViewsWithIds.put(R.id.discord_text, 25);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created lazily on the first bind with a non-null view model, then reused. Each rebind only
     * swaps the wrapped view model through setValue.
     */
    private Function0Impl mViewModelOnGameSearchFragmentPressedKotlinJvmFunctionsFunction0;
    private Function0Impl1 mViewModelOnTeamSearchFragmentPressedKotlinJvmFunctionsFunction0;
    /**
     * Two-way half of the Discord text binding. The text watcher set up in executeBindings calls
     * onChange on every edit, and onChange copies the current text into viewModel.discordLink. If
     * the view model or its LiveData is null, the edit is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener discordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.discordLink.getValue()
            //         is viewModel.discordLink.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(discordEditText);
            // localize variables for thread safety
            // viewModel
            com.selderia.game_on.ui.fragments.join_team.JoinTeamViewModel viewModel = mViewModel;
            // viewModel.discordLink
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscordLink = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.discordLink != null
            boolean viewModelDiscordLinkJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDiscordLink = viewModel.getDiscordLink();

                viewModelDiscordLinkJavaLangObjectNull = (viewModelDiscordLink) != (null);
                if (viewModelDiscordLinkJavaLangObjectNull) {




                    // This setValue reaches onChangeViewModelDiscordLink through the observer
                    // registered at local field 1, so flag 0x2 is set and the text is bound back.
                    // The setText adapter leaves the view alone when the text is unchanged, so an
                    // edit does not loop.
                    viewModelDiscordLink.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRequestJoinTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, covering slots 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentRequestJoinTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData local fields, ids 0 to 3, matching the cases in
        // onFieldChange. The casts pick each view out of the slot assigned to it.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (com.selderia.game_on.components.SelectFromCategoryEditText) bindings[5]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.selderia.game_on.components.SelectFromCategoryEditText) bindings[6]
            , (com.selderia.game_on.components.TeamCustomEditText) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags used to locate the bound views keeps those lookup markers from
        // lingering on the views.
        this.closeImage.setTag(null);
        this.discordEditText.setTag(null);
        this.discordLine.setTag(null);
        this.emailEditText.setTag(null);
        this.gamingId.setTag(null);
        // Slot 0 is the root ConstraintLayout itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberEditText.setTag(null);
        this.selectQualifierEditText.setTag(null);
        this.selectTeamEditText.setTag(null);
        this.submitBtn.setTag(null);
        // Ties this binding to the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        // The numbers 1 and 2 are the source ids that _internalCallbackOnClick switches on.
        mCallback1 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-rebind bit, then
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x40, so
                // this one bit makes every block run; for example, 0x40 & 0x61 is non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some value has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 20 are the same property ids that setUser and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not accepted.
        if (17 == variableId) {
            setUser((com.selderia.game_on.model.User) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.join_team.JoinTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.selderia.game_on.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x10 marks the user. Only the 0x50 blocks in executeBindings, which fill the
            // email and phone fields, test it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.join_team.JoinTeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of the 0x6f, 0x60 and every LiveData mask. A new view model
            // therefore makes all four LiveData fields be read again and re-registered against it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration for that LiveData. An
        // unknown index returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGamingId((androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscordLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQualifier((androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAllFieldValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers sets its own bit only for a whole-value change (fieldId 0):
     * gamingId 0x1, discordLink 0x2, qualifier 0x4, isAllFieldValid 0x8. It then returns true so a
     * rebind is scheduled; any other fieldId is ignored.
     */
    private boolean onChangeViewModelGamingId(androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp> ViewModelGamingId, int fieldId) {
        // 0 is BR._all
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
    private boolean onChangeViewModelIsAllFieldValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAllFieldValid, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A change arriving during the pass
        // then sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPhoneNumberCountryCode = null;
        com.selderia.game_on.model.LookUp viewModelGamingIdGetValue = null;
        java.lang.String userEmail = null;
        androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp> viewModelGamingId = null;
        com.selderia.game_on.model.User user = mUser;
        java.lang.Boolean viewModelIsAllFieldValidGetValue = null;
        boolean viewModelDiscordLinkGetValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp> viewModelQualifier = null;
        com.selderia.game_on.ui.fragments.join_team.JoinTeamViewModel viewModel = mViewModel;
        boolean viewModelUserHadDiscordId = false;
        boolean notViewModelUserHadDiscordId = false;
        Function0Impl viewModelOnGameSearchFragmentPressed = null;
        Function0Impl1 viewModelOnTeamSearchFragmentPressed = null;
        java.lang.String userPhoneNumber = null;
        com.selderia.game_on.model.PhoneNumber userPhoneNumber1 = null;
        java.lang.String viewModelDiscordLinkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAllFieldValid = null;
        com.selderia.game_on.model.LookUp viewModelQualifierGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscordLink = null;

        // 0x50 is the user bit (0x10) plus the full-rebind bit (0x40).
        if ((dirtyFlags & 0x50L) != 0) {



            if (user != null) {
                // read user.email
                userEmail = user.getEmail();
                // read user.phoneNumber
                userPhoneNumber1 = user.getPhoneNumber();
            }


            if (userPhoneNumber1 != null) {
                // read user.phoneNumber.phoneNumber
                userPhoneNumber = userPhoneNumber1.getPhoneNumber();
                // read user.phoneNumber.countryCode
                userPhoneNumberCountryCode = userPhoneNumber1.getCountryCode();
            }


            // Joins country code and number, for example "+1" and "234" giving "+1234". When the
            // country code is null, the number field is bound to null even if the number itself is
            // set.
            if (userPhoneNumberCountryCode != null) {
                // read (user.phoneNumber.countryCode) + (user.phoneNumber.phoneNumber)
                userPhoneNumberCountryCode = userPhoneNumberCountryCode.concat(userPhoneNumber);
            }
        }
        // 0x6f covers the full-rebind bit, the view model bit and all four LiveData bits. Only a
        // user-only change (0x10) skips every view-model read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // The click wrappers and the Discord flag depend only on the view model. With a null
            // view model, both click adapters receive null and notViewModelUserHadDiscordId ends
            // up true, which leaves the Discord box enabled.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::OnGameSearchFragmentPressed
                        if (mViewModelOnGameSearchFragmentPressedKotlinJvmFunctionsFunction0 == null) {
                            mViewModelOnGameSearchFragmentPressedKotlinJvmFunctionsFunction0 = new Function0Impl();
                        }
                        // setValue returns null for a null view model and otherwise returns the
                        // same cached wrapper.
                        viewModelOnGameSearchFragmentPressed = mViewModelOnGameSearchFragmentPressedKotlinJvmFunctionsFunction0.setValue(viewModel);
                        // read viewModel::OnTeamSearchFragmentPressed
                        if (mViewModelOnTeamSearchFragmentPressedKotlinJvmFunctionsFunction0 == null) {
                            mViewModelOnTeamSearchFragmentPressedKotlinJvmFunctionsFunction0 = new Function0Impl1();
                        }
                        viewModelOnTeamSearchFragmentPressed = mViewModelOnTeamSearchFragmentPressedKotlinJvmFunctionsFunction0.setValue(viewModel);
                        // read viewModel.userHadDiscordId
                        viewModelUserHadDiscordId = viewModel.getUserHadDiscordId();
                    }


                    // read !(viewModel.userHadDiscordId)
                    notViewModelUserHadDiscordId = !viewModelUserHadDiscordId;
            }

            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.gamingId
                    viewModelGamingId = viewModel.getGamingId();
                }
                // Points observer slot 0 at the current gamingId LiveData, or drops it when that
                // is null. Only this registration routes later gamingId changes to onFieldChange
                // case 0.
                updateLiveDataRegistration(0, viewModelGamingId);


                if (viewModelGamingId != null) {
                    // read viewModel.gamingId.getValue()
                    viewModelGamingIdGetValue = viewModelGamingId.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.discordLink
                    viewModelDiscordLink = viewModel.getDiscordLink();
                }
                updateLiveDataRegistration(1, viewModelDiscordLink);


                if (viewModelDiscordLink != null) {
                    // read viewModel.discordLink.getValue()
                    viewModelDiscordLinkGetValue = viewModelDiscordLink.getValue();
                }


                // A null link leaves the flag false, so hideError treats a missing link the same
                // as a non-empty one; only "" gives true.
                if (viewModelDiscordLinkGetValue != null) {
                    // read viewModel.discordLink.getValue().isEmpty()
                    viewModelDiscordLinkGetValueIsEmpty = viewModelDiscordLinkGetValue.isEmpty();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.qualifier
                    viewModelQualifier = viewModel.getQualifier();
                }
                updateLiveDataRegistration(2, viewModelQualifier);


                if (viewModelQualifier != null) {
                    // read viewModel.qualifier.getValue()
                    viewModelQualifierGetValue = viewModelQualifier.getValue();
                }
            }
            // Mask 0x68 is the isAllFieldValid bit plus the view model and full-rebind bits. Its
            // LiveData is registered in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAllFieldValid
                    viewModelIsAllFieldValid = viewModel.isAllFieldValid();
                }
                updateLiveDataRegistration(3, viewModelIsAllFieldValid);


                if (viewModelIsAllFieldValid != null) {
                    // read viewModel.isAllFieldValid.getValue()
                    viewModelIsAllFieldValidGetValue = viewModelIsAllFieldValid.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // This block runs only on a full invalidation. The listeners, text watcher and hint
            // strings do not depend on any variable, so they are set once and not on later partial
            // rebinds.
            this.closeImage.setOnClickListener(mCallback1);
            // Only the after-change callback is wired, and it goes to the inverse listener that
            // writes the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discordEditTextandroidTextAttrChanged);
            com.selderia.game_on.utils.BindingUtilsKt.setCategoryHint(this.gamingId, this.gamingId.getResources().getString(R.string.select_gaming_id));
            com.selderia.game_on.utils.BindingUtilsKt.setCategoryHint(this.selectQualifierEditText, this.selectQualifierEditText.getResources().getString(R.string.select_qualifier));
            com.selderia.game_on.utils.custom_edit_text_binding_utils.TeamCustomEditTextBinderKt.setTeamHint(this.selectTeamEditText, this.selectTeamEditText.getResources().getString(R.string.select_your_team));
            this.submitBtn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The Discord box is disabled once the view model reports that the user already had a
            // Discord id.
            this.discordEditText.setEnabled(notViewModelUserHadDiscordId);
            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.onclick(this.gamingId, viewModelOnGameSearchFragmentPressed);
            com.selderia.game_on.utils.custom_edit_text_binding_utils.TeamCustomEditTextBinderKt.onclick(this.selectTeamEditText, viewModelOnTeamSearchFragmentPressed);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, userEmail);
            // Shows the joined country code and number built in the 0x50 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberEditText, userPhoneNumberCountryCode);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives whether the Discord link is empty; a null link counts as not empty.
            com.selderia.game_on.utils.BindingUtilsKt.hideError(this.discordLine, viewModelDiscordLinkGetValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discordEditText, viewModelDiscordLinkGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.setTextValue(this.gamingId, viewModelGamingIdGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.setTextValue(this.selectQualifierEditText, viewModelQualifierGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives the isAllFieldValid LiveData object itself, not the Boolean read from it.
            com.selderia.game_on.utils.BindingUtilsKt.setEnableDisabled(this.submitBtn, viewModelIsAllFieldValid);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.join_team.JoinTeamViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId comes from the OnClickListener that fired: 2 is the submit button and 1 is the
        // close image. With no view model set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitPressed();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackButtonPressed();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * Assigned on each rebind through setValue; invoke calls into whichever view model was set
         * last.
         */
        private com.selderia.game_on.ui.fragments.join_team.JoinTeamViewModel value;
        public Function0Impl setValue(com.selderia.game_on.ui.fragments.join_team.JoinTeamViewModel value) {
            this.value = value;
            // Returning null for a null view model hands the click adapter no handler at all,
            // rather than one wrapping null.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.OnGameSearchFragmentPressed(); return null;
        }
    }
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * Same wrapper pattern as Function0Impl, but invoke forwards to
         * OnTeamSearchFragmentPressed for the team picker.
         */
        private com.selderia.game_on.ui.fragments.join_team.JoinTeamViewModel value;
        public Function0Impl1 setValue(com.selderia.game_on.ui.fragments.join_team.JoinTeamViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.OnTeamSearchFragmentPressed(); return null;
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
    flag mapping end*/
}
