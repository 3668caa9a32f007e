/*
 * Drives the settings screen: it inflates a data-bound layout, attaches SettingViewModel, and
 * fills in the version label and account status from AppPreferences.user. Taps go through the view
 * model, which exposes LiveData events that the observers here turn into navigation, intents,
 * dialogs or the success bottom sheet. setData and initObservers read the lateinit binding and
 * viewModel, so they must run after both are assigned in onCreateView. Log-out first asks for
 * confirmation, then signs out of Google and calls viewModel.logout, whose loginEvent restarts
 * LoginActivity in a fresh task.
 */
package com.selderia.game_on.ui.fragments.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentSettingBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.activities.LoginActivity
import com.selderia.game_on.ui.fragments.successSheet.SuccessBottomSheet
import com.selderia.game_on.utils.DIALOG_TYPE
import com.selderia.game_on.utils.openChangePasswordFragment
import com.selderia.game_on.utils.openEditProfile
import com.selderia.game_on.utils.sendMailIntent
import com.selderia.game_on.utils.setOnlineStatusColor
import com.selderia.game_on.utils.showMaterialDialog
import com.selderia.game_on.utils.extensions.makeGoneIf
import org.joda.time.DateTime

/**
 * Implements SuccessSheetCallBack so the sheet's done action reaches onDonePressed here.
 */
class SettingFragment : BaseFragment(), SuccessBottomSheet.SuccessSheetCallBack {
    lateinit var viewModel: SettingViewModel
    lateinit var binding: FragmentSettingBinding
    /**
     * Created on each onCreateView and reused for the email-verification message; its text is set
     * again before every show.
     */
    lateinit var sheet: SuccessBottomSheet
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        // Built before the observers are registered because the requestHost observer may show it.
        sheet = SuccessBottomSheet("verify_email", this)


        // Scoped to the fragment, so the same view model outlives view recreation while the
        // binding and observers are rebuilt against it.
        viewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        binding.viewModel = viewModel
        // Using viewLifecycleOwner stops the layout's bound LiveData from updating once the view
        // is destroyed, even if the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner


