/*
 * Concrete first-message binding that fills the content text and formatted time from the message
 * and drives the included user-info binding. Three dirty bits track the include (0x1), the message
 * (0x2) and full invalidation (0x4). executeBindings takes the bits under the lock and rewrites
 * both texts when the message or invalidation bit is set. It then runs the include.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChatTextLeftFirstMessageBindingImpl extends ItemChatTextLeftFirstMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, content 1, date 2, the include 3, and the text container, found by
        // ID, at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The user-info include hangs under the root and lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"item_chat_user_info"},
            new int[] {3},
            new int[] {com.selderia.game_on.R.layout.item_chat_user_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selderia.game_on.R.id.text_container, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatTextLeftFirstMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatTextLeftFirstMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included user-info binding, seen as local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.selderia.game_on.databinding.ItemChatUserInfoBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageContent.setTag(null);
        this.messageDateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also invalidates the include, so a full refresh reaches its views too.
                mDirtyFlags = 0x4L;
        }
        chatUserInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own dirty state, so it is checked even when this binding is clean.
        if (chatUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false and leaves the binding untouched.
        if (6 == variableId) {
            setMessage((com.selderia.game_on.model.FirebaseMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.selderia.game_on.model.FirebaseMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // OR keeps include and invalidation bits that are already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same lifecycle owner.
        chatUserInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatUserInfo((com.selderia.game_on.databinding.ItemChatUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatUserInfo(com.selderia.game_on.databinding.ItemChatUserInfoBinding ChatUserInfo, int fieldId) {
        // Any fieldId other than 0 returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means bits set during this pass trigger a
            // new one.
            mDirtyFlags = 0;
        }
        com.selderia.game_on.model.FirebaseMessage message = mMessage;
        java.lang.String messageContentMessageContent = null;
        long messageMessageTime = 0L;
        java.lang.String messageMessageTimeMessageTimeLong = null;

        // 0x6 is message plus invalidation. Example: bits 0x1 give 0x1 & 0x6 = 0, so only the
        // include runs. Bits 0x2 give 0x2, so both texts are reset.
        if ((dirtyFlags & 0x6L) != 0) {



                // For a null message the content stays null and the time stays 0, and both are
                // still passed to setText.
                if (message != null) {
                    messageMessageTime = message.getTime();
                    messageContentMessageContent = message.getContent();
                }


                messageMessageTimeMessageTimeLong = com.selderia.game_on.utils.UtilKt.getDateFromMillis(messageMessageTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, messageContentMessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDateTv, messageMessageTimeMessageTimeLong);
        }
        // Runs on every pass, after this binding's own texts, whatever the bits.
        executeBindingsOn(chatUserInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatUserInfo
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
