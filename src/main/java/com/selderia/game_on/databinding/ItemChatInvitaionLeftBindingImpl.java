/*
 * Binds a chat message to the left-aligned invitation layout, whose root includes two text-bubble
 * layouts. Four dirty bits are tracked: 0x1 and 0x2 for changes in the two included bindings, 0x4
 * for the message and 0x8 for full invalidation. setMessage sets 0x4 and requests a rebind;
 * executeBindings clears the bits under the instance lock, sets the date text when 0x4 or 0x8 is
 * set, then runs both included bindings in order. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to both included bindings, keeping them in step with this
 * one. Of the remaining views only the date text is bound; the tournament views are only mapped by
 * id.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.utils.UtilKt;

public class ItemChatInvitaionLeftBindingImpl extends ItemChatInvitaionLeftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: root at 0, date text at 1, the two included bindings at 2 and 3, and seven
        // id-only views at 4 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Both includes belong to the root at index 0; the arrays give each include its slot and
        // its layout in matching order.
        sIncludes.setIncludes(0, 
            new String[] {"item_chat_text_left", "item_chat_text_left_first_message"},
            new int[] {2, 3},
            new int[] {com.selderia.game_on.R.layout.item_chat_text_left,
                com.selderia.game_on.R.layout.item_chat_text_left_first_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are located by id only.
        sViewsWithIds.put(com.selderia.game_on.R.id.game_image_view, 4);
        sViewsWithIds.put(com.selderia.game_on.R.id.tournament_logo, 5);
        sViewsWithIds.put(com.selderia.game_on.R.id.tournament_name_text_view, 6);
        sViewsWithIds.put(com.selderia.game_on.R.id.tournament_category, 7);
        sViewsWithIds.put(com.selderia.game_on.R.id.actions_layout, 8);
        sViewsWithIds.put(com.selderia.game_on.R.id.players_number_tv, 9);
        sViewsWithIds.put(com.selderia.game_on.R.id.watch_result_button, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatInvitaionLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 11 slots in one walk of the tree before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChatInvitaionLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are invitationText as 0 and invitationTextFirst as 1,
        // matching onFieldChange; the slots are passed in the parent's parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.selderia.game_on.databinding.ItemChatTextLeftBinding) bindings[2]
            , (com.selderia.game_on.databinding.ItemChatTextLeftFirstMessageBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the root and date text are cleared once those views are held in fields.
        this.messageDateTv.setTag(null);
        setRootTag(root);
        // Forces a full first pass here and in both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any pending 0x1 to 0x4 bits, but 0x8 lies inside the 0xc
                // date mask, so the date is still recomputed; the nested bindings are invalidated
                // separately.
                mDirtyFlags = 0x8L;
        }
        invitationText.invalidateAll();
        invitationTextFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (invitationText.hasPendingBindings()) {
            return true;
        }
        if (invitationTextFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is the message; other ids return false.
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
            // Bit 0x4 reruns only the date text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner so their observation follows the same
        // lifecycle.
        invitationText.setLifecycleOwner(lifecycleOwner);
        invitationTextFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the constructor's count of 2; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInvitationText((com.selderia.game_on.databinding.ItemChatTextLeftBinding) object, fieldId);
            case 1 :
                return onChangeInvitationTextFirst((com.selderia.game_on.databinding.ItemChatTextLeftFirstMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvitationText(com.selderia.game_on.databinding.ItemChatTextLeftBinding InvitationText, int fieldId) {
        // Field 0 sets bit 0x1, which no branch of executeBindings tests alone, so it only marks
        // the binding pending before the nested binding rebinds itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvitationTextFirst(com.selderia.game_on.databinding.ItemChatTextLeftFirstMessageBinding InvitationTextFirst, int fieldId) {
        // Same rule for the first-message binding, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copy and reset under the lock so changes during the pass set fresh bits.
            mDirtyFlags = 0;
        }
        com.selderia.game_on.model.FirebaseMessage message = mMessage;
        java.lang.String stringGetDateFromMillisMessageTimeMessageMessageGetTime = null;
        // Not a null check: mask 0xc matches the message bit 0x4 or the invalidation bit 0x8; for
        // example after onChangeInvitationText alone dirtyFlags is 0x1, 0x1 & 0xc is 0, and the
        // date text is left untouched.
        boolean messageNotNull = (dirtyFlags & 0xcL) != 0;
        if (messageNotNull) {
            // read UtilKt.getDateFromMillis(message.time)
            long messageTime = 0;
            // A null message is formatted as 0 millis.
            stringGetDateFromMillisMessageTimeMessageMessageGetTime = UtilKt.getDateFromMillis(message != null ? message.getTime() : messageTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDateTv, stringGetDateFromMillisMessageTimeMessageMessageGetTime);
        }
        // invitationText is run before invitationTextFirst, each applying its own dirty check.
        executeBindingsOn(invitationText);
        executeBindingsOn(invitationTextFirst);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invitationText
        flag 1 (0x2L): invitationTextFirst
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
}
