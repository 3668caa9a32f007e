/*
 * Hosts the edit-profile screen: it inflates a data-bound layout, wires a three-tab pager and
 * reacts to one-shot view-model events. onCreateView must assign binding before setupTabs and
 * initObserver run, because both read it. The back and save-success events pop this screen off the
 * navigation stack, and the missing-data event jumps to the first tab. Loading state is passed to
 * the host activity, and two public methods navigate to the country-code and gaming-id screens.
 */
package com.selderia.game_on.ui.fragments.edit_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentEditProfileBinding
import com.selderia.game_on.models.UserGamingIds
import com.selderia.game_on.network.NetworkState
import com.selderia.game_on.ui.adapters.EditProfilePagerAdapter
import com.selderia.game_on.utils.Event

class EditProfileFragment : BaseFragment() {
    private val viewModel: EditProfileViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEditProfileBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_edit_profile,
            container,
            false
        )

        binding.viewModel = viewModel
        // Layout bindings observe LiveData for the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner

        setupTabs()
        initObserver()

        return binding.root
    }

    private fun initObserver() {
        // getContentIfNotHandled yields non-null only on the first read, so a value replayed when
        // the view is recreated does not pop the stack again.
        viewModel.onBackPressed.observe(viewLifecycleOwner, Observer<Event<Boolean>> { event ->
            event.getContentIfNotHandled()?.let {
                findNavController().popBackStack()
            }
        })

        viewModel.saveSuccessEvent.observe(viewLifecycleOwner, Observer<Event<Boolean>> { event ->
            event.getContentIfNotHandled()?.let {
                findNavController().popBackStack()
            }
        })

        // Moves the pager to position 0, the profile-info tab, when required data is missing.
        viewModel.missingDataEvent.observe(viewLifecycleOwner, Observer<Event<Boolean>> { event ->
            event.getContentIfNotHandled()?.let {
                val pager: ViewPager2 = requireView().findViewById<ViewPager2>(R.id.pager)
                pager.currentItem = 0
            }
        })
        // Assumes the host activity is a SuperActivity; any other host makes the cast throw
        // ClassCastException.
        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer<NetworkState> {
            (activity as SuperActivity).showHideLoadingDialog(it)
            (activity as SuperActivity).checkErrors(it)
        })
    }

    private fun setupTabs() {
        binding.pager.adapter = EditProfilePagerAdapter(this)
        // Swiping is off, so pages change only through tab taps or code such as the missing-data
        // observer.
        binding.pager.isUserInputEnabled = false
        // autoRefresh is true, so tabs are rebuilt when the adapter's data changes; only positions
        // 0 to 2 get a title, and any other position keeps an empty tab.
        TabLayoutMediator(binding.tabLayout, binding.pager, true) { tab, position ->

            when (position) {
                0 -> {
                    tab.text = resources.getString(R.string.profile_info)
                }
                1 -> {
                    tab.text = resources.getString(R.string.social_media_links)
                }
                2 -> {
                    tab.text = resources.getString(R.string.gaming_ids)
                }
            }
        }.attach()
    }


    fun openCountryFragment() {
        findNavController().navigate(EditProfileFragmentDirections.actionEditProfileFragmentToCountryCodeFragment2())
    }

    /**
     * Always sends isToSave as false; gamingId may be null.
     */
    fun openGamingIdFragment(gamingId: UserGamingIds?) {
        findNavController().navigate(
            EditProfileFragmentDirections.actionEditProfileFragmentToGameIdInfoFragment(
                false,
                gamingId
            )
        )
    }
}
