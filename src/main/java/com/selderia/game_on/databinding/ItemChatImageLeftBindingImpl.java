/*
 * Binds a chat message to a left-aligned image bubble whose root layout includes a user-info
 * layout. The constructor maps the inflated view tree into a bindings array, passes the views to
 * the abstract parent and marks everything dirty so the first rebind runs. setMessage stores the
 * message and sets a dirty bit. executeBindings later takes and clears the bits under the instance
 * lock, rounds the image outline on a full pass only, formats the message time into the date text,
 * and then runs the included user-info binding. The mDirtyFlags long is shared by setters, change
 * callbacks and the binding pass, and each access to it is synchronized on the instance.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.utils.UtilKt;

public class ItemChatImageLeftBindingImpl extends ItemChatImageLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 is the size of the bindings array; the root at index 0 includes one user-info
        // layout, which is stored at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_chat_user_info"},
            new int[] {3},
            new int[] {com.selderia.game_on.R.layout.item_chat_user_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has no binding expression, so it is only found by id and placed at slot
        // 4.
        sViewsWithIds.put(com.facebook.login.R.id.progress_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatImageLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 5-slot array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatImageLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included user-info binding
        // handled as field 0 in onFieldChange; slots 1, 3, 2 and 4 follow the parent's parameter
        // order of image, user info, date text and progress bar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.selderia.game_on.databinding.ItemChatUserInfoBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Tags left on views during mapping are cleared once the views are held in fields.
        this.chatImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageDateTv.setTag(null);
        setRootTag(root);
        // Marks all state dirty so the first pass runs the one-time outline clip and sets the date
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 falls inside the 0x6 date
                // mask: after this call dirtyFlags is 0x4, 0x4 & 0x6 is non-zero, so the date is
                // recomputed as well as the clip.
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
        // Work still pending in the included binding counts as pending for this one.
        if (chatUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is the message; any other id returns false so the caller can tell the variable
        // does not belong to this layout.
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
            // Bit 0x2 makes the next pass recompute only the date text, not the outline clip.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its own observation follows the same
        // lifecycle.
        chatUserInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included user-info binding; any other id reports no change.
                return onChangeChatUserInfo((com.selderia.game_on.databinding.ItemChatUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatUserInfo(com.selderia.game_on.databinding.ItemChatUserInfoBinding ChatUserInfo, int fieldId) {
        // Field 0 sets bit 0x1, which no branch of executeBindings tests on its own, so it only
        // marks the binding pending before the included binding rebinds.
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
            // Copying and resetting under the lock means a setter called during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.model.FirebaseMessage message = mMessage;
        java.lang.String stringGetDateFromMillisMessageTimeMessageMessageGetTime = null;
        // Despite its name this is true when the message bit 0x2 or the full-invalidation bit 0x4
        // is set, whether or not the message is null.
        boolean messageNotNull = (dirtyFlags & 0x6L) != 0;
        if((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, that is after invalidateAll, since the clip is a fixed
            // property of the view.
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.chatImage, true);
        }
        if (messageNotNull) {
            // read UtilKt.getDateFromMillis(message.time)
            long messageTime = 0;
            // A null message falls back to 0 millis, so the date text is still set, to whatever
            // getDateFromMillis returns for 0.
            stringGetDateFromMillisMessageTimeMessageMessageGetTime = UtilKt.getDateFromMillis(message != null ? message.getTime() : messageTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDateTv, stringGetDateFromMillisMessageTimeMessageMessageGetTime);
        }
        // The included binding runs after this one's own views on every pass and applies its own
        // dirty check.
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
