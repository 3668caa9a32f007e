/*
 * Runs a sign-up screen. It inflates a data-bound layout and builds a WelcomeViewModel whose
 * factory settings come from the navigation arguments. Text edits are passed to the view model,
 * and its validation results are shown on each input. One-shot events from the view model drive
 * navigation, the loading dialog and the Google, Facebook or Twitter sign-in flows, and each flow
 * ends in viewModel.socialRegister with an account id and a provider name. bindViews must run
 * first in onViewCreated because the later steps read viewModel, sharedViewModel, firebaseAuth and
 * callbackManager, which it assigns.
 */
package com.selderia.game_on.ui.fragments.welcome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.WelcomeFragmentBinding
import com.selderia.game_on.managers.App
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.ui.activities.LoginActivity
import com.selderia.game_on.ui.activities.login_activity.SharedLoginViewModel
import com.selderia.game_on.utils.OnAfterTextChangedListener
import com.selderia.game_on.utils.extensions.makeGoneIf
import com.selderia.game_on.utils.extensions.setTwoColors
import com.selderia.game_on.utils.onTextChange

class WelcomeFragment : BaseFragment() {


    private lateinit var viewModel: WelcomeViewModel
    private lateinit var binding: WelcomeFragmentBinding
    /**
     * Assigned in bindViews, with settings that depend on whether a provided id arrived in the
     * navigation arguments.
     */
    lateinit var viewModelFactory: WelcomeViewModelFactory
    /**
     * Lazily read from the fragment's arguments bundle on first access, which happens in
     * onViewCreated.
     */
    private val welcomeFragmentArgs: WelcomeFragmentArgs by navArgs()
    private lateinit var sharedViewModel: SharedLoginViewModel
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Passed with the Google sign-in intent and compared in onActivityResult to tell the Google
     * result apart from other results.
     */
    private val RC_SIGN_IN = 1
    /**
     * Created in bindViews. Every activity result is forwarded to it in onActivityResult, which is
     * how the Facebook callback registered in signInWithFacebook is reached.
     */
    private lateinit var callbackManager: CallbackManager


    companion object {
        /**
         * Builds the fragment without setting an arguments bundle.
         */
        fun newInstance() = WelcomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.welcome_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: bindViews creates the view models that every later step uses, and
        // setListeners runs before setOldValues, so the text listeners are already attached when
        // the stored values are written back.
        bindViews()
        handleSocialHelperTexts()
        initGoogleSignIn()
        addObservers()
        setListeners()
        setOldValues()

        softKeyboard()
    }

    private fun handleSocialHelperTexts() {
        if (welcomeFragmentArgs.fromSocial) {
            binding.enterPhoneTv.text = getString(R.string.enter_phone_and_username)
        }
    }

    private fun setOldValues() {
        // Each custom input wraps an inner EditText with id edit_text. The stored values come from
        // the view model, so text typed earlier comes back when the view is recreated.
        binding.userNameEditText.findViewById<EditText>(R.id.edit_text)
            .setText(viewModel.userName)
        binding.phoneNumberEditText.findViewById<EditText>(R.id.edit_text)
            .setText(viewModel.phoneNumberText)
        binding.passwordEditText.findViewById<EditText>(R.id.edit_text)
            .setText(viewModel.passwordText)
        //check country code
        binding.phoneNumberEditText.setCountry(viewModel.country)
    }


