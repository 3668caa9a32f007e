/*
 * Binds the settings screen layout to a SettingViewModel. The constructor maps the layout's views
 * into fields. It creates numbered callback objects that send button clicks and the
 * push-notification switch's checked change to view-model methods. It also keeps the active switch
 * two-way in sync with the view model's isActiveChecked LiveData. Changes are recorded as bits in
 * mDirtyFlags (0x1 the LiveData value, 0x2 the view model, 0x4 a full rebind) and applied later by
 * executeBindings, which reads and clears them under a lock. Events return through
 * _internalCallbackOnClick and _internalCallbackOnCheckedChanged, keyed by the source id each
 * callback was built with.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener, com.selderia.game_on.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout maps no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views here carry ids but no binding expressions, and each gets a fixed slot from 14 to
        // 28 in the array mapBindings fills. Slots 0 to 13 hold the root and the bound views that
        // the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 14);
        sViewsWithIds.put(R.id.btn_skip, 15);
        sViewsWithIds.put(R.id.account_setting, 16);
        sViewsWithIds.put(R.id.active_status_layout, 17);
        sViewsWithIds.put(R.id.activeImg, 18);
        sViewsWithIds.put(R.id.kec_account_verification_layout, 19);
        sViewsWithIds.put(R.id.header_tv, 20);
        sViewsWithIds.put(R.id.content_tv, 21);
        sViewsWithIds.put(R.id.notification_title, 22);
        sViewsWithIds.put(R.id.about_text_view, 23);
        sViewsWithIds.put(R.id.sign_out, 24);
        sViewsWithIds.put(R.id.logo, 25);
        sViewsWithIds.put(R.id.version_text_view, 26);
        sViewsWithIds.put(R.id.developed_by, 27);
        sViewsWithIds.put(R.id.copyright, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Kept here rather than in the superclass because this switch is bound two-way and its
     * listeners are set in this class; it sits in slot 5 of the bindings array.
     */
    @NonNull
    private final android.widget.Switch activeSwitch;
    // listeners
    private final com.selderia.game_on.generated.callback.OnCheckedChangeListener mCallback6;
    /**
     * Each callback holds this binding plus a source id, and that id, not the number in the field
     * name, selects the case in the dispatch methods below: mCallback12, for example, carries id 2
     * and ends in requestHost.
     */
    private final com.selderia.game_on.generated.callback.OnClickListener mCallback3;
    private final com.selderia.game_on.generated.callback.OnClickListener mCallback2;
    private final com.selderia.game_on.generated.callback.OnClickListener mCallback5;
    private final com.selderia.game_on.generated.callback.OnClickListener mCallback10;
    private final com.selderia.game_on.generated.callback.OnClickListener mCallback4;
    private final com.selderia.game_on.generated.callback.OnClickListener mCallback1;
    private final com.selderia.game_on.generated.callback.OnClickListener mCallback11;
    private final com.selderia.game_on.generated.callback.OnClickListener mCallback8;
    private final com.selderia.game_on.generated.callback.OnClickListener mCallback12;
    private final com.selderia.game_on.generated.callback.OnClickListener mCallback7;
    private final com.selderia.game_on.generated.callback.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener activeSwitchCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when activeSwitch's checked state changes and writes the new state into
        // viewModel.isActiveChecked. Nothing is written when the view model or its LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.isActiveChecked
            boolean isActiveSwitchChecked = activeSwitch.isChecked();
            // viewModel
            com.selderia.game_on.ui.fragments.setting.SettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isActiveChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsActiveChecked = null;



            // The view model is read once into a local, so a setViewModel call on another thread
            // cannot swap it between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsActiveChecked = viewModel.isActiveChecked();

                boolean viewModelIsActiveCheckedJavaLangObjectNull = false;

                viewModelIsActiveCheckedJavaLangObjectNull = (viewModelIsActiveChecked) != (null);
                if (viewModelIsActiveCheckedJavaLangObjectNull) {


                    // The ternary only copies the boolean, which is boxed to Boolean for setValue.
                    // The write notifies onFieldChange and sets flag 0x1, so executeBindings
                    // pushes the value back. CompoundButtonBindingAdapter.setChecked does nothing
                    // when the state already matches, which stops the loop there.
                    viewModelIsActiveChecked.setValue((((isActiveSwitchChecked) ? (true) : (false))));
                }
            }
        }
    };
    // End Of Inverse Binding Event Handlers

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 29-entry array, one slot for each index from 0
     * up to the highest used slot, 28.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the superclass's parameter order; a mismatch between
     * layout and slot would throw ClassCastException here. The 1 is the count of observed fields:
     * only the isActiveChecked LiveData, under local id 0.
     */
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[10]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the layout tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.backImage.setTag(null);
        this.changePassword.setTag(null);
        this.contactUs.setTag(null);
        this.editProfile.setTag(null);
        this.getStartedBtn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activeSwitch = (android.widget.Switch) bindings[5];
        this.activeSwitch.setTag(null);
        this.privacyPolicy.setTag(null);
        this.pushNotificationsSwitch.setTag(null);
        this.rateApp.setTag(null);
        this.requestHost.setTag(null);
        this.shareApp.setTag(null);
        this.termCondition.setTag(null);
        this.verificationImg.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.selderia.game_on.generated.callback.OnCheckedChangeListener(this, 7);
        // Source ids run from 1 to 12 and must match the switch cases below. For example,
        // mCallback3 has id 5, is set on activeSwitch, and calls onActiveChanged.
        mCallback3 = new com.selderia.game_on.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.selderia.game_on.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.selderia.game_on.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.selderia.game_on.generated.callback.OnClickListener(this, 11);
        mCallback4 = new com.selderia.game_on.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.selderia.game_on.generated.callback.OnClickListener(this, 12);
        mCallback8 = new com.selderia.game_on.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.selderia.game_on.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.selderia.game_on.generated.callback.OnClickListener(this, 10);
        // Marks everything dirty, so the first executeBindings pass attaches all listeners and
        // sets the switch state.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because 0x4 alone passes both the 0x4 and 0x7 tests in
     * executeBindings, which makes every part rebind. requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set; the read happens under the same lock used to set and clear
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 20 is the id of the viewModel variable; any other id returns false and leaves the binding
     * unchanged. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 makes the next pass re-read isActiveChecked from the new model and move the
     * LiveData observation to it. notifyPropertyChanged(20) informs observers of this binding that
     * viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Local id 0 is the LiveData registered in executeBindings by updateLiveDataRegistration(0,
     * ...); returning true asks the base class to rebind. Other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsActiveChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData value change arrives with fieldId 0; it only sets bit 0x1, and the actual read
     * waits for executeBindings.
     */
    private boolean onChangeViewModelIsActiveChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsActiveChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them under the lock. Changes that arrive during
     * this pass set fresh bits and cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsActiveCheckedGetValue = false;
        com.selderia.game_on.ui.fragments.setting.SettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsActiveChecked = null;

        // Any of the three bits triggers a re-read. If the model is null, the registration gets
        // null and observation stops. A null LiveData or null value becomes false through
        // safeUnbox.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isActiveChecked
                    viewModelIsActiveChecked = viewModel.isActiveChecked();
                }
                // Must run on every re-read so that the LiveData observed is always the one the
                // current view model returns.
                updateLiveDataRegistration(0, viewModelIsActiveChecked);


                if (viewModelIsActiveChecked != null) {
                    // read viewModel.isActiveChecked.getValue()
                    viewModelIsActiveCheckedGetValue = safeUnbox(viewModelIsActiveChecked.getValue());
                }
        }
        // Only a full invalidation sets 0x4, so listeners are attached once, not on every LiveData
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backImage.setOnClickListener(mCallback1);
            this.changePassword.setOnClickListener(mCallback4);
            this.contactUs.setOnClickListener(mCallback7);
            this.editProfile.setOnClickListener(mCallback2);
            this.getStartedBtn.setOnClickListener(mCallback5);
            // activeSwitch gets both a click listener, which calls onActiveChanged, and the
            // inverse listener below. Its checked-change slot is null, so checked changes reach
            // the view model only through isActiveChecked.
            this.activeSwitch.setOnClickListener(mCallback3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.activeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, activeSwitchCheckedAttrChanged);
            this.privacyPolicy.setOnClickListener(mCallback8);
            // pushNotificationsSwitch is the reverse: its checked changes go to mCallback6 and on
            // to togglePushNotifications, with no two-way binding to a LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pushNotificationsSwitch, mCallback6, (androidx.databinding.InverseBindingListener)null);
            this.rateApp.setOnClickListener(mCallback11);
            this.requestHost.setOnClickListener(mCallback12);
            this.shareApp.setOnClickListener(mCallback10);
            this.termCondition.setOnClickListener(mCallback9);
            // Applied once with true; the effect depends on the clipToOutline helper in
            // BindingUtilsKt.
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.verificationImg, true);
        }

        // Runs after the listeners are attached on the first pass. A differing initial value
        // therefore fires the inverse listener, which writes the same value back to
        // isActiveChecked.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activeSwitch, viewModelIsActiveCheckedGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown ids fall through with no action. In every case, a click made while the view
        // model is null is ignored.
        switch(sourceId) {
            // Id 11 comes from mCallback10 on shareApp.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareApp();
                }
                break;
            }
            // Id 10 comes from mCallback9 on termCondition.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTermCondition();
                }
                break;
            }
            // Id 2 comes from mCallback12 on requestHost.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestHost();
                }
                break;
            }
            // Id 6 comes from mCallback5 on getStartedBtn.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestVerification();
                }
                break;
            }
            // Id 9 comes from mCallback8 on privacyPolicy.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrivacyPolicy();
                }
                break;
            }
            // Id 5 comes from mCallback3, the click listener on activeSwitch.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onActiveChanged();
                }
                break;
            }
            // Id 4 comes from mCallback4 on changePassword.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changePassword();
                }
                break;
            }
            // Id 12 comes from mCallback11 on rateApp.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRateApp();
                }
                break;
            }
            // Id 3 comes from mCallback2 on editProfile.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.editProfile();
                }
                break;
            }
            // Id 8 comes from mCallback7 on contactUs.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContactUs();
                }
                break;
            }
            // Id 1 comes from mCallback1 on backImage.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
    /**
     * Only id 7, from mCallback6 on pushNotificationsSwitch, is handled. The switch itself is
     * forwarded to togglePushNotifications, and nothing happens while the view model is null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.setting.SettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.togglePushNotifications(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isActiveChecked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
