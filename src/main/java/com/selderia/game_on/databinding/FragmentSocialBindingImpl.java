/*
 * Keeps seven social-link text fields of a profile form in sync with seven MutableLiveData<String>
 * values on EditProfileViewModel, in both directions. Model-to-view flow goes through
 * executeBindings: it reads each link, pushes it into the matching EditText, and passes hideError
 * the matching RoundCornerProgressBar plus whether the value is an empty string. View-to-model
 * flow goes through seven InverseBindingListener fields, which copy an edited field's text back
 * into its LiveData. One long bitmask, mDirtyFlags, records what must be rebound and is only
 * touched inside synchronized(this): bits 0–6 stand for the seven links, bit 7 for the view model,
 * and bit 8 for a full rebind. setViewModel, onFieldChange and invalidateAll set bits and ask for
 * a rebind, and executeBindings later takes and clears the whole mask in one step.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

/**
 * Concrete binding that owns the dirty-flag bookkeeping and the observer registrations behind the
 * view fields declared in FragmentSocialBinding.
 */
public class FragmentSocialBindingImpl extends FragmentSocialBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array for views that carry an id but no
     * binding expression; slots 0–14 are filled from tagged views instead.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15–23 continue after the 15 tagged views; for example, guide_start lands in
        // bindings[15], which the private constructor passes as the guideStart Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 15);
        sViewsWithIds.put(R.id.guide_end, 16);
        sViewsWithIds.put(R.id.instagram_text, 17);
        sViewsWithIds.put(R.id.facebook_text, 18);
        sViewsWithIds.put(R.id.twitter_text, 19);
        sViewsWithIds.put(R.id.twitch_text, 20);
        sViewsWithIds.put(R.id.snapChat_text, 21);
        sViewsWithIds.put(R.id.youtube_text, 22);
        sViewsWithIds.put(R.id.discord_text, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers

        private androidx.databinding.InverseBindingListener discordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Runs when the Discord EditText's text changes and writes the new text into
            // viewModel.getDiscordLink().
            @Override
            public void onChange() {
                // Inverse of viewModel.getDiscordLink().getValue()
                String viewModelDiscordLinkGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(discordEditText);
                // viewModel.getDiscordLink()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscordLink = null;
                // viewModel
                com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel viewModel = mViewModel;
                // viewModel.getDiscordLink() != null
                boolean viewModelDiscordLinkJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // If no view model is set yet, or the getter returns null, the typed text is
                // dropped and nothing is stored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelDiscordLink = viewModel.getDiscordLink();

                    viewModelDiscordLinkJavaLangObjectNull = (viewModelDiscordLink) != (null);
                    if (viewModelDiscordLinkJavaLangObjectNull) {

                        // Storing the value notifies this binding's own observer at local field 5,
                        // which sets bit 0x20 and schedules a rebind that writes the same text
                        // back to the field.
                        viewModelDiscordLink.setValue(((java.lang.String) viewModelDiscordLinkGetValue));
                    }
                }
            }
        };
        /**
         * Same write-back as the Discord listener, for the Facebook field and getFacebookLink(),
         * observed at local field 6 (bit 0x40).
         */
        private androidx.databinding.InverseBindingListener facebookEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getFacebookLink().getValue()
                String viewModelFacebookLinkGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(facebookEditText);
                // viewModel.getFacebookLink()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFacebookLink = null;
                // viewModel
                com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel viewModel = mViewModel;
                // viewModel.getFacebookLink() != null
                boolean viewModelFacebookLinkJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelFacebookLink = viewModel.getFacebookLink();

                    viewModelFacebookLinkJavaLangObjectNull = (viewModelFacebookLink) != (null);
                    if (viewModelFacebookLinkJavaLangObjectNull) {

                        viewModelFacebookLink.setValue(((java.lang.String) viewModelFacebookLinkGetValue));
                    }
                }
            }
        };
        /**
         * Same write-back for the Instagram field and getInstagramLink(), observed at local field
         * 3 (bit 0x8).
         */
        private androidx.databinding.InverseBindingListener instagramEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getInstagramLink().getValue()
                String viewModelInstagramLinkGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(instagramEditText);
                // viewModel.getInstagramLink()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInstagramLink = null;
                // viewModel
                com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel viewModel = mViewModel;
                // viewModel.getInstagramLink() != null
                boolean viewModelInstagramLinkJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelInstagramLink = viewModel.getInstagramLink();

                    viewModelInstagramLinkJavaLangObjectNull = (viewModelInstagramLink) != (null);
                    if (viewModelInstagramLinkJavaLangObjectNull) {

                        viewModelInstagramLink.setValue(((java.lang.String) viewModelInstagramLinkGetValue));
                    }
                }
            }
        };
        /**
         * Same write-back for the Snapchat field and getSnapChatLink(), observed at local field 0
         * (bit 0x1).
         */
        private androidx.databinding.InverseBindingListener snapChatEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getSnapChatLink().getValue()
                String viewModelSnapChatLinkGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(snapChatEditText);
                // viewModel.getSnapChatLink()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSnapChatLink = null;
                // viewModel
                com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel viewModel = mViewModel;
                // viewModel.getSnapChatLink() != null
                boolean viewModelSnapChatLinkJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSnapChatLink = viewModel.getSnapChatLink();

                    viewModelSnapChatLinkJavaLangObjectNull = (viewModelSnapChatLink) != (null);
                    if (viewModelSnapChatLinkJavaLangObjectNull) {

                        viewModelSnapChatLink.setValue(((java.lang.String) viewModelSnapChatLinkGetValue));
                    }
                }
            }
        };
        /**
         * Same write-back for the Twitch field and getTwitchLink(), observed at local field 1 (bit
         * 0x2).
         */
        private androidx.databinding.InverseBindingListener twitchEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getTwitchLink().getValue()
                String viewModelTwitchLinkGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(twitchEditText);
                // viewModel.getTwitchLink()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwitchLink = null;
                // viewModel
                com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel viewModel = mViewModel;
                // viewModel.getTwitchLink() != null
                boolean viewModelTwitchLinkJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelTwitchLink = viewModel.getTwitchLink();

                    viewModelTwitchLinkJavaLangObjectNull = (viewModelTwitchLink) != (null);
                    if (viewModelTwitchLinkJavaLangObjectNull) {

                        viewModelTwitchLink.setValue(((java.lang.String) viewModelTwitchLinkGetValue));
                    }
                }
            }
        };
        /**
         * Same write-back for the Twitter field and getTwitterLink(), observed at local field 4
         * (bit 0x10).
         */
        private androidx.databinding.InverseBindingListener twitterEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getTwitterLink().getValue()
                String viewModelTwitterLinkGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(twitterEditText);
                // viewModel.getTwitterLink()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwitterLink = null;
                // viewModel
                com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel viewModel = mViewModel;
                // viewModel.getTwitterLink() != null
                boolean viewModelTwitterLinkJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelTwitterLink = viewModel.getTwitterLink();

                    viewModelTwitterLinkJavaLangObjectNull = (viewModelTwitterLink) != (null);
                    if (viewModelTwitterLinkJavaLangObjectNull) {

                        viewModelTwitterLink.setValue(((java.lang.String) viewModelTwitterLinkGetValue));
                    }
                }
            }
        };
        /**
         * Same write-back for the YouTube field and getYoutubeLink(), observed at local field 2
         * (bit 0x20 is Discord's, this one is 0x4).
         */
        private androidx.databinding.InverseBindingListener youtubeEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.getYoutubeLink().getValue()
                String viewModelYoutubeLinkGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(youtubeEditText);
                // viewModel.getYoutubeLink()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYoutubeLink = null;
                // viewModel
                com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel viewModel = mViewModel;
                // viewModel.getYoutubeLink() != null
                boolean viewModelYoutubeLinkJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelYoutubeLink = viewModel.getYoutubeLink();

                    viewModelYoutubeLinkJavaLangObjectNull = (viewModelYoutubeLink) != (null);
                    if (viewModelYoutubeLinkJavaLangObjectNull) {

                        viewModelYoutubeLink.setValue(((java.lang.String) viewModelYoutubeLinkGetValue));
                    }
                }
            }
        };
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x100
     * right away.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills a 24-slot array: tagged views go to slots
     * 0–14 and the views in sViewsWithIds go to slots 15–23.
     */
    public FragmentSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable local fields, one per link LiveData,
     * indexed 0–6 to match updateLiveDataRegistration and onFieldChange.
     */
    private FragmentSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (EditText) bindings[13]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[14]
            , (TextView) bindings[23]
            , (EditText) bindings[3]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[4]
            , (TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (EditText) bindings[1]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[2]
            , (TextView) bindings[17]
            , (EditText) bindings[9]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[10]
            , (TextView) bindings[21]
            , (EditText) bindings[7]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[8]
            , (TextView) bindings[20]
            , (EditText) bindings[5]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[6]
            , (TextView) bindings[19]
            , (EditText) bindings[11]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[12]
            , (TextView) bindings[22]
            );
        // Clears the binding tags that mapBindings used to find each bound view, so the tag slot
        // is free for other use.
        this.discordEditText.setTag(null);
        this.discordLine.setTag(null);
        this.facebookEditText.setTag(null);
        this.facebookLine.setTag(null);
        this.instagramEditText.setTag(null);
        this.instagramLine.setTag(null);
        // The root NestedScrollView in slot 0 is kept only here, because the base class exposes no
        // field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.snapChatEditText.setTag(null);
        this.snapChatLine.setTag(null);
        this.twitchEditText.setTag(null);
        this.twitchLine.setTag(null);
        this.twitterEditText.setTag(null);
        this.twitterLine.setTag(null);
        this.youtubeEditText.setTag(null);
        this.youtubeLine.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first pass, which must run with the full-rebind bit set so that the text
        // watchers get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 8 (0x100). Every mask in executeBindings includes that bit, so all seven
        // links are read and all watchers are attached; for example, 0x100 & 0x181 = 0x100, which
        // is not zero.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, any set bit in the mask is the only sign of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id it does not handle, so the caller can tell the variable does
        // not belong to this layout; a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        // 20 is the id of the viewModel variable
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel ViewModel) {
        // Setting bit 7 (0x80) forces every link to be re-read and re-registered against the new
        // model, because 0x80 is part of each per-link mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the view model property (id 20) changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, so the
        // cases must keep that order: 0 Snapchat, 1 Twitch, 2 YouTube, 3 Instagram, 4 Twitter, 5
        // Discord, 6 Facebook.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSnapChatLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTwitchLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelYoutubeLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInstagramLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTwitterLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDiscordLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFacebookLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown field index returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelSnapChatLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSnapChatLink, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id leaves the mask as it is and
        // returns false, so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwitchLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTwitchLink, int fieldId) {
        // Marks the Twitch link (bit 0x2) for re-reading on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYoutubeLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelYoutubeLink, int fieldId) {
        // Marks the YouTube link (bit 0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstagramLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInstagramLink, int fieldId) {
        // Marks the Instagram link (bit 0x8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwitterLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTwitterLink, int fieldId) {
        // Marks the Twitter link (bit 0x10).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscordLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscordLink, int fieldId) {
        // Marks the Discord link (bit 0x20).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFacebookLink(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFacebookLink, int fieldId) {
        // Marks the Facebook link (bit 0x40).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSnapChatLinkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSnapChatLink = null;
        java.lang.String viewModelTwitchLinkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwitchLink = null;
        java.lang.String viewModelYoutubeLinkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYoutubeLink = null;
        java.lang.String viewModelInstagramLinkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInstagramLink = null;
        java.lang.String viewModelTwitterLinkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTwitterLink = null;
        java.lang.String viewModelDiscordLinkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDiscordLink = null;
        java.lang.String viewModelFacebookLinkGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFacebookLink = null;
        // Reads the field once, so the whole pass works against one model even if setViewModel
        // runs in the meantime.
        com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel viewModel = mViewModel;
        boolean viewModelSnapChatLinkGetValueJavaLangObjectNull = false;
        boolean viewModelSnapChatLinkGetValueJavaLangObjectNullViewModelSnapChatLinkGetValueGetIsEmpty = false;
        boolean viewModelTwitchLinkGetValueJavaLangObjectNull = false;
        boolean viewModelTwitchLinkGetValueJavaLangObjectNullViewModelTwitchLinkGetValueGetIsEmpty = false;
        boolean viewModelYoutubeLinkGetValueJavaLangObjectNull = false;
        boolean viewModelYoutubeLinkGetValueJavaLangObjectNullViewModelYoutubeLinkGetValueGetIsEmpty = false;
        boolean viewModelInstagramLinkGetValueJavaLangObjectNull = false;
        boolean viewModelInstagramLinkGetValueJavaLangObjectNullViewModelInstagramLinkGetValueGetIsEmpty = false;
        boolean viewModelTwitterLinkGetValueJavaLangObjectNull = false;
        boolean viewModelTwitterLinkGetValueJavaLangObjectNullViewModelTwitterLinkGetValueGetIsEmpty = false;
        boolean viewModelDiscordLinkGetValueJavaLangObjectNull = false;
        boolean viewModelDiscordLinkGetValueJavaLangObjectNullViewModelDiscordLinkGetValueGetIsEmpty = false;
        boolean viewModelFacebookLinkGetValueJavaLangObjectNull = false;
        boolean viewModelFacebookLinkGetValueJavaLangObjectNullViewModelFacebookLinkGetValueGetIsEmpty = false;

        // 0x1ff covers all nine bits; with none set, no link is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the Snapchat bit (0x1), the view-model bit (0x80) and the full-rebind bit
            // (0x100). If only Twitch changed, dirty is 0x2, 0x2 & 0x181 = 0, and this block is
            // skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSnapChatLink()
                        viewModelSnapChatLink = viewModel.getSnapChatLink();
                    }
                    // Runs even when the view model is null; passing null drops the observer from
                    // any earlier LiveData so stale sources stop reporting.
                    updateLiveDataRegistration(0, viewModelSnapChatLink);


                    if (viewModelSnapChatLink != null) {
                        // read viewModel.getSnapChatLink().getValue()
                        viewModelSnapChatLinkGetValue = viewModelSnapChatLink.getValue();
                    }

                    viewModelSnapChatLinkGetValueJavaLangObjectNull = (viewModelSnapChatLinkGetValue) != (null);
                    if (viewModelSnapChatLinkGetValueJavaLangObjectNull) {

                        // The flag is true only for a non-null empty string; it stays false for
                        // null and for any text.
                        viewModelSnapChatLinkGetValueJavaLangObjectNullViewModelSnapChatLinkGetValueGetIsEmpty = viewModelSnapChatLinkGetValue.isEmpty();
                    }
            }
            // 0x182 covers Twitch (0x2) plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTwitchLink()
                        viewModelTwitchLink = viewModel.getTwitchLink();
                    }
                    updateLiveDataRegistration(1, viewModelTwitchLink);


                    if (viewModelTwitchLink != null) {
                        // read viewModel.getTwitchLink().getValue()
                        viewModelTwitchLinkGetValue = viewModelTwitchLink.getValue();
                    }

                    viewModelTwitchLinkGetValueJavaLangObjectNull = (viewModelTwitchLinkGetValue) != (null);
                    if (viewModelTwitchLinkGetValueJavaLangObjectNull) {

                        viewModelTwitchLinkGetValueJavaLangObjectNullViewModelTwitchLinkGetValueGetIsEmpty = viewModelTwitchLinkGetValue.isEmpty();
                    }
            }
            // 0x184 covers YouTube (0x4) plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getYoutubeLink()
                        viewModelYoutubeLink = viewModel.getYoutubeLink();
                    }
                    updateLiveDataRegistration(2, viewModelYoutubeLink);


                    if (viewModelYoutubeLink != null) {
                        // read viewModel.getYoutubeLink().getValue()
                        viewModelYoutubeLinkGetValue = viewModelYoutubeLink.getValue();
                    }

                    viewModelYoutubeLinkGetValueJavaLangObjectNull = (viewModelYoutubeLinkGetValue) != (null);
                    if (viewModelYoutubeLinkGetValueJavaLangObjectNull) {

                        viewModelYoutubeLinkGetValueJavaLangObjectNullViewModelYoutubeLinkGetValueGetIsEmpty = viewModelYoutubeLinkGetValue.isEmpty();
                    }
            }
            // 0x188 covers Instagram (0x8) plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInstagramLink()
                        viewModelInstagramLink = viewModel.getInstagramLink();
                    }
                    updateLiveDataRegistration(3, viewModelInstagramLink);


                    if (viewModelInstagramLink != null) {
                        // read viewModel.getInstagramLink().getValue()
                        viewModelInstagramLinkGetValue = viewModelInstagramLink.getValue();
                    }

                    viewModelInstagramLinkGetValueJavaLangObjectNull = (viewModelInstagramLinkGetValue) != (null);
                    if (viewModelInstagramLinkGetValueJavaLangObjectNull) {

                        viewModelInstagramLinkGetValueJavaLangObjectNullViewModelInstagramLinkGetValueGetIsEmpty = viewModelInstagramLinkGetValue.isEmpty();
                    }
            }
            // 0x190 covers Twitter (0x10) plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTwitterLink()
                        viewModelTwitterLink = viewModel.getTwitterLink();
                    }
                    updateLiveDataRegistration(4, viewModelTwitterLink);


                    if (viewModelTwitterLink != null) {
                        // read viewModel.getTwitterLink().getValue()
                        viewModelTwitterLinkGetValue = viewModelTwitterLink.getValue();
                    }

                    viewModelTwitterLinkGetValueJavaLangObjectNull = (viewModelTwitterLinkGetValue) != (null);
                    if (viewModelTwitterLinkGetValueJavaLangObjectNull) {

                        viewModelTwitterLinkGetValueJavaLangObjectNullViewModelTwitterLinkGetValueGetIsEmpty = viewModelTwitterLinkGetValue.isEmpty();
                    }
            }
            // 0x1a0 covers Discord (0x20) plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDiscordLink()
                        viewModelDiscordLink = viewModel.getDiscordLink();
                    }
                    updateLiveDataRegistration(5, viewModelDiscordLink);


                    if (viewModelDiscordLink != null) {
                        // read viewModel.getDiscordLink().getValue()
                        viewModelDiscordLinkGetValue = viewModelDiscordLink.getValue();
                    }

                    viewModelDiscordLinkGetValueJavaLangObjectNull = (viewModelDiscordLinkGetValue) != (null);
                    if (viewModelDiscordLinkGetValueJavaLangObjectNull) {

                        viewModelDiscordLinkGetValueJavaLangObjectNullViewModelDiscordLinkGetValueGetIsEmpty = viewModelDiscordLinkGetValue.isEmpty();
                    }
            }
            // 0x1c0 covers Facebook (0x40) plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFacebookLink()
                        viewModelFacebookLink = viewModel.getFacebookLink();
                    }
                    updateLiveDataRegistration(6, viewModelFacebookLink);


                    if (viewModelFacebookLink != null) {
                        // read viewModel.getFacebookLink().getValue()
                        viewModelFacebookLinkGetValue = viewModelFacebookLink.getValue();
                    }

                    viewModelFacebookLinkGetValueJavaLangObjectNull = (viewModelFacebookLinkGetValue) != (null);
                    if (viewModelFacebookLinkGetValueJavaLangObjectNull) {

                        viewModelFacebookLinkGetValueJavaLangObjectNullViewModelFacebookLinkGetValueGetIsEmpty = viewModelFacebookLinkGetValue.isEmpty();
                    }
            }
        }
        // The view updates reuse the read masks, so a field is written only in a pass where its
        // value was just read.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discordEditText, viewModelDiscordLinkGetValue);

                // Gets true only when the Discord link is an empty string; null and non-empty
                // values both pass false.
                com.selderia.game_on.utils.BindingUtilsKt.hideError(this.discordLine, viewModelDiscordLinkGetValueJavaLangObjectNullViewModelDiscordLinkGetValueGetIsEmpty);
        }
        // Bit 0x100 is set only by invalidateAll, so the seven watchers are attached once per full
        // rebind and not on every link change.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the inverse listener is given; the before, on and after callbacks are null, so
            // text changes feed only the write-back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.facebookEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, facebookEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.instagramEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, instagramEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.snapChatEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, snapChatEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.twitchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, twitchEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.twitterEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, twitterEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.youtubeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, youtubeEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Pushes the Facebook link and its empty-string flag, gated by the Facebook mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facebookEditText, viewModelFacebookLinkGetValue);

                com.selderia.game_on.utils.BindingUtilsKt.hideError(this.facebookLine, viewModelFacebookLinkGetValueJavaLangObjectNullViewModelFacebookLinkGetValueGetIsEmpty);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Pushes the Instagram link and its empty-string flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instagramEditText, viewModelInstagramLinkGetValue);

                com.selderia.game_on.utils.BindingUtilsKt.hideError(this.instagramLine, viewModelInstagramLinkGetValueJavaLangObjectNullViewModelInstagramLinkGetValueGetIsEmpty);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Pushes the Snapchat link and its empty-string flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snapChatEditText, viewModelSnapChatLinkGetValue);

                com.selderia.game_on.utils.BindingUtilsKt.hideError(this.snapChatLine, viewModelSnapChatLinkGetValueJavaLangObjectNullViewModelSnapChatLinkGetValueGetIsEmpty);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Pushes the Twitch link and its empty-string flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twitchEditText, viewModelTwitchLinkGetValue);

                com.selderia.game_on.utils.BindingUtilsKt.hideError(this.twitchLine, viewModelTwitchLinkGetValueJavaLangObjectNullViewModelTwitchLinkGetValueGetIsEmpty);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Pushes the Twitter link and its empty-string flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twitterEditText, viewModelTwitterLinkGetValue);

                com.selderia.game_on.utils.BindingUtilsKt.hideError(this.twitterLine, viewModelTwitterLinkGetValueJavaLangObjectNullViewModelTwitterLinkGetValueGetIsEmpty);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Pushes the YouTube link and its empty-string flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.youtubeEditText, viewModelYoutubeLinkGetValue);

                com.selderia.game_on.utils.BindingUtilsKt.hideError(this.youtubeLine, viewModelYoutubeLinkGetValueJavaLangObjectNullViewModelYoutubeLinkGetValueGetIsEmpty);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.snapChatLink
        flag 1 (0x2L): viewModel.twitchLink
        flag 2 (0x4L): viewModel.youtubeLink
        flag 3 (0x8L): viewModel.instagramLink
        flag 4 (0x10L): viewModel.twitterLink
        flag 5 (0x20L): viewModel.discordLink
        flag 6 (0x40L): viewModel.facebookLink
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
