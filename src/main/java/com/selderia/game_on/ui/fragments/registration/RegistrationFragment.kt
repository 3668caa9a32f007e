/*
 * Runs the registration form: it prefills fields from the view model and from AppPreferences.user,
 * sends each edit to RegistrationViewModel and shows the validation, loading and navigation
 * results the view model emits. onCreateView creates the binding and both view models first,
 * because initObservers, setEditTextListeners, disableEditText and setOldValues all use them. The
 * country arrives through SharedLoginViewModel, which is scoped to LoginActivity, and the birth
 * date arrives through the DatePickerDialog callback onDateSet. Events read with
 * getContentIfNotHandled are handled once only, so they do not fire again when the view is
 * recreated.
 */
package com.selderia.game_on.ui.fragments.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.FragmentRegistrationBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.ui.activities.LoginActivity
import com.selderia.game_on.ui.activities.login_activity.SharedLoginViewModel
import com.selderia.game_on.utils.OnAfterTextChangedListener
import com.selderia.game_on.utils.compressToBase64
import com.selderia.game_on.utils.onTextChange
import com.selderia.game_on.utils.setSelectImageFromGallery
import com.selderia.game_on.utils.extensions.disableBackButton
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

/**
 * Implementing OnDateSetListener lets the fragment pass itself to DatePickerDialog.newInstance and
 * receive the chosen date in onDateSet.
 */
class RegistrationFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {

