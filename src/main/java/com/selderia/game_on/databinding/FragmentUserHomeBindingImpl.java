/*
 * Connects the user home layout to a UserHomeViewModel through four click callbacks; this binding
 * displays nothing from the model. The constructor maps eight views and creates one
 * OnClickListener per clickable view, each with its own source id. It then invalidates, so the
 * first executeBindings attaches all four. setUserHomeViewModel only stores the model and sets a
 * bit. _internalCallbackOnClick reads the model when a click happens, so a model set after binding
 * still receives clicks.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class FragmentUserHomeBindingImpl extends FragmentUserHomeBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are looked up by id. Slots 0 to 4 hold the root and the four views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.notification_badge, 6);
        sViewsWithIds.put(R.id.home_recyclerview, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;
    @Nullable
    private final android.view.View.OnClickListener notificationClickListener;
    @Nullable
    private final android.view.View.OnClickListener userImageClickListener;
    @Nullable
    private final android.view.View.OnClickListener userHiClickListener;

    public FragmentUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Slot 0 is the root, so swipeRefresh is both the layout root and
        // a typed field. Each cast must match the slot listed for that view, e.g. bindings[7] for
        // the recycler view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.notificationImage.setTag(null);
        this.searchImage.setTag(null);
        this.swipeRefresh.setTag(null);
        this.userHiText.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new com.selderia.game_on.generated.callback.OnClickListener(this, 3);
        notificationClickListener = new com.selderia.game_on.generated.callback.OnClickListener(this, 4);
        userImageClickListener = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        userHiClickListener = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the listener bit and the only bit executeBindings acts on.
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
        // Only id 18, the same id used in notifyPropertyChanged, is accepted; other ids return
        // false.
        if (18 == variableId) {
            setUserHomeViewModel((com.selderia.game_on.ui.fragments.userHome.UserHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserHomeViewModel(@Nullable com.selderia.game_on.ui.fragments.userHome.UserHomeViewModel UserHomeViewModel) {
        this.mUserHomeViewModel = UserHomeViewModel;
        synchronized(this) {
            // Bit 0x1 schedules a bind, but executeBindings acts only on 0x2, so a new model
            // changes no view. The callbacks pick up the new model at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.ui.fragments.userHome.UserHomeViewModel userHomeViewModel = mUserHomeViewModel;

        // Listeners are attached only on full invalidation, since they do not depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.notificationImage.setOnClickListener(notificationClickListener);
            this.searchImage.setOnClickListener(searchClickListener);
            this.userHiText.setOnClickListener(userHiClickListener);
            this.userImage.setOnClickListener(userImageClickListener);
        }
    }
    /**
     * Each case reads the model into a local first, so the null check and the call use the same
     * object. A click with no model set, or with an unlisted source id, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 3: {
                com.selderia.game_on.ui.fragments.userHome.UserHomeViewModel viewModel = mUserHomeViewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.onSearchPressed();
                }
                break;
            }
            case 1: {
                com.selderia.game_on.ui.fragments.userHome.UserHomeViewModel viewModel = mUserHomeViewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.onProfilePressed();
                }
                break;
            }
            case 4: {
                com.selderia.game_on.ui.fragments.userHome.UserHomeViewModel viewModel = mUserHomeViewModel;
                // viewModel != null
                if (viewModel != null) {
                    viewModel.openNotification();
                }
                break;
            }
            case 2: {
                com.selderia.game_on.ui.fragments.userHome.UserHomeViewModel viewModel = mUserHomeViewModel;
                // viewModel != null
                if (viewModel != null) {
                    // Same call as case 1: tapping the greeting text or the user image both reach
                    // onProfilePressed.
                    viewModel.onProfilePressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userHomeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
