/*
 * Binds the verification code screen's views to a VerificationCodeViewModel. It observes the
 * model's LiveData for the countdown text, skip visibility, resend state and trial state, and
 * turns their values into text, visibility, a button color and click wiring. Each observed change,
 * model swap or full invalidation sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * Clicks on four views arrive through numbered OnClickListener callbacks in
 * _internalCallbackOnClick, which forwards each one to a model handler when a model is present.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.BR;
import com.selderia.game_on.R;
import com.selderia.game_on.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each numbered callback created in the constructor
 * calls back into _internalCallbackOnClick with its own id.
 */
public class FragmentVerificationCodeBindingImpl extends FragmentVerificationCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no expression to their slots in the bindings array.
     * These six views get slots 7 to 12, and the private constructor reads them back from those
     * positions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_title, 7);
        sViewsWithIds.put(R.id.sub_title, 8);
        sViewsWithIds.put(R.id.pin_view, 9);
        sViewsWithIds.put(R.id.code_text, 10);
        sViewsWithIds.put(R.id.main_start_guideline, 11);
        sViewsWithIds.put(R.id.main_end_guideline, 12);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public FragmentVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 through 12, matching the highest slot used in
        // sViewsWithIds and in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching the five observed LiveData slots 0 to 4 that
        // onFieldChange and updateLiveDataRegistration use. The casts must follow the parent
        // constructor's parameter order, so each slot lands in the field of the same view.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (com.mukesh.OtpView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, so those lookup tags are
        // not left on the views.
        this.backImg.setTag(null);
        this.btnSkip.setTag(null);
        this.codeTrial.setTag(null);
        this.mainConstraint.setTag(null);
        this.nextBtn.setTag(null);
        this.resendText.setTag(null);
        this.timer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new OnClickListener(this, 4);
        // The ids given here are the case numbers in _internalCallbackOnClick. executeBindings
        // attaches 1 to backImg, 2 to btnSkip, 3 to nextBtn and 4 to resendText.
        mCallback82 = new OnClickListener(this, 2);
        mCallback83 = new OnClickListener(this, 3);
        mCallback81 = new OnClickListener(this, 1);
        // Sets bit 0x40 so the first executeBindings pass runs every block. This includes the
        // model-independent click wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits rather than ORing them, because 0x40 alone already selects
                // every block in executeBindings. Each block mask (0x61, 0x62, 0x64, 0x68, 0x70)
                // contains 0x40, so nothing is lost.
                mDirtyFlags = 0x40L;
        } 
        // Schedules executeBindings, so the views update on a later pass rather than inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0 to 6 are ever stored in mDirtyFlags, because the branch bits 0x80 and
            // above are ORed into executeBindings' local copy. The result stays true until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id that setVerificationCodeModel passes to notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false.
        if (19 == variableId) {
            setVerificationCodeModel((com.selderia.game_on.ui.fragments.verificationCode.VerificationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerificationCodeModel(@Nullable com.selderia.game_on.ui.fragments.verificationCode.VerificationCodeViewModel VerificationCodeModel) {
        // Bit 0x20 is part of every block mask, so a new model, or null, makes the next pass
        // re-read all four properties and re-register all five LiveData slots.
        this.mVerificationCodeModel = VerificationCodeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's property 19, then requests the rebind that applies
        // the new model to the views.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slot 0
        // is currentTimeString, 1 is isSkipVisible, 2 and 4 are isResendEnabled for its color and
        // its click, and 3 is areTrialsDone. A true result means a bit was marked and a rebind is
        // wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeVerificationCodeModelCurrentTimeString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVerificationCodeModelIsSkipVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVerificationCodeModelIsResendEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVerificationCodeModelAreTrialsDone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVerificationCodeModelIsResendEnabled1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerificationCodeModelCurrentTimeString(androidx.lifecycle.LiveData<java.lang.String> VerificationCodeModelCurrentTimeString, int fieldId) {
        // Only fieldId BR._all marks the slot dirty; any other fieldId returns false and changes
        // nothing. The other four handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationCodeModelIsSkipVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VerificationCodeModelIsSkipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationCodeModelIsResendEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VerificationCodeModelIsResendEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationCodeModelAreTrialsDone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VerificationCodeModelAreTrialsDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Observes the same isResendEnabled LiveData as slot 2, but its bit 0x10 drives only the
     * resendText click binding. Slot 2's bit 0x4 drives only the color.
     */
    private boolean onChangeVerificationCodeModelIsResendEnabled1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VerificationCodeModelIsResendEnabled1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int verificationCodeModelIsSkipVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean verificationCodeModelIsResendEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> verificationCodeModelIsResendEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVerificationCodeModelAreTrialsDone = false;
        int verificationCodeModelAreTrialsDoneViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> verificationCodeModelCurrentTimeString = null;
        int verificationCodeModelAreTrialsDoneViewVISIBLEViewGONE = 0;
        java.lang.String verificationCodeModelCurrentTimeStringGetValue = null;
        com.selderia.game_on.ui.fragments.verificationCode.VerificationCodeViewModel verificationCodeModel = mVerificationCodeModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxVerificationCodeModelIsSkipVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> verificationCodeModelIsSkipVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVerificationCodeModelIsResendEnabled1 = false;
        java.lang.Boolean verificationCodeModelAreTrialsDoneJavaLangBooleanTrue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> verificationCodeModelAreTrialsDone = null;
        java.lang.Boolean verificationCodeModelIsSkipVisibleJavaLangBooleanTrue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> verificationCodeModelIsResendEnabled1 = null;
        java.lang.String verificationCodeModelCurrentTimeStringTimerContextStringReceiveCode = null;
        java.lang.Boolean verificationCodeModelIsResendEnabledJavaLangBooleanTrue = null;

        // 0x7f covers bits 0 to 6, so the model's values are read only when at least one input
        // changed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the time string bit 0x1, the model bit 0x20 and the full refresh bit
            // 0x40. For example, if only currentTimeString changes, dirtyFlags is 0x1. This block
            // runs, and the 0x62, 0x64, 0x68 and 0x70 blocks are skipped because 0x1 shares no bit
            // with them.
            if ((dirtyFlags & 0x61L) != 0) {
                        // read verificationCodeModel != null ? verificationCodeModel.currentTimeString : null
                        verificationCodeModelCurrentTimeString = ((verificationCodeModel != null) ? verificationCodeModel.getCurrentTimeString() : null);
                        // Moves the slot 0 observer to the current LiveData instance, or drops it
                        // when there is no model, so a swapped model's LiveData is followed.
                        updateLiveDataRegistration(0, verificationCodeModelCurrentTimeString);


                        // read verificationCodeModel.currentTimeString.getValue()
                        verificationCodeModelCurrentTimeStringGetValue = (verificationCodeModelCurrentTimeString != null) ? verificationCodeModelCurrentTimeString.getValue() : null;

                        // read (verificationCodeModel.currentTimeString.getValue()) + (" ")
                        verificationCodeModelCurrentTimeStringGetValue = (verificationCodeModelCurrentTimeStringGetValue) + (" ");
                        // read verificationCodeModel.currentTimeString.getValue() + " " + (timer.getResources().getString(R.string.receive_code))
                        verificationCodeModelCurrentTimeStringTimerContextStringReceiveCode = verificationCodeModelCurrentTimeStringGetValue + (timer.getResources().getString(R.string.receive_code));
            }

            // safeUnbox turns a null Boolean into false, so with no model or no value yet, btnSkip
            // ends up GONE.
            if ((dirtyFlags & 0x62L) != 0) {

                        // read verificationCodeModel != null ? verificationCodeModel.isSkipVisible : null
                        verificationCodeModelIsSkipVisible = ((verificationCodeModel != null) ? verificationCodeModel.isSkipVisible() : null);
                        updateLiveDataRegistration(1, verificationCodeModelIsSkipVisible);


                        // read verificationCodeModel.isSkipVisible.getValue()
                        verificationCodeModelIsSkipVisibleJavaLangBooleanTrue = (verificationCodeModelIsSkipVisible != null) ? verificationCodeModelIsSkipVisible.getValue() : null;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModel.isSkipVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVerificationCodeModelIsSkipVisible = androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModelIsSkipVisibleJavaLangBooleanTrue);
                    if((dirtyFlags & 0x62L) != 0) {
                            // Records in the local copy which branch of the condition was taken:
                            // bit 14 for true and bit 13 for false, per the flag mapping below.
                            dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxVerificationCodeModelIsSkipVisible ? 0x4000L : 0x2000L;
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModel.isSkipVisible.getValue()) ? View.VISIBLE : View.GONE
                    verificationCodeModelIsSkipVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVerificationCodeModelIsSkipVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Keeps the LiveData itself, not its value, because setResendButtonColor receives the
            // LiveData object.
            if ((dirtyFlags & 0x64L) != 0) {

                        // read verificationCodeModel != null ? verificationCodeModel.isResendEnabled : null
                        verificationCodeModelIsResendEnabled = ((verificationCodeModel != null) ? verificationCodeModel.isResendEnabled() : null);
                        updateLiveDataRegistration(2, verificationCodeModelIsResendEnabled);


                        // read verificationCodeModel.isResendEnabled.getValue()
                        verificationCodeModelIsResendEnabledJavaLangBooleanTrue = (verificationCodeModelIsResendEnabled != null) ? verificationCodeModelIsResendEnabled.getValue() : null;
            }
            // One boolean drives two opposite visibilities. When true, codeTrial is GONE and
            // resendText and timer are VISIBLE. When false or null, codeTrial is VISIBLE and the
            // other two are GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                        // read verificationCodeModel != null ? verificationCodeModel.areTrialsDone : null
                        verificationCodeModelAreTrialsDone = ((verificationCodeModel != null) ? verificationCodeModel.getAreTrialsDone() : null);
                        updateLiveDataRegistration(3, verificationCodeModelAreTrialsDone);


                        // read verificationCodeModel.areTrialsDone.getValue()
                        verificationCodeModelAreTrialsDoneJavaLangBooleanTrue = (verificationCodeModelAreTrialsDone != null) ? verificationCodeModelAreTrialsDone.getValue() : null;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModel.areTrialsDone.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVerificationCodeModelAreTrialsDone = androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModelAreTrialsDoneJavaLangBooleanTrue);
                    if((dirtyFlags & 0x68L) != 0) {
                            if (androidxDatabindingViewDataBindingSafeUnboxVerificationCodeModelAreTrialsDone) {
                                    // Branch bits for the two visibility results, per the flag
                                    // mapping: 8 and 10 when true, 7 and 9 when false.
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModel.areTrialsDone.getValue()) ? View.GONE : View.VISIBLE
                    verificationCodeModelAreTrialsDoneViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVerificationCodeModelAreTrialsDone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModel.areTrialsDone.getValue()) ? View.VISIBLE : View.GONE
                    verificationCodeModelAreTrialsDoneViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVerificationCodeModelAreTrialsDone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads isResendEnabled a second time through slot 4. Its unboxed value becomes the
            // clickable flag for resendText, with null giving false.
            if ((dirtyFlags & 0x70L) != 0) {

                        // read verificationCodeModel != null ? verificationCodeModel.isResendEnabled : null
                        verificationCodeModelIsResendEnabled1 = ((verificationCodeModel != null) ? verificationCodeModel.isResendEnabled() : null);
                        updateLiveDataRegistration(4, verificationCodeModelIsResendEnabled1);


                        // read verificationCodeModel.isResendEnabled.getValue()
                        verificationCodeModelIsResendEnabledGetValue = (verificationCodeModelIsResendEnabled1 != null) ? verificationCodeModelIsResendEnabled1.getValue() : null;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModel.isResendEnabled.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVerificationCodeModelIsResendEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModelIsResendEnabledGetValue);
                    if((dirtyFlags & 0x70L) != 0) {
                            // Bit 12 records a true value and bit 11 a false one, in the local
                            // copy only.
                            dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxVerificationCodeModelIsResendEnabled1 ? 0x1000L : 0x800L;
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x68L) != 0) {

            // Uses the visibility values computed under the same 0x68 mask earlier in this pass,
            // so they are always fresh when applied.
            this.codeTrial.setVisibility(verificationCodeModelAreTrialsDoneViewGONEViewVISIBLE);
            this.resendText.setVisibility(verificationCodeModelAreTrialsDoneViewVISIBLEViewGONE);
            this.timer.setVisibility(verificationCodeModelAreTrialsDoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // May receive null when no model is set, because the LiveData reference stays null in
            // that case.
            com.selderia.game_on.utils.BindingUtilsKt.setResendButtonColor(this.resendText, verificationCodeModelIsResendEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Applies the VISIBLE or GONE value computed in the 0x62 block.
            this.btnSkip.setVisibility(verificationCodeModelIsSkipVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The timer text is the current time value, a space, and the receive_code string
            // resource read through timer's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timer, verificationCodeModelCurrentTimeStringTimerContextStringReceiveCode);
        }
        // The back, skip and next listeners do not depend on the model, so only the full refresh
        // bit attaches them. A missing model is handled when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backImg.setOnClickListener(mCallback81);
            this.btnSkip.setOnClickListener(mCallback82);
            this.nextBtn.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // setOnClick sets the listener and also sets resendText clickable only when the slot 4
            // value is true, so callback 4 fires only while resend is enabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.resendText, mCallback84, androidxDatabindingViewDataBindingSafeUnboxVerificationCodeModelIsResendEnabled1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // verificationCodeModel
                com.selderia.game_on.ui.fragments.verificationCode.VerificationCodeViewModel verificationCodeModel = mVerificationCodeModel;
                // verificationCodeModel != null
                boolean verificationCodeModelJavaLangObjectNull = false;



                // With no model set, the click does nothing.
                verificationCodeModelJavaLangObjectNull = (verificationCodeModel) != (null);
                if (verificationCodeModelJavaLangObjectNull) {




                    // Callback 1, attached to backImg.
                    verificationCodeModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // verificationCodeModel
                com.selderia.game_on.ui.fragments.verificationCode.VerificationCodeViewModel verificationCodeModel = mVerificationCodeModel;
                // verificationCodeModel != null
                boolean verificationCodeModelJavaLangObjectNull = false;



                verificationCodeModelJavaLangObjectNull = (verificationCodeModel) != (null);
                if (verificationCodeModelJavaLangObjectNull) {




                    // Callback 2, attached to btnSkip.
                    verificationCodeModel.onSkipPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // verificationCodeModel
                com.selderia.game_on.ui.fragments.verificationCode.VerificationCodeViewModel verificationCodeModel = mVerificationCodeModel;
                // verificationCodeModel != null
                boolean verificationCodeModelJavaLangObjectNull = false;



                verificationCodeModelJavaLangObjectNull = (verificationCodeModel) != (null);
                if (verificationCodeModelJavaLangObjectNull) {




                    // Callback 3, attached to nextBtn.
                    verificationCodeModel.onNextPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // verificationCodeModel
                com.selderia.game_on.ui.fragments.verificationCode.VerificationCodeViewModel verificationCodeModel = mVerificationCodeModel;
                // verificationCodeModel != null
                boolean verificationCodeModelJavaLangObjectNull = false;



                verificationCodeModelJavaLangObjectNull = (verificationCodeModel) != (null);
                if (verificationCodeModelJavaLangObjectNull) {




                    // Callback 4, attached to resendText, reached only while the slot 4 value made
                    // that view clickable.
                    verificationCodeModel.onResendPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verificationCodeModel.currentTimeString
        flag 1 (0x2L): verificationCodeModel.isSkipVisible
        flag 2 (0x4L): verificationCodeModel.isResendEnabled
        flag 3 (0x8L): verificationCodeModel.areTrialsDone
        flag 4 (0x10L): verificationCodeModel.isResendEnabled
        flag 5 (0x20L): verificationCodeModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModel.areTrialsDone.getValue()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModel.areTrialsDone.getValue()) is true
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModel.areTrialsDone.getValue()) is false
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModel.areTrialsDone.getValue()) is true
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModel.isResendEnabled.getValue()) is false
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModel.isResendEnabled.getValue()) is true
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModel.isSkipVisible.getValue()) is false
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(verificationCodeModel.isSkipVisible.getValue()) is true
    flag mapping end*/
}
