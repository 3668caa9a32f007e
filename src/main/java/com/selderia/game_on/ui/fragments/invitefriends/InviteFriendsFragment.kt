/*
 * Shows the device contacts in a list, lets the user search and select them, and passes the
 * selected ones to the view model as invitations. The view model's contacts LiveData feeds the
 * ContactsAdapter. Selection changes come back through the adapter callback and enable or disable
 * sending. Changes to the search text trigger a refresh. The adapter is attached to the
 * RecyclerView only once the enter animation finishes, and the refresh spinner runs until then.
 */
package com.selderia.game_on.ui.fragments.invitefriends

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.InviteFriendsFragmentBinding
import com.selderia.game_on.models.Contact
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.ContactsAdapter
import com.selderia.game_on.utils.requestFocusAndShowKeyboard
import com.selderia.game_on.utils.extensions.default

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InviteFriendsFragment : BaseFragment(), ContactsAdapter.ContactsAdapterCallback {
    private lateinit var binding: InviteFriendsFragmentBinding
    /**
     * Tracks whether the search bar is expanded. Only toggleSearch flips it, after it has expanded
     * or collapsed the layout.
     */
    private var searchMode = false
    private val viewModel: InviteFriendsViewModel by viewModels()
    /**
     * The adapter is created lazily on first use. That first use can be a list submission that
     * happens before the adapter is attached to the RecyclerView.
     */
    private val contactsAdapter by lazy {
        ContactsAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = InviteFriendsFragmentBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the data-bound layout observe the view model's
        // LiveData.
        binding.lifecycleOwner = this
        initObservers()
        setupCollapsingToolbar()
        setListeners()
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return binding.root
    }

    private fun initObservers() {
        viewModel.contacts.observe(viewLifecycleOwner, Observer {
            contactsAdapter.submitList(it)
        })

        // Every emitted search string, including the empty text set when search closes, asks the
        // view model to refresh the contacts.
        viewModel.searchString.observe(viewLifecycleOwner, Observer {
            viewModel.refresh()

        })
        // Each loading status goes to the host HomeActivity. It checks the status for errors and
        // shows or hides the loading dialog.
        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            (activity as HomeActivity).apply {
                checkErrors(it)
                showHideLoadingDialog(it)
            }
        })

        viewModel.onBackPressed.observe(viewLifecycleOwner, Observer {
            // Pops the back stack only when contentIfNotHandled yields a value.
            it.contentIfNotHandled?.let {
                findNavController().popBackStack()
            }
        })
    }


    private fun setListeners() {
        binding.searchBtn.setOnClickListener { toggleSearch() }
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Pull-to-refresh is disabled. The SwipeRefreshLayout is kept only to show a spinner
        // during the enter animation.
        binding.swipeRefresh.isEnabled = false
        binding.sendInvitation.setOnClickListener { sendInvitations() }

    }

    private fun sendInvitations() {
        // With nothing selected, the user gets a snackbar and no invitations are sent.
        if (contactsAdapter.selectedMap.size == 0) {
            val snackbar = Snackbar.make(binding.root, getString(R.string.select_a_contact_first), Snackbar.LENGTH_LONG)
            snackbar.show()
        } else {
            inviteContacts()

        }

    }

    private fun inviteContacts() {
        val contactsList = ArrayList<Contact>()
        contactsAdapter.selectedMap.forEach {
            (it.value as Contact).apply {
                // Removes all whitespace from the number, so "+1 555 0100" becomes "+15550100".
                // This changes the Contact object held in the adapter's selected map in place.
                number = number.replace("\\s".toRegex(), "")
                contactsList.add(this)
            }
        }
        viewModel.inviteContacts(contactsList)

    }

    private fun toggleSearch() {

        if (searchMode) {
            binding.searchLayout.collapse()
            if (binding.searchEditText.text?.isNotEmpty() == true) {
                binding.searchEditText.setText("")
            }
        } else {
            binding.searchLayout.expand()
            // Waits 500 ms for the expand animation before focusing the field. It checks
            // isExpanded again because the user may have collapsed search in the meantime.
            lifecycleScope.launch {
                default { delay(500) }
                // If the search layout is still expanded, focus the search field and show the
                // keyboard.
                if (binding.searchLayout.isExpanded)
                    requestFocusAndShowKeyboard(binding.searchEditText)
            }
        }
        searchMode = !searchMode
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        val animation = AnimationUtils.loadAnimation(activity, nextAnim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {
                // Only entering animations touch the spinner and adapter, so exit transitions
                // leave the list alone.
                if (enter)
                    binding.swipeRefresh.isRefreshing = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (enter) {
                    binding.swipeRefresh.isRefreshing = false
                    // Attaching the adapter after the transition keeps the list from being laid
                    // out while the fragment animates in.
                    binding.recyclerView.adapter = contactsAdapter
                }
            }

        })
        return animation
    }


    private fun setupCollapsingToolbar() {
        val robotLightFont = Typeface.createFromAsset(requireContext().assets, "cairo_bold.ttf")
        binding.collapsingToolbar.setExpandedTitleTypeface(robotLightFont);
        binding.collapsingToolbar.setCollapsedTitleTypeface(robotLightFont)
    }


    override fun onItemSelectionChanged(selectedMapSize: Int) {
        // A selection count of 0 disables sending, and any positive count, such as 3, enables it.
        viewModel.setCanSendInvitation(selectedMapSize > 0)
    }


}
