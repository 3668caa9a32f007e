package com.selderia.game_on.ui.fragments.verificationCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentVerificationCodeBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.ui.activities.LoginActivity

/**
 * Activation code screen (registration_navigation's verificationCodeFragment), reached after
 * signing up on welcome or signing in with an account that is not activated yet. The buttons and
 * the timer are bound to VerificationCodeViewModel; this fragment acts on its events.
 */
class VerificationCodeFragment : BaseFragment() {

    private lateinit var viewModel: VerificationCodeViewModel
    private lateinit var binding: FragmentVerificationCodeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_verification_code, container, false
        )
        viewModel = ViewModelProvider(this).get(VerificationCodeViewModel::class.java)
        binding.verificationCodeModel = viewModel
        binding.lifecycleOwner = this
        initObservers()
        return binding.root
    }

    private fun initObservers() {
        // next: the typed code is sent for activation
        viewModel.onNextPressed.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                viewModel.verifyUser(binding.pinView.text.toString())
            }
        })

        // activated: the session was stored by the view model
        viewModel.navigateToNextPage.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                navigateToNextPage()
            }
        })

        // skip
        viewModel.onSkipPressed.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                (activity as LoginActivity).openHomeActivity()
            }
        })

        // back
        viewModel.navigateToPreviousPage.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                findNavController().popBackStack()
            }
        })

        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            (activity as SuperActivity).apply {
                showHideLoadingDialog(it)
                checkErrors(it, true)
            }
        })

        viewModel.resendEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                (activity as SuperActivity).showErrorDialog(
                    resources.getString(R.string.verification_code_resent),
                    ErrorType.SUCCESS
                )
            }
        })

        viewModel.showExpiredMessage.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                (activity as SuperActivity).showErrorDialog(
                    resources.getString(R.string.verification_code_expired),
                    ErrorType.NORMAL
                )
            }
        })

        viewModel.clearEditText.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                binding.pinView.text?.clear()
            }
        })
    }

    // Same split as LoginFragment and LoginActivity: an activated user with no e-mail finishes
    // the registration first, anyone else goes home.
    private fun navigateToNextPage() {
        if (AppPreferences.user.email.isNullOrEmpty()) {
            findNavController().navigate(R.id.registrationFragment)
        } else {
            (activity as LoginActivity).openHomeActivity()
        }
    }
}
