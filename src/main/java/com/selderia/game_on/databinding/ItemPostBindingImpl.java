/*
 * Binds a GamePost to the item_post layout. It uses two dirty flags: 0x1 is set by setPost and 0x2
 * by invalidateAll. The constructor maps ten slots, hands nine views to the parent and calls
 * invalidateAll. Each later setPost or setVariable with BR.post marks 0x1 and schedules a pass.
 * executeBindings reads the post's image, name, body and creation date. It writes them to the
 * views whenever either flag is set, and clips the card image to its outline only when 0x2 is set.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public class ItemPostBindingImpl extends ItemPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 are found by id; slots 1 to 4, the image and three texts, are found through
        // their view tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.more_options_button, 5);
        sViewsWithIds.put(R.id.start_chat_button, 6);
        sViewsWithIds.put(R.id.feed_back_group, 7);
        sViewsWithIds.put(R.id.like_button, 8);
        sViewsWithIds.put(R.id.dislike_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor's parameters, not the slot numbers; each index must
        // match its entry in sViewsWithIds or its tag.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of the tagged views (image, body, date and name) are cleared once those views
        // are captured.
        this.imageCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postBody.setTag(null);
        this.postDate.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which the text block below also accepts because it tests 0x3.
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
        // BR.post is routed to setPost; a value that is not a GamePost fails the cast with
        // ClassCastException.
        if (com.selderia.game_on.BR.post == variableId) {
            setPost((com.selderia.game_on.model.GamePost) variable);
        }
        else {
            // Any other id reports false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPost(@Nullable com.selderia.game_on.model.GamePost Post) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new post.
        this.mPost = Post;
        synchronized(this) {
            // ORs rather than assigns, so a pending flag 1 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that post has changed, separately from
        // scheduling the view update.
        notifyPropertyChanged(com.selderia.game_on.BR.post);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The post is held as a plain field and not observed, so changes inside a GamePost are not
        // seen until setPost or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so a setPost made during the pass sets a new flag
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The post is read once here, so every view in this pass shows the same post.
        com.selderia.game_on.model.GamePost post = mPost;
        java.lang.String postUserImage = null;
        java.lang.String postOwnerDisplayedName = null;
        java.lang.String postBodyText = null;
        java.lang.String postCreatedAt = null;
        // All five values stay null when the post is null, and the view setters below then receive
        // null.
        java.lang.String postCreatedAtFormatDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null post skips the getters, and createdAt then stays null for formatDate.
                if (post != null) {
                    // read post.userImage
                    postUserImage = post.getUserImage();
                    // read post.ownerDisplayedName
                    postOwnerDisplayedName = post.getOwnerDisplayedName();
                    // read post.body
                    postBodyText = post.getBody();
                    // read post.createdAt
                    postCreatedAt = post.getCreatedAt();
                }


                // read StringExtensionsKt.formatDate(post.createdAt, SimpleDateFormatEnum.DATE_INPUT, SimpleDateFormatEnum.DAY_MONTH_YEAR)
                postCreatedAtFormatDate = com.selderia.game_on.utils.extensions.StringExtensionsKt.formatDate(postCreatedAt, com.selderia.game_on.utils.SimpleDateFormatEnum.DATE_INPUT, com.selderia.game_on.utils.SimpleDateFormatEnum.DAY_MONTH_YEAR);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.selderia.game_on.utils.BindingUtilsKt.loadGlideProfilePlaceHolder(this.imageCard, postUserImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postBody, postBodyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postDate, postCreatedAtFormatDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, postOwnerDisplayedName);
        }
        // Example: after invalidateAll the flags are 0x2, so both blocks run; setPost alone never
        // triggers the clip.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.imageCard, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
