/*
 * Connects the chat layout's views to a ChatViewModel in both directions. Two LiveData values
 * drive the screen: chatText fills the message box, and isChatTextEmpty sets the send button's
 * alpha and enabled state. Edits in the message box flow back into chatText through an inverse
 * listener. Five click listeners route taps to view-model methods through
 * _internalCallbackOnClick. Every change only sets bits in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the object's lock and reapplies just the
 * sections whose bits are set.
 */
package com.selderia.game_on.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;

/**
 * Implements the Listener interface so that each OnClickListener built with this and a source id
 * can report clicks to _internalCallbackOnClick.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no bound expressions, mapped to their slots in the bindings
     * array. These take slots 7 to 13. Slots 0 to 6 hold the root and the six bound views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.online_image_view, 7);
        sViewsWithIds.put(R.id.team_members, 8);
        sViewsWithIds.put(R.id.broadcast_tv, 9);
        sViewsWithIds.put(R.id.chat_recycler, 10);
        sViewsWithIds.put(R.id.recommendation_recyclerView, 11);
        sViewsWithIds.put(R.id.chatBottom_layout, 12);
        sViewsWithIds.put(R.id.cardView2, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * The click listeners by source id: mCallback50 is 1 (backImage), mCallback51 is 2
     * (chatImage), mCallback52 is 3 (teamName), mCallback53 is 4 (attachBtn) and mCallback54 is 5
     * (sendBtn).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // listeners
    private androidx.databinding.InverseBindingListener etChatandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.getChatText()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etChat);
            // localize variables for thread safety
            // viewModel.getChatText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChatText = null;
            // viewModel
            com.selderia.game_on.ui.fragments.chat.ChatViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // When the model or its chatText is null, the typed text is dropped, so the box can
            // hold text the model never receives.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelChatText = viewModel.getChatText();

                viewModelJavaLangObjectNull = (viewModelChatText) != (null);
                if (viewModelJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which is where text change
                    // callbacks arrive. This write triggers onFieldChange for local id 1 and sets
                    // bit 0x2, so the next pass writes the same text back into etChat.
                    viewModelChatText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array, indices 0 to 13. It places
        // bound views by their tags and the other views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for the isChatTextEmpty and chatText LiveData
        // registered in executeBindings. The array slots must match the layout tags and
        // sViewsWithIds; for example, bindings[5] is attachBtn and bindings[3] is teamName.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[1]
            , (TextView) bindings[9]
            , (CardView) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[10]
            , (EditText) bindings[4]
            , (View) bindings[7]
            , (RecyclerView) bindings[11]
            , (ImageButton) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        // The tags used to find bound views during mapping are cleared, so the views no longer
        // carry them.
        this.attachBtn.setTag(null);
        this.backImage.setTag(null);
        this.chatImage.setTag(null);
        this.etChat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendBtn.setTag(null);
        this.teamName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback52 = new com.selderia.game_on.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.selderia.game_on.generated.callback.OnClickListener(this, 5);
        mCallback53 = new com.selderia.game_on.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        // Sets only the full-refresh bit 0x8. The first executeBindings pass needs that bit to
        // attach the click listeners and the text watcher and to read both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 isChatTextEmpty changed, 0x2 chatText changed, 0x4 view
                // model replaced and 0x8 full refresh. Assigning 0x8 instead of OR-ing it in still
                // reruns every section, because the 0xd and 0xe masks both include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value. There are no
            // included child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and leaves the state unchanged. A value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 20 is the id of the viewModel variable
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.chat.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new model re-reads both LiveData
            // values and moves the observers to the new model's instances.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's viewModel property about the change. This is separate
        // from the view rebind requested next.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 for
        // isChatTextEmpty and 1 for chatText. Returning true tells the base class a rebind is
        // needed, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChatTextEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelChatText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChatTextEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsChatTextEmpty, int fieldId) {
        // Only fieldId 0 counts as a change to the value. Any other id leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelChatText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChatText, int fieldId) {
        // Same rule as for isChatTextEmpty: only fieldId 0 sets bit 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that lands during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsChatTextEmpty1 = null;
        float viewModelIsChatTextEmptyViewModelAlphaViewModelAlpha1Float10 = 0f;
        boolean viewModelIsChatTextEmptyBoolean = false;
        boolean viewModelIsChatTextEmptyBooleanTrueIsChatTextEmpty = false;
        java.lang.Boolean viewModelIsChatTextEmptyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChatText = null;
        com.selderia.game_on.ui.fragments.chat.ChatViewModel viewModel = mViewModel;
        boolean viewModelIsChatTextEmptyJavaLangObjectNullViewModel = false;
        java.lang.String viewModelChatTextJavaLangObjectNull = null;

        // Mask 0xd is bits 0x1, 0x4 or 0x8, anything that affects isChatTextEmpty. Mask 0xe is
        // bits 0x2, 0x4 or 0x8, anything that affects chatText.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.isChatTextEmpty
                        viewModelIsChatTextEmpty1 = null;
                        // viewModel != null
                        viewModelIsChatTextEmptyJavaLangObjectNullViewModel = (viewModel) != (null);
                        if (viewModelIsChatTextEmptyJavaLangObjectNullViewModel) {

                                // read viewModel.isChatTextEmpty()
                                viewModelIsChatTextEmpty1 = viewModel.isChatTextEmpty();
                        }
                    // Observes the current LiveData under local id 0 and replaces any earlier
                    // registration. A null value, as when there is no model, leaves nothing
                    // observed.
                    updateLiveDataRegistration(0, viewModelIsChatTextEmpty1);

                    // The safeUnbox call below turns a null value into false. That covers a
                    // missing model, a missing LiveData or an unset value, and in each case the
                    // send button shows as enabled at full alpha.
                    if (viewModelIsChatTextEmpty1 != null) {
                        // read viewModel.isChatTextEmpty().getValue()
                        viewModelIsChatTextEmptyGetValue = viewModelIsChatTextEmpty1.getValue();
                    }

                    // read ViewModel.isChatTextEmpty().getValue()
                    viewModelIsChatTextEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChatTextEmptyGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsChatTextEmptyBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // send is enabled only while there is text
                    viewModelIsChatTextEmptyBooleanTrueIsChatTextEmpty = !viewModelIsChatTextEmptyBoolean;
                // Example: a value of true gives alpha 0.5 and disables send, while false or null
                // gives 1.0 and enables it.
                if(viewModelIsChatTextEmptyBoolean) {
                    viewModelIsChatTextEmptyViewModelAlphaViewModelAlpha1Float10 = 0.5f;
                }
                else {
                    viewModelIsChatTextEmptyViewModelAlphaViewModelAlpha1Float10 = 1.0f;
                }
            }
                // Handles null the same way for chatText, registered under local id 1. With no
                // model, the text passed to setText below stays null.
                if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel.chatText
                        viewModelChatText = null;
                        // viewModel != null
                        viewModelIsChatTextEmptyJavaLangObjectNullViewModel = (viewModel) != (null);
                        if (viewModelIsChatTextEmptyJavaLangObjectNullViewModel) {

                                // read viewModel.getChatText()
                                viewModelChatText = viewModel.getChatText();
                        }
                    updateLiveDataRegistration(1, viewModelChatText);

                    if (viewModelChatText != null) {
                        // read viewModel.getChatText().getValue()
                        viewModelChatTextJavaLangObjectNull = viewModelChatText.getValue();
                    }
                }
        }
        // Runs only on a full refresh, so the click listeners, the text watcher and the
        // clipToOutline call are set up once per invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.attachBtn.setOnClickListener(mCallback53);
            this.backImage.setOnClickListener(mCallback50);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.chatImage, true);
            this.chatImage.setOnClickListener(mCallback51);
            // Passes only the inverse listener, so each edit of etChat ends in
            // etChatandroidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etChatandroidTextAttrChanged);
            this.sendBtn.setOnClickListener(mCallback54);
            this.teamName.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Closes the two-way loop: a keystroke updates chatText, which sets 0x2 and brings the
            // same text back here. The loop ends because the adapter does not re-set text that
            // already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChat, viewModelChatTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // View.setAlpha exists only from API level 11 onward, which is why the call is
            // guarded.
            if (getBuildSdkInt() >= 11) {
                this.sendBtn.setAlpha(viewModelIsChatTextEmptyViewModelAlphaViewModelAlpha1Float10);
            }
            this.sendBtn.setEnabled(viewModelIsChatTextEmptyBooleanTrueIsChatTextEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.chat.ChatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source ids are the ones given in the constructor, and ids 2 (chatImage) and 3 (teamName)
        // both call onProfileImagePressed. With no view model, or with an id outside 1 to 5, the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // Back button clicked
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // Chat image
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onProfileImagePressed();
                }
                break;
            }
            case 5: {
                // Send message
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSendPressed();
                }
                break;
            }
            case 3: {
                // Team name
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onProfileImagePressed();
                }
                break;
            }
            case 4: {
                // attach button clicked
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAttachPressed();
                }
                break;
            }
        }
    }
}
