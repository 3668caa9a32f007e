/*
 * Hosts the social link form inside the edit profile screen. It binds the layout to the parent's
 * EditProfileViewModel, so links typed here land in the same model as the rest of the profile. The
 * fragment must be a child of EditProfileFragment; otherwise the cast in onCreateView throws.
 */
package com.selderia.game_on.ui.fragments.social_link

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.FragmentSocialBinding
import com.selderia.game_on.ui.fragments.edit_profile.EditProfileFragment
import com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel

class SocialFragment : BaseFragment() {


    private lateinit var binding: FragmentSocialBinding
    private lateinit var viewModel: SocialViewModel
    private lateinit var editProfileViewModel: EditProfileViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): View? {
        // DataBindingUtil returns the generated binding with its layout variables.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_social, container, false)
        viewModel = ViewModelProvider(this).get(SocialViewModel::class.java)
        // Shares the edit profile view model owned by the parent fragment
        editProfileViewModel= ViewModelProvider(parentFragment as EditProfileFragment).get(
            EditProfileViewModel::class.java)
        binding.viewModel = editProfileViewModel
        // Needed so the layout's LiveData bindings refresh while this fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }




}