    private fun bindViews() {
        // An empty provided id means a normal sign-up: the factory gets false and empty strings,
        // and the password field is shown. Otherwise the id and type are passed on, and the
        // password is made INVISIBLE, which keeps its layout space, unlike GONE.
        if (welcomeFragmentArgs.proviedId.isEmpty()) {
            viewModelFactory = WelcomeViewModelFactory(
                false,
                "",
                "",
                App.app
            )
            binding.passwordEditText.visibility = View.VISIBLE
        } else {
            viewModelFactory = WelcomeViewModelFactory(
                true,
                welcomeFragmentArgs.proviedId,
                welcomeFragmentArgs.providedType,
                App.app
            )
            binding.passwordEditText.visibility = View.INVISIBLE
        }
        // The social buttons group's visibility follows the fromSocial argument.
        binding.socialGroup.makeGoneIf(welcomeFragmentArgs.fromSocial)
        // The fragment scopes this view model, so the factory is only used when it is first
        // created. Later calls return the existing instance, and the arguments from the first
        // creation stay in effect.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(WelcomeViewModel::class.java)
        // Scoped to the hosting LoginActivity, so a value set by another fragment of that
        // activity, such as the country picker, reaches this one. The cast throws if the host is a
        // different activity.
        sharedViewModel = ViewModelProvider((activity as LoginActivity)).get(SharedLoginViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.signInBtn.setTwoColors(
            resources.getString(R.string.already_member),
            resources.getString(R.string.sign_in),
            resources.getColor(R.color.white, null),
            resources.getColor(R.color.pinkish_red, null)
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        firebaseAuth = Firebase.auth
        callbackManager = CallbackManager.Factory.create()
    }

    private fun addObservers() {

        // getContentIfNotHandled gives the content out once, so a country already applied is not
        // applied again when the view is recreated and the observer gets the last value again.
        sharedViewModel.selectedCountry.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let { country ->
                binding.phoneNumberEditText.setCountry(country)
                viewModel.setCountryCode(country)
            }
        })

        // Navigates to this same destination, passing the two values of the pair and true.
        viewModel.welcomeEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { phone ->
                findNavController().navigate(
                    WelcomeFragmentDirections
                            .actionWelcomeFragmentSelf(
                                phone.first,
                                phone.second,
                                true
                            )
                )
            }
        })
        binding.phoneNumberEditText.findViewById<Button>(R.id.country_code_btn)
            .setOnClickListener {
                findNavController().navigate(
                    WelcomeFragmentDirections
                            .actionWelcomeFragmentToCountryCodeFragment()
                )
            }
        // Each loading status is handed to both the loading dialog and the error check of the
        // hosting activity, which must be a SuperActivity.
        viewModel.registerNewStrikerLoadingStatus.observe(viewLifecycleOwner, Observer {
            (activity as SuperActivity).showHideLoadingDialog(it)
            (activity as SuperActivity).checkErrors(it, true)
        })

        viewModel.signInEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { result ->
                findNavController().navigate(
                    WelcomeFragmentDirections
                            .actionWelcomeFragmentToLoginFragment()
                )
            }
        })

        viewModel.registerEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { result ->
                findNavController().navigate(
                    WelcomeFragmentDirections
                            .actionWelcomeFragmentToVerificationCodeFragment()
                )
            }
        })

        // The three social events only start the provider flow. The actual registration happens
        // later, in that flow's success callback.
        viewModel.signInGoogleEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { result ->
                signInWithGoogle()
            }
        })
        viewModel.signInFacebookEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { result ->
                signInWithFacebook()
            }
        })
        viewModel.signInTwitterEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { result ->
                loginTwitter()
            }
        })
        // openHomeActivity is specific to LoginActivity, so this cast ties the fragment to that
        // host.
        viewModel.homeEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { result ->
                (activity as LoginActivity).openHomeActivity()
            }
        })
    }

    private fun setListeners() {
        binding.userNameEditText.findViewById<EditText>(R.id.edit_text)
            .onTextChange(object : OnAfterTextChangedListener {
                override fun complete(s: String) {
                    viewModel.setUserNameStriker(s)
                }
            })

        // The pair holds a validity flag and an optional message. When the name is invalid, a null
        // message is shown as an empty error.
        viewModel.isValidUserName
            .observe(viewLifecycleOwner, Observer
            {
                (binding.userNameEditText).apply {
                    if (it.first)
                        showUserNameHint()
                    else showError(it.second ?: "")
                }
            })


        binding.phoneNumberEditText.findViewById<EditText>(R.id.edit_text)
            .onTextChange(object : OnAfterTextChangedListener {
                override fun complete(s: String) {
                    viewModel.setPhoneNumber(
                        s
                    )

                }
            })

        viewModel.isValidPhoneNumber
            .observe(viewLifecycleOwner, Observer
            {
                binding.phoneNumberEditText.apply {
                    // The phone field clears its error when valid. Otherwise it shows the message,
                    // or an empty string if there is none.
                    if (it.first) hideError() else showError(
                        it.second ?: ""
                    )
                }
            })

        binding.passwordEditText.findViewById<EditText>(R.id.edit_text)
            .onTextChange(object : OnAfterTextChangedListener {
                override fun complete(s: String) {
                    viewModel.setPassword(s)
                }
            })

        viewModel.isValidPassword
            .observe(viewLifecycleOwner, Observer
            {
                // Only the message half of the pair is used. handlePasswordValidation works out
                // the display from it alone.
                binding.passwordEditText.handlePasswordValidation(it.second)

            })


    }


    /**
     * Asks only for the default profile plus email, with no ID token requested. Only the account
     * id is read later, in handleSignInResult.
     */
    private fun initGoogleSignIn() {
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }


    private fun signInWithGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // The result comes back through onActivityResult, tagged with RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    private fun loginTwitter() {
        val provider = OAuthProvider.newBuilder("twitter.com")

        // A non-null pending result means a provider sign-in started earlier is still running, so
        // a new one is not started. Only its failure is reported, as a dialog.
        val pendingResultTask = firebaseAuth.pendingAuthResult
        if (pendingResultTask != null) {
            // There's something already here! Finish the sign-in for your user.
            pendingResultTask.addOnSuccessListener { }
                .addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(it: Exception) {
                        (activity as SuperActivity).showErrorDialog(it.message.toString(), ErrorType.NORMAL)
                    }
                })
        } else {
            firebaseAuth.startActivityForSignInWithProvider(activity as Activity, provider.build())
                .addOnSuccessListener(object : OnSuccessListener<AuthResult> {
                    override fun onSuccess(authResult: AuthResult?) {
                        // The profile map's "id" entry is turned into a string. If the key is
                        // missing, Kotlin's toString on null gives the text "null", which is then
                        // passed on as the id.
                        authResult?.additionalUserInfo?.profile?.let {
                            viewModel.socialRegister(
                                it["id"].toString(),
                                "twitter"
                            )
                        }
                    }
                })
                .addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(it: Exception) {
                        (requireActivity() as SuperActivity).showErrorDialog(it.message.toString(), ErrorType.NORMAL)
                    }
                })
        }
    }

    private fun signInWithFacebook() {
        // The login is started before the callback is registered. This works because the result
        // only reaches the callback later, when onActivityResult forwards it to callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
        LoginManager.getInstance().apply {
            registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult?) {

                    result?.let {
                        // A Graph "me" request made with the new access token. Only "id" is read
                        // from the reply, and a missing reply or field gives an empty string.
                        val graphRequest = GraphRequest.newMeRequest(
                            it.accessToken
                        ) { data, response ->
                            val id = data?.optString("id") ?: ""
                            viewModel.socialRegister(id, "facebook")
                        }

                        val param = Bundle()
                        // Many profile fields are asked for, but the callback above only uses id.
                        param.putString(
                            "fields",
                            "id,email,first_name,last_name,gender,name,locale,picture.type(large)"
                        )
                        graphRequest.parameters = param
                        graphRequest.executeAsync()
                    }
                }

                override fun onCancel() {

                }

                override fun onError(error: FacebookException?) {

                }
            })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is passed to the Facebook manager whatever its request code, and that
        // manager picks out its own results.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) { // Handle the result of the signin intent
            // getSignedInAccountFromIntent turns the returned intent into a completed Task, so it
            // can be read at once in handleSignInResult.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }


    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {

        try {
            // getResult throws the given ApiException type when sign-in failed or was cancelled.
            // That exception is caught below, and nothing is registered.
            val account = completedTask.getResult(ApiException::class.java)
            account?.let {
                // A null account id is passed as an empty string.
                val id = it.id ?: ""
                viewModel.socialRegister(id, "google")
            }
        } catch (e: ApiException) {

        }
    }

    private fun softKeyboard() {
        activity?.let {
            // Sets pan mode on the activity's window, so the setting stays in place after this
            // fragment is left.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }
}
