/*
 * Concrete binding for the social bottom sheet that wires the close and edit buttons to the view
 * model. The constructor maps six views, clears their tags, creates two click listeners with
 * source ids 1 and 2, and calls invalidateAll. The first executeBindings therefore attaches those
 * listeners and clips the inner LinearLayout to its outline. Clicks come back through
 * _internalCallbackOnClick, which reads mViewModel at click time, so a model set after binding is
 * still used. Two dirty bits are kept: 0x1 marks a new view model and 0x2 a full invalidation.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class SocialBottomSheetFragmentBindingImpl extends SocialBottomSheetFragmentBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are looked up by id; the constructor casts also read slots 0 to 3, which
        // mapBindings fills without entries in this map.
        sViewsWithIds.put(R.id.social_text_view, 4);
        sViewsWithIds.put(R.id.social_recycler, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Created once in the constructor and set on closeButton in executeBindings; its source id 1
     * routes clicks to case 1 of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    /**
     * Starts at -1 so that every bit reads as dirty until the constructor's invalidateAll sets it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SocialBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SocialBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.closeButton.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        mCallback86 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and it is the bit that makes executeBindings attach
                // the listeners and apply the outline clip.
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
        // Only variable id 20 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing, and a value of
        // another type throws ClassCastException.
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.social_bottom_sheet.SocialLinksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.social_bottom_sheet.SocialLinksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, so setting a model before the first rebind does
            // not cancel the listener setup.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 20 hear about the change before the rebind is scheduled.
        notifyPropertyChanged(20);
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
            // Flags are read and cleared together under the lock, so a change made while bindings
            // run sets its bits again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.ui.fragments.social_bottom_sheet.SocialLinksViewModel viewModel = mViewModel;
        // Example: right after the constructor the flags are 0x2, so the listeners are set. If
        // only setViewModel has run since, dirtyFlags is 0x1, 0x1 & 0x2 is 0, and nothing is
        // redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback85);
            this.editButton.setOnClickListener(mCallback86);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.mboundView1, true);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selderia.game_on.ui.fragments.social_bottom_sheet.SocialLinksViewModel viewModel = mViewModel;



                // With a null model, a close click does nothing instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClosePressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selderia.game_on.ui.fragments.social_bottom_sheet.SocialLinksViewModel viewModel = mViewModel;



                // The edit click follows the same null check and calls the model's onEditPressed
                // only when a model is present.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEditPressed();
                }
                break;
            }
        }
    }
}
