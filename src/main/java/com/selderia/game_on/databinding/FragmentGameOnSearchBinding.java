/*
 * Abstract binding for the fragment_game_on_search layout. It holds final references to the
 * layout's eleven views and the bindable search view model. Static inflate and bind factories
 * build an instance from a LayoutInflater or an existing view, and the concrete subclass supplies
 * setViewModel and the binding logic.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;
import com.selderia.game_on.ui.fragments.gameonsearch.GameOnSearchViewModel;

public abstract class FragmentGameOnSearchBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; getViewModel returns it as is, and it is null until set.
     */
    @Bindable
    protected GameOnSearchViewModel mViewModel;

    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final TextView headerTv;

    @NonNull
    public final View lineView;

    @NonNull
    public final ImageView peopleEmptyImage;

    @NonNull
    public final ConstraintLayout placeHolderLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final TextView typeTv;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * arrive already cast from the mapped bindings array.
     */
    protected FragmentGameOnSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton closeBtn, TextView emptyText, Guideline guideEnd,
            Guideline guideStart, TextView headerTv, View lineView, ImageView peopleEmptyImage,
            ConstraintLayout placeHolderLayout, RecyclerView recyclerView, EditText searchEt,
            TextView typeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.emptyText = emptyText;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.headerTv = headerTv;
        this.lineView = lineView;
        this.peopleEmptyImage = peopleEmptyImage;
        this.placeHolderLayout = placeHolderLayout;
        this.recyclerView = recyclerView;
        this.searchEt = searchEt;
        this.typeTv = typeTv;
    }

    public abstract void setViewModel(@Nullable GameOnSearchViewModel viewModel);

    @Nullable
    public GameOnSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Both non-deprecated factories use the default binding component, and every inflate overload
     * ends in inflateInternal with this layout id.
     */
    @NonNull
    public static FragmentGameOnSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameOnSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGameOnSearchBinding>inflateInternal(inflater, R.layout.fragment_game_on_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGameOnSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameOnSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // parent-derived layout params are not applied.
        return ViewDataBinding.<FragmentGameOnSearchBinding>inflateInternal(inflater, R.layout.fragment_game_on_search, null, false, component);
    }

    public static FragmentGameOnSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameOnSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout id on the given view, then casts it to
        // this type.
        return (FragmentGameOnSearchBinding)bind(component, view, R.layout.fragment_game_on_search);
    }
}