        setData()
        initObservers()
        return binding.root
    }


    private fun setData() {

        binding.versionTextView.text = getVersionName()
        // A null isActive counts as inactive, because only an explicit true passes.
        val isActive = AppPreferences.user.isActive == true
        binding.activeImg.setOnlineStatusColor(isActive)

        // Hides the verification row only when kuwaitVerified is exactly true; false or null keep
        // it visible.
        binding. kecAccountVerificationLayout.makeGoneIf(AppPreferences.user.kuwaitVerified == true)
    }

    /**
     * Builds "<version label> <number>" from the string resource and the installed package's
     * versionName.
     */
    private fun getVersionName(): String {
        return StringBuilder().apply {
            append(getString(R.string.version))
            append(" ")
            // Falls back first to the current year (e.g. "2026") and then to "1" if the package lookup
            // throws or versionName is null, so the label is never left without a number, e.g.
            // "Version 1.2.3".
            append(
                runCatching {
                    requireContext().packageManager
                        .getPackageInfo(requireContext().packageName, 0).versionName
                }.getOrNull() ?: DateTime().year().asText ?: "1"
            )
        }.toString()
    }

    private fun initObservers() {

        // Only the sign-out button is wired here directly; the other actions arrive as view model
        // events below.
        binding.let {

            it.signOut.setOnClickListener {
                // Nothing happens until the user confirms. The Google sign-out is started without
                // waiting for its result, then viewModel.logout runs, and the later loginEvent
                // opens the login screen.
                showMaterialDialog(
                    requireContext(),
                    title = getString(R.string.log_out),
                    content = getString(R.string.are_you_sure_you_want_to_logout),
                    positiveMessage = getString(R.string.log_out),
                    negativeMessage = getString(R.string.cancel),
                    dialogType = DIALOG_TYPE.CONFIRM,
                    positive =
                    {
                        disconnectGoogle()
                        viewModel.logout(

                        )
                    },
                    negative = null
                )


            }
        }



        // Each wrapped event acts only when getContentIfNotHandled returns non-null content; a
        // null result skips the action.
        viewModel.backPressed.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                findNavController().popBackStack()
            }
        })
        // Observed without unwrapping, so every emission, including the current value redelivered
        // to a new view, recolors the indicator and overrides what setData drew from preferences.
        viewModel.isActiveChecked.observe(viewLifecycleOwner, {

            binding.activeImg.setOnlineStatusColor(it)
        })
        viewModel.requestHost.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                checkEmailValidation()
            }
        })


        // The raw status goes to both calls, so the latest value is applied again whenever the
        // view is recreated. changeSettingsLoadingStatus below is unwrapped first, so it acts once
        // per event.
        viewModel.loadingStatus.observe(viewLifecycleOwner, {
            (activity as SuperActivity).showHideLoadingDialog(it)
            (activity as SuperActivity).checkErrors(it)
        })

        viewModel.changePassword.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {

                openChangePasswordFragment(requireActivity(), "changePassword")
            }
        })

        viewModel.editProfile.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {

                openEditProfile(requireActivity())
            }
        })
        viewModel.requestVerification.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {

                sendMail()
            }
        })
        viewModel.changeSettingsLoadingStatus.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                (activity as SuperActivity).showHideLoadingDialog(it)
                (activity as SuperActivity).checkErrors(it)
            }

        })
        viewModel.loginEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                openLoginActivity()
            }
        }

        // Writes isChecked only when it differs, skipping writes that would leave the switch state
        // unchanged.
        viewModel.notificationsEnabled.observe(viewLifecycleOwner, {

            if (it != binding.pushNotificationsSwitch.isChecked) {
                binding.pushNotificationsSwitch.isChecked = it
            }
        })
        viewModel.termCondition.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                // Terms and privacy share one destination: the first argument is true here and
                // false for privacy, and both pass true as the second.
                findNavController().navigate(
                    SettingFragmentDirections.actionSettingFragmentToTermsFragment2(
                        true,
                        true
                    )
                )
            }
        })
        viewModel.privacyPolicy.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let {
                findNavController().navigate(
                    SettingFragmentDirections.actionSettingFragmentToTermsFragment2(
                        false,
                        true
                    )
                )
            }
        })
        viewModel.shareApp.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                shareApp()
            }
        }
        viewModel.rateApp.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                rateApp()
            }
        }
        viewModel.contactUs.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // The selector limits the chooser to e-mail apps
                val selectorIntent = Intent(Intent.ACTION_SENDTO)
                selectorIntent.data = Uri.parse("mailto:")

                val emailIntent = Intent(Intent.ACTION_SEND)
                // EXTRA_EMAIL takes an array of recipient addresses, even for a single one.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                emailIntent.setSelector(selectorIntent)
                requireActivity().startActivity(
                    Intent.createChooser(emailIntent, "Send email...")
                )
            }
        }
    }
    /**
     * The activity cast requires this fragment to be hosted by HomeActivity. CLEAR_TASK together
     * with NEW_TASK removes the current task's activities, so Back from the login screen cannot
     * return here.
     */
    private fun openLoginActivity() {
        val intent = Intent(
            requireActivity() as HomeActivity, LoginActivity::class.java
        )
        intent.putExtra("logged", "true")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)

    }


    /**
     * Only an explicit true allows hosting; a null emailVerified is treated as unverified and
     * shows the sheet instead.
     */
    private fun checkEmailValidation() {
        val isEmailValidate = AppPreferences.user.emailVerified
        if (isEmailValidate == true) {
            navigateToHostTournament()
        } else {
            showErrorDialog()
        }

    }

    private fun navigateToHostTournament() {
        findNavController().navigate(SettingFragmentDirections.actionSettingFragmentToHostTournamentFragment())
    }

    private fun showErrorDialog() {
        val title = getString(R.string.email_verification)
        val message = getString(R.string.email_verification_first)
        sheet.setSuccessSheetText(title, message)
        // Shown through childFragmentManager, so the sheet is tied to this fragment.
        sheet.show(childFragmentManager, "")

    }

    /**
     * Called back by the sheet when its done action is pressed.
     */
    override fun onDonePressed() {
        sheet.dismiss()
    }

    /**
     * Builds default sign-in options to get a client and signs it out. Any exception thrown while
     * doing this is caught, so the log-out flow still reaches viewModel.logout.
     */
    fun disconnectGoogle() {
        try {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
            GoogleSignIn.getClient(requireActivity(), gso).signOut()
                .addOnCompleteListener { }
        } catch (e: Exception) {
        }

    }
    private fun shareApp() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, requireContext().packageName)
            var shareMessage: String = resources.getString(R.string.try_app_now)
            // The store address, ending in this app's package name, is appended straight after the
            // prompt text, with no separator added.
            shareMessage += "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share_via)))
        } catch (e: java.lang.Exception) {
        }
    }
    /**
     * Body lines in order: header, name, e-mail and phone. The phone is the country code followed
     * by the number with no space, e.g. "+1" and "5550100" give "+15550100". Like
     * openLoginActivity, it requires a HomeActivity host.
     */
    private fun sendMail() {
                        val user = AppPreferences.user
                        var userInfo: String =
                            resources.getString(R.string.mail_kec) + "\n"
                        userInfo += resources.getString(R.string.user_name_mail) + " " +
                                user.displayedName + "\n" +
                                resources.getString(R.string.email_body) + " " + user.email + "\n"+
                                resources.getString(R.string.mobile_num_mail) + " " + user.phoneNumber.countryCode +
                                    user.phoneNumber.phoneNumber
                        sendMailIntent(
                            activity as HomeActivity,
                            resources.getString(R.string.kec_verification),
                            userInfo
                        )
                    }

    /**
     * Tries the market scheme first. If no app can handle it, ActivityNotFoundException switches
     * to the web store page.
     */
    private fun rateApp() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${requireContext().packageName}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // This fallback start is not wrapped in a try, so a failure here propagates to the
            // caller.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${requireContext().packageName}")
                )
            )
        }
    }

}
