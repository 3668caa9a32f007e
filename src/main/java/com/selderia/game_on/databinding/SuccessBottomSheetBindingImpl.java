/*
 * Binds a bottom-sheet layout to a SuccessSheetViewModel. The view model's isVerifyEmail flag
 * picks both the icon on successImage and the text colour of successWord, and clicks on doneButton
 * are forwarded to the view model's onDonePressed. Pending work is tracked in mDirtyFlags: bit 0x1
 * means the view model was replaced and bit 0x2 means a full refresh. setViewModel and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears them.
 * The click listener is created once in the constructor and attached only on a full refresh, while
 * the icon and colour are recomputed on either bit.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;
import com.selderia.game_on.generated.callback.OnClickListener;

public class SuccessBottomSheetBindingImpl extends SuccessBottomSheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // success_msg_desc has no binding expression, so it is found by id and stored in slot 4 of
        // the array built by mapBindings; slots 0 to 3 hold the other views.
        sViewsWithIds.put(R.id.success_msg_desc, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback119;

    public SuccessBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed to mapBindings is the slot count; it must exceed the highest index used, 4,
        // or reading bindings[4] in the private constructor would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SuccessBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The layout tags that mapBindings used to locate these views are cleared, so those view
        // tags are left free for other use.
        this.doneButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.successImage.setTag(null);
        this.successWord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the click listener and
        // applies the icon and colour even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full refresh replaces any pending bits; 0x2
                // alone still passes the 0x3 mask in executeBindings, so the values that depend on
                // the view model are recomputed too.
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
        // 20 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false and nothing is stored.
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.successSheet.SuccessSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.successSheet.SuccessSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are copied and reset under the lock, so a setViewModel on another thread
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsVerifyEmail = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyEmailViewIdGreenTwoViewIdWhite = 0;
        com.selderia.game_on.ui.fragments.successSheet.SuccessSheetViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable successImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableSuccessImageContextViewModelIsVerifyEmailDrawableIcExclamationDrawableIcDone2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, isVerifyEmail stays false, so the sheet shows ic_done_2 with
                // green_two text.
                if (viewModel != null) {
                    // read viewModel.isVerifyEmail()
                    viewModelIsVerifyEmail = viewModel.isVerifyEmail();
                }
            // These extra bits record which branch was taken, and they are set only on the local
            // copy; mDirtyFlags is not touched here.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsVerifyEmail) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVerifyEmail())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyEmailViewIdGreenTwoViewIdWhite = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVerifyEmail))
                        ? (getColorFromResource(successWord, R.color.white))
                        : (getColorFromResource(successWord, R.color.green_two)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVerifyEmail()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(successImage.getContext(), com.selderia.game_on.R.drawable.ic_exclamation) : androidx.appcompat.content.res.AppCompatResources.getDrawable(successImage.getContext(), com.selderia.game_on.R.drawable.ic_done_2)
                successImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableSuccessImageContextViewModelIsVerifyEmailDrawableIcExclamationDrawableIcDone2 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVerifyEmail))
                        ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(successImage.getContext(), R.drawable.ic_exclamation))
                        : (androidx.appcompat.content.res.AppCompatResources.getDrawable(successImage.getContext(), R.drawable.ic_done_2)));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full refresh because the listener object itself
            // never changes; it reads mViewModel at click time.
            this.doneButton.setOnClickListener(mCallback119);
        }
        // Example: after setViewModel with isVerifyEmail true, dirtyFlags is 0x1, so the listener
        // is not reattached, but successImage gets ic_exclamation and successWord turns white.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.successImage, successImageAndroidxAppcompatContentResAppCompatResourcesGetDrawableSuccessImageContextViewModelIsVerifyEmailDrawableIcExclamationDrawableIcDone2);
            this.successWord.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyEmailViewIdGreenTwoViewIdWhite);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.selderia.game_on.ui.fragments.successSheet.SuccessSheetViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference; a click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onDonePressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
