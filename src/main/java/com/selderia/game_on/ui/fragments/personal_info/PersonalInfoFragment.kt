/*
 * Shows the personal-info part of profile editing and turns view-model events into UI actions. The
 * view model is shared with the parent EditProfileFragment, and a second one is scoped to
 * HomeActivity. The shared model's country selection is forwarded into the edit model. A picked
 * gallery image is previewed and stored as Base64. A date chosen in the picker is formatted as
 * dd/MM/yyyy and passed back to the edit model.
 */
package com.selderia.game_on.ui.fragments.personal_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentPersonalInfoBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.activities.login_activity.SharedLoginViewModel
import com.selderia.game_on.ui.fragments.edit_profile.EditProfileFragment
import com.selderia.game_on.ui.fragments.edit_profile.EditProfileViewModel
import com.selderia.game_on.utils.compressToBase64
import com.selderia.game_on.utils.loadGlideProfilePlaceHolder
import com.selderia.game_on.utils.setSelectImageFromGallery
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

/**
 * Acts as the date picker's listener, so onDateSet receives the date the user picks.
 */
class PersonalInfoFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {
    lateinit var binding: FragmentPersonalInfoBinding
    private lateinit var editProfileViewModel: EditProfileViewModel
    private lateinit var sharedViewModel: SharedLoginViewModel
    /**
     * This instant is captured once, when the fragment is created. It is both the picker's
     * starting date and its maximum, so dates after creation cannot be chosen.
     */
    private val now = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_personal_info,
            container,
            false
        )
        // Must run before initObservers, because the observers use both lateinit view models
        // assigned here.
        initViewModel()
        initObservers()
        return binding.root
    }

    private fun initViewModel() {
        binding.user = AppPreferences.user
        binding.lifecycleOwner = viewLifecycleOwner
        // Requires this fragment to be a child of EditProfileFragment, or the cast throws. Using
        // the parent as owner lets both fragments share one EditProfileViewModel.
        editProfileViewModel = ViewModelProvider(parentFragment as EditProfileFragment).get(
            EditProfileViewModel::class.java
        )
        binding.viewModel = editProfileViewModel
        binding.isEmailVerified = AppPreferences.user.emailVerified
        // Scoped to the hosting activity, which must be HomeActivity, so a country picked in
        // another fragment reaches this one.
        sharedViewModel =  ViewModelProvider(activity as HomeActivity).get(
            SharedLoginViewModel::class.java
        )
        binding.profileImg.clipToOutline = true
        // A null user image becomes an empty string before the placeholder-aware loader is called.
        binding.profileImg.loadGlideProfilePlaceHolder(AppPreferences.user.image ?: "")

    }

    private fun initObservers() {
        editProfileViewModel.openDateOfBirthDialog.observe(viewLifecycleOwner, Observer {
            // Each event is wrapped, and the dialog opens only when getContentIfNotHandled returns
            // non-null content.
            it.getContentIfNotHandled()?.let {
                val dpd: DatePickerDialog = DatePickerDialog.newInstance(
                    this,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
                )
                setDatePickerDialogStyle(dpd)
                dpd.show(childFragmentManager, "date picker")
            }
        })
        editProfileViewModel.openCountryFragment.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                (parentFragment as EditProfileFragment).openCountryFragment()
            }
        })
        // Forwards the shared country selection into the edit model, so the form updates.
        sharedViewModel.selectedCountry.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                editProfileViewModel.setCountry(it)
            }
        })
        editProfileViewModel.resendEmailEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                val msg = getString(R.string.email_sent_succefully)
                (activity as SuperActivity).showErrorDialog(msg, ErrorType.SUCCESS)
            }
        })
        editProfileViewModel.selectImageFromGallery.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                activity?.let {
                    // The callback shows a cross-faded preview right away, then stores the
                    // compressed Base64 form in the view model.
                    it.setSelectImageFromGallery { uri ->
                        Glide.with(this)
                            .load(uri)
                            .placeholder(R.drawable.ic_person)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(binding.profileImg)
                        editProfileViewModel.imageBase64 =
                            uri.compressToBase64(requireContext())

                    }
                }
            }
        })
    }

    private fun setDatePickerDialogStyle(datePicker: DatePickerDialog) {


        datePicker.accentColor = binding.root.context.resources.getColor(R.color.pumpkin, null)
        datePicker.isThemeDark = true
        // Blocks future birth dates.
        datePicker.maxDate = now
    }

    /**
     * The month arrives zero-based, so it is shifted by one. For example, year 1995, month 2, day
     * 7 gives "07/03/1995".
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Adds a leading zero to single-digit values, so the day and month always have two digits.
        val day2 = if (dayOfMonth.toString().length == 1) "0" + dayOfMonth.toString() else {
            dayOfMonth.toString()
        }
        val month2 = if ((monthOfYear + 1).toString().length == 1) "0" + (monthOfYear + 1).toString() else {
            (monthOfYear + 1).toString()
        }
        val dateOfBirth = "$day2/$month2/$year"
        editProfileViewModel.setDateOfBirth(dateOfBirth)
    }
}
