/*
 * Lets the user request to host a tournament: a game and a platform are picked through the search
 * fragment, and the user's saved details are filled in from AppPreferences. Picks come back as
 * fragment results under the keys "games", "platform" and "compatible_platforms", and are stored
 * in HostTournamentViewModel. The platform picker stays locked until a game with a positive id is
 * set. When the view model signals submit, the fragment builds an email from the chosen values and
 * the user's details, hands it to sendMailIntent, then pops back.
 */
package com.selderia.game_on.ui.fragments.host_tournament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.databinding.FragmentHostTournamentBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.LookUp
import com.selderia.game_on.model.Platform
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.fragments.search.SharedSearchViewModel
import com.selderia.game_on.ui.fragments.successSheet.SuccessBottomSheet
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.openSearchFragment
import com.selderia.game_on.utils.sendMailIntent
import com.selderia.game_on.utils.extensions.observeFragmentResult

class HostTournamentFragment : BaseFragment(), SuccessBottomSheet.SuccessSheetCallBack {

    lateinit var binding: FragmentHostTournamentBinding
    /**
     * Optional navigation arguments: gameLookup presets the game, and onlyShownLookups is the
     * fallback platform filter.
     */
    private val args: HostTournamentFragmentArgs by navArgs()

    lateinit var viewModel: HostTournamentViewModel
    private lateinit var sharedViewModel: SharedSearchViewModel
    lateinit var sheet: SuccessBottomSheet

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_host_tournament,
            container,
            false
        )
        viewModel = ViewModelProvider(this).get(HostTournamentViewModel::class.java)
        // Scoped to the hosting activity rather than this fragment, so the cast requires the
        // fragment to live in HomeActivity.
        sharedViewModel = ViewModelProvider(activity as HomeActivity)[SharedSearchViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Runs after the view model is bound, since the listeners observe its LiveData.
        initListeners()
        setUserData()
        checkGameDetails()
        return binding.root
    }

    private fun checkGameDetails(){
        // A game passed in through the arguments locks the game picker and seeds the view model,
        // so the check in onViewCreated then unlocks the platform picker.
        args.gameLookup?.let {
            binding.selectGameEditText.disableClicking()
            viewModel.setGamingID(it)
        }
    }

    /**
     * Starts empty and is replaced on every "compatible_platforms" result; peekContent reads it
     * without consuming it, so the same list filters each later opening of the platform picker.
     */
    private var pendingCompatiblePlatforms: Event<List<Platform>> = Event(emptyList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selectPlatformEditText.apply {
            // Elvis binds tighter than >, so this reads (id ?: -1) > 0: no game gives -1 and stays
            // disabled, while a game with id 5 enables the picker.
            if (viewModel.gamingId.value?.id ?: -1 > 0)
                enableClicking()
            else
                disableClicking()
        }

        // A newly chosen game unlocks the platform picker and clears any platform chosen before
        // it.
        observeFragmentResult<LookUp>("games"){
            viewModel.setGamingID(it)
            binding.selectPlatformEditText.enableClicking()
            viewModel.clearPlatform()
        }
        observeFragmentResult<LookUp>("platform"){
            viewModel.setPlatform(it)
        }
        observeFragmentResult<List<Platform>>("compatible_platforms"){
            pendingCompatiblePlatforms = Event(it)
        }
    }

    private fun initListeners() {
        binding.selectGameEditText.apply {
            // Both pickers include the same button id, so each lookup is scoped to its own
            // included view.
            findViewById<Button>(R.id.btnSelectCategory).setOnClickListener {
                val extra = Bundle().apply { putString("type", "games") }
                openSearchFragment(requireActivity(), extra)
            }
        }
        binding.selectPlatformEditText.apply {
            findViewById<Button>(R.id.btnSelectCategory).setOnClickListener {
                val extra = Bundle().apply { putString("type", "platform") }
                // Prefer the pending compatible platforms; otherwise fall back to the lookups passed in the args
                val filter = pendingCompatiblePlatforms.peekContent()
                    .takeIf { it.isNotEmpty() }
                    ?.map { LookUp(id = it.id, name = it.name) }
                    ?: args.onlyShownLookups?.toList()
                // With no pending list and no argument filter, an empty array is still sent under
                // "only_shown_lookups"; for example, two pending platforms become two LookUp
                // entries here.
                extra.putParcelableArray("only_shown_lookups", (filter ?: emptyList()).toTypedArray())
                openSearchFragment(requireActivity(), extra)
            }
        }
        viewModel.submitPressed.observe(viewLifecycleOwner) {
            // contentIfNotHandled lets each submit event act once, even if the observer fires
            // again.
            it.contentIfNotHandled?.let {
                // The non-null assertions throw unless a game, a platform and a tournament name
                // are all set; the mail intent is fired before the screen is popped.
                sendMail(viewModel.gamingId.value?.name!!, viewModel.platform.value?.name!!, viewModel.tournament.value!!)
                findNavController().popBackStack()
            }
        }

        // The validity flag drives both the tint and the enabled state, so an invalid form cannot
        // be submitted by tapping.
        viewModel.isAllFieldValid.observe(viewLifecycleOwner){
            changeSubmitBtnColor(it)
        }
        viewModel.onBackPressed.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let {
                findNavController().popBackStack()
            }
        }
    }

    private fun changeSubmitBtnColor(isAllValid : Boolean){
        if (!isAllValid){
            binding.submitBtn.apply {
                background.setTintList(
                    ContextCompat.getColorStateList(requireContext(), R.color.black_two)
                )
                isEnabled = false
            }
        }else{
            binding.submitBtn.apply {
                background.setTintList(
                    ContextCompat.getColorStateList(requireContext(), R.color.pinkish_red)
                )
                isEnabled = true
            }
        }
    }

    private fun showSuccessSheet() {
        sheet = SuccessBottomSheet("",this)
        sheet.apply {
            setSuccessSheetText(
                resources.getString(R.string.success),
                resources.getString(R.string.your_request_to_host) + " “ Tournament name “" + "\n" +  resources.getString(
                    R.string.sent_successfully
                )
            )
            show(childFragmentManager, "")
        }
    }

    private fun setUserData(){
        AppPreferences.user.also {
            binding.emailEditText.setText(it.email)
            // Country code and number are joined with no separator, the same way the mail body
            // below joins them.
            binding.numberEditText.setText(it.phoneNumber.countryCode + it.phoneNumber.phoneNumber)
            binding.userNameText.setText(it.displayedName)
            // A null emailVerified is treated like false and hides the badge.
            binding.emailVerifiedText.visibility = if (AppPreferences.user.emailVerified == true) View.VISIBLE else View.GONE
        }
    }

    override fun onDonePressed() {
        // sheet is lateinit, so this needs showSuccessSheet to have run first, or accessing it
        // throws.
        sheet.dismiss()
        findNavController().popBackStack()
    }

    private fun sendMail(
        gameName: String,
        platform: String,
        tournamentName: String
    ) {
        val user = AppPreferences.user
        // Each line is a localized label followed by its value, in the order game, platform,
        // tournament, user name, email, then phone.
        val mailMessage: String =
            resources.getString(R.string.mail_tournament) + "\n" + resources.getString(R.string.game_name_mail) + " " + gameName + "\n" +
                    resources.getString(R.string.platform_mail) + "  " + platform + "\n" +
                    resources.getString(R.string.tournament_name_mail) + "  " + tournamentName + "\n" +
                    resources.getString(R.string.user_name_mail) + " " + user.displayedName + "\n" +
                    resources.getString(R.string.email_body) + " " + user.email + "\n" +
                    resources.getString(R.string.mobile_num_mail) + " " + user.phoneNumber.countryCode + user.phoneNumber.phoneNumber

        // Like the shared view model, this cast requires the host activity to be HomeActivity.
        sendMailIntent(activity as HomeActivity, resources.getString(R.string.request_host), mailMessage)
    }

}
