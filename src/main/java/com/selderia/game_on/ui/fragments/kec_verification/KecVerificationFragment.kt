/*
 * Shows a screen whose view model raises back and request events. The fragment inflates a
 * data-bound layout, binds a KecVerificationViewModel to it and observes both events. A back event
 * pops the navigation stack. A request event first builds an email from the stored user's name,
 * email and phone number and passes it to sendMailIntent, then pops the stack.
 */
package com.selderia.game_on.ui.fragments.kec_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.FragmentKecVerificationBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.utils.sendMailIntent

class KecVerificationFragment : BaseFragment() {

    lateinit var binding: FragmentKecVerificationBinding
    lateinit var viewModel: KecVerificationViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_kec_verification, container, false
        )

        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes. It must be assigned before the binding and initObserver use it.
        viewModel = ViewModelProvider(this).get(KecVerificationViewModel::class.java)
        binding.viewModel = viewModel

        initObserver()

        return binding.root
    }

    fun initObserver() {
        viewModel.onBackPressed.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                findNavController().popBackStack()
            }
        })
        viewModel.onRequestPressed.observe(viewLifecycleOwner, {
            it.contentIfNotHandled?.let {
                // The mail is handed off before the screen is left, so sendMail still runs while
                // the fragment is attached and its resources and activity are available.
                sendMail()
                findNavController().popBackStack()
            }
        })
    }

    fun sendMail() {
        val user = AppPreferences.getUser()
        var emailBody = resources.getString(R.string.mail_kec) + "\n"
        emailBody += resources.getString(R.string.user_name_mail) + " " + user.displayedName + "\n"
        emailBody += resources.getString(R.string.email_body) + " " + user.email + "\n"
        // The country code and number are joined with no separator between them.
        emailBody += resources.getString(R.string.mobile_num_mail) + " " + user.phoneNumber.countryCode + user.phoneNumber.phoneNumber

        // The cast requires the fragment to be hosted by HomeActivity; any other host throws
        // ClassCastException.
        sendMailIntent(
            activity as HomeActivity,
            resources.getString(R.string.kec_verification),
            emailBody
        )
    }
}
