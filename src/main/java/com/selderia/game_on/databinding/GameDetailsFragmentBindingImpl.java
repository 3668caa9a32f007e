/*
 * Binds the game details screen to a GameDetailsViewModel. setViewModel stores the model,
 * executeBindings observes its game LiveData, and each rebind copies the current Game's name,
 * image, follow, like and notification values onto the titles, background image, follow button,
 * favourite icon and switch. All dirty state sits in one mDirtyFlags bit set, guarded by locking
 * on the binding: 0x1 means the game value changed, 0x2 means the view model was replaced, and 0x4
 * means a full invalidation. executeBindings snapshots and clears these bits before reading, so a
 * change that lands during a rebind sets fresh bits for the next pass instead of being lost.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.utils.BindingUtilsKt;

public class GameDetailsFragmentBindingImpl extends GameDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills. Slots 0 to 8 are
        // absent because those views carry binding expressions and are found through their layout
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar, 10);
        sViewsWithIds.put(R.id.obscure, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.title_shade, 13);
        sViewsWithIds.put(R.id.fake_follow_btn, 14);
        sViewsWithIds.put(R.id.platforms_recycler_view, 15);
        sViewsWithIds.put(R.id.tournaments_counter, 16);
        sViewsWithIds.put(R.id.rating_bar, 17);
        sViewsWithIds.put(R.id.leader_board_view, 18);
        sViewsWithIds.put(R.id.top_player_recycler_view, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        // the ViewPager2 holding the detail pages
        sViewsWithIds.put(R.id.pager, 21);
        sViewsWithIds.put(R.id.share_button, 22);
    }

    public GameDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the bindings array size, covering slots 0 to 22; for example, the pager id above
        // lands in slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private GameDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings uses for the game
        // LiveData. Each bindings entry is cast and passed in the order the base class constructor
        // expects.
        super(bindingComponent, root, 1
            , (com.selderia.game_on.components.AppBarWithCallbacks) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.Switch) bindings[14]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Switch) bindings[4]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[18]
            , (com.selderia.game_on.components.ScrimmingView) bindings[11]
            , (android.widget.Button) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[17]
            , (android.widget.Button) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags from the nine expression views, slots 0 to 8, so their tags are
        // free once mapping is done.
        this.backGroundImage.setTag(null);
        this.favouriteButton.setTag(null);
        this.followButton.setTag(null);
        this.followGameSwitch.setTag(null);
        this.openLeaderBoardButton.setTag(null);
        this.requestToHostButton.setTag(null);
        this.root.setTag(null);
        this.smallTitle.setTag(null);
        this.title.setTag(null);
        // This must follow the setTag calls: this.root is slot 0, the root view, so clearing its
        // tag afterwards would remove the link setRootTag makes between root and this binding.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x7 mask and the 0x4
                // mask in executeBindings. Every block therefore runs, including the clipToOutline
                // calls that nothing else triggers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a variable, a LiveData change or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the viewModel variable
        if (20 == variableId) {
            setViewModel((com.selderia.game_on.ui.fragments.game.GameDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.game.GameDetailsViewModel ViewModel) {
        // The field is written before the 0x2 bit so that the rebind that follows reads the new
        // model, which may be null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the game LiveData registered in executeBindings;
        // other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGame((androidx.lifecycle.LiveData<com.selderia.game_on.models.Game>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGame(androidx.lifecycle.LiveData<com.selderia.game_on.models.Game> ViewModelGame, int fieldId) {
        switch (fieldId) {
            // the whole value changed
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
        // Reading and zeroing under one lock means bits set by setViewModel or
        // onChangeViewModelGame after this point survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGameName = null;
        com.selderia.game_on.models.Game viewModelGameValue = null;
        java.lang.Boolean viewModelGameValueFollowGame = null;
        java.lang.Boolean viewModelGameValueLikeGame = null;
        java.lang.Boolean viewModelGameValueEnableNotification = null;
        boolean followGame = false;
        boolean likeGame = false;
        boolean enableNotification = false;
        int followButtonBackgroundTint = 0;
        java.lang.String followButtonText = null;
        java.lang.String viewModelGameValueImage = null;
        android.graphics.drawable.Drawable favouriteButtonAndroidDrawableFavouritePressedFavouriteButtonAndroidDrawableIcFavouriteNormal = null;
        com.selderia.game_on.ui.fragments.game.GameDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.selderia.game_on.models.Game> viewModelGame = null;

        // 0x7 spans all three bits, so a game change, a new model or a full invalidation each
        // rerun the whole read below.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model viewModelGame stays null. Registering null in slot 0 then
                // drops the observer on any earlier LiveData, so an old model stops triggering
                // rebinds.
                if (viewModel != null) {
                    // read viewModel.game
                    viewModelGame = viewModel.getGame();
                }
                updateLiveDataRegistration(0, viewModelGame);


                if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGame != null) {
                            // read viewModel.game.getValue()
                            viewModelGameValue = viewModelGame.getValue();
                        }


                        // A missing LiveData or an empty one leaves every field null here; the
                        // name and image then bind as null, and the flags below fall back to
                        // false.
                        if (viewModelGameValue != null) {
                            // read viewModel.game.getValue().followGame
                            viewModelGameValueFollowGame = viewModelGameValue.getFollowGame();
                            // read viewModel.game.getValue().name
                            viewModelGameName = viewModelGameValue.getName();
                            // read viewModel.game.getValue().likeGame
                            viewModelGameValueLikeGame = viewModelGameValue.getLikeGame();
                            // read viewModel.game.getValue().enableNotification
                            viewModelGameValueEnableNotification = viewModelGameValue.getEnableNotification();
                            // read viewModel.game.getValue().image
                            viewModelGameValueImage = viewModelGameValue.getImage();
                        }
                }

                // safeUnbox turns a null Boolean into false, so an absent game shows the
                // unfollowed, unliked, notification-off state.
                followGame = ViewDataBinding.safeUnbox(viewModelGameValueFollowGame);
                likeGame = ViewDataBinding.safeUnbox(viewModelGameValueLikeGame);
                enableNotification = ViewDataBinding.safeUnbox(viewModelGameValueEnableNotification);

                if ((dirtyFlags & 0x7L) != 0) {
                        // These bits only record which branch was taken; the colour, text and
                        // drawable themselves are picked by the ternaries that follow.
                        if (followGame) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                        if (likeGame) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }

                // Example: followGame true gives the black_three tint and the un_follow text,
                // while false gives pinkish_red and follow.
                followButtonBackgroundTint = getColorFromResource(this.followButton, followGame ? R.color.black_three : R.color.pinkish_red);
                followButtonText = followGame ? this.followButton.getResources().getString(R.string.un_follow) : this.followButton.getResources().getString(R.string.follow);
                // likeGame picks ic_favourite_pressed when true and ic_favourite_normal otherwise.
                // AppCompatResources is used so that vector drawables load on older platform
                // versions.
                favouriteButtonAndroidDrawableFavouritePressedFavouriteButtonAndroidDrawableIcFavouriteNormal = likeGame ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favouriteButton.getContext(), R.drawable.ic_favourite_pressed) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favouriteButton.getContext(), R.drawable.ic_favourite_normal);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so null and false values from a missing game are
            // applied as well rather than skipped.
            BindingUtilsKt.loadGlidePlaceHolder(this.backGroundImage, viewModelGameValueImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favouriteButton, favouriteButtonAndroidDrawableFavouritePressedFavouriteButtonAndroidDrawableIcFavouriteNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, followButtonText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.followGameSwitch, enableNotification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smallTitle, viewModelGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelGameName);
            // setBackgroundTintList exists only from API 21; on older devices the tint is skipped
            // and the button keeps its layout background.
            if (getBuildSdkInt() >= 21) {
                this.followButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(followButtonBackgroundTint));
            }
        }
        // 0x4 is set only by invalidateAll, so outline clipping is applied on the first bind and
        // on later full invalidations, not on each game change.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingUtilsKt.clipToOutline(this.openLeaderBoardButton, true);
            BindingUtilsKt.clipToOutline(this.requestToHostButton, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.game
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
