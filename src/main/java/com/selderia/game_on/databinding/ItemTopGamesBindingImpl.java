/*
 * Fills the item_top_games card from a Game. setGame stores it and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings, run later by the framework, reads the name, image,
 * id and platforms. The category text comes from the platform list: the multiplatforms string when
 * there is more than one platform, otherwise the first platform's name. Bits 0x4 and 0x8 record
 * that choice within a single pass. The image also gets a transition name built from the game id
 * on API 21 and up.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;
import com.selderia.game_on.model.Platform;

import java.util.List;

public class ItemTopGamesBindingImpl extends ItemTopGamesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound values. Their numbers claim slots 4 to 6 of the
        // seven-slot bindings array, after the root at 0 and the image, category and name at 1 to
        // 3.
        sViewsWithIds.put(R.id.actions_layout, 4);
        sViewsWithIds.put(R.id.follow_button, 5);
        sViewsWithIds.put(R.id.tournaments_count, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    private long mDirtyFlags = -1L;

    public ItemTopGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTopGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on the four views that carry bound values, once mapBindings has found
        // them.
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
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 3 maps to a variable here. It must hold a Game, or the cast throws
        // ClassCastException.
        if (3 == variableId) {
            setGame((com.selderia.game_on.models.Game) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGame(@Nullable com.selderia.game_on.models.Game Game) {
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Copy and reset the flags under the lock, so changes made during the pass mark a new
            // pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selderia.game_on.models.Game game = mGame;
        java.lang.String androidGetStringGameImageTransition = null;
        java.lang.String categoryTextViewAndroidStringMultiplatformsCategoryTextViewAndroidStringAndroidResources1GameGetName = null;
        boolean androidVarSDKVersionGreaterThanOrEqual21 = false;
        java.lang.String gameImageUrl = null;
        java.lang.String gameName = null;
        List<Platform> gamePlatforms = null;
        java.lang.String gamePlatformsName = null;
        int gameId = 0;

        int moreThanOne = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null game leaves the name, image URL and platforms null and the id 0, and
                // those values drive every later step.
                if (game != null) {
                    // read game.name
                    gameName = game.getName();
                    // read game.platforms
                    gamePlatforms = game.getPlatforms();
                    gameId = game.getId();
                    gameImageUrl = game.getImage();
                }
            // read game.platforms.size()
            int platformsSize = 0;
                if (gamePlatforms != null) {
                    platformsSize = gamePlatforms.size();
                }
                android.content.res.Resources androidResources = gameImageView.getResources();
                // The transition name is formatted from the id even when the game is null, giving
                // game_image_transition formatted with 0.
                androidGetStringGameImageTransition = androidResources.getString(R.string.game_image_transition, gameId);
                // read game.platforms.size() > 1
                boolean boolean1 = (platformsSize) > (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (boolean1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (boolean1) {
                        moreThanOne = 1;
                }
        }
        // Bit 0x4 is set only when this pass found at most one platform, so the first element is
        // read only then; the isEmpty check keeps an empty list from throwing on get(0).
        if ((dirtyFlags & 0x4L) != 0) {
            // read game.platforms[0].name
            Platform firstPlatform = null;
            if (gamePlatforms != null && !gamePlatforms.isEmpty()) {
                firstPlatform = gamePlatforms.get(0);
            }
            if (firstPlatform != null) {
                gamePlatformsName = firstPlatform.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read moreThanOne ? android.getString(R.string.multiplatforms) : game.platforms[0].name
            categoryTextViewAndroidStringMultiplatformsCategoryTextViewAndroidStringAndroidResources1GameGetName = (moreThanOne != 0) ? (categoryTextView.getResources().getString(R.string.multiplatforms)) : (gamePlatformsName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // An empty or null list, or a first platform with a null name, leaves the category
            // value null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, categoryTextViewAndroidStringMultiplatformsCategoryTextViewAndroidStringAndroidResources1GameGetName);
            com.selderia.game_on.utils.BindingUtilsKt.loadGlidePlaceHolder(this.gameImageView, gameImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameTextView, gameName);
            // transition names need API 21
            androidVarSDKVersionGreaterThanOrEqual21 = getBuildSdkInt() >= 21;
            // Below API 21 the name computed from the id is dropped, and this pass sets no
            // transition name on gameImageView.
            if (androidVarSDKVersionGreaterThanOrEqual21) {
                this.gameImageView.setTransitionName(androidGetStringGameImageTransition);
            }
        }
    }
}
