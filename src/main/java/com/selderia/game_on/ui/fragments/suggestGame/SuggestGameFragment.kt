/*
 * A form screen where the user types a game name and picks a platform, then sends the suggestion
 * by email. Typed text goes into SuggestGameViewModel through setName. The platform comes back
 * from a search screen through the activity-scoped SharedSearchViewModel and is passed on with
 * setPlatform. The view model replies with name-error state and an all-fields-valid flag, which
 * drive the field error and the submit button. Its showSuccess event makes the fragment build a
 * mail from the stored name, the platform and the saved user, then pop the back stack.
 */
package com.selderia.game_on.ui.fragments.suggestGame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.FragmentSuggestGameBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.fragments.search.SharedSearchViewModel
import com.selderia.game_on.utils.OnAfterTextChangedListener
import com.selderia.game_on.utils.onTextChange
import com.selderia.game_on.utils.openSearchFragment
import com.selderia.game_on.utils.sendMailIntent

class SuggestGameFragment : BaseFragment() {

    lateinit var binding: FragmentSuggestGameBinding
    lateinit var viewModel: SuggestGameViewModel
    private lateinit var sharedViewModel: SharedSearchViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentSuggestGameBinding>(
            inflater,
            R.layout.fragment_suggest_game,
            container,
            false
        )

        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.change_bound)

        viewModel = ViewModelProvider(this).get(SuggestGameViewModel::class.java)
        // Scoped to the activity so the search screen opened below writes into the same instance
        // this fragment observes. The cast throws if the host activity is not a HomeActivity.
        sharedViewModel =
            ViewModelProvider(activity as HomeActivity).get(SharedSearchViewModel::class.java)
        binding.viewModel = viewModel

        // Both view models are assigned before this call, because every observer below reads them.
        // saveOldValues refills the name field from the fragment-scoped view model when the view
        // is rebuilt, for example after returning from the platform search.
        initObservers()
        saveOldValues()
        editTextSetting()
        return binding.root
    }

    fun initObservers() {
        binding.selectPlatformEditText.findViewById<Button>(R.id.btnSelectCategory)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The "type" key tells the search screen which kind of selection is being
                    // made. The chosen value arrives through
                    // sharedViewModel.selectedNewGamePLatForm, observed below.
                    val bundle = Bundle()
                    bundle.putString("type", "suggestGamePlatform")
                    openSearchFragment(requireActivity(), bundle)

                }
            })

        binding.enterGameEditText.findViewById<EditText>(R.id.edit_text)
            .onTextChange(object : OnAfterTextChangedListener {
                override fun complete(text: String) {
                    viewModel.setName(text)
                }
            })
        // The pair holds validity first and the error message second. The message is empty when
        // the name is valid.
        viewModel.isValidName.observe(viewLifecycleOwner, Observer {
            binding.enterGameEditText.run {
                if (it.first) hideError() else showError(it.second)
            }
        })
        sharedViewModel.selectedNewGamePLatForm.observe(viewLifecycleOwner, Observer {
            // Only content not yet handled is applied, so an already-delivered platform is not set
            // again.
            it.getContentIfNotHandled()?.let {
                binding.selectPlatformEditText.findViewById<EditText>(R.id.categoryEditText)
                    .setText(it)
                // An empty selection leaves any error shown but is still stored, so
                // checkValidation reports the form as not valid.
                if (it != "") binding.selectPlatformEditText.hideError()
                viewModel.setPlatform(it)

            }
        })

        viewModel.showSuccess.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                // Reads the name and platform held by the view model at this moment, not the
                // current text of the views.
                sendMail(viewModel.gameName, viewModel.platformText)
                findNavController().popBackStack()
            }
        })
        viewModel.onBackPressed.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                findNavController().popBackStack()
            }
        })

        // The view model sets this flag to false in its init, so the button starts tinted
        // black_two and disabled until both fields have text.
        viewModel.allFieldsValid.observe(viewLifecycleOwner, Observer {
            changeSubmitBtnColor(it)
        })

    }

    fun saveOldValues() {
        binding.enterGameEditText.findViewById<EditText>(R.id.edit_text)
            .setText(viewModel.gameName)
    }

    fun editTextSetting() {
        binding.selectPlatformEditText.isEnabled = false
        // The platform wrapper is disabled, and this hint is shown until a platform is chosen.
        binding.selectPlatformEditText.findViewById<EditText>(R.id.categoryEditText).hint =
            requireContext().resources.getString(R.string.select_platform)
    }

    private fun changeSubmitBtnColor(isAllValid: Boolean) {

        // Tint and enabled state always change together, so a dimmed button never accepts clicks.
        if (!isAllValid) {
            binding.submitBtn.background.setTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.black_two
                )
            )
            binding.submitBtn.isEnabled = false
        } else {
            binding.submitBtn.background.setTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.pinkish_red
                )
            )
            binding.submitBtn.isEnabled = true
        }

    }

    /**
     * Builds a newline-separated body of label and value lines: intro, game, platform, user name,
     * email and phone. The phone is country code and number joined with no separator, e.g. "+20"
     * and "1001234567" give "+201001234567". A saved user with a phone number is required, because
     * each !! throws on null.
     */
    fun sendMail(gameName: String, platform: String) {
        val user = AppPreferences.getUser()
        var messege = resources.getString(R.string.mail_game) + "\n"
        messege += resources.getString(R.string.game_name_mail) + " " + gameName
        messege += "\n"
        messege += resources.getString(R.string.platform_mail) + "  " + platform + " "
        messege += "\n"
        messege += resources.getString(R.string.user_name_mail) + " " + user!!.displayedName
        messege += "\n"
        messege += resources.getString(R.string.email_body) + " " + user!!.email
        messege += "\n"
        messege += resources.getString(R.string.mobile_num_mail) + " " + user!!.phoneNumber!!.countryCode + user!!.phoneNumber!!.phoneNumber
        sendMailIntent(activity as HomeActivity, resources.getString(R.string.suggest_game), messege)

    }

}
