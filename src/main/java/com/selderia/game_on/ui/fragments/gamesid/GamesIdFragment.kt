/*
 * Shows the user's gaming IDs as a list inside the edit-profile screen and keeps this fragment's
 * view model in step with the parent's EditProfileViewModel. The list comes from
 * GamesIdViewModel.userGamingIds, which fills the adapter and switches to a placeholder when
 * empty. Adding and editing are handed to the parent EditProfileFragment. The result comes back
 * under the "gaming_id" key of this back-stack entry's savedStateHandle and is applied to both
 * view models. Deleting asks for confirmation first and then updates both view models, while
 * loading states and success messages go to the hosting activity.
 */
package com.selderia.game_on.ui.fragments.gamesid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.GamesIdFragmentBinding
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.models.UserGamingIds
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.adapters.GamesIDsAdapter
import com.selderia.game_on.ui.fragments.edit_profile.EditProfileFragment
import com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel
import com.selderia.game_on.utils.DIALOG_TYPE
import com.selderia.game_on.utils.showMaterialDialog

class GamesIdFragment : BaseFragment(), GamesIDsAdapter.OnGamesIdCallback {

    private lateinit var binding: GamesIdFragmentBinding
    /**
     * Scoped to this fragment, so this list is a separate instance from the one
     * EditProfileViewModel holds.
     */
    private val viewModel: GamesIdViewModel by viewModels()

    lateinit var navController: NavController
    /**
     * Taken from the parent's ViewModelProvider so it is the same instance the parent uses; it is
     * only assigned in onViewCreated.
     */
    private lateinit var editProfileViewModel: EditProfileViewModel

    /**
     * Lazy, so it is built on first use in onCreateView, with this fragment receiving the edit and
     * delete callbacks.
     */
    private val adapter by lazy {
        GamesIDsAdapter(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model and a lifecycle owner so the layout's data-binding
        // expressions can read LiveData and stay updated.
        binding = GamesIdFragmentBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@GamesIdFragment.viewModel
            lifecycleOwner = this@GamesIdFragment
            recyclerView.adapter = adapter
        }
        // Observers are registered only after the binding and adapter exist, because the list
        // observer writes to both.
        initObservers()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        // The cast requires this fragment to be hosted as a child of EditProfileFragment, or it
        // throws ClassCastException.
        editProfileViewModel = ViewModelProvider(parentFragment as EditProfileFragment).get(EditProfileViewModel::class.java)

        // Each value posted by the add or edit screen is merged into the local list and also
        // forwarded to the parent's view model.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<UserGamingIds>("gaming_id")
                ?.observe(viewLifecycleOwner, Observer {
                    viewModel.addUserGamingId(it)
                    editProfileViewModel.setUerGamingId(it)
                })
    }

    private fun initObservers() {

        viewModel.addGamingIdEvent.observe(viewLifecycleOwner, Observer {
            // A null argument to openGamingIdFragment is the add path; onEditUserGamingId passes
            // the existing ID instead.
            it.contentIfNotHandled?.let { shouldAddNewId ->
                (parentFragment as EditProfileFragment).openGamingIdFragment(null)
            }
        })

        // Each NetworkState is checked for errors and then drives the loading dialog, which
        // requires HomeActivity as host.
        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            (activity as HomeActivity).apply {
                checkErrors(it)
                showHideLoadingDialog(it)
            }
        })

        viewModel.successMessage.observe(
                viewLifecycleOwner, Observer {
            // Success text reuses the error dialog, marked with ErrorType.SUCCESS.
            it.contentIfNotHandled?.let { successMessage ->
                (activity as SuperActivity).showErrorDialog(successMessage, ErrorType.SUCCESS)
            }
        }
        )

        // Each emitted list replaces the adapter contents; an empty list hides the RecyclerView
        // and shows the placeholder.
        viewModel.userGamingIds.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
            showPlaceHolder(it.isEmpty())
        })

    }

    override fun onEditUserGamingId(userGamingIds: UserGamingIds) {
        (parentFragment as EditProfileFragment).openGamingIdFragment(userGamingIds)
    }

    /**
     * Nothing is removed unless the user confirms the dialog.
     */
    override fun onDeleteUserGamingId(position: Int) {

        showMaterialDialog(
                requireContext(),
                getString(R.string.delete_gaming_id),
                getString(R.string.are_you_sure_delete_gaming_id),
                getString(R.string.delete),
                getString(R.string.cancel),
                DIALOG_TYPE.CONFIRM,
                {
                    // position indexes the adapter's list; the row's gamingIdId is read before the
                    // delete empties or shifts that list.
                    val gamingIdId = adapter.currentList[position].gamingIdId
                    viewModel.deleteUserGamingId(position)
                    // The parent view model removes by gamingIdId rather than by position.
                    editProfileViewModel.deleteUserGamingId(gamingIdId)
                },
                null)
    }

    fun showPlaceHolder(isShow: Boolean) {
        // INVISIBLE rather than GONE, so the hidden view still takes up its space in the layout.
        binding.recyclerView.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
        binding.placeHolder.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

}
