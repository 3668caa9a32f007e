/*
 * Binds a chat message to the right-aligned image layout using two dirty bits: 0x1 when a message
 * is set and 0x2 for full invalidation. Construction maps five views, keeps the root
 * ConstraintLayout and calls invalidateAll, so the first pass both clips the image outline and
 * sets the date text, while later setMessage calls redo only the date text. It includes no other
 * layouts, so it observes no fields and its pending check looks only at its own flags.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.utils.UtilKt;

public class ItemChatImageRightBindingImpl extends ItemChatImageRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Frame and progress bar carry no expressions; they are found by id and stored at slots 3
        // and 4.
        sViewsWithIds.put(com.selderia.game_on.R.id.frame_layout, 3);
        sViewsWithIds.put(com.facebook.login.R.id.progress_bar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatImageRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatImageRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.chatImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageDateTv.setTag(null);
        setRootTag(root);
        // Forces the first pass to run the outline clip and the date text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 suffices because the date branch tests mask 0x3, so a full pass
                // also sets the date.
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
        if (6 == variableId) {
            setMessage((com.selderia.game_on.model.FirebaseMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.selderia.game_on.model.FirebaseMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 reruns only the date text; the outline clip waits for invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so bits set during the pass schedule a fresh pass.
            mDirtyFlags = 0;
        }
        com.selderia.game_on.model.FirebaseMessage message = mMessage;
        java.lang.String stringGetDateFromMillisMessageTimeMessageMessageGetTime = null;
        // True when either bit is set, not a null check; for example after setMessage alone
        // dirtyFlags is 0x1, 0x1 & 0x3 is 1 so the date is recomputed, while 0x1 & 0x2 is 0 so no
        // clip is applied.
        boolean messageNotNull = (dirtyFlags & 0x3L) != 0;
        if((dirtyFlags & 0x2L) != 0) {
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.chatImage, true);
        }
        if (messageNotNull) {
            // read UtilKt.getDateFromMillis(message.time)
            long messageTime = 0;
            // A null message is formatted as 0 millis.
            stringGetDateFromMillisMessageTimeMessageMessageGetTime = UtilKt.getDateFromMillis(message != null ? message.getTime() : messageTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDateTv, stringGetDateFromMillisMessageTimeMessageMessageGetTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
