/*
 * Copies a DummyNews into the item_strickers_news views. setNews stores it and raises a dirty bit,
 * and executeBindings, run later by the data binding framework, reads the image URL, date and
 * title and pushes them to the views. Bit 0x1 marks a new news value and 0x2 a full invalidation;
 * either one makes the next pass rebind all three views.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public class ItemStrickersNewsBindingImpl extends ItemStrickersNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Space has an id but no bound value, so it is listed here to claim slot 4 of the
        // five-slot bindings array; the other slots hold the root and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 4);
    }
    private long mDirtyFlags = -1L;

    public ItemStrickersNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStrickersNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 0 is the CardView root, 1 the image, 2 the title and 3 the date, so
        // newsTitle takes bindings[2] and newsDate takes bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Space) bindings[4]
            );
        this.imgStore.setTag(null);
        this.newsDate.setTag(null);
        this.newsTitle.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first bind pass fills every view even if setNews is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any other id, telling the caller that this layout has no such
        // variable.
        if (7 == variableId) {
            setNews((com.selderia.game_on.models.DummyNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.selderia.game_on.models.DummyNews News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setNews that lands during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.models.DummyNews news = mNews;
        java.lang.String newsImgUrl = null;
        java.lang.String newsDateStr = null;
        java.lang.String newsTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null news all three values stay null, so the image gets a null URL and both
                // texts are set to null.
                if (news != null) {
                    // read news.imageUrl
                    newsImgUrl = news.getImageUrl();
                    // read news.newsDate
                    newsDateStr = news.getNewsDate();
                    // read news.newsTitle
                    newsTitle = news.getNewsTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.selderia.game_on.utils.BindingUtilsKt.loadGlidePlaceHolder(this.imgStore, newsImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsDate, newsDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, newsTitle);
        }
    }
}
