/*
 * Data binding for the welcome layout, with one variable, viewModel. Six buttons get
 * OnClickListener objects built with source ids 1 to 6. Each click comes back through
 * _internalCallbackOnClick, which calls the matching method on the current view model. Flag 0x1
 * marks a view-model change and 0x2 the one-time setup. executeBindings acts only on 0x2,
 * attaching the listeners and setting the user name field's hint. A new view model therefore
 * changes no view; it only takes effect on the next click.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * Implementing the click Listener is what lets each OnClickListener built below call back into
 * _internalCallbackOnClick with its source id.
 */
public class WelcomeFragmentBindingImpl extends WelcomeFragmentBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed by id take slots 8 to 15. Slots 0 to 7 are the root and the views this
        // binding sets, whose tags the constructor clears once mapBindings has read them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 8);
        sViewsWithIds.put(R.id.guide_end, 9);
        sViewsWithIds.put(R.id.welcome_to_striker_tv, 10);
        sViewsWithIds.put(R.id.enter_phone_tv, 11);
        sViewsWithIds.put(R.id.phone_number_edit_text, 12);
        sViewsWithIds.put(R.id.password_edit_text, 13);
        sViewsWithIds.put(R.id.sign_up_with_tv, 14);
        sViewsWithIds.put(R.id.social_group, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WelcomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WelcomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices are out of order because the arguments follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.Button) bindings[3]
            , (com.selderia.game_on.components.PasswordEditText) bindings[13]
            , (com.selderia.game_on.components.PhoneEditText) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageButton) bindings[5]
            , (com.selderia.game_on.components.NormalEditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.btnSkip.setTag(null);
        this.facebookBtn.setTag(null);
        this.googleBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.signInBtn.setTag(null);
        this.twitterBtn.setTag(null);
        this.userNameEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        // Together with mCallback1 above, source ids 1 to 6 match the cases of
        // _internalCallbackOnClick. executeBindings attaches them to btnSkip, nextButton,
        // googleBtn, twitterBtn, facebookBtn and signInBtn in that order.
        mCallback2 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.selderia.game_on.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.selderia.game_on.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.selderia.game_on.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.selderia.game_on.generated.callback.OnClickListener(this, 6);
        // Raises flag 0x2 so the first executeBindings attaches the listeners and sets the hint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Only 0x2 triggers any
                // work.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted; any other id returns false.
        if (com.selderia.game_on.BR.viewModel == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.welcome.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and raises flag 0x1, which executeBindings never tests. No view changes,
     * and the click handlers read mViewModel when a click arrives. A null model makes every click
     * do nothing.
     */
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.welcome.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed.
        notifyPropertyChanged(com.selderia.game_on.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a flag raised during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.ui.fragments.welcome.WelcomeViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnSkip.setOnClickListener(mCallback1);
            // Listener-to-button pairing: mCallback5 goes to facebookBtn, mCallback3 to googleBtn,
            // mCallback2 to nextButton, mCallback6 to signInBtn and mCallback4 to twitterBtn.
            this.facebookBtn.setOnClickListener(mCallback5);
            this.googleBtn.setOnClickListener(mCallback3);
            this.nextButton.setOnClickListener(mCallback2);
            this.signInBtn.setOnClickListener(mCallback6);
            this.twitterBtn.setOnClickListener(mCallback4);
            // The hint is the user_name string resource, read from the field's own resources.
            com.selderia.game_on.utils.BindingUtilsKt.setEditTextHint(this.userNameEditText, userNameEditText.getResources().getString(R.string.user_name));
            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.showUserNameHint(this.userNameEditText, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the firing OnClickListener was built with. An id outside 1 to 6 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.welcome.WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local, so a concurrent setViewModel cannot swap
                // it between the null check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 1 is btnSkip.
                    viewModel.navigateToHome();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.welcome.WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 2 is nextButton.
                    viewModel.onNextButtonPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.welcome.WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 3 is googleBtn.
                    viewModel.onSignInGoogle();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.welcome.WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 4 is twitterBtn.
                    viewModel.onSignInTwitter();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.welcome.WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 5 is facebookBtn.
                    viewModel.onSignInFaceBook();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.welcome.WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 6 is signInBtn.
                    viewModel.onSignInButtonPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
