/*
 * Entry activity for sign-in that picks the first screen of the registration navigation graph from
 * the stored login state and from launch intent extras. onCreate inflates the graph once. Each
 * open/start helper then sets a start destination, installs the graph and navigates one action
 * onward, so back returns to that start screen. On every resume it checks the Play store for a
 * newer version and shows an update dialog that links to the store listing. Taps outside a focused
 * text field clear its focus and hide the keyboard.
 */
package com.selderia.game_on.ui.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment

import com.github.javiersantos.appupdater.AppUpdaterUtils
import com.github.javiersantos.appupdater.enums.AppUpdaterError
import com.github.javiersantos.appupdater.enums.UpdateFrom
import com.github.javiersantos.appupdater.objects.Update
import com.selderia.game_on.R
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.ui.fragments.onBoarding.OnBoardingFragmentDirections
import com.selderia.game_on.ui.fragments.terms.TermsFragmentDirections
import com.selderia.game_on.ui.fragments.welcome.WelcomeFragmentDirections
import com.selderia.game_on.utils.showUpdateDialog

import timber.log.Timber

class LoginActivity : SuperActivity() {

    lateinit var navHostFragment: NavHostFragment

    /**
     * Filled in onCreate before any navigation helper runs; the helpers change its start
     * destination and reinstall it.
     */
    lateinit var graph: NavGraph
    lateinit var inflater: NavInflater


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        inflater = navHostFragment.navController.navInflater
        graph = inflater.inflate(R.navigation.registration_navigation)


        // Order matters: a logged-in but unactivated user goes to verification, and an activated
        // user without an email goes to registration. Only after those are intent extras checked,
        // in the order "logged", "term_condition", "referrer_id", and only the first one present
        // is acted on.
        if (AppPreferences.isLoggedIn() && AppPreferences.getUser()?.activated != true) {
            openVerificationFragment()
        } else if (AppPreferences.isLoggedIn() && AppPreferences.getUser()?.activated == true && AppPreferences.getUser()?.email.isNullOrEmpty()) {
            openRegistrationFragment()
        } else if (intent.getStringExtra("logged") != null) {
            makeLoginStart()
        } else if (intent.getStringExtra("term_condition") != null) {
            startWithTermAndCondition()
        } else if (intent.getStringExtra("referrer_id") != null) {
            // Only stores the referrer; no navigation change is made here.
            AppPreferences.referrerId = intent.getStringExtra("referrer_id")
        } else {
            // Home opens only for a logged-in, activated user with a non-empty email. Anyone else
            // stays on whatever the host fragment already shows.
            if (AppPreferences.isLoggedIn() && AppPreferences.getUser()?.activated == true && !AppPreferences.getUser()?.email.isNullOrEmpty()) {
                openHomeActivity()
            }
        }
    }

    /**
     * Kept across resumes so a new update check can dismiss the previous dialog before showing
     * another, instead of stacking them.
     */
    var updateDialog: AlertDialog? = null

    override fun onResume() {
        super.onResume()
        AppUpdaterUtils(this)
            .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
            .withListener(object : AppUpdaterUtils.UpdateListener {
                /**
                 * Callback with the update information.
                 */
                override fun onSuccess(update: Update?, isUpdateAvailable: Boolean?) {
                    // The flag is nullable; null and false both leave the screen untouched.
                    if (isUpdateAvailable == true) {
                        updateDialog?.dismiss()
                        updateDialog = showUpdateDialog(this@LoginActivity) {
                            openAppOnStore()
                        }
                    }
                }

                /**
                 * Callback with possible error message.
                 */
                override fun onFailed(error: AppUpdaterError?) {
                    Timber.tag("loggingupdate").d("update failed! with error $error")
                }
            })
            .start()
    }

    /**
     * Tries the store app's market scheme first. If no activity handles it,
     * ActivityNotFoundException is caught and the same listing opens as a web page.
     */
    fun openAppOnStore() {
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Making welcome the start screen and navigating through its action puts welcome under
     * registration on the back stack.
     */
    private fun openRegistrationFragment() {
        graph.setStartDestination(R.id.welcomeFragment)
        navHostFragment.navController.setGraph(graph)
        navHostFragment.navController.navigate(WelcomeFragmentDirections.actionWelcomeFragmentToRegistrationFragment())
    }

    /**
     * For example, if the focused field occupies screen y 300–380 and the tap lands at y 600,
     * focus clears and the keyboard hides. Raw coordinates are used because the field's rect is
     * global. The event is still passed on either way.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    fun openHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        // Finishing removes this activity so back from home does not return to login.
        finish()
    }

    companion object {
        const val UPDATE_APP_REQUEST_CODE = 22890
    }


    private fun openVerificationFragment() {
        graph.setStartDestination(R.id.welcomeFragment)
        navHostFragment.navController.setGraph(graph)
        navHostFragment.navController.navigate(WelcomeFragmentDirections.actionWelcomeFragmentToVerificationCodeFragment())
    }

    /**
     * Onboarding becomes the start screen and login is pushed above it.
     */
    private fun makeLoginStart() {
        graph.setStartDestination(R.id.onBoardingFragment)
        navHostFragment.navController.setGraph(graph)

        navHostFragment.navController.navigate(OnBoardingFragmentDirections.actionOnBoardingFragmentToLoginFragment())
    }

    private fun openWelcomeFragment() {
        graph.setStartDestination(R.id.termsFragment)
        navHostFragment.navController.setGraph(graph)
        navHostFragment.navController.navigate(TermsFragmentDirections.actionTermsFragmentToWelcomeFragment())
    }

    /**
     * Unlike the other helpers, this one does not reinstall the graph. The current destination
     * must already be onboarding for this action to resolve.
     */
    fun startWithTermAndCondition() {
        navHostFragment.navController.navigate(OnBoardingFragmentDirections.actionOnBoardingFragmentToTermsFragment())
    }
}
