/*
 * Declares the view holder for the tournaments tab layout, exposing its list, placeholder group,
 * image and two text views as fields. It offers static ways to obtain one: inflate the layout with
 * or without a parent, or bind a view already inflated from it. Every factory resolves through
 * game_details_tournaments_fragment, and the non-deprecated overloads pass the default binding
 * component to the deprecated ones.
 */
package com.selderia.game_on.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selderia.game_on.R;

public abstract class GameDetailsTournamentsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView empty;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView notAvailable;
    @NonNull
    public final ConstraintLayout placeHolder;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Fields are assigned once here and are final; _localFieldCount goes to the superclass as the
     * number of observable slots the concrete class will use.
     */
    protected GameDetailsTournamentsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView empty, ImageView image, TextView notAvailable,
        ConstraintLayout placeHolder, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.image = image;
        this.notAvailable = notAvailable;
        this.placeHolder = placeHolder;
        this.recyclerView = recyclerView;
    }

    /**
     * With a root given but attachToRoot false, root only supplies layout parameters and the view
     * is not added to it.
     */
    @NonNull
    public static GameDetailsTournamentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameDetailsTournamentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameDetailsTournamentsFragmentBinding>inflateInternal(inflater, R.layout.game_details_tournaments_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no parent layout
     * parameters.
     */
    @NonNull
    public static GameDetailsTournamentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameDetailsTournamentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GameDetailsTournamentsFragmentBinding>inflateInternal(inflater, R.layout.game_details_tournaments_fragment, null, false, component);
    }

    public static GameDetailsTournamentsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameDetailsTournamentsFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast from the binding found or created for this layout id, so view should
        // have come from game_details_tournaments_fragment.
        return (GameDetailsTournamentsFragmentBinding)bind(component, view, R.layout.game_details_tournaments_fragment);
    }
}
