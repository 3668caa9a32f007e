/*
 * Writes both the message text and its formatted time from one FirebaseMessage into
 * item_chat_text_right_first_message. Every view here is found by tag, so no id table is built.
 * The constructor takes the root and two text views, clears their tags and forces a first binding
 * pass. setMessage records a dirty bit and asks for a rebind, and executeBindings reads content
 * and time, formats the time with UtilKt.getDateFromMillis and sets both texts in one pass.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class ItemChatTextRightFirstMessageBindingImpl extends ItemChatTextRightFirstMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three slots come from tags: mapBindings puts the root in slot 0,
        // messageContent in 1 and messageDateTv in 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatTextRightFirstMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatTextRightFirstMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is stored only here, because the base class has no public field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The three tags are cleared after mapping. setRootTag then ties the root to this binding
        // for later bind calls.
        this.mboundView0.setTag(null);
        this.messageContent.setTag(null);
        this.messageDateTv.setTag(null);
        setRootTag(root);
        // The 0x2 bit set here makes the first pass bind both texts even without a message, with
        // content null and time 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, since 0x2 alone is enough to refresh both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags, and also for the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the message variable. Any other id is reported as not set.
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
            // ORing keeps a pending 0x2, so invalidateAll followed by setMessage gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 6 are notified before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed up is 0, so no field is observed and no case applies.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a setMessage that arrives
        // mid-pass leaves a new bit and causes a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once per pass, so content and time come from the same message.
        com.selderia.game_on.model.FirebaseMessage message = mMessage;
        java.lang.String messageContentString = null;
        long messageTime = 0L;
        java.lang.String utilKtGetDateFromMillisMessageTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When message is null, content stays null and time stays 0, and the 0 is still
                // formatted for the date.
                if (message != null) {
                    // read message.time
                    messageTime = message.getTime();
                    // read message.content
                    messageContentString = message.getContent();
                }


                // read UtilKt.getDateFromMillis(message.time)
                utilKtGetDateFromMillisMessageTime = com.selderia.game_on.utils.UtilKt.getDateFromMillis(messageTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, messageContentString);
            // Both texts are set in the same block, so content and date always come from the same
            // message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDateTv, utilKtGetDateFromMillisMessageTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