    lateinit var binding: FragmentRegistrationBinding
    lateinit var viewModelFactory: RegistrationViewModelFactory
    private lateinit var sharedViewModel: SharedLoginViewModel
    /**
     * Captured once when the fragment is created; the picker uses it both as its initial date and
     * as maxDate, so no date after this moment can be chosen.
     */
    private val now: Calendar = Calendar.getInstance()
    lateinit var viewModel: RegistrationViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_registration, container, false)
        viewModelFactory = RegistrationViewModelFactory(requireContext())
        // Scoped to this fragment, so the view model outlives view recreation; setOldValues relies
        // on this to read back text entered earlier.
        viewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(RegistrationViewModel::class.java)

        // Scoped to the host activity, so this instance is shared with anything else that asks
        // LoginActivity's provider for it; the cast requires the host to be LoginActivity.
        sharedViewModel = activity.let {
            ViewModelProvider(it as LoginActivity).get(SharedLoginViewModel::class.java)
        }
        binding.viewModel = viewModel

        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this


        initObservers()
        setEditTextListeners()
        disableEditText()
        setOldValues()
        disableBackButton(requireActivity())
        return binding.root
    }

    /**
     * Refills the fields from the view model's saved text, then overrides country, phone and
     * username with the stored user, so the username from preferences replaces the one set from
     * the view model above.
     */
    private fun setOldValues() {
        // Clips the profile image to its outline so the loaded picture takes the background's
        // shape.
        binding.profileImg.clipToOutline = true
        binding.firstNameEditText.findViewById<EditText>(R.id.edit_text)
            .setText(viewModel.firstNameText)
        binding.lastNameEditText.findViewById<EditText>(R.id.edit_text)
            .setText(viewModel.lastNameText)
        binding.userNameEditText.findViewById<EditText>(R.id.edit_text)
            .setText(viewModel.userNameText)
        binding.emailEditText.findViewById<EditText>(R.id.edit_text)
            .setText(viewModel.emailText)
        binding.dateOfBirthEditText
            .findViewById<TextView>(R.id.date_of_birth_text_view)
            .setText(viewModel.dateString)

        // The country is applied only when the stored user has one; otherwise the widget and view
        // model keep their current state.
        AppPreferences.user.country?.let { country ->
            binding.countryEditText.setCountry(country)
            viewModel.setCountrySelected(country)
        }

        // Inside apply, this is the stored phone number, which is passed to both the view model
        // and the phone widget.
        AppPreferences.user.phoneNumber.apply {
            viewModel.setPhoneNumber(this.countryCode, this.phoneNumber)
            binding.phoneNumberEditText.setPhoneNumber(this)
        }
        val username = AppPreferences.user.username
        viewModel.setUserName(username)
        binding.userNameEditText.findViewById<EditText>(R.id.edit_text).setText(username)
        val userNameEditText =
            binding.userNameEditText.findViewById<EditText>(R.id.edit_text)
        userNameEditText.isEnabled = false
        // Reloads the picture only if one was chosen earlier; imageBase64 is not recomputed here
        // and keeps its earlier value in the view model.
        viewModel.imageUri?.let {
            Glide.with(this)
                .load(it)
                .placeholder(R.drawable.ic_person)
                .transition(DrawableTransitionOptions.withCrossFade()).into(
                    binding.profileImg
                )
        }
    }

    /**
     * Each text field forwards its text to the matching view model setter through the complete
     * callback of onTextChange.
     */
    private fun setEditTextListeners() {
        val phoneNumberEditText =
            binding.phoneNumberEditText.findViewById<EditText>(R.id.edit_text)
        phoneNumberEditText.onTextChange(object : OnAfterTextChangedListener {
            override fun complete(text: String) {
                // The country code sent here is always "+20", whatever code setOldValues loaded
                // from preferences.
                viewModel.setPhoneNumber("+20", text)
            }
        })
        val userNameEditText =
            binding.userNameEditText.findViewById<EditText>(R.id.edit_text)
        userNameEditText.onTextChange(object : OnAfterTextChangedListener {
            override fun complete(text: String) {
                viewModel.setUserName(text)
            }
        })

        val firstNameEditText =
            binding.firstNameEditText.findViewById<EditText>(R.id.edit_text)
        firstNameEditText.onTextChange(object : OnAfterTextChangedListener {
            override fun complete(text: String) {
                viewModel.setFirstName(text)
            }
        })
        val lastNameEditText =
            binding.lastNameEditText.findViewById<EditText>(R.id.edit_text)
        lastNameEditText.onTextChange(object : OnAfterTextChangedListener {
            override fun complete(text: String) {
                viewModel.setLastName(text)
            }
        })
        val emailEditText = binding.emailEditText.findViewById<EditText>(R.id.edit_text)
        emailEditText.onTextChange(object : OnAfterTextChangedListener {
            override fun complete(text: String) {
                viewModel.setEmail(text)
            }
        })

        // The same loading value drives the activity's loading dialog and its error check, so the
        // host must be a SuperActivity.
        viewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            val superActivity = activity as SuperActivity
            superActivity.showHideLoadingDialog(it)
            superActivity.checkErrors(it, true)
        })

    }

    /**
     * Each validation LiveData emits a pair that is split into a flag and a message: true hides
     * the field's error and false shows the message.
     */
    private fun initObservers() {
        viewModel.isValidDate.observe(
            viewLifecycleOwner, { (state, errorMessage) ->
                if (state) {
                    binding.dateOfBirthEditText.hideError()
                } else {
                    binding.dateOfBirthEditText.showError(errorMessage)
                }
            }
        )
        viewModel.isValidUserName.observe(
            viewLifecycleOwner, { (state, errorMessage) ->
                if (state) {
                    binding.userNameEditText.hideError()
                } else {
                    binding.userNameEditText.showError(errorMessage)
                }
            }
        )
        viewModel.isValidFirstName.observe(
            viewLifecycleOwner, { (state, errorMessage) ->
                if (state) {
                    binding.firstNameEditText.hideError()
                } else {
                    binding.firstNameEditText.showError(errorMessage)
                }
            }
        )
        viewModel.isValidLastName.observe(
            viewLifecycleOwner, { (state, errorMessage) ->
                if (state) {
                    binding.lastNameEditText.hideError()
                } else {
                    binding.lastNameEditText.showError(errorMessage)
                }
            }
        )

        viewModel.isValidEmail.observe(
            viewLifecycleOwner, { (state, errorMessageId) ->
                if (state) {
                    binding.emailEditText.hideError()
                } else {
                    binding.emailEditText.showError(errorMessageId)
                }
            }
        )
        // The navigation event is consumed once, so observing it again after the view is recreated
        // does not reopen the home screen.
        viewModel.navigateToNext.observe(
            viewLifecycleOwner, {
                it.getContentIfNotHandled()?.let {
                    navigateToNextPage()
                }
            }
        )
        viewModel.onBackPressed.observe(
            viewLifecycleOwner, {
                it.getContentIfNotHandled()?.let {
                    // Clears all shared preferences before leaving, so the stored user data that
                    // setOldValues reads is gone afterwards.
                    AppPreferences.clearSharedPreferences()
                    findNavController().popBackStack()
                }
            }
        )
        // Opens the country list screen; the chosen country comes back through
        // sharedViewModel.selectedCountry, which is observed at the end of this method.
        binding.countryEditText.findViewById<Button>(R.id.btn_select_country).setOnClickListener {
            findNavController().navigate(RegistrationFragmentDirections.actionRegistrationFragmentToCountryCodeFragment())
        }
        binding.dateOfBirthEditText.findViewById<Button>(R.id.open_date_picker_btn)
            .setOnClickListener {
                // The picker opens on the date held in now; Calendar months are zero-based, and
                // the dialog returns them the same way to onDateSet.
                val datePickerDialog: DatePickerDialog = DatePickerDialog.newInstance(
                    this@RegistrationFragment, now[Calendar.YEAR],  // Initial year selection
                    now[Calendar.MONTH],  // Initial month selection
                    now[Calendar.DAY_OF_MONTH] // Initial day selection
                )
                setDatePickerDialogStyle(datePickerDialog)
                datePickerDialog.show(childFragmentManager, "date picker")
            }

        viewModel.isMaleChecked.observe(
            viewLifecycleOwner,
            {
                // The male checkbox text is white while it is checked and brown_grey otherwise.
                binding.maleCheckBox.setTextColor(
                    if (it)
                        resources.getColor(R.color.white, null)
                    else
                        resources.getColor(R.color.brown_grey, null)
                )

            }
        )
        viewModel.selectImageFromGallery.observe(
            viewLifecycleOwner, { event ->
                event.getContentIfNotHandled()?.let {
                    // After the user picks an image, its URI is saved in the view model, shown in
                    // profileImg and converted to Base64 for imageBase64.
                    getActivity()?.let { activity ->
                        activity.setSelectImageFromGallery { uri ->
                            viewModel.imageUri = uri
                            Glide.with(this)
                                .load(uri)
                                .placeholder(R.drawable.ic_person)
                                .transition(DrawableTransitionOptions.withCrossFade()).into(
                                    binding.profileImg
                                )
                            viewModel.imageBase64 = uri.compressToBase64(requireContext())

                        }
                    }
                }

            }
        )
        // Applies a country chosen on the country screen to both the widget and the view model,
        // and handles each selection only once.
        sharedViewModel.selectedCountry.observe(
            viewLifecycleOwner,
            {
                it.getContentIfNotHandled()?.let {
                    binding.countryEditText.setCountry(it)
                    viewModel.setCountrySelected(it)
                }
            }
        )
    }


    /**
     * Requires the host to be LoginActivity, which opens the home activity.
     */
    private fun navigateToNextPage() {
        (activity as LoginActivity).openHomeActivity()
    }


    /**
     * Phone and username cannot be edited; their values come from the stored user in setOldValues.
     */
    private fun disableEditText() {
        binding.phoneNumberEditText.findViewById<EditText>(R.id.edit_text).isEnabled =
            false
        binding.userNameEditText.findViewById<EditText>(R.id.edit_text).isEnabled =
            false

    }

    /**
     * Builds a dd/MM/yyyy string by zero-padding the day and the one-based month. For example, day
     * 7, monthOfYear 2 and year 1995 give "07", then "07/", then "07/03", then "07/03/1995", which
     * is sent to the view model and shown in the field.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var date: String = if (dayOfMonth.toString().length == 1)
            "0$dayOfMonth"
        else dayOfMonth.toString()
        date = "$date/"
        date = if ((monthOfYear + 1).toString().length == 1)
            "${date}0${monthOfYear + 1}"
        else "$date${monthOfYear + 1}"
        date = "$date/$year"
        viewModel.setDate(date)
        binding.dateOfBirthEditText.findViewById<TextView>(R.id.date_of_birth_text_view)
            .text = date
    }

    /**
     * Sets the pumpkin accent color and the dark theme, and sets maxDate to now so that future
     * dates cannot be selected.
     */
    private fun setDatePickerDialogStyle(datePickerDialog: DatePickerDialog) {
        datePickerDialog.accentColor =
            binding.rootLayout.context.resources.getColor(R.color.pumpkin, null)
        datePickerDialog.isThemeDark = true
        datePickerDialog.maxDate = now
    }
}
