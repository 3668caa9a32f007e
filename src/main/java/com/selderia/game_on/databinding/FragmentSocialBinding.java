/*
 * Declares the view holder for the fragment_social layout. It has seven link rows, each with an
 * edit field, a progress-bar line and a label, plus two guidelines and an EditProfileViewModel
 * variable. A subclass supplies setViewModel. Each static inflate or bind method passes
 * DataBindingUtil's default component when none is given and reaches ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_social.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel;

public abstract class FragmentSocialBinding extends ViewDataBinding {

    public final EditText discordEditText;

    public final RoundCornerProgressBar discordLine;

    public final TextView discordText;

    public final EditText facebookEditText;

    public final RoundCornerProgressBar facebookLine;

    public final TextView facebookText;

    public final Guideline guideEnd;

    public final Guideline guideStart;

    public final EditText instagramEditText;

    public final RoundCornerProgressBar instagramLine;

    public final TextView instagramText;

    public final EditText snapChatEditText;

    public final RoundCornerProgressBar snapChatLine;

    public final TextView snapChatText;

    public final EditText twitchEditText;

    public final RoundCornerProgressBar twitchLine;

    public final TextView twitchText;

    public final EditText twitterEditText;

    public final RoundCornerProgressBar twitterLine;

    public final TextView twitterText;

    public final EditText youtubeEditText;

    public final RoundCornerProgressBar youtubeLine;

    public final TextView youtubeText;

    @Bindable
    protected EditProfileViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
     * view is stored as passed, so a subclass must give them in exactly this order.
     */
    protected FragmentSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText discordEditText, RoundCornerProgressBar discordLine, TextView discordText,
        EditText facebookEditText, RoundCornerProgressBar facebookLine, TextView facebookText,
        Guideline guideEnd, Guideline guideStart, EditText instagramEditText,
        RoundCornerProgressBar instagramLine, TextView instagramText, EditText snapChatEditText,
        RoundCornerProgressBar snapChatLine, TextView snapChatText, EditText twitchEditText,
        RoundCornerProgressBar twitchLine, TextView twitchText, EditText twitterEditText,
        RoundCornerProgressBar twitterLine, TextView twitterText, EditText youtubeEditText,
        RoundCornerProgressBar youtubeLine, TextView youtubeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discordEditText = discordEditText;
        this.discordLine = discordLine;
        this.discordText = discordText;
        this.facebookEditText = facebookEditText;
        this.facebookLine = facebookLine;
        this.facebookText = facebookText;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.instagramEditText = instagramEditText;
        this.instagramLine = instagramLine;
        this.instagramText = instagramText;
        this.snapChatEditText = snapChatEditText;
        this.snapChatLine = snapChatLine;
        this.snapChatText = snapChatText;
        this.twitchEditText = twitchEditText;
        this.twitchLine = twitchLine;
        this.twitchText = twitchText;
        this.twitterEditText = twitterEditText;
        this.twitterLine = twitterLine;
        this.twitterText = twitterText;
        this.youtubeEditText = youtubeEditText;
        this.youtubeLine = youtubeLine;
        this.youtubeText = youtubeText;
    }

    /**
     * Returns null until setViewModel has been called.
     */
    public EditProfileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

    /**
     * With attachToRoot false, a non-null root only supplies layout parameters, following
     * LayoutInflater's usual behaviour. With true, the inflated view is added to root.
     */
    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_social and returns the binding created for
        // it. component may be null.
        return ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the binding's root view
     * itself.
     */
    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_social, using the default component.
     */
    public static FragmentSocialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentSocialBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind to this type and passes the layout id so the view is
        // matched against fragment_social.
        return (FragmentSocialBinding)bind(component, view, R.layout.fragment_social);
    }
}
