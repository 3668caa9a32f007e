/*
 * Fills the ongoing-tournament card from a Tournament. setTournament stores the model and marks
 * dirty bit 0x1, invalidateAll marks 0x2, and the scheduled executeBindings reads those bits to
 * decide what to recompute. From the tournament it sets the banner image, the kesc badge
 * visibility, the participant count, the name, and a category text chosen by whether the bracket
 * type is free-for-all. Bits 0x4 to 0x20 are set only on a local copy during a pass and record
 * which branch was taken.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selderia.game_on.R;
import com.selderia.game_on.models.Tournament;
import com.selderia.game_on.utils.BindingUtilsKt;

public class ItemOngoingTournamentBindingImpl extends ItemOngoingTournamentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 8 are found by id. Slots 0 to 5 come from the views' binding tags, which the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tournament_logo, 6);
        sViewsWithIds.put(R.id.actions_layout, 7);
        sViewsWithIds.put(R.id.watch_result_button, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemOngoingTournamentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, tagged views at 1 to 5, and id-found views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOngoingTournamentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order: 7 actionsLayout, 1 gameImageView, 3 kescImg, 5 playersNumberTv, 4
        // tournamentCategory, 6 tournamentLogo, 2 tournamentNameTextView, 8 watchResultButton. Any
        // cast throws ClassCastException at construction if the layout's widget type differs.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.selderia.game_on.components.TightTextView) bindings[2]
            , (android.widget.Button) bindings[8]
            );
        this.gameImageView.setTag(null);
        this.kescImg.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.playersNumberTv.setTag(null);
        this.tournamentCategory.setTag(null);
        this.tournamentNameTextView.setTag(null);
        setRootTag(root);
        // A full bind is pending from construction, so the badge clipping and an empty-tournament
        // render happen even if setTournament is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, but executeBindings tests the mask 0x3, so this refreshes
                // every tournament-driven view as well as the clipping.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding id of the tournament variable
        if (16 == variableId) {
            // The cast throws ClassCastException for a non-Tournament value under id 16; null is
            // accepted and clears the card on the next pass.
            setTournament((com.selderia.game_on.models.Tournament) variable);
        }
        else {
            // An id this binding does not know is reported as false rather than ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTournament(@Nullable com.selderia.game_on.models.Tournament Tournament) {
        this.mTournament = Tournament;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of property 16 react, and requestRebind schedules
        // executeBindings, which reads the new value from mTournament.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so a field change never dirties this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a setTournament made during this pass,
            // whose bit 0x1 triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means the whole pass works from one reference, even if
        // setTournament runs meanwhile.
        Tournament tournament = mTournament;
        String boxedTournamentParticipantsNumber = null;
        String tournamentName = null;
        String tournamentBanner = null;
        // These defaults are only applied to views when bit 0x1 or 0x2 is set; otherwise every
        // view write below is skipped.
        int kescImgVisibility = 0;
        boolean isFreeForAll = false;

        if ((dirtyFlags & 0x3L) != 0) {
            String freeForAllType = Tournament.BracketType.FREE_FOR_ALL.getType();
            String tournamentBracketType = null;
            String tournamentGame = null;
            Boolean tournamentKuwaitVerified = null;
            Integer tournamentParticipantsNumber = null;

            // With a null tournament every model value stays null, so setText clears the name and
            // count and the badge is hidden.
            if (tournament != null) {
                tournamentBracketType = tournament.getBracketType();
                tournamentName = tournament.getName();
                tournamentGame = tournament.getGame();
                tournamentKuwaitVerified = tournament.getKuwaitVerified();
                tournamentBanner = tournament.getBanner();
                tournamentParticipantsNumber = tournament.getParticipantsNumber();
            }
            String gameAndNewLine = tournamentGame + "\n";
            // safeUnbox turns a null kuwaitVerified into false, so an unknown status hides the
            // badge.
            boolean kuwaitVerified = ViewDataBinding.safeUnbox(tournamentKuwaitVerified);
            // Bit 0x20 or 0x10 marks the branch taken on the local copy only; nothing later in
            // this pass reads either bit.
            if ((dirtyFlags & 0x3L) != 0) {
                if (kuwaitVerified) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A null count leaves the text null, so the view is cleared rather than showing a
            // number.
            if (tournamentParticipantsNumber != null) {
                boxedTournamentParticipantsNumber = tournamentParticipantsNumber.toString();
            }
            String gameAndBracketType = gameAndNewLine + tournamentBracketType;
            kescImgVisibility = kuwaitVerified ? View.VISIBLE : View.GONE;
            // compares the bracket type with the free-for-all type
            isFreeForAll = freeForAllType.equals(tournamentBracketType);
            // Bit 0x8 marks a free-for-all bracket and 0x4 any other. Only 0x4 is tested below, to
            // build the multi-line category.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isFreeForAll) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        String tournamentCategoryText = null;
        // Built only for brackets that are not free-for-all. For example, tournamentType Solo and
        // startDate S give the single_elimination string, a newline, Solo, a newline and S. A null
        // tournament also lands here, because equals(null) is false, and string concatenation then
        // writes each null value as the text null.
        if ((dirtyFlags & 0x4L) != 0) {
            String tournamentTournamentType = null;
            String tournamentStartDate = null;
            if (tournament != null) {
                tournamentTournamentType = tournament.getTournamentType();
                tournamentStartDate = tournament.getStartDate();
            }
            // The string is read from the tournamentCategory view's Resources, so it follows that
            // view's configuration.
            String singleEliminationAndType = this.tournamentCategory.getResources().getString(R.string.single_elimination)
                + "\n" + tournamentTournamentType;
            tournamentCategoryText = (singleEliminationAndType + "\n") + tournamentStartDate;
        }
        // For a free-for-all bracket the category is only the free_for_all string. The else branch
        // runs when neither 0x1 nor 0x2 is set, in which case the text is not applied anyway.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isFreeForAll) {
                tournamentCategoryText = this.tournamentCategory.getResources().getString(R.string.free_for_all);
            }
        }
        else {
            tournamentCategoryText = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the banner, possibly null, to BindingUtilsKt.loadGlidePlaceHolder. All five
            // view updates in this block happen only for bits 0x1 or 0x2.
            BindingUtilsKt.loadGlidePlaceHolder(this.gameImageView, tournamentBanner);
            this.kescImg.setVisibility(kescImgVisibility);
            TextViewBindingAdapter.setText(this.playersNumberTv, boxedTournamentParticipantsNumber);
            TextViewBindingAdapter.setText(this.tournamentCategory, tournamentCategoryText);
            TextViewBindingAdapter.setText(this.tournamentNameTextView, tournamentName);
        }
        // The badge is clipped only when bit 0x2 is set, which happens on construction and on
        // invalidateAll; a setTournament alone does not repeat it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingUtilsKt.clipToOutline(this.kescImg, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tournament
        flag 1 (0x2L): null
        flag 2 (0x4L): free-for-all check false
        flag 3 (0x8L): free-for-all check true
        flag 4 (0x10L): ViewDataBinding.safeUnbox(tournament.kuwaitVerified) false
        flag 5 (0x20L): ViewDataBinding.safeUnbox(tournament.kuwaitVerified) true
    flag mapping end*/
}
