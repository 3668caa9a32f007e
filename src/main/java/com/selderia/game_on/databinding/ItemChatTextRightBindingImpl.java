/*
 * Keeps the date text of item_chat_text_right in step with the stored message. setMessage and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads message.time (0 when there is no message),
 * formats it with UtilKt.getDateFromMillis and writes the result to messageDateTv. Bit 0x1 marks a
 * new message and bit 0x2 a full refresh, and either bit triggers the update.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_chat_text_right. Only the date text is bound, from message.time; the adapter sets
 * the message text itself.
 */
public class ItemChatTextRightBindingImpl extends ItemChatTextRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root (textContainer), slot 1 the date text found by tag, and slots 2-3
        // are found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selderia.game_on.R.id.message_layout, 2);
        sViewsWithIds.put(com.selderia.game_on.R.id.message_content, 3);
    }

    public ItemChatTextRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of four views, indexed as in the static
        // block, and the private constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatTextRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 1, 2, 0 to match the base constructor's order of content, date,
        // layout, root. The 0 is the count of observed fields: nothing is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Once the views are in hand, the tags that let mapBindings find slots 0 and 1 are
        // cleared. setRootTag then links the root to this binding, so a later bind on the same
        // view finds it.
        this.messageDateTv.setTag(null);
        this.textContainer.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so that the first pass binds the date even if setMessage is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them, because the 0x2 bit alone already makes
                // executeBindings refresh every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the message variable. Other ids return false.
        if (6 == variableId) {
            // A value of another type fails this cast with a ClassCastException. null passes and
            // clears the message.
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
            // OR keeps a pending 0x2 refresh. After invalidateAll and then setMessage the flags
            // are 0x3, which still passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 6, the id that setVariable maps to this message, hear of the
        // change before the rebind is scheduled.
        notifyPropertyChanged(6);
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
        // The bits are copied and zeroed under the same lock. A setMessage that races this pass
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so one pass uses one message even if setMessage
        // replaces it meanwhile.
        com.selderia.game_on.model.FirebaseMessage message = mMessage;
        long messageTime = 0L;
        java.lang.String messageMessageTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The null check is the only guard. The time value itself is not checked, so any
                // long, including a negative one, goes straight to getDateFromMillis.
                if (message != null) {
                    // read message.time
                    messageTime = message.getTime();
                }


                // read UtilKt.getDateFromMillis(message.time)
                messageMessageTime = com.selderia.game_on.utils.UtilKt.getDateFromMillis(messageTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when the 0x3 test passed. A pass with flags 0, for example a second
            // executeBindings with no new call, leaves the text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDateTv, messageMessageTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
