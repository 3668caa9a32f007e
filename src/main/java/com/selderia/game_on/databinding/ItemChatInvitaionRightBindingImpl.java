/*
 * Binds a chat invitation row whose root layout embeds two included chat-text bindings and a date
 * label. setMessage stores the message, sets its dirty bit and schedules a rebind. executeBindings
 * then reads the bits once under the lock. It writes the formatted message time into messageDateTv
 * when the message or a full invalidation is flagged, and then runs both included bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to both includes, so the
 * three bindings stay in step.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChatInvitaionRightBindingImpl extends ItemChatInvitaionRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots, 0 to 10: the root at 0, the date text at 1, the two includes at 2 and 3,
        // and the views found by ID at 4 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes hang under slot 0 and land in slots 2 and 3, in the same order as the
        // names and layouts given.
        sIncludes.setIncludes(0, 
            new String[] {"item_chat_text_right", "item_chat_text_right_first_message"},
            new int[] {2, 3},
            new int[] {com.selderia.game_on.R.layout.item_chat_text_right, com.selderia.game_on.R.layout.item_chat_text_right_first_message});
        // Each value is the slot where mapBindings stores the view with that ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selderia.game_on.R.id.game_image_view, 4);
        sViewsWithIds.put(com.selderia.game_on.R.id.tournament_logo, 5);
        sViewsWithIds.put(com.selderia.game_on.R.id.tournament_name_text_view, 6);
        sViewsWithIds.put(com.selderia.game_on.R.id.tournament_category, 7);
        sViewsWithIds.put(com.selderia.game_on.R.id.actions_layout, 8);
        sViewsWithIds.put(com.selderia.game_on.R.id.players_number_tv, 9);
        sViewsWithIds.put(com.selderia.game_on.R.id.watch_result_button, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatInvitaionRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 11-slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChatInvitaionRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two included bindings, which
        // onFieldChange sees as ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.selderia.game_on.databinding.ItemChatTextRightBinding) bindings[2]
            , (com.selderia.game_on.databinding.ItemChatTextRightFirstMessageBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageDateTv.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // Because this runs at construction, the first pass already sets the date even if no
        // message has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the full-invalidation bit, which executeBindings
                // matches through its 0xc mask.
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
        // The includes keep their own dirty state, so a clean parent can still have pending work
        // below it.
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
        // Only variable id 6 is accepted, as the message; any other id returns false and changes
        // nothing.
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
            // OR keeps any include or invalidation bits that are already pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        invitationText.setLifecycleOwner(lifecycleOwner);
        invitationTextFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes the base class request a rebind.
                return onChangeInvitationText((com.selderia.game_on.databinding.ItemChatTextRightBinding) object, fieldId);
            case 1 :
                return onChangeInvitationTextFirst((com.selderia.game_on.databinding.ItemChatTextRightFirstMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvitationText(com.selderia.game_on.databinding.ItemChatTextRightBinding InvitationText, int fieldId) {
        // Only fieldId 0 counts as a change; any other fieldId leaves the bits alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvitationTextFirst(com.selderia.game_on.databinding.ItemChatTextRightFirstMessageBinding InvitationTextFirst, int fieldId) {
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
            // Reading and clearing in one locked step means a change that arrives later in this
            // pass sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.model.FirebaseMessage message = mMessage;
        long messageTime = 0L;
        java.lang.String messageMessageTime = null;

        // 0xc is message (0x4) plus invalidation (0x8). Example: after setMessage alone the bits
        // are 0x4, and 0x4 & 0xc = 0x4, so the date is recomputed. After only an include change
        // the bits are 0x1, which gives 0, so the date is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null message the time stays 0L, and that 0 is still formatted.
                if (message != null) {
                    messageTime = message.getTime();
                }


                messageMessageTime = com.selderia.game_on.utils.UtilKt.getDateFromMillis(messageTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDateTv, messageMessageTime);
        }
        // Runs after this binding's own views are set, on every pass, whatever the bits.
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
