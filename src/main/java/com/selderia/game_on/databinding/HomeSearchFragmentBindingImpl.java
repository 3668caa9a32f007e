/*
 * Binds home_search_fragment two ways: the search EditText mirrors viewModel.searchString, and
 * user edits flow back into it. The close button is wired to onCloseButtonPressed, and each text
 * change is also passed to onSearchEditTextChanged. executeBindings re-reads the LiveData whenever
 * any flag is set and registers it in observed slot 0, so a LiveData change sets 0x1 through
 * onFieldChange and triggers another pass. Listeners are attached only on the full-rebind flag
 * 0x4.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

public class HomeSearchFragmentBindingImpl extends HomeSearchFragmentBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener, com.selderia.game_on.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton CloseButton;
    @NonNull
    private final android.widget.EditText searchEditText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchStringAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the EditText's text changes. It copies the current text into
        // viewModel.searchString and does nothing if the model or the LiveData is null. The write
        // makes the observer set 0x1 and rebind. TextViewBindingAdapter.setText skips text that
        // has not changed, which stops that round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchString.getValue()
            //         is viewModel.searchString.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchString
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchString = null;
            // viewModel.searchString != null
            boolean viewModelSearchStringJavaLangObjectNull = false;
            // viewModel
            com.selderia.game_on.ui.fragments.home_search.HomeSearchViewModel viewModel = mViewModel;



            // The model is read once into a local, so a concurrent setViewModel cannot change it
            // between the null check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchString = viewModel.getSearchString();

                // getSearchString may return null. Without this check, setValue would throw.
                viewModelSearchStringJavaLangObjectNull = (viewModelSearchString) != (null);
                if (viewModelSearchStringJavaLangObjectNull) {



                    viewModelSearchString.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Forwards text changes to the model, separate from the two-way write above.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged searchTextWatcher;

    public HomeSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, close button 1, search field 2, title 3 and recycler view 4. Only 3
        // and 4 are matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved. Slot 0 is filled by updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.CloseButton = (android.widget.ImageButton) bindings[1];
        this.CloseButton.setTag(null);
        this.searchEditText = (android.widget.EditText) bindings[2];
        this.searchEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 separate the click and text-change callbacks, which go to different
        // handler methods.
        searchTextWatcher = new com.selderia.game_on.generated.callback.OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the 0x7 mask in executeBindings also includes it. So a full
                // rebind both attaches the listeners and reloads the text.
                mDirtyFlags = 0x4L;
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
        // Id 20 goes to setViewModel, matching the id it notifies with. Other ids return false.
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.home_search.HomeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.home_search.HomeSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings fetch searchString from the new model and move the
            // observation onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered for searchString. Changes from any other slot
        // report false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchString, int fieldId) {
        // Field id 0 is the id this handles for the LiveData's own value change. Others return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String viewModelSearchStringGetValue = null;
        com.selderia.game_on.ui.fragments.home_search.HomeSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchString = null;

        // Mask 0x7 covers all three flags. For example, with only 0x1 set after a LiveData change,
        // 0x1 & 0x7 is nonzero, so the value is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchString
                    viewModelSearchString = viewModel.getSearchString();
                }
                // Registering even when the model is null replaces the previous LiveData in slot
                // 0. A model switch therefore stops updates from the old one.
                updateLiveDataRegistration(0, viewModelSearchString);


                if (viewModelSearchString != null) {
                    // read viewModel.searchString.getValue()
                    viewModelSearchStringGetValue = viewModelSearchString.getValue();
                }
        }
        // Listeners are attached only on a full rebind. They resolve mViewModel per event, so a
        // model change needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.CloseButton.setOnClickListener(mCallback1);
            // A single watcher serves both roles: on each text change it calls searchTextWatcher,
            // then searchStringAttrChanged. Before and after callbacks are not used.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)searchTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchStringAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that re-read the value, including when it is null because no
            // model or LiveData exists.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchStringGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.home_search.HomeSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A close click with no model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCloseButtonPressed();
        }
    }
    /**
     * callbackArg_0 is the new text. The start, before and count arguments are not passed on.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.home_search.HomeSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If no model is set, text changes reach nothing here. The two-way listener also drops
        // them.
        if (viewModelJavaLangObjectNull) {








            viewModel.onSearchEditTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchString
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
