/*
 * Concrete profile binding. It finds the layout's views, attaches click listeners to the edit,
 * settings and start-chat buttons, and forwards each click to the current profile view model. Its
 * state is one dirty-flag word guarded by synchronized(this): bit 0x1 marks a new view model and
 * bit 0x2 marks a full invalidation. invalidateAll and setViewModel set bits and request a rebind.
 * executeBindings later snapshots and clears the bits, and only when 0x2 is set does it apply
 * clipToOutline and the listeners. Clicks pass through OnClickListener objects that call
 * _internalCallbackOnClick with a source id, and that method reads mViewModel at click time.
 */
package com.selderia.game_on.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selderia.game_on.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.selderia.game_on.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array built by mapBindings, so slots 5 to 22 are found by id.
    // Slot 0 (the root) and slots 1 to 4 (the views with click or outline bindings) are not listed
    // here, and the constructor clears their tags after lookup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 5);
    sViewsWithIds.put(R.id.collapsing_toolbar, 6);
    sViewsWithIds.put(R.id.obscure, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.user_name_small, 9);
    sViewsWithIds.put(R.id.profile_image, 10);
    sViewsWithIds.put(R.id.user_name, 11);
    sViewsWithIds.put(R.id.flag_country, 12);
    sViewsWithIds.put(R.id.country_friends_text_view, 13);
    sViewsWithIds.put(R.id.social_recycler_view, 14);
    sViewsWithIds.put(R.id.online_image_view, 15);
    sViewsWithIds.put(R.id.divider, 16);
    sViewsWithIds.put(R.id.follow_layout, 17);
    sViewsWithIds.put(R.id.follow_button, 18);
    sViewsWithIds.put(R.id.leadership_Text, 19);
    sViewsWithIds.put(R.id.trophies_recycler_view, 20);
    sViewsWithIds.put(R.id.tab_layout, 21);
    sViewsWithIds.put(R.id.pager, 22);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * The three listeners are created once in the constructor. Each carries the source id that
   * _internalCallbackOnClick switches on: mCallback26 uses 1, mCallback27 uses 2 and mCallback28
   * uses 3.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback27;
  @Nullable
  private final android.view.View.OnClickListener mCallback28;
  @Nullable
  private final android.view.View.OnClickListener mCallback26;
  // Dirty Flag
  private  long mDirtyFlags = -1L;

  public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 23 slots, one for each index from 0 to 22 that the private constructor reads, and
    // fills them from the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to the type of the matching parent field. For example, slot 1 becomes editBtn
   * and slot 4 becomes startChatButton, which matches the listener wiring in executeBindings.
   */
  private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[16]
        , (android.widget.ImageButton) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
        , (android.widget.Button) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[19]
        , (com.selderia.game_on.components.ScrimmingView) bindings[7]
        , (android.view.View) bindings[15]
        , (androidx.viewpager2.widget.ViewPager2) bindings[22]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.ImageButton) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[21]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        );
    // These views were located through their binding tags, which are reset to null once lookup is
    // done.
    this.editBtn.setTag(null);
    this.kescImg.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.settingsBtn.setTag(null);
    this.startChatButton.setTag(null);
    // Records this binding on the root view so that it can later be found from that view.
    setRootTag(root);
    // listeners
    mCallback27 = new com.selderia.game_on.generated.callback.OnClickListener(this, 2);
    mCallback28 = new com.selderia.game_on.generated.callback.OnClickListener(this, 3);
    mCallback26 = new com.selderia.game_on.generated.callback.OnClickListener(this, 1);
    // Sets the full-rebind bit, so the first executeBindings pass wires the listeners and the
    // outline clipping.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending 0x1 bit is replaced. Nothing is lost by this,
        // because the 0x2 branch is the only place executeBindings changes views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial -1L that is present before the
        // constructor runs invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than the view model's, so callers can tell that the variable
    // does not belong to this layout.
    boolean variableSet = true;
    // 20 is the generated id of the viewModel variable
    if (20 == variableId) {
      setViewModel((com.selderia.game_on.ui.fragments.profile.ProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.selderia.game_on.ui.fragments.profile.ProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 alone makes executeBindings change no views, because clicks already read
      // mViewModel when they happen. For example, after the first bind the flags are 0;
      // setViewModel makes them 0x1, and 0x1 & 0x2 is 0, so the next pass only clears the flags.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 20 changed; the rebind is requested after
    // that.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the constructor passes 0 as the local field count,
    // so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so a bit that another thread sets during
      // this pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selderia.game_on.ui.fragments.profile.ProfileViewModel viewModel = mViewModel;
    // Runs on the first pass after construction or after invalidateAll. If setViewModel also ran
    // beforehand, the snapshot is 0x3, and 0x3 & 0x2 is nonzero, so the listeners are still
    // attached.
    if ((dirtyFlags & 0x2L) != 0) {

        // kescImg gets outline clipping but no listener, and startChatButton gets a listener but
        // no clipping.
        com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.editBtn, true);
        this.editBtn.setOnClickListener(mCallback26);
        com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.kescImg, true);
        com.selderia.game_on.utils.BindingUtilsKt.clipToOutline(this.settingsBtn, true);
        this.settingsBtn.setOnClickListener(mCallback27);
        this.startChatButton.setOnClickListener(mCallback28);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The source ids come from the constructor: 1 is the edit button, 2 is settings and 3 is start
    // chat.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.profile.ProfileViewModel viewModel_3 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;


        viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
        // A click made while no view model is set does nothing.
        if (viewModelJavaLangObjectNull_3) {


          viewModel_3.onSettingPressed();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // viewModel
        com.selderia.game_on.ui.fragments.profile.ProfileViewModel viewModel_2 = mViewModel;



        viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
        if (viewModelJavaLangObjectNull_2) {


          viewModel_2.onStartChatPressed();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.selderia.game_on.ui.fragments.profile.ProfileViewModel viewModel_1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;


        viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
        if (viewModelJavaLangObjectNull_1) {


          viewModel_1.onEditProfilePressed();
        }
        break;
      }
    }
  }
}
