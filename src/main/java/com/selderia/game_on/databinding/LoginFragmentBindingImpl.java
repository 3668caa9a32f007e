/*
 * Connects the login layout's click targets to LoginViewModel actions. The constructor has
 * mapBindings fill 17 view slots and creates seven click listeners, each carrying this binding and
 * a source id from 1 to 7. It then calls invalidateAll, so the first executeBindings sees flag 0x2
 * and attaches the listeners. Clicks come back through _internalCallbackOnClick, which reads
 * mViewModel at click time and calls the matching method if the model is set. Because of this, a
 * view model set later needs no listener rebinding. mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.components.PasswordEditText;
import com.selderia.game_on.components.PhoneEditText;
import com.selderia.game_on.generated.callback.OnClickListener;
import com.selderia.game_on.ui.fragments.login.LoginViewModel;

public class LoginFragmentBindingImpl extends LoginFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 16 are views found by id. Slot 0 is the FrameLayout root, and slots 1 to 7
        // are the views that get click listeners.
        sViewsWithIds.put(R.id.root_layout, 8);
        sViewsWithIds.put(R.id.guide_start, 9);
        sViewsWithIds.put(R.id.guide_end, 10);
        sViewsWithIds.put(R.id.header_layout, 11);
        sViewsWithIds.put(R.id.welcome_back_tv, 12);
        sViewsWithIds.put(R.id.sign_up_with_tv, 13);
        sViewsWithIds.put(R.id.or_enter_text_view, 14);
        sViewsWithIds.put(R.id.phone_number_edit_text, 15);
        sViewsWithIds.put(R.id.password_edit_text, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The ImageButton in slot 1 has no public field. Its listener uses source id 1, which calls
     * onBackButtonPressed.
     */
    @NonNull
    private final ImageButton mboundView1;
    // listeners
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback22;

    public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16, covering the highest id-mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter order, so slot indices jump
        // around; for example, guideEnd comes from slot 10 and guideStart from slot 9.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageButton) bindings[5]
            , (Button) bindings[7]
            , (ImageButton) bindings[3]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (RelativeLayout) bindings[11]
            , (Button) bindings[6]
            , (TextView) bindings[14]
            , (PasswordEditText) bindings[16]
            , (PhoneEditText) bindings[15]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[13]
            , (ImageButton) bindings[4]
            , (TextView) bindings[12]
            );
        // Clears the tags of the root and the seven click targets once they have been mapped.
        this.btnSkip.setTag(null);
        this.facebookBtn.setTag(null);
        this.forgetPasswordButton.setTag(null);
        this.googleBtn.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.nextButton.setTag(null);
        this.twitterBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 7);
        mCallback23 = new OnClickListener(this, 5);
        mCallback21 = new OnClickListener(this, 3);
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 6);
        mCallback22 = new OnClickListener(this, 4);
        // Must come after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 is the only bit set; executeBindings checks this
                // bit before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the viewModel variable
        if (20 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            // Any other id is left alone and reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Stores the model without attaching listeners again. Clicks read this field when they
        // happen, so the new model takes effect at the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, though executeBindings acts only on 0x2.
            mDirtyFlags |= 0x1L;
        }
        // 20 is the same viewModel id that setVariable checks, so observers of the binding hear of
        // the change.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change made during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        // True only after invalidateAll. For example, after only setViewModel, dirtyFlags is 0x1,
        // 0x1 & 0x2 is 0, and the listeners are not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSkip.setOnClickListener(mCallback20);
            this.facebookBtn.setOnClickListener(mCallback23);
            this.forgetPasswordButton.setOnClickListener(mCallback25);
            this.googleBtn.setOnClickListener(mCallback21);
            this.mboundView1.setOnClickListener(mCallback19);
            this.nextButton.setOnClickListener(mCallback24);
            this.twitterBtn.setOnClickListener(mCallback22);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor, from 1 to 7.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // If no view model has been set, the click is ignored; the same check guards every
                // case below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackButtonPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSkipButtonPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSignInGoogle();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSignInTwitter();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSignInFaceBook();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextButtonPressed();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onForgetPassWordClicked();
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
