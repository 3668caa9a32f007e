/*
 * Shows the login screen for a phone number and password, then sends the user to home,
 * registration, verification code, welcome or password reset, depending on events from
 * LoginViewModel. onCreateView inflates the binding and builds the Google client.
 * onActivityCreated then binds the view models, restores earlier field values and calls
 * setListeners, which feeds typed text into the view model and observes its LiveData. On success,
 * the Google, Facebook and Twitter sign-ins each pass an account id and a provider name to
 * viewModel.socialRegister. The selected country arrives through a SharedLoginViewModel scoped to
 * the hosting LoginActivity.
 */
package com.selderia.game_on.ui.fragments.login

import android.app.Activity
import android.content.Intent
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
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.selderia.game_on.R
import com.selderia.game_on.components.BaseFragment
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.LoginFragmentBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.ui.activities.LoginActivity
import com.selderia.game_on.ui.activities.login_activity.SharedLoginViewModel
import com.selderia.game_on.utils.OnAfterTextChangedListener
import com.selderia.game_on.utils.extensions.setTwoColors
import com.selderia.game_on.utils.onTextChange

class LoginFragment : BaseFragment() {
    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: LoginFragmentBinding
    private lateinit var sharedViewModel: SharedLoginViewModel


    private lateinit var firebaseAuth: FirebaseAuth
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Request code for the Google sign-in intent. onActivityResult compares against it to pick out
     * the Google result from other activity results.
     */
    private val RC_SIGN_IN = 1
    /**
     * Created in bindViews. It must exist before any activity result arrives, because
     * onActivityResult uses it for every request code.
     */
    private lateinit var callbackManager: CallbackManager

