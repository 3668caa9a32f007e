/*
 * Binds the host-tournament screen's views to a HostTournamentViewModel, keeping the game,
 * platform and tournament-name fields, their error states and the submit button's tint in step
 * with ten LiveData values. A LiveData change or a view-model swap sets a bit in mDirtyFlags.
 * executeBindings then takes and clears those bits under the object's lock, re-registers observers
 * on the LiveData it reads, and pushes only the affected values into the views. Edits to the
 * tournament name flow back to the view model through an inverse listener. The back and submit
 * buttons reach view-model methods through numbered click callbacks. The constructor wires views
 * and callbacks before invalidateAll queues the first full bind.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.BR;
import com.selderia.game_on.R;

/**
 * Implements the click-callback Listener so the two OnClickListener objects created with ids 1 and
 * 2 call back into _internalCallbackOnClick.
 */
public class FragmentHostTournamentBindingImpl extends FragmentHostTournamentBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets nothing to resolve for includes.
        sIncludes = null;
        // Maps layout ids to slots 6–18 of the 19-slot bindings array. Slots 0–5 are not listed
        // here; the constructor reads them as the root layout, back image, the two selector
        // fields, the submit button and the name field, and all of them get setTag(null)
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_tv, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.guide_start, 8);
        sViewsWithIds.put(R.id.guide_end, 9);
        sViewsWithIds.put(R.id.host_information, 10);
        sViewsWithIds.put(R.id.user_name_label, 11);
        sViewsWithIds.put(R.id.user_name_text, 12);
        sViewsWithIds.put(R.id.email_label, 13);
        sViewsWithIds.put(R.id.email_edit_text, 14);
        sViewsWithIds.put(R.id.email_verified_text, 15);
        sViewsWithIds.put(R.id.number_label, 16);
        sViewsWithIds.put(R.id.number_edit_text, 17);
        sViewsWithIds.put(R.id.number_verified_text, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Writes the edited tournament name back into viewModel.getTournament()
    private InverseBindingListener tournamentNameTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the name field reports a change. The current text is read first. It is
            // then written to the tournament LiveData only when both the view model and that
            // LiveData are non-null, so an edit made before setViewModel is dropped instead of
            // throwing.
            java.lang.String callbackArg_0 = com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.getTextValue(tournamentNameEditText);
            // localize variables for thread safety
            // viewModel
            com.selderia.game_on.ui.fragments.host_tournament.HostTournamentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTournament()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTournament = null;
            // viewModel.getTournament() != null
            boolean viewModelTournamentJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTournament = viewModel.getTournament();
                viewModelTournamentJavaLangObjectNull = (viewModelTournament) != (null);
                if (viewModelTournamentJavaLangObjectNull) {



                    // MutableLiveData.setValue is the main-thread setter, so this path expects the
                    // field's listener to fire on the main thread.
                    viewModelTournament.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentHostTournamentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-element array, indexed 0–18, which the private
        // constructor below casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHostTournamentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields. It matches localFieldId 0–9 in onFieldChange
        // and the ten updateLiveDataRegistration slots in executeBindings.
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.selderia.game_on.components.SelectFromCategoryEditText) bindings[2]
            , (com.selderia.game_on.components.SelectFromCategoryEditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.selderia.game_on.components.NormalEditText) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The views have already been located through the mapping pass, so their tags are reset to
        // null.
        this.backImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectGameEditText.setTag(null);
        this.selectPlatformEditText.setTag(null);
        this.submitBtn.setTag(null);
        this.tournamentNameEditText.setTag(null);
        // setRootTag ties the root view to this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
        // binding finished
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, "all bindings". Assigning it rather than OR-ing is enough to
                // redo everything, because every mask tested in executeBindings (0xc01 through
                // 0xe00, and 0x800) includes 0x800.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings; it is called outside the synchronized block so the lock is
        // not held while rebinding is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means executeBindings has not yet consumed some change. Because
            // mDirtyFlags starts as all ones, this reports true until the first bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id for viewModel, the same value setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.host_tournament.HostTournamentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.host_tournament.HostTournamentViewModel ViewModel) {
        // The field is set before the flag so the next bind reads the new model. Bit 0x400 (flag
        // 10) is part of every read mask, so all ten LiveData are fetched again from the new model
        // and their observer slots move to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies property-change listeners on this binding that the viewModel property (id 20)
        // changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and case n sets bit
        // 1 << n. For example, isAllFieldValid is registered in slot 9, so a change there sets
        // 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlatformErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTournamentValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPlatform((androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp>) object, fieldId);
            case 3 :
                return onChangeViewModelGamingId((androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp>) object, fieldId);
            case 4 :
                return onChangeViewModelIsGamingIdValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelGamingIdErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPlatformValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTournamentErrorText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTournament((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsAllFieldValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelPlatformErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlatformErrorText, int fieldId) {
        // For a LiveData source only BR._all is matched. Any other fieldId returns false and
        // leaves the flags unchanged; the same rule holds for the nine handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTournamentValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsTournamentValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlatform(androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp> ViewModelPlatform, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamingId(androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp> ViewModelGamingId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGamingIdValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsGamingIdValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamingIdErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGamingIdErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlatformValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsPlatformValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTournamentErrorText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTournamentErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTournament(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTournament, int fieldId) {
        // Bit 0x100 feeds mask 0xd00, which both reads the tournament LiveData and rewrites the
        // name field's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllFieldValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAllFieldValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change arriving while the views
        // are being updated therefore sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlatformErrorTextGetValue = null;
        boolean viewModelIsTournamentValidGetValueSafeUnboxViewModelIsTournamentValid = false;
        com.selderia.game_on.model.LookUp viewModelPlatformGetValue = null;
        com.selderia.game_on.model.LookUp viewModelGamingIdGetValue = null;
        boolean viewModelIsGamingIdValidGetValueSafeUnboxViewModelIsGamingIdValid = false;
        java.lang.String viewModelGamingIdErrorTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAllFieldValid = null;
        java.lang.String viewModelTournamentErrorTextGetValue = null;
        java.lang.String viewModelTournamentGetValue = null;
        boolean viewModelIsPlatformValidGetValueSafeUnboxViewModelIsPlatformValid = false;
        // mViewModel is read once, so every read in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.selderia.game_on.ui.fragments.host_tournament.HostTournamentViewModel viewModel = mViewModel;
        boolean viewModelIsAllFieldValidGetValueSafeUnboxViewModel = false;
        androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp> viewModelPlatform = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsTournamentValid = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsPlatformValid = null;
        androidx.lifecycle.MutableLiveData<com.selderia.game_on.model.LookUp> viewModelGamingId = null;
        int viewModelIsAllFieldValidViewModelPinkishRedViewModelBlackTwo = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlatformErrorText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTournamentErrorText = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsGamingIdValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTournament = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGamingIdErrorText = null;

        // 0xfff covers flags 0–11. If none is set, all LiveData reads are skipped; flags 12 and 13
        // are only ever set on the local copy.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each read mask is the field's own bit plus 0x400 (viewModel) and 0x800 (all). For
            // example, 0xc01 = 0x800 | 0x400 | 0x1 for platformErrorText.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlatformErrorText()
                        viewModelPlatformErrorText = viewModel.getPlatformErrorText();
                    }
                    // Points observer slot 0 at the current LiveData. When the view model is null
                    // the argument is null, and the slot is cleared.
                    updateLiveDataRegistration(0, viewModelPlatformErrorText);


                    // If the LiveData is missing, the value stays null and null is what reaches
                    // setError.
                    if (viewModelPlatformErrorText != null) {
                        // read viewModel.getPlatformErrorText().getValue()
                        viewModelPlatformErrorTextGetValue = viewModelPlatformErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTournamentValid()
                        viewModelIsTournamentValid = viewModel.isTournamentValid();
                    }
                    updateLiveDataRegistration(1, viewModelIsTournamentValid);


                    if (viewModelIsTournamentValid != null) {
                        // read viewModel.isTournamentValid().getValue()
                        viewModelIsTournamentValidGetValueSafeUnboxViewModelIsTournamentValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTournamentValid.getValue());
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlatform()
                        viewModelPlatform = viewModel.getPlatform();
                    }
                    updateLiveDataRegistration(2, viewModelPlatform);


                    if (viewModelPlatform != null) {
                        // read viewModel.getPlatform().getValue()
                        viewModelPlatformGetValue = viewModelPlatform.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGamingId()
                        viewModelGamingId = viewModel.getGamingId();
                    }
                    updateLiveDataRegistration(3, viewModelGamingId);


                    if (viewModelGamingId != null) {
                        // read viewModel.getGamingId().getValue()
                        viewModelGamingIdGetValue = viewModelGamingId.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGamingIdValid()
                        viewModelIsGamingIdValid = viewModel.isGamingIdValid();
                    }
                    updateLiveDataRegistration(4, viewModelIsGamingIdValid);


                    if (viewModelIsGamingIdValid != null) {
                        // read viewModel.isGamingIdValid().getValue()
                        viewModelIsGamingIdValidGetValueSafeUnboxViewModelIsGamingIdValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGamingIdValid.getValue());
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGamingIdErrorText()
                        viewModelGamingIdErrorText = viewModel.getGamingIdErrorText();
                    }
                    updateLiveDataRegistration(5, viewModelGamingIdErrorText);


                    if (viewModelGamingIdErrorText != null) {
                        // read viewModel.getGamingIdErrorText().getValue()
                        viewModelGamingIdErrorTextGetValue = viewModelGamingIdErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlatformValid()
                        viewModelIsPlatformValid = viewModel.isPlatformValid();
                    }
                    updateLiveDataRegistration(6, viewModelIsPlatformValid);


                    if (viewModelIsPlatformValid != null) {
                        // read viewModel.isPlatformValid().getValue()
                        viewModelIsPlatformValidGetValueSafeUnboxViewModelIsPlatformValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlatformValid.getValue());
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTournamentErrorText()
                        viewModelTournamentErrorText = viewModel.getTournamentErrorText();
                    }
                    updateLiveDataRegistration(7, viewModelTournamentErrorText);


                    if (viewModelTournamentErrorText != null) {
                        // read viewModel.getTournamentErrorText().getValue()
                        viewModelTournamentErrorTextGetValue = viewModelTournamentErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTournament()
                        viewModelTournament = viewModel.getTournament();
                    }
                    updateLiveDataRegistration(8, viewModelTournament);


                    if (viewModelTournament != null) {
                        // read viewModel.getTournament().getValue()
                        viewModelTournamentGetValue = viewModelTournament.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAllFieldValid()
                        viewModelIsAllFieldValid = viewModel.isAllFieldValid();
                    }
                    updateLiveDataRegistration(9, viewModelIsAllFieldValid);


                    if (viewModelIsAllFieldValid != null) {
                        // read viewModel.isAllFieldValid().getValue()
                        viewModelIsAllFieldValidGetValueSafeUnboxViewModel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllFieldValid.getValue());
                    }
                // Records the outcome of the colour choice in local bits: 0x2000 when
                // isAllFieldValid is true, 0x1000 otherwise.
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelIsAllFieldValidGetValueSafeUnboxViewModel) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isAllFieldValid().getValue() ? @color/pinkish_red : @color/black_two
                    viewModelIsAllFieldValidViewModelPinkishRedViewModelBlackTwo = viewModelIsAllFieldValidGetValueSafeUnboxViewModel ? getColorFromResource(submitBtn, R.color.pinkish_red) : getColorFromResource(submitBtn, R.color.black_two);
            }
        }
        // One-time setup, done only when the all-bindings flag is set: click listeners, hint
        // strings and the name field's change listener. None of these read the view model, so
        // partial rebinds skip them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.backImage.setOnClickListener(mCallback1);
            com.selderia.game_on.utils.BindingUtilsKt.setCategoryHint(this.selectGameEditText, selectGameEditText.getResources().getString(R.string.select_game));
            com.selderia.game_on.utils.BindingUtilsKt.setCategoryHint(this.selectPlatformEditText, selectPlatformEditText.getResources().getString(R.string.select_platform));
            this.submitBtn.setOnClickListener(mCallback2);
            com.selderia.game_on.utils.BindingUtilsKt.setEditTextHint(this.tournamentNameEditText, tournamentNameEditText.getResources().getString(R.string.tournament_name));
            // Connects the name field to tournamentNameTextChangedListener, the path that carries
            // typed text back into the view model.
            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.setListener(this.tournamentNameEditText, tournamentNameTextChangedListener);
        }
        // Each write uses the same mask as its read block, so the value written is the one just
        // read in this pass.
        if ((dirtyFlags & 0xc08L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.setTextValue(this.selectGameEditText, viewModelGamingIdGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.hideError(this.selectGameEditText, viewModelIsGamingIdValidGetValueSafeUnboxViewModelIsGamingIdValid);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.setError(this.selectGameEditText, viewModelGamingIdErrorTextGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.setTextValue(this.selectPlatformEditText, viewModelPlatformGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.hideError(this.selectPlatformEditText, viewModelIsPlatformValidGetValueSafeUnboxViewModelIsPlatformValid);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.SelectFromCategoryEditTextBinderKt.setError(this.selectPlatformEditText, viewModelPlatformErrorTextGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

                // setBackgroundTintList exists from API 21; on older devices the submit button
                // keeps its existing background tint.
                if (getBuildSdkInt() >= 21) {
                    this.submitBtn.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsAllFieldValidViewModelPinkishRedViewModelBlackTwo));
                }
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The name text is written back whenever the tournament LiveData or the view model
            // changes, including after an edit arrives through the inverse listener.
            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.setTextValue(this.tournamentNameEditText, viewModelTournamentGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.hideError(this.tournamentNameEditText, viewModelIsTournamentValidGetValueSafeUnboxViewModelIsTournamentValid);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.selderia.game_on.utils.custom_edit_text_binding_utils.NormalEditTextBinderKt.setError(this.tournamentNameEditText, viewModelTournamentErrorTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.host_tournament.HostTournamentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId comes from the callbacks built in the constructor. Either case does nothing
        // when no view model is set, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackButtonPressed();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.platformErrorText
        flag 1 (0x2L): viewModel.isTournamentValid()
        flag 2 (0x4L): viewModel.platform
        flag 3 (0x8L): viewModel.gamingId
        flag 4 (0x10L): viewModel.isGamingIdValid()
        flag 5 (0x20L): viewModel.gamingIdErrorText
        flag 6 (0x40L): viewModel.isPlatformValid()
        flag 7 (0x80L): viewModel.tournamentErrorText
        flag 8 (0x100L): viewModel.tournament
        flag 9 (0x200L): viewModel.isAllFieldValid()
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): all bindings
        flag 12 (0x1000L): viewModel.isAllFieldValid() ? @color/pinkish_red : @color/black_two
        flag 13 (0x2000L): viewModel.isAllFieldValid() ? @color/pinkish_red : @color/black_two
    flag mapping end*/
}
