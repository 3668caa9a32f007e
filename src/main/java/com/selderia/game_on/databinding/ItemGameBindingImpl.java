/*
 * Concrete binding for the game card: it maps the CardView root, three bound views and six
 * id-mapped views into ten slots, and turns the bound Game into the name text, a platform label
 * and the image's transition name. setGame and invalidateAll set a bit in mDirtyFlags and request
 * a rebind; executeBindings takes and clears the bits and, if either is set, recomputes all three
 * values.
 */
package com.selderia.game_on.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selderia.game_on.R;
import com.selderia.game_on.models.Game;

public class ItemGameBindingImpl extends ItemGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actions_layout, 4);
        sViewsWithIds.put(R.id.tournament_count, 5);
        sViewsWithIds.put(R.id.follow_button, 6);
        sViewsWithIds.put(R.id.fake_fav_btn, 7);
        sViewsWithIds.put(R.id.favourite_btn, 8);
        sViewsWithIds.put(R.id.like_barrier, 9);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root 0, image, category and name in 1 to 3, and the six ids mapped above in 4
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageButton) bindings[7]
                , (com.like.LikeButton) bindings[8]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        this.categoryTextView.setTag(null);
        this.gameImageView.setTag(null);
        this.gameNameTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and 0x1 a new game; executeBindings tests both with
            // the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the game variable; any other id is reported as not handled.
        if (3 == variableId) {
            setGame((Game) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable Game Game) {
        // The field is written before the flag so the next executeBindings reads the new game.
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on this binding that property 3 changed before scheduling the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.selderia.game_on.model.Platform> gamePlatforms = null;
        int platformsSize = 0;
        java.lang.String gameName = null;
        java.lang.String transitionName = null;
        boolean multiplePlatforms = false;
        com.selderia.game_on.model.Platform firstPlatform = null;
        java.lang.String firstPlatformName = null;
        java.lang.String categoryText = null;
        com.selderia.game_on.models.Game game = mGame;
        int gameId = 0;

        // A null game leaves the name and platform list null and the id 0, giving size 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (game != null) {
                    // read game.name
                    gameName = game.getName();
                    // read game.platforms
                    gamePlatforms = game.getPlatforms();
                    // read game.id
                    gameId = game.getId();
                }

                // read game.platforms != null ? game.platforms.size() : 0
                platformsSize = gamePlatforms != null ? gamePlatforms.size() : 0;
                android.content.res.Resources gameImageViewResources = this.gameImageView.getResources();
                // Formats the transition name from a string resource with the game id, so id 7
                // fills that string with 7; a null game uses 0.
                transitionName = gameImageViewResources.getString(R.string.game_image_transition, Integer.valueOf(gameId));
                // read game.platforms.size() > 1
                multiplePlatforms = platformsSize > 1;

                // Chooses a branch on the local copy only, 0x8 for more than one platform and 0x4
                // otherwise; these bits never reach mDirtyFlags. Two platforms give size 2 and
                // 0x8, while one, none or a null list give 0x4.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (multiplePlatforms) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // the first platform's name is only needed when there is a single platform
        if ((dirtyFlags & 0x4L) != 0) {
                // Guards the empty and null list, so a game with no platforms yields a null first
                // platform and a null label.
                if (gamePlatforms != null && !gamePlatforms.isEmpty()) {
                    // read game.platforms.get(0)
                    firstPlatform = gamePlatforms.get(0);
                }
                if (firstPlatform != null) {
                    // read game.platforms.get(0).name
                    firstPlatformName = firstPlatform.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Platforms [A, B] give the multiplatforms string, [A] gives A's name, and an
                // empty list gives null text.
                categoryText = multiplePlatforms ? this.categoryTextView.getResources().getString(R.string.multiplatforms) : firstPlatformName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, categoryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameTextView, gameName);
            // setTransitionName exists only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.gameImageView.setTransitionName(transitionName);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
