/*
 * Keeps the add-score screen's views in step with an AddScoreViewModel. executeBindings reads six
 * LiveData values and the isFreeForAll and isInitialEditText getters, then pushes them into the
 * two score fields, the player check boxes and layouts, and the submit button. Each source owns
 * one bit in mDirtyFlags. LiveData observers, setViewModel and invalidateAll set bits under the
 * object lock and request a rebind; executeBindings takes and clears them, and refreshes only the
 * views whose bits are set. Text typed into the score fields flows back through the inverse
 * listeners into the view model. Clicks on the two check boxes and the submit button are routed by
 * callback id to view-model methods.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;

/**
 * Implements Listener so the three OnClickListener instances built in the constructor can call
 * back into _internalCallbackOnClick with their numeric id.
 */
public class AddScoreFragmentBindingImpl extends AddScoreFragmentBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get their slots 15 to 27 in the bindings array from
        // this table. The constructor reads them and the bound views in slots 0 to 14 out of the
        // same 28-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tournament_name, 15);
        sViewsWithIds.put(R.id.game_name_platform, 16);
        sViewsWithIds.put(R.id.guide_left, 17);
        sViewsWithIds.put(R.id.guide_1_right, 18);
        sViewsWithIds.put(R.id.user_1_name, 19);
        sViewsWithIds.put(R.id.user_1_score, 20);
        sViewsWithIds.put(R.id.guide_right, 21);
        sViewsWithIds.put(R.id.guide_2_left, 22);
        sViewsWithIds.put(R.id.user_2_name, 23);
        sViewsWithIds.put(R.id.user_2_score, 24);
        sViewsWithIds.put(R.id.guide_middle, 25);
        sViewsWithIds.put(R.id.image_layout, 26);
        sViewsWithIds.put(R.id.close_btn, 27);
    }
    /**
     * Bit layout: 0x1 second score, 0x2 areAllFieldsValid, 0x4 firstPlayerSelected, 0x8
     * isSecondScoreValid, 0x10 first score, 0x20 isFirstScoreValid. These are the local field ids
     * 0 to 5, each bit being 1 << id. 0x40 marks a replaced view model and 0x80 a full rebind.
     * Higher bits are only set on executeBindings' local copy. The -1 start value is overwritten
     * by invalidateAll at the end of the constructor. Every access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * This listener is attached to playerOneScore in the 0x80 pass. It reads the field's current
     * text with getTextValue and stores it into firstPlayerScore. If there is no view model or its
     * LiveData is null, the edit is not stored. mViewModel is copied to a local first so a
     * concurrent setViewModel cannot swap it between the null check and the call.
     */
    private androidx.databinding.InverseBindingListener playerOneScorenormalTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getFirstPlayerScore()
            java.lang.String callbackArg_0 = com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.getTextValue(playerOneScore);
            // localize variables for thread safety
            // viewModel
            com.selderia.game_on.ui.fragments.addscore.AddScoreViewModel viewModel = mViewModel;
            // viewModel.getFirstPlayerScore()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstPlayerScore = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFirstPlayerScore() != null
            boolean viewModelFirstPlayerScoreJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstPlayerScore = viewModel.getFirstPlayerScore();

                viewModelFirstPlayerScoreJavaLangObjectNull = (viewModelFirstPlayerScore) != (null);
                if (viewModelFirstPlayerScoreJavaLangObjectNull) {




                    viewModelFirstPlayerScore.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the first-player listener, for playerTwoScore into secondPlayerScore,
     * with the same null handling.
     */
    private androidx.databinding.InverseBindingListener playerTwoScorenormalTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getSecondPlayerScore()
            java.lang.String callbackArg_0 = com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.getTextValue(playerTwoScore);
            // localize variables for thread safety
            // viewModel
            com.selderia.game_on.ui.fragments.addscore.AddScoreViewModel viewModel = mViewModel;
            // viewModel.getSecondPlayerScore()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondPlayerScore = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSecondPlayerScore() != null
            boolean viewModelSecondPlayerScoreJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSecondPlayerScore = viewModel.getSecondPlayerScore();

                viewModelSecondPlayerScoreJavaLangObjectNull = (viewModelSecondPlayerScore) != (null);
                if (viewModelSecondPlayerScoreJavaLangObjectNull) {




                    viewModelSecondPlayerScore.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AddScoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, slots 0 to 27, which covers the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AddScoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields, one per LiveData slot that
        // updateLiveDataRegistration uses (0 to 5) and that onFieldChange switches on. The casts
        // are positional and must follow the superclass constructor's parameter order; a wrong
        // index hands a field the wrong view or fails the cast.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[22]
            , (android.widget.Space) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.Space) bindings[21]
            , (android.widget.FrameLayout) bindings[26]
            , (com.selderia.game_on.components.NormalEditText) bindings[9]
            , (com.selderia.game_on.components.NormalEditText) bindings[10]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Each bound view's tag is cleared once the view sits in its field; setRootTag then ties
        // the root view to this binding.
        this.attachImageBtn.setTag(null);
        this.checkBoxLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.playerOneScore.setTag(null);
        this.playerTwoScore.setTag(null);
        this.removeImageBtn.setTag(null);
        this.resultImage.setTag(null);
        this.submitBtn.setTag(null);
        this.user1CheckBox.setTag(null);
        this.user1Image.setTag(null);
        this.user1Layout.setTag(null);
        this.user2CheckBox.setTag(null);
        this.user2Image.setTag(null);
        this.user2Layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        mCallback49 = new com.selderia.game_on.generated.callback.OnClickListener(this, 3);
        // Sets 0x80 so the first pass runs every step, including the one-time listener and styling
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every view mask tested in executeBindings (0xc0, 0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0x80) contains 0x80, so this value alone refreshes
                // everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again whenever an
            // observer, setViewModel or invalidateAll sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 20 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 20 is the viewModel variable id
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.addscore.AddScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.addscore.AddScoreViewModel ViewModel) {
        // A null view model is allowed: the next pass registers null for all six slots and shows
        // defaults. Submit is disabled and tinted black_three, both check boxes are GONE, both
        // layouts sit at alpha 0.6, and the free-for-all views are VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so the cases must stay in
        // step with those calls. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondPlayerScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAreAllFieldsValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstPlayerSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSecondScoreValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstPlayerScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFirstScoreValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondPlayerScore(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondPlayerScore, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id returns false and requests nothing; the five
        // handlers below follow the same rule for their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreAllFieldsValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelAreAllFieldsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstPlayerSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFirstPlayerSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondScoreValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsSecondScoreValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstPlayerScore(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstPlayerScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstScoreValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsFirstScoreValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step. A bit set by another thread after
        // this point stays in mDirtyFlags for the next pass, instead of being lost or wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.ui.fragments.addscore.AddScoreViewModel viewModel = mViewModel;
        // These defaults (false, 0, null) are what the views receive for any section that is
        // skipped or whose view model or LiveData is null.
        boolean viewModelIsFreeForAll = false;
        int freeForAllVisibility = 0;
        java.lang.String playerOneScoreHint = null;
        java.lang.String playerTwoScoreHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondPlayerScore = null;
        java.lang.String viewModelSecondPlayerScoreGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelAreAllFieldsValid = null;
        boolean viewModelAreAllFieldsValidGetValue = false;
        int submitBtnTintColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFirstPlayerSelected = null;
        boolean viewModelFirstPlayerSelectedGetValue = false;
        boolean firstPlayerNotSelected = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsSecondScoreValid = null;
        boolean viewModelIsSecondScoreValidGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstPlayerScore = null;
        java.lang.String viewModelFirstPlayerScoreGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsFirstScoreValid = null;
        boolean viewModelIsFirstScoreValidGetValue = false;
        boolean viewModelIsInitialEditText = false;
        boolean showFirstPlayerCheckBox = false;
        boolean showSecondPlayerCheckBox = false;
        int user1CheckBoxVisibility = 0;
        int user2CheckBoxVisibility = 0;
        float user1LayoutAlpha = 0;
        float user2LayoutAlpha = 0;

        // Every view step below needs at least one of the low eight bits, so a pass without them
        // changes nothing.
        if ((dirtyFlags & 0xffL) != 0) {
                // isFreeForAll is a plain getter, not LiveData. It is re-read only on a full
                // rebind or a new view model (0xc0), so a change inside the view model shows only
                // after one of those.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isFreeForAll
                            viewModelIsFreeForAll = viewModel.isFreeForAll();
                        }
                        if(viewModelIsFreeForAll) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }


                        // read viewModel.isFreeForAll ? View.GONE : View.VISIBLE
                        freeForAllVisibility = ((viewModelIsFreeForAll) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // Example: in free-for-all mode the first field's hint is add_your_rank and
                    // the second's is add_your_kills; otherwise they are player_one_score and
                    // player_two_score. Each is read through the field's own resources.
                    if (viewModelIsFreeForAll) {
                        // read playerTwoScore.getResources().getString(R.string.add_your_kills)
                        playerTwoScoreHint = playerTwoScore.getResources().getString(R.string.add_your_kills);
                    } else {
                        // read playerTwoScore.getResources().getString(R.string.player_two_score)
                        playerTwoScoreHint = playerTwoScore.getResources().getString(R.string.player_two_score);
                    }
                    if (viewModelIsFreeForAll) {
                        // read playerOneScore.getResources().getString(R.string.add_your_rank)
                        playerOneScoreHint = playerOneScore.getResources().getString(R.string.add_your_rank);
                    } else {
                        // read playerOneScore.getResources().getString(R.string.player_one_score)
                        playerOneScoreHint = playerOneScore.getResources().getString(R.string.player_one_score);
                    }
                }
                // Each LiveData section runs on 0xc0 or its own bit. updateLiveDataRegistration
                // replaces whatever was observed in that slot, so after a view-model swap the new
                // LiveData reports changes and the old one's are not observed in that slot;
                // passing null leaves the slot unobserved.
                if ((dirtyFlags & 0xc1L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getSecondPlayerScore()
                            viewModelSecondPlayerScore = viewModel.getSecondPlayerScore();
                        }
                        updateLiveDataRegistration(0, viewModelSecondPlayerScore);


                        if (viewModelSecondPlayerScore != null) {
                            // read viewModel.getSecondPlayerScore().getValue()
                            viewModelSecondPlayerScoreGetValue = viewModelSecondPlayerScore.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getAreAllFieldsValid()
                            viewModelAreAllFieldsValid = viewModel.getAreAllFieldsValid();
                        }
                        updateLiveDataRegistration(1, viewModelAreAllFieldsValid);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAreAllFieldsValid().getValue())
                        viewModelAreAllFieldsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAreAllFieldsValid != null ? viewModelAreAllFieldsValid.getValue() : null);
                        if(viewModelAreAllFieldsValidGetValue) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }


                        // read areAllFieldsValid ? R.color.pinkish_red : R.color.black_three
                        submitBtnTintColor = getColorFromResource(submitBtn, (viewModelAreAllFieldsValidGetValue) ? (R.color.pinkish_red) : (R.color.black_three));
                }
                if ((dirtyFlags & 0xc4L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getFirstPlayerSelected()
                            viewModelFirstPlayerSelected = viewModel.getFirstPlayerSelected();
                        }
                        updateLiveDataRegistration(2, viewModelFirstPlayerSelected);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFirstPlayerSelected().getValue())
                        viewModelFirstPlayerSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstPlayerSelected != null ? viewModelFirstPlayerSelected.getValue() : null);
                        if(viewModelFirstPlayerSelectedGetValue) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFirstPlayerSelected().getValue())
                        firstPlayerNotSelected = !viewModelFirstPlayerSelectedGetValue;
                        if(firstPlayerNotSelected) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isSecondScoreValid()
                            viewModelIsSecondScoreValid = viewModel.isSecondScoreValid();
                        }
                        updateLiveDataRegistration(3, viewModelIsSecondScoreValid);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSecondScoreValid().getValue())
                        viewModelIsSecondScoreValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSecondScoreValid != null ? viewModelIsSecondScoreValid.getValue() : null);
                }
                if ((dirtyFlags & 0xd0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getFirstPlayerScore()
                            viewModelFirstPlayerScore = viewModel.getFirstPlayerScore();
                        }
                        updateLiveDataRegistration(4, viewModelFirstPlayerScore);


                        if (viewModelFirstPlayerScore != null) {
                            // read viewModel.getFirstPlayerScore().getValue()
                            viewModelFirstPlayerScoreGetValue = viewModelFirstPlayerScore.getValue();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isFirstScoreValid()
                            viewModelIsFirstScoreValid = viewModel.isFirstScoreValid();
                        }
                        updateLiveDataRegistration(5, viewModelIsFirstScoreValid);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFirstScoreValid().getValue())
                        viewModelIsFirstScoreValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFirstScoreValid != null ? viewModelIsFirstScoreValid.getValue() : null);
                }
        }
        // The 0xc4 section sets 0x200000 when the first player is selected and 0x2000000 when not.
        // Since one of them holds whenever that section runs, isInitialEditText is read every time
        // the selection is re-read, and only then. This step must stay after that section.
        if ((dirtyFlags & 0x2200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInitialEditText
                    viewModelIsInitialEditText = viewModel.isInitialEditText();
                }
        }

        if((dirtyFlags & 0xc4L) != 0) {
                // a player's check box and full opacity apply only to the selected player while isInitialEditText holds
                showFirstPlayerCheckBox = viewModelFirstPlayerSelectedGetValue ? viewModelIsInitialEditText : false;
                showSecondPlayerCheckBox = firstPlayerNotSelected ? viewModelIsInitialEditText : false;
                if(showFirstPlayerCheckBox) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                if(showSecondPlayerCheckBox) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }

                // Example: with the first player selected and isInitialEditText true, user1 is
                // VISIBLE at alpha 1.0 and user2 is GONE at 0.6. With isInitialEditText false,
                // both are GONE and at 0.6, whichever player is selected.
                user1CheckBoxVisibility = ((showFirstPlayerCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                user1LayoutAlpha = ((showFirstPlayerCheckBox) ? (1.0f) : (0.6f));
                user2CheckBoxVisibility = ((showSecondPlayerCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                user2LayoutAlpha = ((showSecondPlayerCheckBox) ? (1.0f) : (0.6f));
        }

        // Runs only on a full rebind. A view-model swap does not repeat it, which works because
        // the listeners and callbacks read mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {


            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.attachImageBtn, true);
            // binding api level 23
            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.setListener(this.playerOneScore, playerOneScorenormalTextAttrChanged);
            // Context.getColor(int) needs API 23, which is what the level notes in this block
            // refer to.
            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.setColorBackground(this.playerOneScore, getRoot().getContext().getColor(R.color.transparent));
            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.setNumericKeyboard(this.playerOneScore, true);
            // binding api level 23
            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.setListener(this.playerTwoScore, playerTwoScorenormalTextAttrChanged);
            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.setColorBackground(this.playerTwoScore, getRoot().getContext().getColor(R.color.transparent));
            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.setNumericKeyboard(this.playerTwoScore, true);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.removeImageBtn, true);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.resultImage, true);
            this.submitBtn.setOnClickListener(mCallback49);
            this.user1CheckBox.setOnClickListener(mCallback47);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.user1Image, true);
            this.user2CheckBox.setOnClickListener(mCallback48);
            com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.user2Image, true);
        }
        // In free-for-all mode, checkBoxLayout and mboundView1 are GONE; otherwise they are
        // VISIBLE.
        if ((dirtyFlags & 0xc0L) != 0) {


            this.checkBoxLayout.setVisibility(freeForAllVisibility);
            this.mboundView1.setVisibility(freeForAllVisibility);
            com.selderia.game_on.utils.BindingUtilsKt.setEditTextHint(this.playerOneScore, playerOneScoreHint);
            com.selderia.game_on.utils.BindingUtilsKt.setEditTextHint(this.playerTwoScore, playerTwoScoreHint);
        }
        // Pushes the LiveData value into the field. The inverse listener set in the 0x80 pass
        // carries edits the other way.
        if ((dirtyFlags & 0xd0L) != 0) {


            // binding api level 23
            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.setTextValue(this.playerOneScore, viewModelFirstPlayerScoreGetValue);
        }
        // The field's validity flag is what drives showProgress on this field; the second field
        // below gets its own flag.
        if ((dirtyFlags & 0xe0L) != 0) {


            // binding api level 23
            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.showProgress(this.playerOneScore, viewModelIsFirstScoreValidGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {


            // binding api level 23
            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.setTextValue(this.playerTwoScore, viewModelSecondPlayerScoreGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {


            // binding api level 23
            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.showProgress(this.playerTwoScore, viewModelIsSecondScoreValidGetValue);
        }
        // Enabled state and tint follow the same boolean. The tint is applied only from SDK 21,
        // because setBackgroundTintList needs API 21; older devices get only the enabled state.
        if ((dirtyFlags & 0xc2L) != 0) {


            this.submitBtn.setEnabled(viewModelAreAllFieldsValidGetValue);
            if(getBuildSdkInt() >= 21) {
                this.submitBtn.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(submitBtnTintColor));
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


            this.user1CheckBox.setVisibility(user1CheckBoxVisibility);
            this.user2CheckBox.setVisibility(user2CheckBoxVisibility);
            // View.setAlpha needs API 11, so below that the layouts keep their alpha.
            if(getBuildSdkInt() >= 11) {

                this.user1Layout.setAlpha(user1LayoutAlpha);
                this.user2Layout.setAlpha(user2LayoutAlpha);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callbacks were built: 1 calls onFirstPlayerClicked, 2
        // calls onSecondPlayerClicked and 3 calls onSubmitClicked. Clicks while no view model is
        // set, and unknown ids, do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.addscore.AddScoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFirstPlayerClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.addscore.AddScoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSecondPlayerClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.selderia.game_on.ui.fragments.addscore.AddScoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubmitClicked();
                }
                break;
            }
        }
    }
}
