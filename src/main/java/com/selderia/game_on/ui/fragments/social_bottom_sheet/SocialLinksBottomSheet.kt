/*
 * Shows one user's social links as a three-column grid in a fully expanded bottom sheet, and lets
 * the sheet close itself or hand off to profile editing. onCreateView picks the user, builds the
 * list from that user's non-empty link fields, then wires the view model, whose one-shot events
 * the observers turn into a dismiss or a dismiss followed by opening edit profile. Taps on items
 * go to the callback given to the constructor, which the adapter receives when the list is set up.
 */
package com.selderia.game_on.ui.fragments.social_bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selderia.game_on.R
import com.selderia.game_on.databinding.SocialBottomSheetFragmentBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.User
import com.selderia.game_on.models.Social
import com.selderia.game_on.ui.adapters.SocialAdapter
import com.selderia.game_on.ui.adapters.SocialClickItemCallBack
import com.selderia.game_on.utils.openEditProfile

class SocialLinksBottomSheet() : BottomSheetDialogFragment() {
    /**
     * Set only by the one-argument constructor; it must be set before onCreateView, because
     * initSocialRecyclerView hands it to the adapter there.
     */
    private lateinit var socialClickItemCallBack: SocialClickItemCallBack

    constructor(socialClickItemCallBack: SocialClickItemCallBack) : this() {
        this.socialClickItemCallBack = socialClickItemCallBack
    }


    private lateinit var binding: SocialBottomSheetFragmentBinding
    private lateinit var viewModel: SocialLinksViewModel
    lateinit var socialAdapter: SocialAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restart Android re-creates a shown sheet through the empty constructor, without
        // what it was built with, so that copy closes.
        if (savedInstanceState != null) dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View? {
        // A "user" argument wins; with no arguments or no such key, the stored current user is
        // shown, and then the ids match so the edit button stays visible.
        var user: User = arguments?.getParcelable<User>("user")  ?: AppPreferences.user
        setCancelable(true)
        binding = SocialBottomSheetFragmentBinding.inflate(inflater, container, false)
        // Only the owner of the profile may edit their links
         if(user.id != AppPreferences.user.id){
             binding.editButton.visibility=View.GONE
         }
        // Runs after inflate because the recycler is read from the binding.
        initSocialRecyclerView(getUserSocialLinks(user))


        // initViewModel must come first, since the observers read the lateinit viewModel.
        initViewModel()
        initObservers()
        return binding.root
    }

    /**
     * Each call builds a new adapter; with three fixed columns, seven links fill rows of 3, 3 and
     * 1.
     */
    fun initSocialRecyclerView(list: ArrayList<Social>) {
        socialAdapter = SocialAdapter(socialClickItemCallBack)
        binding.socialRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.socialRecycler.adapter = socialAdapter
        socialAdapter.list = list
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(SocialLinksViewModel::class.java)
        // Exposes the view model to the layout's data binding.
        binding.viewModel=viewModel

    }



    private fun initObservers() {
        viewModel.closePressed.observe(viewLifecycleOwner, Observer {
            // Only a non-null result from getContentIfNotHandled leads to a dismiss.
            it.getContentIfNotHandled()?.let {
                dismiss()
            }
        })

        viewModel.navigateToEditProfile.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                // The sheet closes first, then the edit profile screen opens on the hosting
                // activity.
                dismiss()
                openEditProfile(requireActivity())
            }
        })
    }

    /**
     * The order of the checks sets the display order, and null or empty fields are skipped. For
     * example, a user with only Twitter and Discord set gets two items in that order. The Discord
     * entry carries dicordId, not a URL field.
     */
    private fun getUserSocialLinks(user: User): ArrayList<Social> {
         var socialList=ArrayList<Social>()
        if(!user.instgramUrl.isNullOrEmpty()) socialList.add(Social("Instagram", R.drawable.ic_instgram,user.instgramUrl))
        if(!user.facebookUrl.isNullOrEmpty())socialList.add(Social("FaceBook", R.drawable.ic_facebook,user.facebookUrl))
        if(!user.twitterUrl.isNullOrEmpty())socialList.add(Social("Twitter", R.drawable.ic_twitter,user.twitterUrl))
        if(!user.twitchUrl.isNullOrEmpty())socialList.add(Social("Twitch", R.drawable.ic_twitch,user.twitchUrl))
        if(!user.snapchatUrl.isNullOrEmpty()) socialList.add(Social("SnapChat", R.drawable.ic_snapchat,user.snapchatUrl))
        if(!user.youtubeUrl.isNullOrEmpty()) socialList.add(Social("Youtube", R.drawable.ic_youtube,user.youtubeUrl))
        if(!user.dicordId.isNullOrEmpty())   socialList.add(Social("Discord", R.drawable.ic_discord,user.dicordId))
        return socialList
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast works because BottomSheetDialogFragment's dialog is a BottomSheetDialog; its
        // behavior then opens the sheet fully expanded at content height instead of peeking.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheetBehavior = bottomSheetDialog.behavior
        bottomSheetBehavior.isFitToContents = true
        bottomSheetBehavior.isDraggable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED


        return bottomSheetDialog
    }
}
