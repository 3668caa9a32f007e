/*
 * Shows a form for adding or editing a gaming id, binding a GameIdViewModel to the layout and
 * reacting to its one-shot events. An existing UserGamingIds in the arguments locks the game
 * picker and is loaded into the view model. Picking a game opens a search screen, and a LookUp
 * stored under "gaming_id" on this entry is forwarded to the view model. A finished id either goes
 * back to the previous screen or, when isToSave is set, is saved first.
 */
package com.selderia.game_on.ui.fragments.game_id_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentGameIdInfoBinding
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.utils.openSearchFragment

class GameIdInfoFragment : BaseFragment() {
    lateinit var binding: FragmentGameIdInfoBinding
    lateinit var viewModel: GameIdViewModel
    lateinit var navController: NavController
    private val args: GameIdInfoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_id_info,container,false)
        // The view model must exist before initListeners observes it and before the editing
        // arguments below are applied.
        initViewModel()
        initListeners()
        val userGamingIds = args.userGamingId
        userGamingIds?.let {
            // Editing keeps the game fixed: the picker button is disabled and shows the stored id
            // and name.
            binding.selectGameEditText.findViewById<Button>(R.id.btnSelectCategory).isEnabled = false
            binding.selectGameEditText.findViewById<Button>(R.id.btnSelectCategory).isClickable = false
            binding.selectGameEditText.lookUp = LookUp(it.gamingIdId,it.gamingIdName)
            viewModel.editGamingId(it)
        }
        return binding.root
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(GameIdViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun initListeners() {
        viewModel.openSearchFragmentEvent.observe(viewLifecycleOwner, Observer {
            if (it.getContentIfNotHandled() != null) {
                val bundle = Bundle().apply {
                    putString("type", "gaming_id")
                }
                openSearchFragment(requireActivity(), bundle)
            }
        })

        viewModel.userGamingIds.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { gamingId ->
                if(!args.isToSave){
                    navController.previousBackStackEntry?.savedStateHandle?.set("gaming_id",gamingId)
                    findNavController().popBackStack()
                }else viewModel.saveGamingId(gamingId)
            }
        })

        viewModel.onBackPressed.observe(viewLifecycleOwner, Observer{
            if(it.getContentIfNotHandled() != null){
                findNavController().popBackStack()
            }
        })

        viewModel.saveSuccessEvent.observe(viewLifecycleOwner, Observer {
            if (it.getContentIfNotHandled() != null) {
                // Closes only while userGamingIds still holds a value.
                viewModel.userGamingIds.value?.let { _ ->
                    findNavController().popBackStack()
                }
            }
        })

        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            (activity as SuperActivity).apply {
                showHideLoadingDialog(it)
                checkErrors(it, false)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        // A LookUp that another destination stores under "gaming_id" on this entry is passed to
        // the view model.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<LookUp>("gaming_id")
            ?.observe(viewLifecycleOwner) {
                viewModel.setGamingID(it)
            }
    }
}
