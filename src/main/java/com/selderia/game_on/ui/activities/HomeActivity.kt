/*
 * HomeActivity hosts the main screen and turns notification payloads into navigation. Payloads
 * arrive as launch or new intents, as local broadcasts while resumed, as foreground messages from
 * the view model, and as taps on in-app notifications. onCreate sets the layout, shows any
 * verification message, creates the view model, attaches observers, then reads the intent.
 * onNewIntent repeats the verification and intent steps for the new intent. Between onResume and
 * onPause the activity listens for local foreground broadcasts and runs a store update check. It
 * also keeps the full-screen image viewer's state so back presses can close it.
 */
package com.selderia.game_on.ui.activities

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.github.javiersantos.appupdater.AppUpdaterUtils
import com.github.javiersantos.appupdater.enums.AppUpdaterError
import com.github.javiersantos.appupdater.enums.UpdateFrom
import com.github.javiersantos.appupdater.objects.Update
import com.selderia.game_on.R
import com.selderia.game_on.components.ForegroundNotificationCallback
import com.selderia.game_on.components.SuperActivity
import com.selderia.game_on.managers.AppPreferences
import com.selderia.game_on.managers.GameOnMessagingService
import com.selderia.game_on.model.ErrorType
import com.selderia.game_on.model.Request
import com.selderia.game_on.models.Notification
import com.selderia.game_on.models.getClickAction
import com.selderia.game_on.ui.activities.splash.SplashActivity
import com.selderia.game_on.ui.fragments.game.GameDetailsFragment
import com.selderia.game_on.utils.ConnectionObserver
import com.selderia.game_on.utils.Event
import com.selderia.game_on.utils.NetworkStatus
import com.selderia.game_on.utils.debounce
import com.selderia.game_on.utils.getSingleChat
import com.selderia.game_on.utils.openChatFragment
import com.selderia.game_on.utils.openLoginDialog
import com.selderia.game_on.utils.openNotificationsFragment
import com.selderia.game_on.utils.openProfileFragment
import com.selderia.game_on.utils.openTeamDetails
import com.selderia.game_on.utils.showUpdateDialog
import com.selderia.game_on.utils.setLastSeen
import com.selderia.game_on.utils.extensions.gone
import com.selderia.game_on.utils.extensions.invisible
import com.selderia.game_on.utils.extensions.visible

import com.alexvasilkov.gestures.views.GestureImageView

import timber.log.Timber

class HomeActivity : SuperActivity() {

    /**
     * Holds the last update dialog shown by the update check in onResume. Because every resume can
     * run the check, the previous dialog is dismissed before a new one replaces it. onDestroy
     * dismisses it and drops the reference.
     */
    var updateDialog :AlertDialog?=null

    /**
     * onBackPressed reads this flag. While it is true, back closes the image viewer instead of
     * navigating.
     */
    var isBigImageShowing = false
    // The full-screen image viewer of activity_home
    private val expanded_image: GestureImageView
        get() = findViewById(R.id.expanded_image)
    /**
     * Set by onFragmentJustCreated and cleared by the fragmentJustCreated debounce. While it is
     * true, back presses go through onDebouncedBackPress instead of straight to the superclass.
     */
    private var newFragmentJustCreated: Boolean = false
    /**
     * Only OPEN_THREAD clicks do anything. The chat is looked up by the notification's stringId. A
     * null result is ignored; a found chat clears the chat badge and opens the chat screen.
     */
    override val foregroundNotificationCallback = object : ForegroundNotificationCallback {
        override fun onClick(notification: Notification) {
            if (notification.getEnumClickAction() == Notification.ClickAction.OPEN_THREAD) {
                getSingleChat(notification.stringId).observe(this@HomeActivity, Observer {
                    if (it != null) {
                        viewModel.showChatBadge.postValue(Event(false))
                        openChatFragment(it, this@HomeActivity)
                    }
                })
            }
        }
    }

    companion object {
        const val UPDATE_APP_REQUEST_CODE = 22890
    }