    companion object {
        fun newInstance() = LoginFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false)
        // The Google client is built here, before setListeners runs, so it already exists when
        // signInGoogleEvent first fires.
        initGoogleSignIn()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // bindViews must run before setListeners, because the listeners use viewModel and
        // sharedViewModel, which are set up there.
        bindViews()
        setListeners()
    }


    private fun bindViews() {
        firebaseAuth = Firebase.auth

        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.viewModel = viewModel
        // Setting a lifecycle owner lets LiveData expressions in the layout refresh while the
        // fragment is active.
        binding.lifecycleOwner = this

        // Scoping to the activity gives every fragment in the same LoginActivity one shared
        // instance, and selectedCountry reaches this screen that way. The cast assumes the host is
        // a LoginActivity.
        sharedViewModel = ViewModelProvider(activity as LoginActivity).get(
            SharedLoginViewModel::class.java
        )


        val forgetPasswordBtn = binding.forgetPasswordButton
        val firstText = resources.getString(R.string.forgot_your_password)
        val secondText = resources.getString(R.string.reset)
        val colorFirst = resources.getColor(R.color.white, null)
        val colorSecond = resources.getColor(R.color.pinkish_red, null)

        // The reset button is drawn with firstText in white followed by secondText in pinkish red.
        forgetPasswordBtn.setTwoColors(firstText, secondText, colorFirst, colorSecond)

        callbackManager = CallbackManager.Factory.create()

        // LoginViewModel is scoped to this fragment and outlives its view, so its stored phone,
        // password and country are written back into a newly created view.
        setOldValues()
    }

    private fun setListeners() {
        // The phone field is a compound view; its inner EditText is found by the shared id
        // edit_text.
        val phoneNumberEdittext =
            binding.phoneNumberEditText.findViewById<EditText>(R.id.edit_text)
        phoneNumberEdittext.onTextChange(object : OnAfterTextChangedListener {
            override fun complete(text: String) {
                viewModel.setPhoneNumber(text)
            }
        })
        // The pair's first value says whether the number is valid; the second is the message shown
        // when it is not.
        viewModel.isValidPhoneNumber.observe(viewLifecycleOwner) {
            if (it.first) binding.phoneNumberEditText.hideError()
            else binding.phoneNumberEditText.showError(it.second)
        }

        //password
        val passwordEditText =   binding.passwordEditText.findViewById<EditText>(R.id.edit_text)
        passwordEditText.onTextChange(object : OnAfterTextChangedListener {
            override fun complete(text: String) {
                viewModel.setPassword(text)
            }
        })
        viewModel.isValidPassword.observe(viewLifecycleOwner) {
            if (it.first) binding.passwordEditText.hideError()
            else binding.passwordEditText.showError(it.second)
        }


        // login
        viewModel.loginEvent.observe(viewLifecycleOwner, Observer {
            // The branch runs only when contentIfNotHandled returns a value.
            it.contentIfNotHandled?.let {
                // Logged in, activated and with an email goes to home. Activated with a null or
                // empty email goes to registration, so activated true with email "" lands there.
                // Any other case, such as activated false or null, goes to verification code.
                if (AppPreferences.isLoggedIn() && AppPreferences.user.activated == true && !AppPreferences.user.email.isNullOrEmpty()) {
                    //open home
                    navigateToHomeActivity()
                } else if (AppPreferences.user.activated == true && AppPreferences.user.email.isNullOrEmpty()) {
                    findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToRegistrationFragment())
                } else {
                    //navigate verification code
                    val action =
                        LoginFragmentDirections.actionLoginFragmentToVerificationCodeFragment()
                    findNavController().navigate(action)
                }
            }
        })


        // forget password
        viewModel.forgetPasswordEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                navigateToForgetPassword()
            }
        })

        // skip
        viewModel.skipEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                (activity as LoginActivity).openHomeActivity()
            }
        })

        // The skip button opens home directly instead of going through skipEvent.
        binding.btnSkip.setOnClickListener {
            (activity as LoginActivity).openHomeActivity()
        }

        // google
        viewModel.signInGoogleEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                signInWithGoogle()
            }
        })
        // facebook
        viewModel.signInFacebookEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                signInWithFacebook()
            }
        })
        // twitter
        viewModel.signInTwitterEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                loginTwitter()
            }
        })



        // country code
        sharedViewModel.selectedCountry.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let { country ->
                binding.phoneNumberEditText.setCountry(country)
                // Both the widget and the view model receive the country, so the displayed code
                // and the value the view model holds stay the same.
                viewModel.setCountryCode(country)
            }
        })


        binding.phoneNumberEditText.findViewById<Button>(R.id.country_code_btn)
            .setOnClickListener {
                val action = LoginFragmentDirections.actionLoginFragmentToCountryCodeFragment()
                findNavController().navigate(action)
            }


        // Not wrapped in an event, so every emitted status both toggles the loading dialog and is
        // passed to checkErrors.
        viewModel.loginLoadingStatus.observe(viewLifecycleOwner, Observer {
            (activity as SuperActivity).apply {
                showHideLoadingDialog(it)
                checkErrors(it, true)
            }
        })



        viewModel.welcomeEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                val action =
                    LoginFragmentDirections.actionLoginFragmentToWelcomeFragment(it.first, it.second, true)
                findNavController().navigate(action)
            }
        })

        // on back pressed
        viewModel.onBackPressedEvent.observe(viewLifecycleOwner, Observer {
            // Any emission pops the back stack, since the value is not checked through
            // contentIfNotHandled.
            findNavController().popBackStack()
        })

    }



    private fun initGoogleSignIn() {
        // Starts from the default sign-in options and also asks for the account's email.
        val signGoogleOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        ).requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this.requireActivity(), signGoogleOptions)
    }


    private fun signInWithGoogle() {
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook callback manager receives every result before the request code is checked,
        // which is how Facebook's onSuccess gets triggered.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the sign-in failed; the catch below then ends
            // handling without registering.
            val account = completedTask.getResult(
                ApiException::class.java
            )
            if (account != null) {
                // A null Google account id is sent as an empty string.
                viewModel.socialRegister(account.id ?: "", "google")
            }
        } catch (e: ApiException) {
        }
    }


    private fun loginTwitter() {

        val provider = OAuthProvider.newBuilder("twitter.com")
        // pendingAuthResult is non-null when a provider sign-in is already under way, and that
        // task is then used instead of starting a new flow.
        val pendingResultTask: Task<AuthResult>? = firebaseAuth.pendingAuthResult

        if (pendingResultTask != null) {
            // A sign-in is already pending; finish it.
            pendingResultTask
                .addOnSuccessListener { authResult ->
                }
                .addOnFailureListener {
                    (activity as SuperActivity).showErrorDialog(
                        it.message.toString(),
                        ErrorType.NORMAL
                    )
                }
        } else {
            firebaseAuth
                .startActivityForSignInWithProvider( /* activity= */ activity as Activity, provider.build())
                .addOnSuccessListener { authResult ->
                    // User is signed in.
                    if (authResult?.additionalUserInfo?.profile != null) {
                        // The profile map's "id" entry is turned into a string and registered
                        // under "twitter".
                        val id = authResult.additionalUserInfo?.profile!!["id"].toString()

                        viewModel.socialRegister(id, "twitter")
                    }
                }
                .addOnFailureListener {
                    (requireActivity() as SuperActivity).showErrorDialog(it.message.toString(),
                        ErrorType.NORMAL
                    )
                }
        }
    }



    private fun signInWithFacebook() {
        // The login starts first and the callback is registered after it; the result comes back
        // through onActivityResult into callbackManager, which calls onSuccess.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult?) {
                    if (loginResult != null) {
                        // A Graph "me" request for the signed-in user. Only its id is used, and a
                        // null JSON object gives an empty id.
                        val request = GraphRequest.newMeRequest(
                            loginResult.accessToken,
                            GraphRequest.GraphJSONObjectCallback { `object`, response ->

                                val id = `object`?.optString("id") ?: ""

                                viewModel.socialRegister(id, "facebook")
                            })

                        // Limits the Graph response to the listed profile fields.
                        val parameters = Bundle()
                        parameters.putString(
                            "fields",
                            "id,email,first_name,last_name,gender,name,locale,picture.type(large)"
                        )
                        request.parameters = parameters
                        // Runs in the background, so socialRegister is called later from the
                        // callback.
                        request.executeAsync()
                    }
                }

                override fun onCancel() {

                }

                override fun onError(exception: FacebookException) {
                }
            })
    }


    // navigate
    private fun navigateToHomeActivity() {
        (activity as LoginActivity).openHomeActivity()
    }

    private fun navigateToForgetPassword() {
        // The "forgetPassword" argument tells the shared reset screen which flow it is serving.
        val action =
            LoginFragmentDirections.actionLoginFragmentToForgetPasswordFragment("forgetPassword")
        findNavController().navigate(action)
    }

    private fun setOldValues() {

        binding.phoneNumberEditText.findViewById<EditText>(R.id.edit_text)
            .apply {
                setText( viewModel.phoneNumberText)
            }

        binding.passwordEditText.findViewById<EditText>(R.id.edit_text)
            .apply {
                setText( viewModel.passwordText)
            }

        // The stored country is restored as well, so the code button matches the restored number.
        binding.phoneNumberEditText.setCountry( viewModel.country)
    }
}
