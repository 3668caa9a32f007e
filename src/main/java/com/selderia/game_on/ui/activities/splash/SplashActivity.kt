/*
 * Picks where the app goes once the splash animation is over. It first asks Firebase Dynamic Links
 * for a pending link and routes by its query parameters to game or tournament details, a referral
 * login, or user verification. With no link, or when the lookup fails, it reads notification
 * extras on the launching intent, and otherwise loads the profile through SplashViewModel, whose
 * LiveData events then open login or home. Every navigation goes through the overridden
 * startActivity, which stores the launch and runs it only after the Lottie animation has ended,
 * then finishes this activity.
 */
package com.selderia.game_on.ui.activities.splash

import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.selderia.game_on.R
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.databinding.ActivitySplashBinding
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.model.Request
import com.selderia.game_on.models.Notification
import com.selderia.game_on.models.getClickAction
import com.selderia.game_on.network.Status
import com.selderia.game_on.ui.activities.HomeActivity
import com.selderia.game_on.ui.activities.LoginActivity
import java.io.Serializable
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashActivity : SuperActivity() {

    lateinit var binding: ActivitySplashBinding

    private val viewModel: SplashViewModel by viewModels {
        SplashViewModelFactory(application)
    }

    /**
     * Set once the animation ends and never reset; from then on startActivity launches at once.
     */
    private var isAnimationFinished = false
    /**
     * Holds the pending launch; each startActivity call replaces it, so only the last target
     * requested before the animation ends is started.
     */
    private var splashAction: (() -> Unit)? = null
    private var notificationsHandled = false

    companion object {
        /**
         * Extra keys that openHomeWithDialog puts on the HomeActivity intent for the verification
         * result and its message.
         */
        const val USER_VERIFIED = "USER_VERIFIED"
        const val USER_VERIFICATION_MESSAGE = "USER_VERIFICATION_MESSAGE"
    }

    /**
     * Requires the stored session, a non-empty email and profileCompleted exactly true, so a null
     * profileCompleted counts as logged out; deep-link branches compare this with
     * AppPreferences.isLoggedIn() to tell a session with an incomplete profile apart.
     */
    private val loggedIn: Boolean
        get() = AppPreferences.isLoggedIn() && !AppPreferences.user.email.isNullOrEmpty() && AppPreferences.user.profileCompleted == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.lifecycleOwner = this
        setListeners()
        initViewModelObservers()
        // The link lookup answers asynchronously while the animation plays.
        receiveDynamicLink()
    }

    /**
     * Runs when no dynamic link applies: a logged-out user goes to login; with extras present, a
     * HomeActivity intent carrying action_id and click_action is started; with no extras,
     * fetchUser lets the view model choose the target.
     */
    private fun checkNotifications() {
        if (!loggedIn) {
            openLoginActivity()
            return
        }
        intent?.run {
            extras?.run {
                val homeActivityIntent: Intent = Intent(this@SplashActivity, HomeActivity::class.java)
                    .apply { // CLEARING TASKS
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }

                //HANDLE ACTION ID
                when {
                    // A numeric action_id such as "42" is forwarded as Int 42, any other non-null
                    // text such as "abc" as the raw String, so HomeActivity may get either type.
                    getString("action_id")?.toIntOrNull() != null -> homeActivityIntent.putExtra("action_id", getString("action_id")?.toIntOrNull() ?: -1)
                    getString("action_id") != null -> homeActivityIntent.putExtra("action_id", getString("action_id"))
                }
                //HANDLE CLICK ACTION
                val clickAction = getClickAction(getString("click_action") ?: "") ?: return fetchUser()
                when (clickAction) {
                    Notification.ClickAction.OPEN_PROFILE -> homeActivityIntent.putExtra("click_action", Notification.ClickAction.OPEN_PROFILE.enumKey)
                    Notification.ClickAction.OPEN_TEAM -> homeActivityIntent.putExtra("click_action", Notification.ClickAction.OPEN_TEAM.enumKey)
                    Notification.ClickAction.OPEN_NEWS -> homeActivityIntent.putExtra("click_action", Notification.ClickAction.OPEN_NEWS.enumKey)
                    Notification.ClickAction.OPEN_POSTS -> homeActivityIntent.putExtra("click_action", Notification.ClickAction.OPEN_POSTS.enumKey)
                    Notification.ClickAction.OPEN_GAME -> homeActivityIntent.putExtra("click_action", Notification.ClickAction.OPEN_GAME.enumKey)
                    Notification.ClickAction.OPEN_TOURNAMENT -> homeActivityIntent.putExtra(
                        "click_action",
                        Notification.ClickAction.OPEN_TOURNAMENT.enumKey
                    )
                    Notification.ClickAction.OPEN_REQUEST -> {
                        homeActivityIntent.putExtra("click_action", Notification.ClickAction.OPEN_REQUEST.enumKey)
                        // A request notification without its request_body has no request to hand on.
                        getString("request_body")?.let { homeActivityIntent.putExtra("request", Request.create(it)) }
                    }
                    Notification.ClickAction.OPEN_THREAD -> homeActivityIntent.putExtra("click_action", Notification.ClickAction.OPEN_THREAD.enumKey)
                    else -> {
                    }
                }
                // This is the overridden startActivity, so the launch still waits for the
                // animation.
                lifecycleScope.launch {
                    startActivity(homeActivityIntent)
                }
                notificationsHandled = true
                return
            }
        }
        // Reached when there is no intent or it carries no extras.
        fetchUser()
    }

    private fun fetchUser() {
        viewModel.getProfile()
    }

    private fun receiveDynamicLink() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                if (pendingDynamicLinkData != null) {

                    // A pending link without a Uri is handled as if no link arrived.
                    val deepLink: Uri? = pendingDynamicLinkData.link ?: return@addOnSuccessListener checkNotifications()
                    val referrerId: String
                    val uuid: String
                    val id: String
                    when {
                        // Parameters are tested in this order, so a link with both game_id and
                        // tournament_id opens the game; a missing value becomes "0".
                        deepLink!!.queryParameterNames.contains("game_id") -> {
                            id = deepLink.getQueryParameter("game_id") ?: "0"
                            // Only a stored session whose profile check fails is sent to login;
                            // every other case opens the details.
                            if (!loggedIn && AppPreferences.isLoggedIn()) openLoginActivity()
                            else openScreenDetails(id, Notification.ClickAction.OPEN_GAME.enumKey)
                        }
                        deepLink.queryParameterNames.contains("tournament_id") -> {
                            if (!loggedIn && AppPreferences.isLoggedIn())
                                openLoginActivity()
                            else {
                                id = deepLink.getQueryParameter("tournament_id") ?: "0"
                                openScreenDetails(id, Notification.ClickAction.OPEN_TOURNAMENT.enumKey)
                            }
                        }
                        deepLink.queryParameterNames.contains("referrer_id") -> {
                            referrerId = deepLink.getQueryParameter("referrer_id") ?: "0"
                            // Stored before routing, so the referrer is kept whichever screen
                            // follows.
                            AppPreferences.referrerId = referrerId
                            if (loggedIn)
                                // Logged-in users pass the referrer to the profile request; others
                                // get it as the referrer_id extra on LoginActivity.
                                viewModel.getProfile(referrerId)
                            else
                                openLoginActivity(referrerId)
                        }
                        else -> {
                            // Any other link is handled as verification: its full string goes to
                            // verifyUser and the result comes back through verifyUserLoadingState.
                            uuid = deepLink.toString()
                            if (loggedIn) viewModel.verifyUser(uuid) else openLoginActivity()
                            Timber.tag("testingdynamiclinks").d(deepLink.toString())
                        }
                    }

                } else {
                    checkNotifications()
                    Timber.tag("testingdynamiclinks").d("no deep link detected")

                }
            }
            .addOnFailureListener { e: Exception ->
                checkNotifications()
                Timber.tag("testingdynamiclinks").d("$e")
            }
    }

    private fun openScreenDetails(id: String, clickAction: String) {
        val homeActivityIntent: Intent = Intent(this@SplashActivity, HomeActivity::class.java)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        // The cast selects the Serializable overload, so "17" is stored as Int 17 and a
        // non-numeric id stores null under action_id.
        homeActivityIntent.putExtra("action_id", id.toIntOrNull() as Serializable?)
        homeActivityIntent.putExtra("click_action", clickAction)
        startActivity(homeActivityIntent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent first so the link and notification extras are read from the
        // new intent, not the one that launched the activity.
        setIntent(intent)
        receiveDynamicLink()
    }

    private fun setListeners() {
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Runs launches requested before the animation ended; later ones run directly in
                // startActivity.
                isAnimationFinished = true
                splashAction?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
    }

    internal fun initViewModelObservers() {
        viewModel.splashLoadingStatus.observe(this) {
            checkErrors(it, true)
        }

        viewModel.openLoginActivity.observe(this) { eventHandler ->
            eventHandler.contentIfNotHandled?.let {
                openLoginActivity()
            }
        }

        viewModel.openHome.observe(this) { eventHandler ->
            eventHandler.contentIfNotHandled?.let {
                openHomeActivity()
            }
        }

        viewModel.verifyUserLoadingState.observe(this) {
            // A null state is ignored, RUNNING does nothing, and any status other than SUCCESS is
            // shown as a failure.
            it ?: return@observe
            when (it.status) {
                Status.RUNNING -> {
                }
                Status.SUCCESS -> {
                    openHomeWithDialog(true, it.msg ?: "")
                }
                else -> {
                    openHomeWithDialog(false, it.msg ?: "")
                }
            }
        }
    }

    private fun openHomeWithDialog(success: Boolean, message: String) {
        val intent = Intent(this, HomeActivity::class.java).apply {
            putExtra(USER_VERIFIED, success)
            // On success a blank message such as " " becomes the user_is_verified string; a
            // failure keeps its message even when empty.
            putExtra(USER_VERIFICATION_MESSAGE, if (!success || message.trim().isNotEmpty()) message else getString(R.string.user_is_verified))
        }
        startActivity(intent)
    }

    private fun openLoginActivity(referrerId: String? = null) {
        val intent = Intent(this, LoginActivity::class.java)
        // The referrer extra is added only when one was given.
        referrerId?.let { intent.putExtra("referrer_id", it) }
        startActivity(intent)
    }

    private fun openHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
    }

    // Delays the launch until the splash animation has finished
    override fun startActivity(intent: Intent) {
        splashAction = {
            super.startActivity(intent)
            finish()
        }
        // If the animation has already ended the launch runs now; otherwise onAnimationEnd runs it
        // later.
        if (isAnimationFinished) splashAction?.invoke()
    }
}
