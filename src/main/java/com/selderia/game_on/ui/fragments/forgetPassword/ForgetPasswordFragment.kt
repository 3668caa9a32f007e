/*
 * Shows one screen in two modes, chosen by the "type" navigation argument: a phone number entry
 * when a password is forgotten, or a new password entry when it is being changed. The fragment
 * owns a screen-scoped view model and also reads an activity-scoped shared login view model, which
 * delivers the country picked on the country code screen. Text typed into either field is pushed
 * into the view model. The view model's validation results, loading status and success event come
 * back through LiveData observers that update the fields, the host activity's dialogs and the back
 * stack. onCreateView must build the binding and the view models before onViewCreated, which sets
 * the mode.
 */
package com.selderia.game_on.ui.fragments.forgetPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentForgetPasswordBinding
import com.selderia.game_on.managers.App
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.ui.activities.login_activity.SharedLoginViewModel
import com.selderia.game_on.utils.OnAfterTextChangedListener
import com.selderia.game_on.utils.onTextChange

class ForgetPasswordFragment : BaseFragment() {
    /**
     * Read lazily from the fragment's arguments; only the values "forgetPassword" and
     * "changePassword" select a mode.
     */
    val args: ForgetPasswordFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so a country chosen in the country code fragment is still available
     * here after navigating back.
     */
    private lateinit var sharedViewModel: SharedLoginViewModel
    lateinit var viewModel: ForgetPasswordViewModel
    lateinit var viewModelFactory: ForgetPassViewModelFactory
    private lateinit var binding: FragmentForgetPasswordBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system attaches binding.root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_forget_password,container,false)
        viewModelFactory = ForgetPassViewModelFactory(App.app)
        // Scoped to this fragment, so the view model and its state outlive the view, which is
        // rebuilt when returning from the country code screen.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ForgetPasswordViewModel::class.java)
        binding.viewModel = viewModel
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedLoginViewModel::class.java)
        initObservers()
        // Observers are registered first, then the phone field is refilled from the text the view
        // model kept across the rebuilt view.
        setOldValues()
        return binding.root
    }

    private fun initObservers() {
        // The let block runs only when getContentIfNotHandled returns non-null.
        viewModel.backPressed.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                findNavController().popBackStack()
            }
        })
        // The country button lives inside the composite phone field, so it is looked up by id
        // within that view.
        binding.phoneNumberEditText.findViewById<Button>(R.id.country_code_btn).setOnClickListener {
            findNavController().navigate(ForgetPasswordFragmentDirections.actionForgetPasswordFragmentToCountryCodeFragment())
        }
        // The chosen country updates both the field's display and the view model, keeping the two
        // in step.
        sharedViewModel.selectedCountry.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                binding.phoneNumberEditText.setCountry(it)
                viewModel.setCountryCode(it)
            }
        })
       val  editText = binding.phoneNumberEditText.findViewById<EditText>(R.id.edit_text)
        editText.onTextChange(object : OnAfterTextChangedListener{
            override fun complete(text: String) {
                viewModel.setPhoneNumber(text)
            }
        })
        viewModel.isValidPhoneNumber.observe(viewLifecycleOwner, Observer {
            // The first element is the validity flag; the second is the message shown when the
            // number is invalid.
            if (it.first){
                binding.phoneNumberEditText.hideError()
            }else{
                binding.phoneNumberEditText.showError(it.second)
            }
        })
        val  editTextPass = binding.passwordEditText.findViewById<EditText>(R.id.edit_text)
        editTextPass.onTextChange(object : OnAfterTextChangedListener{
            override fun complete(text: String) {
                viewModel.setPassword(text)
            }
        })
        viewModel.isValidPassword.observe(viewLifecycleOwner, Observer {
            // Only the second element of the pair is handed to the password field.
            binding.passwordEditText.handlePasswordValidation(it.second)
        })
        viewModel.passwordLoadingStatus.observe(viewLifecycleOwner, Observer {
            (activity as SuperActivity).apply {
                showHideLoadingDialog(it)
                checkErrors(it,true)
            }  })
        viewModel.successCall.observe(viewLifecycleOwner, Observer {
            // Any emission counts as success; its value is ignored, and any other type value shows
            // nothing and stays on screen.
            if (args.type == "changePassword"){
                showMsg(resources.getString(R.string.password_changed))
                findNavController().popBackStack()
            }else if ( args.type == "forgetPassword"){
                showMsg(resources.getString(R.string.new_password_msg))
                findNavController().popBackStack()
            }
        })
    }

    private fun showMsg(msg: String){
        (activity as SuperActivity).showErrorDialog(msg,ErrorType.SUCCESS)
    }

    private fun setOldValues() {
        binding.phoneNumberEditText.findViewById<EditText>(R.id.edit_text).setText(viewModel.phoneNumberText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For "forgetPassword" the phone field is shown and the password field hidden; INVISIBLE
        // still keeps its layout space.
        if (args.type == "forgetPassword"){
            binding.mainTitle.text = requireContext().resources.getString(R.string.forget_password)
            binding.subTitle.text = requireContext().resources.getString(R.string.phone_complete_process)
            binding.phoneNumberEditText.visibility = View.VISIBLE
            binding.passwordEditText.visibility = View.INVISIBLE
            // Tells the view model which mode it is serving.
            viewModel.screenType = "forgetPassword"
        }else if (args.type == "changePassword"){
            binding.mainTitle.text = requireContext().resources.getString(R.string.change_password)
            binding.subTitle.text = requireContext().resources.getString(R.string.password_complete_process)
            binding.phoneNumberEditText.visibility = View.INVISIBLE
            binding.passwordEditText.visibility = View.VISIBLE
            viewModel.screenType = "changePassword"
        }
    }
}