    /**
     * Tries the store app's market scheme first. If no activity can handle it,
     * ActivityNotFoundException triggers a second intent that opens the web store page for the
     * same package name.
     */
    fun openAppOnStore(){
        try {
            this.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
            )
        } catch (e: ActivityNotFoundException) {
            this.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
            )
            )
        }
    }

    override fun onDestroy() {
        // The in-app update notification is cancelled by its tag and id pair, and both must match
        // the values it was posted with.
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancel(GameOnMessagingService.IN_APP_UPDATE_TAG, GameOnMessagingService.IN_APP_UPDATE_NOTIFICATION_ID)
        // The dialog is dismissed before super.onDestroy so no dialog window outlives the
        // activity.
        updateDialog?.dismiss()
        updateDialog = null
        super.onDestroy()
    }


    /**
     * Assigned in onCreate before initObservers and checkIntent. Any earlier access, such as from
     * the receiver or observers, would throw because the lateinit is not yet initialized.
     */
    private lateinit var viewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // Runs before viewModel exists. It uses only showErrorDialog and AppPreferences, so it
        // must stay free of view-model calls.
        showUserVerifiedDialog(intent)


        // connectivity changes are observed but not acted upon
        ConnectionObserver(this, lifecycleScope).observe(
            this,
            androidx.lifecycle.Observer { status ->
                when (status) {
                    NetworkStatus.CONNECTED -> {
                    }
                    NetworkStatus.DISCONNECTED -> {
                    }
                    NetworkStatus.RETRIEVED -> {
                    }
                }
            })

        // Must come before initObservers and checkIntent, because both of them touch viewModel.
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        initObservers()

        checkIntent()
    }

    /**
     * Receives foreground notifications over the local broadcast manager, and only between
     * onResume and onPause. The single "action_id" extra serves as game id, thread id and
     * notification id at once.
     */
    private val foregroundReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.extras?.let {
                val threadId: String? = it.getString("action_id")
                var gameId: Int? = null
                // Only a non-negative numeric action_id becomes a game id. For example, "42" gives
                // 42 and is broadcast to the view model. "-3" or "abc" leave gameId null, so
                // nothing is broadcast.
                threadId?.toIntOrNull()?.let {
                    if (it >= 0) gameId = it
                }

                val notificationId = it.getString("action_id") ?: ""
                val message = it.getString("gcm.notification.body", "")
                val notificationTitle = it.getString("gcm.notification.title", "")

                gameId?.let { id ->
                    val clickAction = it.getString("click_action") ?: ""
                    viewModel.broadcastNotification(
                        id,
                        clickAction,
                        notificationTitle,
                        message
                    )
                }

                // This check is independent of gameId. A numeric thread id such as "42" with
                // OPEN_THREAD both broadcasts and shows the thread dialog, and it also sets the
                // chat badge.
                when (getClickAction(it.getString("click_action") ?: "")) {
                    Notification.ClickAction.OPEN_THREAD -> {
                        showDialog(notificationId, message, notificationTitle, intent)
                        viewModel.showChatBadge.postValue(Event(true))
                    }
                    else -> {
                    }
                }
            }
        }

        // Wraps the thread data in a Notification with the OPEN_THREAD key, so the view model's
        // dialog carries the same click action as the broadcast. The original intent is passed
        // along with it.
        private fun showDialog(threadID: String, message: String, title: String, intent: Intent) {
            val notification = Notification(
                stringId = threadID,
                body = message,
                title = title,
                clickAction = Notification.ClickAction.OPEN_THREAD.enumKey
            )
            viewModel.showDialog(notification, intent)
        }
    }

    override fun onResume() {
        super.onResume()
        val bManager = LocalBroadcastManager.getInstance(this)
        // Registered on every resume and unregistered in onPause. The two calls must stay paired
        // so the receiver is never registered twice.
        bManager.registerReceiver(foregroundReceiver, IntentFilter("foreground_notifications_key"))

        // A Google Play update check starts on each resume. Its result is reported through the
        // listener below.
        val appUpdaterUtils = AppUpdaterUtils(this)
            .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
            .withListener(object : AppUpdaterUtils.UpdateListener {
                override fun onSuccess(update: Update?, isUpdateAvailable: Boolean?) {
                    // A null availability counts as no update. Checking isFinishing and
                    // isDestroyed stops a late result from showing a dialog on an activity that is
                    // closing.
                    if (isUpdateAvailable != null&&isUpdateAvailable && !isFinishing && !isDestroyed){
                        updateDialog?.dismiss()
                        updateDialog = showUpdateDialog(this@HomeActivity){
                          openAppOnStore()
                        }

                    }
                }

                // A failed check is only logged; the user sees nothing.
                override fun onFailed(error: AppUpdaterError?) {
                    Timber.tag("loggingupdate").d("update failed! with error $error")
                }
            })
        appUpdaterUtils.start()





    }

    override fun onPause() {
        super.onPause()
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.unregisterReceiver(foregroundReceiver)
    }


    /**
     * Each observer except loadingStatus unwraps its Event with getContentIfNotHandled and acts
     * only on non-null content.
     */
    private fun initObservers() {
        viewModel.run {
            getProfile.observe(
                this@HomeActivity,
                Observer {
                    // The third argument is true when the fetched user's id equals the stored
                    // user's id, meaning this is the user's own profile.
                    it.getContentIfNotHandled()?.let { user ->
                        openProfileFragment(
                            this@HomeActivity,
                            user,
                            user.id == AppPreferences.getUser().id
                        )
                    }
                }

            )
            openTeamDetails.observe(this@HomeActivity, Observer {
                it.getContentIfNotHandled()?.let { team ->
                    openTeamDetails(this@HomeActivity, team)
                }
            })
            loadingStatus.observe(
                this@HomeActivity,
                androidx.lifecycle.Observer {
                    // Every loading-status value, not wrapped in an Event, drives both the loading
                    // dialog and the error check.
                    showHideLoadingDialog(it)
                    checkErrors(it)
                })



            foregroundMessage.observe(this@HomeActivity, Observer {
                val handled = it.getContentIfNotHandled()
                handled?.let {
                    createInAppMessagingNotification(it)
                }
            })
        }
    }

    /**
     * Posts a system notification for OPEN_THREAD messages that arrive while the app is in front.
     * It returns true only when the intent has no extras. Every path with extras returns false,
     * whether or not a notification was posted.
     */
    private fun createInAppMessagingNotification(intent: Intent): Boolean {
        intent.extras?.let { bundle ->
            val actionId = bundle.getString("action_id")
            val click_action = bundle.getString("click_action") ?: ""
            when (getClickAction(click_action)) {
                Notification.ClickAction.OPEN_THREAD -> {
                    val message = bundle.getString("gcm.notification.body", "")
                    val notificationTitle = bundle.getString("gcm.notification.title", "")
                    // The tap target depends on login state: HomeActivity when logged in,
                    // otherwise SplashActivity. All extras are copied so the target gets the same
                    // click_action and action_id.
                    val intent = Intent(
                        this,
                        if (AppPreferences.isLoggedIn()) HomeActivity::class.java else SplashActivity::class.java
                    )
                    intent.putExtras(bundle)
                    // One request code per thread, so each thread's notification keeps its extras.
                    val pendingIntent =
                        PendingIntent.getActivity(this, actionId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    // The title is the message_from string formatted with the sender title.
                    // BigTextStyle lets a long body expand, and auto-cancel removes the
                    // notification once it is tapped.
                    val notificationBuilder =
                        NotificationCompat.Builder(this, GameOnMessagingService.IN_APP_MESSAGE_CHANNEL_ID)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(getString(R.string.message_from, notificationTitle))
                            .setContentIntent(pendingIntent)
                            .setStyle(
                                NotificationCompat.BigTextStyle()
                                    .bigText(message)
                            )
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

                    val notificationCompat = NotificationManagerCompat.from(this)
                    // Posting with tag actionId and a fixed id gives each thread its own
                    // notification slot. A second message for the same thread replaces the first
                    // one.
                    notificationCompat.notify(actionId, GameOnMessagingService.IN_APP_MESSAGE_NOTIFICATION_ID, notificationBuilder.build())
                }


                // These actions post nothing and return false. Any other action falls through to
                // the final return false.
                Notification.ClickAction.OPEN_PROFILE,
                Notification.ClickAction.OPEN_TEAM,
                Notification.ClickAction.OPEN_NEWS,
                Notification.ClickAction.OPEN_POSTS,
                Notification.ClickAction.OPEN_TOURNAMENT,
                Notification.ClickAction.OPEN_REQUEST,
                Notification.ClickAction.OPEN_GAME,

                -> return false
                else -> {
                }
            }
        } ?: return true

        return false

    }

    /**
     * The image viewer wins first. If a fragment was created within the debounce window, the back
     * press goes through the 500 ms debounced path; otherwise it is handled normally.
     */
    override fun onBackPressed() = when {
        isBigImageShowing.not() -> {
            if (newFragmentJustCreated) onDebouncedBackPress(Unit)
            else super.onBackPressed()
        }

        else -> setBigImageVisible(false)
    }

    /**
     * Sets the flag, then feeds the debounced clearer, which resets the flag once its 500 ms delay
     * runs.
     */
    fun onFragmentJustCreated(){
        newFragmentJustCreated = true
        fragmentJustCreated(Unit)
    }

    /**
     * These are properties built when the activity is constructed, so they exist before
     * onBackPressed or onFragmentJustCreated can call them.
     */
    private val fragmentJustCreated  = debounce<Unit>(500L, lifecycleScope){
            newFragmentJustCreated = false
    }
    private val onDebouncedBackPress  = debounce<Unit>(500L, lifecycleScope){
        // Calls the superclass directly, which skips this class's override and its image-viewer
        // check.
        super.onBackPressed()
    }

    /**
     * Hiding only sets the flag and removes the view. Showing loads whatever Glide model is
     * passed, makes the view visible and starts the enter animation.
     */
    fun setBigImageVisible(visible: Boolean, imageUri: Any? = null) {
        isBigImageShowing = visible
        if (visible.not()) {
            expanded_image.gone()

        } else {
            Glide.with(this).load(imageUri).into(expanded_image)
            expanded_image.visible()
            expanded_image.positionAnimator.enter(true)
            // The position listener is attached 1000 ms after the enter animation starts. When a
            // leaving update arrives, the view is made invisible and the hide path runs.
            Handler().postDelayed({
                expanded_image.positionAnimator.addPositionUpdateListener { position, isLeaving ->
                    if (isLeaving) {
                        expanded_image.invisible()
                        setBigImageVisible(false)
                    }
                }
            }, 1000)
        }
    }

    //hiding keyboard when touched
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On every touch with any focused view, the keyboard is hidden. The event is still
        // dispatched normally, so the touch is not consumed.
        if (currentFocus != null) {
            val inputMethodManager: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onStop() {
        super.onStop()
        // Each stop records last seen through setLastSeen with 0L.
        setLastSeen(0L)
    }


    /**
     * Reads the activity's current intent, so onNewIntent must update it first. The "Foreground"
     * flag sends non-thread actions to the notifications list and returns early. Thread actions
     * continue to the chat lookup below.
     */
    private fun checkIntent() {
        intent?.let {
            it.extras?.let { bundle ->


                if (bundle.getBoolean("Foreground")) {
                    val clickAction = bundle.getString("click_action")
                    when (getClickAction(clickAction ?: "")) {
                        Notification.ClickAction.OPEN_THREAD -> {

                        }
                        else -> {
                            openNotificationsFragment(this, true)
                            return
                        }
                    }
                }


                val notificationId: String? = bundle.getString("action_id")
                val threadId = bundle.getString("action_id", "")
                // Bundle.getInt returns the default -1 when action_id is missing or holds a
                // String, and then the string is parsed instead. For example, the String "17"
                // gives 17, the Int 5 gives 5, and "abc" gives null, so no id-based screen opens.
                val gameId: Int? = bundle.getInt("action_id", -1)
                    .takeIf { it >= 0 } ?: notificationId?.toIntOrNull()

                gameId?.let { id ->
                    val clickAction = getClickAction(bundle.getString("click_action") ?: "")
                    when (clickAction) {
                        // Profile and team go through the login-gated helpers. Tournament and game
                        // screens are requested from the view model directly.
                        Notification.ClickAction.OPEN_PROFILE -> openProfile(id)
                        Notification.ClickAction.OPEN_TEAM -> openTeamDetails(id)
                        Notification.ClickAction.OPEN_TOURNAMENT -> viewModel.getTournamentDetails(id)
                        Notification.ClickAction.OPEN_NEWS -> viewModel.getGameDetails(
                            id,
                            GameDetailsFragment.NEWS_TAB
                        )
                        Notification.ClickAction.OPEN_POSTS -> viewModel.getGameDetails(
                            id,
                            GameDetailsFragment.POSTS_TAB
                        )
                        Notification.ClickAction.OPEN_GAME -> viewModel.getGameDetails(
                            id,
                            GameDetailsFragment.ABOUT_TAB
                        )
                        Notification.ClickAction.OPEN_REQUEST -> {
                            // An OPEN_REQUEST intent carries a Request under "request"; without
                            // one there is nothing to open.
                            bundle.getParcelable<Request?>("request")?.let { viewModel.openCheckInRequest(it) }
                        }
                        else -> {
                        }
                    }
                }

                // This runs even when an id-based action above already ran. threadId is used as
                // given, whether or not it is numeric.
                when (getClickAction(bundle.getString("click_action") ?: "")) {
                    Notification.ClickAction.OPEN_THREAD -> {
                        getSingleChat(threadId).observe(this@HomeActivity, Observer {
                            if (it != null) {
                                viewModel.showChatBadge.postValue(Event(false))
                                openChatFragment(it, this@HomeActivity)
                            }
                        })
                    }
                    else -> {
                    }
                }

            }
        }
    }

    /**
     * Wraps the text in an ACTION_SEND plain-text intent and shows the system chooser with no
     * title.
     */
    fun shareString(string: String) {
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, string)
            type = "text/plain"
        }.let { sendIntent ->
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showUserVerifiedDialog(intent)
        // setIntent must come before checkIntent, because checkIntent reads intent; otherwise the
        // old intent would be handled again. showUserVerifiedDialog takes the parameter, so its
        // place in this order does not matter.
        setIntent(intent)
        checkIntent()
    }

    /**
     * A logged-out user gets the login dialog instead of the profile. The nullable id is passed to
     * the view model as it is.
     */
    fun openProfile(userId: Int?) {
        if (AppPreferences.isLoggedIn()) {
            viewModel.getFriendProfile(userId)
        } else {
            openLoginDialog(this)
        }
    }

    /**
     * Like openProfile: team details load only for a logged-in user, otherwise the login dialog
     * opens.
     */
    fun openTeamDetails(teamId: Int?) {
        if (AppPreferences.isLoggedIn()) {
            viewModel.getTeamDetails(teamId)
        } else {
            openLoginDialog(this)
        }
    }

    /**
     * Unlike the profile and team helpers, this has no login check.
     */
    fun openTournamentDetails(tournamentId: Int) {
        viewModel.getTournamentDetails(tournamentId)

    }

    private fun showUserVerifiedDialog(intent: Intent?) {
        // This runs only when a verification message is present. USER_VERIFIED chooses
        // between success and normal styling, and whether the e-mail is stored as verified.
        intent?.getStringExtra("USER_VERIFICATION_MESSAGE")?.let {
            showErrorDialog(
                it,
                if (intent.getBooleanExtra("USER_VERIFIED", false)) ErrorType.SUCCESS else ErrorType.NORMAL
            )

            // Only a successful verification marks the stored user's e-mail as verified. The session
            // is saved from a copy, and only once the lifecycle reaches STARTED.
            if (intent.getBooleanExtra("USER_VERIFIED", false)) AppPreferences.getUser().copy()
                .apply { emailVerified = true }
                .let {
                    lifecycleScope.launchWhenStarted {
                        AppPreferences.createLoginSession(it)
                    }
                }

        }


    }

}
