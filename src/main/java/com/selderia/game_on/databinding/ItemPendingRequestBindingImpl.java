/*
 * Binds a Request to a pending request row. setRequest stores the request and sets bit 0x1;
 * executeBindings reads the sender image and creation date, formats the date, and writes both into
 * the views. Bit 0x2 is set only by invalidateAll, which runs in the constructor; it adds a clip
 * of the sender image to its outline, while either bit refreshes the date text and image. Slots 0
 * to 2 (the root, sender image and date text) are not in sViewsWithIds and have their tags cleared
 * in the constructor.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public class ItemPendingRequestBindingImpl extends ItemPendingRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The mapped ids fill slots 3 to 8 and cover the layout's buttons, container, description
        // and blur view.
        sViewsWithIds.put(R.id.blur_layout, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.request_desc, 5);
        sViewsWithIds.put(R.id.accept_button, 6);
        sViewsWithIds.put(R.id.reject_button, 7);
        sViewsWithIds.put(R.id.check_button, 8);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPendingRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 9 covers the six mapped ids plus the three unmapped slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPendingRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's fields, not the slot order. For example, the
        // accept button from slot 6 comes first, and the FrameLayout root from slot 0 is eighth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.dateTextView.setTag(null);
        // this.root is the parent's FrameLayout field, not the constructor's root parameter that
        // is passed to setRootTag below.
        this.root.setTag(null);
        this.senderImage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, and that is enough. executeBindings tests 0x3 for the date and
                // image, and 0x2 on its own also triggers the outline clip.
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
        // Only the request variable id is accepted; any other id returns false, and nothing is
        // stored.
        if (com.selderia.game_on.BR.request == variableId) {
            setRequest((com.selderia.game_on.model.Request) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequest(@Nullable com.selderia.game_on.model.Request Request) {
        // A null request is accepted. executeBindings then skips the sender and date reads and
        // passes null to formatDate and to the image loader.
        this.mRequest = Request;
        synchronized(this) {
            // Bit 0x1 on its own refreshes the date and image but not the outline clip, which is
            // tied to 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that request changed before the rebind is scheduled.
        notifyPropertyChanged(com.selderia.game_on.BR.request);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The request is read once into a local, so the whole pass works on the same object.
        com.selderia.game_on.model.Request request = mRequest;
        com.selderia.game_on.model.Sender requestSender = null;
        java.lang.String requestSenderImage = null;
        java.lang.String requestCreatedAt = null;
        java.lang.String requestCreatedAtFormatDate = null;

        // Values are derived whenever either bit is set. For example, 0x1 after setRequest or 0x2
        // after invalidateAll both give a nonzero result against the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // The null checks at each step let a missing request or sender leave the URL and
                // date null instead of throwing.
                if (request != null) {
                    // read request.sender
                    requestSender = request.getSender();
                    // read request.createdAt
                    requestCreatedAt = request.getCreatedAt();
                }


                // A request whose sender is null still gets its date formatted; only the image URL
                // stays null.
                if (requestSender != null) {
                    // read request.sender.image
                    requestSenderImage = requestSender.getImage();
                }
                // read StringExtensionsKt.formatDate(request.createdAt, SimpleDateFormatEnum.DATE_INPUT, SimpleDateFormatEnum.DAY_MONTH_YEAR)
                requestCreatedAtFormatDate = com.selderia.game_on.utils.extensions.StringExtensionsKt.formatDate(requestCreatedAt, com.selderia.game_on.utils.SimpleDateFormatEnum.DATE_INPUT, com.selderia.game_on.utils.SimpleDateFormatEnum.DAY_MONTH_YEAR);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, requestCreatedAtFormatDate);
            // The loader is called even with a null URL, so every pass with either bit set reaches
            // it.
            com.selderia.game_on.utils.BindingUtilsKt.loadGlideProfilePlaceHolder(this.senderImage, requestSenderImage);
        }
        // Clipping runs only on passes where 0x2 was set, that is after invalidateAll, and not
        // after setRequest alone.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.senderImage, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): request
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
